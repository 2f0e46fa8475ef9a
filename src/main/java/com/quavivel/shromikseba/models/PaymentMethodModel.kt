/*
 * Pairs a mobile string with a method string; both default to null.
 */
package com.quavivel.shromikseba.models

data class PaymentMethodModel(
    var mobile:String? = null,
    var method:String? = null
)
