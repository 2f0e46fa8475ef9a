/*
 * Holds one deposit record: user and package details with the price as a string, plus the payment
 * mobile, transaction id and method. Unlike the other fields, issueDate defaults to 0 and verified
 * to false rather than null.
 */
package com.quavivel.shromikseba.models

data class DepositModel(
        var depositId: String? = null,
        var userId: String? = null,
        var packageName: String? = null,
        var packageDes: String? = null,
        var packagePrice: String? = null,
        var issueDate: Long? = 0L,
        var verified: Boolean? = false,
        var mobile: String? = null,
        var transactionId: String? = null,
        var method: String? = null
)
