/*
 * Gives an admin screen read and write access to Firestore collections and Firebase Storage paths.
 * Writes (set, update, delete) report their outcome through a String callback: "Success" on
 * success, and "Failed" or "Fail" on failure depending on the method. Image uploads instead pass
 * back a download URL, or "fail" on failure. Reads return a ListenerLiveData that holds its
 * snapshot listener in its registration field, so each read call attaches a new, separate live
 * listener. deleteHospital takes a Storage URL and removes the file at that URL only after the
 * hospital document is deleted.
 */
package com.quavivel.shromikseba.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quavivel.shromikseba.models.ContactModel
import com.quavivel.shromikseba.models.DepositModel
import com.quavivel.shromikseba.models.HospitalModel
import com.quavivel.shromikseba.models.NoticeModel
import com.quavivel.shromikseba.models.OpenAlertModel
import com.quavivel.shromikseba.models.PaymentMethodModel
import com.quavivel.shromikseba.models.SebaModel
import com.quavivel.shromikseba.models.Withdraw
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import com.quavivel.shromikseba.utils.ListenerLiveData

/**
 * Holds no state besides the Firestore handle; each listener created here is held by the LiveData
 * it feeds, not by the ViewModel.
 */
class AdminViewModel : ViewModel() {
    /**
     * Shared by every method below, so all reads and writes go to the same default Firestore
     * instance.
     */
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    fun addNotice(notice: NoticeModel, callback: (String) -> Unit) {
        // document() with no path makes a new auto ID on the client before any write, so the ID
        // can be copied into the model and stored inside the document itself; that stored noticeId
        // is the value deleteNotice expects.
        val doc = db.collection("Notice").document()
        notice.noticeId = doc.id
        doc.set(notice)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun addOpenAlert(openAlertModel: OpenAlertModel, callback: (String) -> Unit) {
        // A fixed document ID with set means each call overwrites the one open alert rather than
        // adding another.
        val doc = db.collection("Alert").document("openAlert")
        doc.set(openAlertModel)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun getOpenAlert(): LiveData<OpenAlertModel?> {
        val liveData = ListenerLiveData<OpenAlertModel?>()
        // The listener handle is kept on the LiveData; it is the only reference to this
        // registration, so a second call to this method makes a second listener.
        liveData.registration = db.collection("Alert").document("openAlert")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                // toObject yields null when the document does not exist, so observers receive null
                // rather than no update at all.
                val model = value?.toObject(OpenAlertModel::class.java)
                // postValue queues the value for the main thread, while the list readers below
                // assign value directly on the listener's callback thread.
                liveData.postValue(model)
            }
        return liveData
    }

    fun updatePackage(name: String, sebaModel: SebaModel, callback: (String) -> Unit) {
        // The package name is the document ID, and set replaces the whole document, so fields
        // missing from sebaModel are removed.
        val doc = db.collection("Seba").document(name)
        doc.set(sebaModel)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun getPackageByName(name: String): LiveData<SebaModel?> {
        val liveData = ListenerLiveData<SebaModel?>()
        liveData.registration = db.collection("Seba").document(name)
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                val model = value?.toObject(SebaModel::class.java)
                liveData.postValue(model)
            }
        return liveData
    }

    fun getNoticeList(): LiveData<List<NoticeModel>> {
        val liveData = ListenerLiveData<List<NoticeModel>>()
        // Firestore leaves out documents that lack noticeTime when ordering by it, so such notices
        // never appear in this list.
        liveData.registration = db.collection("Notice").orderBy("noticeTime")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                val noticeList = ArrayList<NoticeModel>()
                // On a listener call with no error, Firestore supplies a snapshot, which the
                // non-null assertion relies on.
                for (doc in value!!.documents) {
                    val notice = doc.toObject(NoticeModel::class.java)
                    notice?.let { noticeList.add(it) }
                }
                // The query sorts ascending and reversed() copies it newest first, e.g. times 1,
                // 2, 3 become [3, 2, 1].
                liveData.value = noticeList.reversed()
            }
        return liveData
    }

