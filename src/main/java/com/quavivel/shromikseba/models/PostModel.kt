/*
 * Describes one post: its author, text, optional image, video or ad URLs, and pin and approve
 * flags that start false.
 */
package com.quavivel.shromikseba.models

data class PostModel(
    var userId:String? = null,
    var postId:String? = null,
    var postTime:Long? = null,
    var postDes:String? = null,
    var postImageUrl:String? = null,
    var postVideoUrl:String? = null,
    var name:String? = null,
    var postType:String? = null,
    var pin:Boolean? = false,
    var adUrl:String? = null,
    var approve:Boolean? = false
)
