/*
 * Runs phone sign-in and the signed-in user's profile writes for the UI, which it reports through
 * authStateLD, errMsgLD and string callbacks. The init block seeds authStateLD from whether
 * FirebaseAuth already has a current user, and later signInWithPhoneAuthCredential and logout move
 * it between AUTHENTICATED and UNAUTHENTICATED. Most methods key their Firestore or Storage paths
 * on the current user's uid and force-unwrap it, so they must be called only after sign-in. The
 * three existence checks return LiveData fed by snapshot listeners, whose registration is stored
 * on ListenerLiveData.
 */
package com.quavivel.shromikseba.viewmodels

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavivel.shromikseba.models.Nomini
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.repos.UserRepository
import com.quavivel.shromikseba.utils.TAG
import com.quavivel.shromikseba.utils.collectionNomini
import com.quavivel.shromikseba.utils.collectionUser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import com.quavivel.shromikseba.utils.ListenerLiveData

class LoginViewModel : ViewModel(){
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Set in init, on sign-in success, and in the logout callback.
     */
    val authStateLD:MutableLiveData<AuthState> = MutableLiveData<AuthState>()
    /**
     * Written only by upload failure and sign-in failure; batch write failures reach callers
     * through their callbacks alone.
     */
    val errMsgLD:MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Reads currentUser once, at construction, so the initial state matches a session FirebaseAuth
     * already holds.
     */
    init {
        if (firebaseAuth.currentUser != null){
            authStateLD.value = AuthState.AUTHENTICATED
        }else{
            authStateLD.value = AuthState.UNAUTHENTICATED
        }
    }

    /**
     * Callers get either the download URL or the literal "fail" (lowercase, unlike the "Fail" sent
     * on sign-in failure), so they must compare exact strings.
     */
    fun uploadImage(bitmap: Bitmap, callback: (String) -> Unit){
        // The uid is appended with no separator, so uid abc gives profile/userabc, and each upload
        // for the same user replaces the previous image.
        val ref = FirebaseStorage.getInstance().reference.child("profile/user"+firebaseAuth.currentUser?.uid!!)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 35, baos)
        val data = baos.toByteArray()
        val uploadTask = ref.putBytes(data)

