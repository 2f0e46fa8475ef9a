/*
 * Holds one comment's user id, comment id, time and text, each nullable and defaulting to null.
 */
package com.quavivel.shromikseba.models

data class CommentModel(
        var userId: String? = null,
        var commentId: String? = null,
        var commentTime: Long? = null,
        var commentDes: String? = null
)
