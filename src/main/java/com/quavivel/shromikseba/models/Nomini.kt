/*
 * Groups Nomini details with a userId; every field is nullable and defaults to null.
 */
package com.quavivel.shromikseba.models

data class Nomini(
    var userId:String? = null,
    var nominiName:String? = null,
    var phone: String? = null,
    var nominiAddress:String? = null,
    var nominiNID:String? = null,
    var url:String? = null,
    var relation:String? = null
)
