/*
 * Holds one hospital's id, name, address, phone and URL as nullable strings. Every field defaults
 * to null, so Kotlin also generates a no-argument constructor.
 */
package com.quavivel.shromikseba.models

data class HospitalModel(
        var hospitalId: String? = null,
        var hospitalName: String? = null,
        var hospitalAddress: String? = null,
        var hospitalPhone: String? = null,
        var hospitalUrl: String? = null
)
