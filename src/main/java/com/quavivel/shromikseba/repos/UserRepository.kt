/*
 * Reads and writes app data in Cloud Firestore for users, commissions, deposit requests, nominees
 * and contact messages. Reads are live: each getter attaches a snapshot listener, stores its
 * registration on a ListenerLiveData and returns it, so every later server change re-emits. Writes
 * either create a document with a generated id or update named fields on an existing user
 * document, and report the outcome through an optional callback. No state is shared beyond the
 * single Firestore instance.
 */
package com.quavivel.shromikseba.repos

import androidx.lifecycle.LiveData
import com.quavivel.shromikseba.models.CommissionModel
import com.quavivel.shromikseba.models.ContactModel
import com.quavivel.shromikseba.models.DepositModel
import com.quavivel.shromikseba.models.Nomini
import com.quavivel.shromikseba.models.User
import com.google.firebase.firestore.FirebaseFirestore
import com.quavivel.shromikseba.utils.ListenerLiveData

class UserRepository {
    /**
     * Shared by every method, so all reads and writes go through one Firestore client.
     */
    val db = FirebaseFirestore.getInstance()

    /**
     * Replies "Success" or "Fail" once the write completes.
     */
    fun sendContactRequest(contactModel: ContactModel, callback: (String)->Unit){
        // document() makes a new id on the client before anything is written, so the id can be
        // copied into the model and saved inside the document itself.
        val docRef = db.collection("Contact").document()
        contactModel.contactId = docRef.id
        docRef.set(contactModel).addOnSuccessListener { callback("Success") }.addOnFailureListener{ callback("Fail") }
    }
    /**
     * Emits the whole Users collection, most recently used first, and again on each change.
     */
    fun getAllUser(): LiveData<List<User>> {
        val mutableLiveData = ListenerLiveData<List<User>>()
        val docRef = db.collection("Users").orderBy("lastUsageTimestamp")
        // On a listener error nothing is emitted, so observers keep the last list they received.
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, error ->
            if (error != null) return@addSnapshotListener
            val users = mutableListOf<User>()
            // With no error the snapshot is taken to be present; documents that fail to map to
            // User are skipped.
            snapshot!!.documents.forEach {
                val user = it.toObject(User::class.java)
                user?.let { users.add(it) }
            }
            // The query sorts ascending, so asReversed turns, for example, timestamps 10, 20, 30
            // into 30, 20, 10.
            mutableLiveData.value = users.asReversed()
        }
        return mutableLiveData
    }

    /**
     * Unlike the other writers, failure is reported as "Failed", not "Fail", so callers comparing
     * strings must match this one.
     */
    fun addCommission(commissionModel: CommissionModel,callback: (String) -> Unit){
        val docRef = db.collection("Commission").document()
        commissionModel.commissionId = docRef.id
        docRef.set(commissionModel).addOnSuccessListener {
            callback("Success")
        }.addOnFailureListener {
            callback("Failed")
        }
    }

    fun getMyCommissionList(userId: String): LiveData<List<CommissionModel>> {
        val mutableLiveData = ListenerLiveData<List<CommissionModel>>()
        // Filters to one user's commissions and sorts by date ascending; the reversal below puts
        // the newest first.
        val docRef = db.collection("Commission").orderBy("date").whereEqualTo("myId", userId)
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) return@addSnapshotListener
            val commissionList = mutableListOf<CommissionModel>()
            snapshot!!.documents.forEach { snap ->
                val commission = snap.toObject(CommissionModel::class.java)
                commission?.let {
                    commissionList.add(it)
                }
            }
            mutableLiveData.value = commissionList.asReversed()
        }
        return mutableLiveData
    }

    /**
     * Follows the deposit request stored under the user's own id.
     */
    fun getPackage(userId: String): LiveData<DepositModel> {
        val mutableLiveData = ListenerLiveData<DepositModel>()
        val docRef = db.collection("DepositRequest").document(userId)
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, error ->
            if (error != null) return@addSnapshotListener
            val depositModel = snapshot?.toObject(DepositModel::class.java)
            // toObject returns null for a missing document, so observers may receive null here;
            // postValue delivers it on the main thread.
            mutableLiveData.postValue(depositModel)
        }
        return mutableLiveData
    }

    fun userExists(userId: String): LiveData<Boolean>{
        val mutableLiveData = ListenerLiveData<Boolean>()
        val docRef = db.collection("Users").document(userId)
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) return@addSnapshotListener
            // Emits false both when the document is missing and when the snapshot is null, and
            // true once it exists.
            mutableLiveData.value = snapshot != null && snapshot.exists()
        }
        return mutableLiveData
    }

    fun getUser(userId: String): LiveData<User>{
        val mutableLiveData = ListenerLiveData<User>()
        val docRef = db.collection("Users").document(userId)
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) return@addSnapshotListener
            // Unlike userExists, a missing document emits nothing, so observers keep any earlier
            // user.
            snapshot?.toObject(User::class.java)?.let { mutableLiveData.value = it }
        }
        return mutableLiveData
    }

    fun getNomini(userId: String): LiveData<Nomini> {
        val mutableLiveData = ListenerLiveData<Nomini>()
        val docRef = db.collection("Nomini").document(userId)
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) return@addSnapshotListener
            // May post null when no nominee document exists for this id.
            snapshot?.let { mutableLiveData.postValue(it.toObject(Nomini::class.java)) }
        }
        return mutableLiveData
    }

    /**
     * Lists users whose referralCode equals the given code, in reverse of the order the query
     * returns.
     */
    fun getRefAllUser(refCode: String): LiveData<List<User>> {
        val mutableLiveData = ListenerLiveData<List<User>>()
        val docRef = db.collection("Users").whereEqualTo("referralCode", refCode)
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) return@addSnapshotListener
            val users = mutableListOf<User>()
            snapshot!!.documents.forEach {
                val user = it.toObject(User::class.java)
                user?.let {
                    users.add(it)
                }
            }
            mutableLiveData.value = users.asReversed()
        }
        return mutableLiveData
    }

    /**
     * Looks up the user whose own code is refCode and emits that user's document id.
     */
    fun getRefUserId(refCode: String): LiveData<String>{
        val mutableLiveData = ListenerLiveData<String>()
        val docRef = db.collection("Users").whereEqualTo("myCode", refCode).orderBy("userCreationTimeStamp")
        mutableLiveData.registration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) return@addSnapshotListener
            // Each match is set in turn and LiveData dispatches every set, so observers see every
            // id and end on the last, which is the newest by userCreationTimeStamp; no match emits
            // nothing.
            for(doc in snapshot!!.documents){
                mutableLiveData.value = doc.id
            }
        }
        return mutableLiveData
    }

    fun updateUser(user: User){
        // set replaces the whole document with this user; a null userId throws before any write.
        val docRef = db.collection("Users").document(user.userId!!)
        docRef.set(user).addOnSuccessListener {

        }.addOnFailureListener {

        }
    }

    fun updateLastSignInTimeAndOnlineStatus(userId: String,time: Long){
        val docRef = db.collection("Users").document(userId)
        // update only changes these two fields and fails if the user document does not exist; the
        // result is ignored.
        docRef.update(
            mapOf(
                "userLastSignInTimeStamp" to time,
                "online" to true
            )
        ).addOnSuccessListener {

        }.addOnFailureListener{

        }
    }

    /**
     * Records when the app was last used and sets the online flag to the given status.
     */
    fun updateLastAppExitTimeAndOnlineStatus(time: Long,userId: String,status: Boolean,callback: (()->Unit)? = null){
        val docRef = db.collection("Users").document(userId)
        docRef.update(
            mapOf(
                "lastUsageTimestamp" to time,
                "online" to status
            )
        ).addOnSuccessListener {
            // The callback runs after success or failure alike, so a caller waiting on it always
            // proceeds.
            callback?.let { it() }
        }.addOnFailureListener{
            callback?.let { it() }
        }
    }

    /**
     * Here, and in the two methods below, the callback runs only on success; a failed write never
     * calls it.
     */
    fun updateOnlineStatus(userId: String,status: Boolean,callback: (()->Unit)? = null){
        val docRef = db.collection("Users").document(userId)
        docRef.update("online",status).addOnSuccessListener {
            callback?.let { it() }
        }.addOnFailureListener{

        }
    }

    fun updateIPAddress(userId: String,ip: String,callback: (()->Unit)? = null){
        val docRef = db.collection("Users").document(userId)
        docRef.update("currentIP",ip).addOnSuccessListener {
            callback?.let { it() }
        }.addOnFailureListener{

        }
    }

    fun updateDeviceInfo(userId: String,deviceId: String,callback: (()->Unit)? = null){
        val docRef = db.collection("Users").document(userId)
        docRef.update("deviceInfo",deviceId).addOnSuccessListener {
            callback?.let { it() }
        }.addOnFailureListener{

        }
    }

    /**
     * Writes the amount as given, replacing the stored value rather than adding to it.
     */
    fun updateDailyEarn(userId: String,amount: Double,callback: (String)->Unit){
        db.collection("Users").document(userId).update("dailyEarn",amount)
            .addOnSuccessListener {
                callback("Success")
            }.addOnFailureListener{
                callback("Fail")
            }
    }

    /**
     * Replaces the stored balance with amount; any arithmetic must be done by the caller first.
     */
    fun updateBalance(userId: String,amount: Double,callback: (String)->Unit){
        db.collection("Users").document(userId).update("balance",amount)
            .addOnSuccessListener {
                callback("Success")
            }.addOnFailureListener{
                callback("Fail")
            }
    }

    /**
     * Stores the time of the user's latest post and reports "Success" or "Fail".
     */
    fun updatePostTime(userId: String,time: Long,callback: (String)->Unit){
        db.collection("Users").document(userId).update("lastPostTime",time)
            .addOnSuccessListener {
                callback("Success")
            }.addOnFailureListener {
                callback("Fail")
            }
    }
}
