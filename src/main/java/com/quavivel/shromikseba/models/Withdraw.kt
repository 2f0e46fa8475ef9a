/*
 * Holds one withdrawal request; every property is nullable and defaults to null, so an instance
 * can be created with no arguments.
 */
package com.quavivel.shromikseba.models

data class Withdraw(
    var userId: String?=null,
    var withdrawId: String?=null,
    var name: String?=null,
    var email: String?=null,
    var phone: String?=null,
    var requestAmount: Double?=null,
    var address: String?=null,
    var paid: Boolean?=null,
    var requestMethod: String?=null,
    var accountNo: String?=null,
    var requestTime: Long?=null
)