    fun deleteNotice(noticeId: String, callback: (String) -> Unit) {
        db.collection("Notice").document(noticeId).delete()
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun updateCommission(commission: String, callback: (String) -> Unit) {
        // update, unlike set, fails when the Commission document does not exist yet, and the
        // callback then gets "Failed".
        db.collection("Utils").document("Commission").update("commission", commission)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun getCommission(): LiveData<String> {
        val liveData = ListenerLiveData<String>()
        liveData.registration = db.collection("Utils").document("Commission")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                value?.let {
                    // A missing field gives null, but the field must be stored as a string,
                    // because the cast to String? throws for any other stored type.
                    val data = it.data?.get("commission") as String?
                    liveData.value = data
                }
            }
        return liveData
    }

    fun admobStatus(status: Boolean, callback: (String) -> Unit) {
        db.collection("Utils").document("Admob").update("show", status)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun getAdmobStatus(): LiveData<Boolean?> {
        val liveData = ListenerLiveData<Boolean?>()
        liveData.registration = db.collection("Utils").document("Admob")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                value?.let {
                    // Same rule as the commission read: "show" must be a boolean or absent.
                    val data = it.data?.get("show") as Boolean?
                    liveData.postValue(data)
                }
            }
        return liveData
    }

    fun getContactRequestList(): LiveData<List<ContactModel>> {
        val liveData = ListenerLiveData<List<ContactModel>>()
        // Ascending by contactTime, then reversed below so the newest request comes first.
        liveData.registration = db.collection("Contact").orderBy("contactTime")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                val list = ArrayList<ContactModel>()
                for (doc in value!!.documents) {
                    val contact = doc.toObject(ContactModel::class.java)
                    if (contact != null) {
                        list.add(contact)
                    }
                }
                liveData.value = list.reversed()
            }
        return liveData
    }

    fun sendWithdrawRequest(withdraw: Withdraw, callback: (String) -> Unit) {
        // Like addNotice, the generated ID is written into the model so the stored withdrawId can
        // later be passed to deleteWithdraw or updatePaymentStatus.
        val doc = db.collection("Withdraw").document()
        withdraw.withdrawId = doc.id
        doc.set(withdraw)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun deleteWithdraw(withdrawId: String, callback: (String) -> Unit) {
        db.collection("Withdraw").document(withdrawId).delete()
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun getWithdrawRequest(): LiveData<List<Withdraw>> {
        val liveData = ListenerLiveData<List<Withdraw>>()
        liveData.registration = db.collection("Withdraw").orderBy("requestTime")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                val list = ArrayList<Withdraw>()
                for (doc in value!!.documents) {
                    val withdraw = doc.toObject(Withdraw::class.java)
                    if (withdraw != null) {
                        list.add(withdraw)
                    }
                }
                // asReversed gives a reversed view over the local list instead of a copy; since
                // the list is not touched again, the result matches reversed().
                liveData.value = list.asReversed()
            }
        return liveData
    }

    fun getWithdrawHistoryById(userId: String): LiveData<MutableList<Withdraw>> {
        val liveData = ListenerLiveData<MutableList<Withdraw>>()
        // An equality filter on userId combined with ordering on requestTime is a query Firestore
        // serves from a composite index; if the query errors, nothing is posted.
        liveData.registration = db.collection("Withdraw").orderBy("requestTime").whereEqualTo("userId", userId)
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                val list = ArrayList<Withdraw>()
                for (doc in value!!.documents) {
                    val withdraw = doc.toObject(Withdraw::class.java)
                    if (withdraw != null) {
                        list.add(withdraw)
                    }
                }
                // The view is mutable and backed by the local list, which matches the MutableList
                // type returned.
                liveData.value = list.asReversed()
            }
        return liveData
    }

