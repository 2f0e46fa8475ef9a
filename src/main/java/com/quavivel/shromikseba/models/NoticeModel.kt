/*
 * Carries a notice id, its text and a Long time, all defaulting to null.
 */
package com.quavivel.shromikseba.models

data class NoticeModel(
    var noticeId:String? = null,
    var noticeTime:Long? = null,
    var noticeDes:String? = null,
)
