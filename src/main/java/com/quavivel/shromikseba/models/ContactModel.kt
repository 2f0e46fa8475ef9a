/*
 * Holds one contact entry's user id, contact id, time and description, each nullable and
 * defaulting to null.
 */
package com.quavivel.shromikseba.models

data class ContactModel(
        var userId: String? = null,
        var contactId: String? = null,
        var contactTime: Long? = null,
        var contactDes: String? = null
)
