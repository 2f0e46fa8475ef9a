/*
 * String constants shared by the app: collectionUser and collectionNomini name the Firestore
 * collections used by LoginViewModel, and TAG is the tag passed to Log calls.
 */
package com.quavivel.shromikseba.utils

const val collectionUtils = "Utils"

const val collectionSeba = "Seba"
const val collectionAlert = "Alert"
const val collectionNotice = "Notice"
const val collectionMethod = "PaymentMethod"
const val collectionCommission = "Commission"

const val collectionHospital = "Hospital"
const val collectionUser = "Users"
const val collectionPost = "Post"

const val collectionDeposit = "DepositRequest"
const val collectionWithdraw = "Withdraw"
const val collectionNomini = "Nomini"
const val collectionContact = "Contact"
const val TAG = "Quavivel"
