/*
 * Holds one commission record: two user ids, a commission id, percentage and amount as strings,
 * and a date that defaults to 0 rather than null.
 */
package com.quavivel.shromikseba.models

data class CommissionModel(
        var userId: String? = null,
        var myId: String? = null,
        var commissionId: String? = null,
        var percentage: String? = null,
        var amount: String? = null,
        var date: Long? = 0L
)
