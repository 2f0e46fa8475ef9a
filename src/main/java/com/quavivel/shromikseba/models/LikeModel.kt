/*
 * Holds a nullable like flag that starts as false, not null.
 */
package com.quavivel.shromikseba.models

data class LikeModel(
    var like: Boolean? = false
)
