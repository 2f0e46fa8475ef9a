/*
 * Reads and writes posts, their likes and their comments in Cloud Firestore, and stores post
 * images in Firebase Storage. Write methods report the outcome as a string passed to a callback.
 * Read methods attach a snapshot listener, store its registration on a ListenerLiveData, and push
 * a newly built list or count on every change. Likes and comments are kept in Like and Comment
 * subcollections under each post document, so every like or comment call needs a post id.
 * uploadImage returns a download URL, and deletePost takes such a URL to remove the stored file.
 */
package com.quavivel.shromikseba.repos

import android.graphics.Bitmap

import androidx.lifecycle.LiveData

import com.quavivel.shromikseba.models.CommentModel
import com.quavivel.shromikseba.models.LikeModel
import com.quavivel.shromikseba.models.PostModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

import java.io.ByteArrayOutputStream
import com.quavivel.shromikseba.utils.ListenerLiveData

class PostRepository{
    /**
     * One shared Firestore instance serves every query and write in this repository.
     */
    val db = FirebaseFirestore.getInstance()
    fun createPost(post: PostModel,callback:(String) -> Unit) {
        // document() with no argument creates a new random id locally, so the id can be copied
        // into the model before set and is stored inside the document itself.
        val pRef = db.collection("Post").document()
        post.postId = pRef.id
        // The callback receives the literal "Success" or "Fail", and callers compare against these
        // strings.
        pRef.set(post).addOnSuccessListener {
            callback("Success")
        }.addOnFailureListener{
            callback("Fail")
        }
    }
    fun getAllPost(): LiveData<List<PostModel>> {
        val data = ListenerLiveData<List<PostModel>>()
        // Ordering by pin and then by postTime groups posts by their pin value, with each group
        // oldest first. Only approved posts are returned, and the registration is stored on the
        // returned ListenerLiveData.
        data.registration = db.collection("Post").orderBy("pin").orderBy("postTime").whereEqualTo("approve",true).addSnapshotListener { value, error ->
            if(error != null){
                // On a listener error the LiveData keeps its last value instead of being cleared.
                return@addSnapshotListener
            }
            val pinnedPosts: MutableList<PostModel> = mutableListOf()
            val unpinnedPosts: MutableList<PostModel> = mutableListOf()
            val result: ArrayList<List<PostModel>> = arrayListOf()
            value!!.documents.forEach {
                val post = it.toObject(PostModel::class.java)
                if (post != null) {
                    // Anything other than true, including false, counts as unpinned.
                    if(post.pin == true){
                        pinnedPosts.add(post)
                    }else{
                        unpinnedPosts.add(post)
                    }
                }
            }
            // Pinned posts come first, newest on top; the rest are shown in random order
            val reversePinnedPosts = pinnedPosts.reversed()
            // The shuffle runs on every snapshot, so any change to any approved post reorders the
            // unpinned feed. Example: pinned times 10 and 20 plus unpinned A, B and C give 20, 10,
            // then A, B and C in random order.
            val shuffledUnpinnedPosts = unpinnedPosts.shuffled()
            data.value = reversePinnedPosts + shuffledUnpinnedPosts
        }
        return data
    }
    fun getAllApprovalPost(): LiveData<List<PostModel>> {
        val data = ListenerLiveData<List<PostModel>>()
        // Only posts still awaiting approval are returned. Ascending postTime is reversed below to
        // put the newest first, so times 5, 9 and 12 become 12, 9 and 5.
        data.registration = db.collection("Post").orderBy("postTime").whereEqualTo("approve",false).addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            val postList: ArrayList<PostModel> = arrayListOf()
            value!!.documents.forEach {
                val post = it.toObject(PostModel::class.java)
                if (post != null) {
                    postList.add(post)
                }
            }
            data.value = postList.reversed()
        }
        return data
    }
    fun getPostsByUserId(userId:String): LiveData<List<PostModel>>{
        val data = ListenerLiveData<List<PostModel>>()
        // Returns every post by one user, approved or not, because no approve filter is applied.
        data.registration = db.collection("Post").orderBy("postTime").whereEqualTo("userId",userId).addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            val postList: ArrayList<PostModel> = arrayListOf()
            value!!.documents.forEach {
                val post = it.toObject(PostModel::class.java)
                if (post != null) {
                    postList.add(post)
                }
            }
            // asReversed gives a reversed view over postList, not a copy. postList is not changed
            // after this point, so the view stays stable.
            data.value = postList.asReversed()
        }
        return data
    }
    fun uploadImage(bitmap: Bitmap,callback: (String) -> Unit) {
        // The object path is post/post followed by the current time in milliseconds.
        val postImageRef = FirebaseStorage.getInstance().reference.child("post/"+"post" + System.currentTimeMillis())
        val baos = ByteArrayOutputStream()
        // JPEG at quality 50 gives up some image detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG,50,baos)
        val imageData = baos.toByteArray()
        val uploadTask = postImageRef.putBytes(imageData)
        // Rethrowing the upload exception fails the chained task, so the completion listener sees
        // a failure instead of requesting the URL of a file that was not stored.
        uploadTask.continueWithTask { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    throw it
                }
            }
            // The continuation's result is the task that fetches the file's download URL.
            postImageRef.downloadUrl
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val downloadUri = task.result
                callback.invoke(downloadUri.toString())
            } else {
                // On failure the callback gets the lower-case string "fail" instead of a URL, so
                // callers must check for it before using the value as a link.
                callback.invoke("fail")
            }
        }
    }
    fun setLike(postId:String,userId:String,likeModel: LikeModel,callback: (String) -> Unit) {
        // The like document id is the user id, so each user has at most one like per post, and
        // setting it again overwrites the earlier one.
        val likeRef = db.collection("Post").document(postId).collection("Like").document(userId)
        likeRef.set(likeModel).addOnSuccessListener {
            callback("Success")
        }.addOnFailureListener{
            callback("Fail")
        }
    }
    fun deleteLike(postId:String,userId: String,callback: (String) -> Unit){
        // Deletes the same per-user document that setLike writes.
        val likeRef = db.collection("Post").document(postId).collection("Like").document(userId)
        likeRef.delete().addOnSuccessListener {
            callback("Success")
        }.addOnFailureListener{
            callback("Fail")
        }
    }
    fun isLikeExists(postId: String,userId: String): LiveData<Boolean> {
        val mutableLiveData = ListenerLiveData<Boolean>()
        mutableLiveData.registration = db.collection("Post").document(postId).collection("Like").document(userId).addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            // Emits true while the user's like document exists and false once it has been deleted.
            mutableLiveData.value = value?.exists()
        }
        return mutableLiveData
    }
    fun getLikeCount(postId: String,userId: String): LiveData<Long> {
        val mutableLiveData = ListenerLiveData<Long>()
        // The count is recomputed from the whole Like subcollection on every change.
        mutableLiveData.registration = db.collection("Post").document(postId).collection("Like")
            .addSnapshotListener { value, error ->
                if (error != null) {
                    return@addSnapshotListener
                }
                val likes = mutableListOf<LikeModel>()
                value!!.documents.forEach {
                    val like = it.toObject(LikeModel::class.java)
                    if (like != null) {
                        likes.add(like)
                    }
                }
                // Only documents that convert to a non-null LikeModel are counted, so three like
                // documents give 3.
                mutableLiveData.value = likes.size.toLong()
            }
        return mutableLiveData
    }
    fun createComment(postId: String,comment: CommentModel,callback: (String) -> Unit) {
        val cRef = db.collection("Post").document(postId).collection("Comment").document()
        // The comment id is generated before the write, in the same way as in createPost.
        comment.commentId = cRef.id
        cRef.set(comment).addOnSuccessListener {
            callback("Success")
        }.addOnFailureListener{
            callback("Fail")
        }
    }
    fun getAllComment(postId: String): LiveData<List<CommentModel>> {
        val data = ListenerLiveData<List<CommentModel>>()
        // Comments are sorted by commentTime ascending and then reversed below, so the newest
        // comment comes first.
        data.registration = db.collection("Post").document(postId).collection("Comment").orderBy("commentTime").addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            val commentList: ArrayList<CommentModel> = arrayListOf()
            value!!.documents.forEach {
                val comment = it.toObject(CommentModel::class.java)
                if (comment != null) {
                    commentList.add(comment)
                }
            }
            data.value = commentList.asReversed()
        }
        return data
    }
    fun getCommentCount(postId: String): LiveData<Long> {
        val mutableLiveData = ListenerLiveData<Long>()
        mutableLiveData.registration = db.collection("Post").document(postId).collection("Comment").addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            val comments = mutableListOf<LikeModel?>()
            value!!.documents.forEach {
                val comment = it.toObject(LikeModel::class.java)
               if (comment != null) {
                   comments.add(comment)
               }
            }
            // The count is the number of Comment documents whose conversion returned a non-null
            // object.
            mutableLiveData.value = comments.size.toLong()
        }
        return mutableLiveData
    }
    fun deletePost(postId: String,url: String,callback: (String) -> Unit) {
        val postRef = db.collection("Post").document(postId)
        // The Firestore document is deleted first, and the stored image is removed only after that
        // succeeds.
        postRef.delete().addOnSuccessListener {
            // An empty url means the post has no image, so success is reported at once.
            if(url.isNotEmpty()){
                val storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(url)
                storageRef.delete().addOnSuccessListener {
                    callback("Success")
                }.addOnFailureListener {
                    // If the image deletion fails, the post document is already gone, yet the
                    // callback still reports "Failed". This method uses "Failed" where the others
                    // use "Fail".
                    callback("Failed")
                }
            }else{
                callback("Success")
            }
        }.addOnFailureListener{
            callback("Failed")
        }
    }
    fun updatePostCaption(postId: String,caption: String,callback: (String) -> Unit) {
        val postRef = db.collection("Post").document(postId)
        // update changes only postDes and leaves the other fields as they are. Unlike set, it
        // fails when the document does not exist.
        postRef.update("postDes",caption)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Fail") }
    }
}
