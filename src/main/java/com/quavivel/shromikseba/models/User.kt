/*
 * Holds one user's identity, contact, timing, balance and code fields as mutable properties with
 * defaults, so a User can be constructed with no arguments.
 */
package com.quavivel.shromikseba.models

data class User(
    var userId: String? = null,
    var userName: String? = null,
    var emailAddress: String? = null,
    var phone: String? = null,
    var profession: String? = null,
    var userCreationTimeStamp: Long? = null,
    var userLastSignInTimeStamp: Long? = null,
    var online: Boolean = false,
    var lastUsageTimestamp: Long? = null,
    var userAddress: String? = null,
    var userType: String? = null,
    var balance: Double? = null,
    var userNID: String? = null,
    var myCode: String? = null,
    var referralCode: String? = null,
    var url: String? = null,
    var lastPostTime: Long? = null
)
