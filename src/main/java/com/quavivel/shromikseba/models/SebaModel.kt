/*
 * Holds one package's name, price, description, colour, list position and url in mutable, nullable
 * fields.
 */
package com.quavivel.shromikseba.models

data class SebaModel(
    var packageName: String? = null,
    var price: String? = null,
    var packageDes: String? = null,
    var packageColor: String? = null,
    var position: Int? = 0,
    var url: String? = null

)