        // Rethrowing the upload exception makes the chained task fail, so a failed upload skips
        // downloadUrl and ends in the else branch below.
        uploadTask.continueWithTask { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    throw it
                }
            }
            ref.downloadUrl
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The result is the Storage download Uri, turned into its URL string.
                val download = task.result.toString()
                callback(download)
            } else {
                errMsgLD.value = "could not save, please check your internet connection"
                callback("fail")
            }
        }
    }

    /**
     * Passing the activity scopes the listener to it, so the listener is dropped when that
     * activity stops.
     */
    fun signInWithPhoneAuthCredential(
        credential: PhoneAuthCredential,
        activity: Activity,
        callback: (String) -> Unit) {
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(TAG, "signInWithCredential:success")

                    val userRepo = UserRepository()
                    // This write is not awaited, so the auth state and the callback go ahead
                    // whether or not it succeeds.
                    userRepo.updateLastSignInTimeAndOnlineStatus(firebaseAuth.currentUser?.uid!!, firebaseAuth.currentUser?.metadata?.lastSignInTimestamp!!)
                    authStateLD.value = AuthState.AUTHENTICATED
                    callback(firebaseAuth.currentUser?.uid!!)
                } else {
                    // Sign in failed, display a message and update the UI
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    errMsgLD.value = task.exception?.localizedMessage
                    callback("Fail")
                }
            }
    }

    /**
     * Fills the fields the client sets itself and writes the user and nominee documents, both
     * keyed by uid, in one batch, so either both apply or neither does; set replaces any existing
     * document completely.
     */
    fun addInfo(user : User, nomini: Nomini, callback: (String) -> Unit){
        val batch = db.batch()
        val userRef = db.collection(collectionUser).document(firebaseAuth.currentUser?.uid!!)
        val nominiRef = db.collection(collectionNomini).document(firebaseAuth.currentUser?.uid!!)
        user.userId = firebaseAuth.currentUser?.uid
        nomini.userId = firebaseAuth.currentUser?.uid
        user.userCreationTimeStamp = firebaseAuth.currentUser?.metadata?.creationTimestamp
        user.userLastSignInTimeStamp = firebaseAuth.currentUser?.metadata?.lastSignInTimestamp
        user.online = true
        user.userType = "user"
        user.balance = 0.0
        // Drops the first five characters of the creation timestamp; for example, 1700000123456
        // becomes "00123456". referExists looks users up by this code.
        user.myCode = firebaseAuth.currentUser?.metadata?.creationTimestamp.toString().substring(5)
        batch.set(userRef, user)
        batch.set(nominiRef,nomini)
        batch.commit()
            .addOnSuccessListener {
                callback("Success")
            }
            .addOnFailureListener {
                callback("Failure")
            }
    }

    /**
     * Set on the nominee document replaces it completely, while the user document changes only
     * through the update below.
     */
    fun updateUserInfo(user : User, nomini: Nomini, callback: (String) -> Unit){
        val batch = db.batch()
        val userRef = db.collection(collectionUser).document(firebaseAuth.currentUser?.uid!!)
        val nominiRef = db.collection(collectionNomini).document(firebaseAuth.currentUser?.uid!!)
        // Only these four fields change, so balance, userType and myCode stay as they are. The
        // update fails if the user document does not exist, and then the nominee write is not
        // applied either.
        batch.update(userRef,"emailAddress",user.emailAddress,"profession",user.profession,"userAddress", user.userAddress,"url", user.url)
        batch.set(nominiRef,nomini)
        batch.commit()
            .addOnSuccessListener {
                callback("Success")
            }
            .addOnFailureListener {
                callback("Failure")
            }
    }

    /**
     * This and the three wrappers below build a new UserRepository on each call and pass the
     * current uid, which throws when no user is signed in.
     */
    fun updateLastAppExitTimeAndOnlineStatus(time: Long, status: Boolean){
        val repo = UserRepository()
        repo.updateLastAppExitTimeAndOnlineStatus(time, firebaseAuth.currentUser!!.uid, status)

    }

    fun updateOnlineStatus(status: Boolean){
        val repo = UserRepository()
        repo.updateOnlineStatus(firebaseAuth.currentUser!!.uid, status)
    }

    fun updateIPAddress(ip : String){
        val repo = UserRepository()
        repo.updateIPAddress(firebaseAuth.currentUser!!.uid, ip)
    }

    fun updateDeviceInfo(deviceId : String){
        val repo = UserRepository()
        repo.updateDeviceInfo(firebaseAuth.currentUser!!.uid, deviceId)
    }

    /**
     * The listener stays attached, so the LiveData updates whenever matching user documents are
     * added or removed. On a listener error nothing is posted.
     */
    fun nIdExists(nid : String): LiveData<Boolean>{
        val liveData = ListenerLiveData<Boolean>()
        val query = db.collection(collectionUser)
            .whereEqualTo("userNID", nid)
            .orderBy("userCreationTimeStamp")

        // Posts true for a matching document, and false when no document matches.
        liveData.registration = query.addSnapshotListener { value, error ->
            if (value != null) {
                if (value.documents.isEmpty()) liveData.value = false
                // Each query snapshot document exists, so the loop posts true once per match, and
                // the last value posted is true.
                for (doc in value.documents){
                    liveData.value = doc.exists()
                }
            }
        }
        return liveData
    }

    /**
     * Follows the single user document, posting false until it is created and true after; on error
     * nothing is posted.
     */
    fun userExists(uid : String): LiveData<Boolean>{
        val liveData = ListenerLiveData<Boolean>()
        val doc = db.collection(collectionUser).document(uid)
        liveData.registration = doc.addSnapshotListener { value, error ->
            if (value != null){
                liveData.value = value.exists()
            }
        }
        return liveData
    }

    /**
     * Same pattern as nIdExists, but matched on the myCode value generated in addInfo.
     */
    fun referExists(referral : String): LiveData<Boolean>{
        val liveData = ListenerLiveData<Boolean>()
        val query = db.collection(collectionUser)
            .whereEqualTo("myCode", referral)
            .orderBy("userCreationTimeStamp")

        liveData.registration = query.addSnapshotListener { value, error ->
            if (value != null) {
                if (value.documents.isEmpty()) liveData.value = false
                for (doc in value.documents){
                    liveData.value = doc.exists()
                }
            }
        }
        return liveData
    }

    fun logout(){
        val userId = firebaseAuth.currentUser?.uid
        if (userId != null){
            val userRepo = UserRepository()
            // Sign-out waits until the write of the exit time and offline status ends, failed or
            // not. With no signed-in user, nothing happens and the auth state is left unchanged.
            userRepo.updateLastAppExitTimeAndOnlineStatus(System.currentTimeMillis(),userId,false){
                firebaseAuth.signOut()
                authStateLD.value = AuthState.UNAUTHENTICATED
            }
        }
    }

    /**
     * There is no in-progress value, so during sign-in or logout the state keeps its previous
     * value.
     */
    enum class AuthState{
        AUTHENTICATED,
        UNAUTHENTICATED
    }
}
