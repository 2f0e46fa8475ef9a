/*
 * Exposes post, image, like and comment operations to the UI by forwarding each call unchanged to
 * one PostRepository that the ViewModel creates for itself. Reads hand back the repository's
 * LiveData for screens to observe. Writes pass the caller's (String) -> Unit callback straight
 * through, so result reporting, threading and error handling all happen in the repository. The
 * ViewModel keeps no state besides that repository reference and requires no call order.
 */
package com.quavivel.shromikseba.viewmodels

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.quavivel.shromikseba.models.CommentModel
import com.quavivel.shromikseba.models.LikeModel
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.repos.PostRepository

class PostViewModel : ViewModel() {
    /**
     * Created once per ViewModel instance and kept for its lifetime; because it is public, callers
     * can also reach the repository directly.
     */
    val postRepository = PostRepository()

    fun createPost(post: PostModel, callback: (String) -> Unit) {
        postRepository.createPost(post, callback)
    }

    /**
     * The Bitmap is passed on as is, with no scaling or compression at this layer.
     */
    fun uploadImage(bitmap: Bitmap, callback: (String) -> Unit) {
        postRepository.uploadImage(bitmap, callback)
    }

    fun getAllPost(): LiveData<List<PostModel>> {
        return postRepository.getAllPost()
    }

    fun getAllApprovalPost(): LiveData<List<PostModel>> {
        return postRepository.getAllApprovalPost()
    }

    fun getPostsByUserId(userId: String): LiveData<List<PostModel>> {
        return postRepository.getPostsByUserId(userId)
    }

    fun setLike(postId: String, userId: String, likeModel: LikeModel, callback: (String) -> Unit) {
        postRepository.setLike(postId, userId, likeModel, callback)
    }

    fun isLikeExists(postId: String, userId: String): LiveData<Boolean> {
        return postRepository.isLikeExists(postId, userId)
    }

    fun deleteLike(postId: String, userId: String, callback: (String) -> Unit) {
        postRepository.deleteLike(postId, userId, callback)
    }

    fun getCommentCount(postId: String): LiveData<Long> {
        return postRepository.getCommentCount(postId)
    }

    fun getLikeCount(postId: String, userId: String): LiveData<Long> {
        return postRepository.getLikeCount(postId, userId)
    }

    fun createComment(postId: String, comment: CommentModel, callback: (String) -> Unit) {
        postRepository.createComment(postId, comment, callback)
    }

    fun getAllComment(postId: String): LiveData<List<CommentModel>> {
        return postRepository.getAllComment(postId)
    }

    fun deletePost(postId: String, url:String, callback: (String) -> Unit) {
        postRepository.deletePost(postId, url, callback)
    }

    fun updatePostCaption(postId: String, caption:String, callback: (String) -> Unit) {
        postRepository.updatePostCaption(postId, caption, callback)
    }

}
