/*
 * Gives screens the seba list, the payment methods and the deposit requests by forwarding every
 * call to a SebaRepository created with this ViewModel. Lists come back as the repository's
 * LiveData, and a deposit request reports back through the caller's callback.
 */
package com.quavivel.shromikseba.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.quavivel.shromikseba.models.DepositModel
import com.quavivel.shromikseba.models.PaymentMethodModel
import com.quavivel.shromikseba.models.SebaModel
import com.quavivel.shromikseba.repos.SebaRepository

class SebaViewModel:ViewModel() {
    val sebaRepository = SebaRepository()

    fun getList(): LiveData<List<SebaModel>> {
        return sebaRepository.getList()
    }

    fun requestDeposit(deposit: DepositModel, callback: (String) -> Unit) {
        sebaRepository.requestDeposit(deposit, callback)
    }

    fun getMethodList(): LiveData<List<PaymentMethodModel>> {
        return sebaRepository.getMethodList()
    }

    fun getListById(currentUserId: String): LiveData<List<DepositModel>> {
        return sebaRepository.getListById(currentUserId)
    }
}
