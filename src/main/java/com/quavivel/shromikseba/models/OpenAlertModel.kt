/*
 * Pairs a show flag, false by default, with optional des text.
 */
package com.quavivel.shromikseba.models

data class OpenAlertModel(
    var show:Boolean? = false,
    var des:String? = null
)
