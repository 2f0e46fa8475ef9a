/*
 * Manages service listings, payment methods and deposit requests stored in Cloud Firestore.
 * requestDeposit writes a new request and reports "Success" or "Fail" through its callback. Each
 * read method attaches a snapshot listener and stores its registration on a ListenerLiveData. It
 * then publishes the full list in reversed order whenever the query result changes, and a listener
 * error leaves the last published list in place.
 */
package com.quavivel.shromikseba.repos

import androidx.lifecycle.LiveData

import com.quavivel.shromikseba.models.DepositModel
import com.quavivel.shromikseba.models.PaymentMethodModel
import com.quavivel.shromikseba.models.SebaModel
import com.google.firebase.firestore.FirebaseFirestore
import com.quavivel.shromikseba.utils.ListenerLiveData

class SebaRepository {
    val db = FirebaseFirestore.getInstance()
    fun requestDeposit(deposit: DepositModel,callback:(String) -> Unit) {
        // The generated document id is copied into depositId before writing, so the stored request
        // carries its own id.
        val dRef = db.collection("DepositRequest").document()
        deposit.depositId = dRef.id
        dRef.set(deposit).addOnSuccessListener {
            callback("Success")
        }.addOnFailureListener{
            callback("Fail")
        }
    }
    fun getList(): LiveData<List<SebaModel>> {
        val mutableLiveData = ListenerLiveData<List<SebaModel>>()
        // Sorted by position ascending and reversed below, so the highest position comes first:
        // positions 1, 2 and 3 show as 3, 2 and 1.
        mutableLiveData.registration = db.collection("Seba").orderBy("position").addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            val sebaList = mutableListOf<SebaModel>()
            value!!.documents.forEach {
                val seba = it.toObject(SebaModel::class.java)
                if (seba != null) {
                    sebaList.add(seba)
                }
            }
            mutableLiveData.value = sebaList.asReversed()
        }
        return mutableLiveData
    }
    fun getMethodList(): LiveData<List<PaymentMethodModel>> {
        val mutableLiveData = ListenerLiveData<List<PaymentMethodModel>>()
        // With no orderBy, Firestore returns documents ordered by document id, so the published
        // list is that order reversed.
        mutableLiveData.registration = db.collection("PaymentMethod").addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            val methodList = mutableListOf<PaymentMethodModel>()
            value!!.documents.forEach {
                val method = it.toObject(PaymentMethodModel::class.java)
                if (method != null) {
                    methodList.add(method)
                }
            }
            mutableLiveData.value = methodList.asReversed()
        }
        return mutableLiveData
    }
    fun getListById(currentUserId: String): LiveData<List<DepositModel>> {
        val mutableLiveData = ListenerLiveData<List<DepositModel>>()
        // Returns only the given user's requests, with the newest issueDate first after the
        // reversal. Combining an equality filter on userId with an orderBy on issueDate needs a
        // composite index in Firestore.
        mutableLiveData.registration = db.collection("DepositRequest").orderBy("issueDate").whereEqualTo("userId",currentUserId).addSnapshotListener { value, error ->
            if(error != null){
                return@addSnapshotListener
            }
            val depositList = mutableListOf<DepositModel>()
            value!!.documents.forEach {
                val deposit = it.toObject(DepositModel::class.java)
                if (deposit != null) {
                    depositList.add(deposit)
                }
            }
            mutableLiveData.value = depositList.asReversed()
        }
        return mutableLiveData
    }
}