    fun getDepositRequest(): LiveData<List<DepositModel>> {
        val liveData = ListenerLiveData<List<DepositModel>>()
        // Ordered by issueDate and then reversed, so the newest deposit request is first.
        liveData.registration = db.collection("DepositRequest").orderBy("issueDate")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                val list = ArrayList<DepositModel>()
                for (doc in value!!.documents) {
                    val depositRequest = doc.toObject(DepositModel::class.java)
                    if (depositRequest != null) {
                        list.add(depositRequest)
                    }
                }
                liveData.value = list.asReversed()
            }
        return liveData
    }

    /**
     * On failure these three updates pass "Fail", not "Failed", so callers comparing the text must
     * match per method.
     */
    fun updatePaymentStatus(withdrawId: String, status: Boolean, callback: (String) -> Unit) {
        db.collection("Withdraw").document(withdrawId).update("paid", status)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Fail") }
    }

    fun updateVerifiedStatus(depositId: String, status: Boolean, callback: (String) -> Unit) {
        db.collection("DepositRequest").document(depositId).update("verified", status)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Fail") }
    }

    fun setPostPinStatus(postId: String, status: Boolean, callback: (String) -> Unit) {
        // Only the pin field changes; other post fields are left as they are.
        db.collection("Post").document(postId).update("pin", status)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Fail") }
    }

    fun uploadImage(packageName: String, bitmap: Bitmap, callback: (String) -> Unit) {
        // The path depends only on the package name, so uploading again for the same package
        // replaces the earlier image.
        val storageRef = FirebaseStorage.getInstance().reference.child("seba/$packageName")
        val baos = ByteArrayOutputStream()
        // JPEG quality 40 out of 100 trades image detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos)
        val data = baos.toByteArray()
        val task = storageRef.putBytes(data)
        // If the upload failed, rethrowing its exception fails the chained task, so the completion
        // handler reports failure; otherwise the chain goes on to fetch the download URL.
        task.continueWithTask { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    throw it
                }
            }
            storageRef.downloadUrl
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The result is the file's download Uri, passed back as a string.
                val downloadUri = task.result
                callback.invoke(downloadUri.toString())
            } else {
                // Lowercase "fail" is the only non-URL value this callback can get.
                callback.invoke("fail")
            }
        }
    }

    fun addHospital(hospitalModel: HospitalModel, callback: (String) -> Unit) {
        val doc = db.collection("Hospital").document()
        hospitalModel.hospitalId = doc.id
        doc.set(hospitalModel)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Failed") }
    }

    fun uploadHospitalImage(bitmap: Bitmap, callback: (String) -> Unit) {
        // A millisecond timestamp gives each upload its own path, so two uploads in the same
        // millisecond would share one file.
        val storageRef = FirebaseStorage.getInstance().reference.child("hospital/${System.currentTimeMillis()}")
        val baos = ByteArrayOutputStream()
        // Quality 50 here, slightly higher than the package image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val data = baos.toByteArray()
        val task = storageRef.putBytes(data)
        task.continueWithTask { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    throw it
                }
            }
            storageRef.downloadUrl
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val downloadUri = task.result
                callback.invoke(downloadUri.toString())
            } else {
                callback.invoke("fail")
            }
        }
    }

    fun getHospitalList(): LiveData<MutableList<HospitalModel>> {
        val liveData = ListenerLiveData<MutableList<HospitalModel>>()
        // Sorted by name in ascending order and not reversed, unlike the other lists.
        liveData.registration = db.collection("Hospital").orderBy("hospitalName")
            .addSnapshotListener { value, error ->
                if (error != null) return@addSnapshotListener
                val list = ArrayList<HospitalModel>()
                for (doc in value!!.documents) {
                    val hospital = doc.toObject(HospitalModel::class.java)
                    if (hospital != null) {
                        list.add(hospital)
                    }
                }
                liveData.value = list
            }
        return liveData
    }

    fun deleteHospital(hospitalId: String, url: String, callback: (String) -> Unit) {
        // The document goes first, and the image is deleted only if that succeeds. A failed file
        // delete still reports "Failed" even though the document is already gone.
        db.collection("Hospital").document(hospitalId).delete()
            .addOnSuccessListener {
                // getReferenceFromUrl needs a Firebase Storage URL, such as the one
                // uploadHospitalImage returns.
                val storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(url)
                storageRef.delete()
                    .addOnSuccessListener { callback("Success") }
                    .addOnFailureListener { callback("Failed") }
            }
            .addOnFailureListener { callback("Failed") }
    }

    fun updatePaymentMethod(paymentMethodModel: PaymentMethodModel, callback: (String) -> Unit) {
        // The method name is the document ID. When method is null, nothing is written and the
        // callback is never called.
        paymentMethodModel.method?.let {
            db.collection("PaymentMethod").document(it).set(paymentMethodModel)
                .addOnSuccessListener { callback("Success") }
                .addOnFailureListener { callback("Failed") }
        }
    }

    fun approvePost(postId: String, callback: (String) -> Unit) {
        // Sets approve to true only; no method here sets it back to false.
        db.collection("Post").document(postId).update("approve", true)
            .addOnSuccessListener { callback("Success") }
            .addOnFailureListener { callback("Fail") }
    }
}
