/*
 * Serves user profile, nominee, package, referral, commission, balance and contact operations to
 * the UI, and reports which Firebase user is signed in. Lookups by userId or refCode return the
 * repository's LiveData for observation. Updates and submissions pass their (String) -> Unit
 * callback through untouched, except updateUser, which takes none. The only stored state is the
 * repository reference.
 */
package com.quavivel.shromikseba.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.quavivel.shromikseba.models.CommissionModel
import com.quavivel.shromikseba.models.ContactModel
import com.quavivel.shromikseba.models.DepositModel
import com.quavivel.shromikseba.models.Nomini
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.repos.UserRepository
import com.google.firebase.auth.FirebaseAuth

/**
 * Apart from currentUserId, every method forwards unchanged to this ViewModel's own
 * UserRepository.
 */
class UserViewModel : ViewModel() {
    val userRepository = UserRepository()

    /**
     * Recomputed from FirebaseAuth on every read rather than cached, so it follows sign-in and
     * sign-out at once and is null when no user is signed in. Callers must handle null before
     * passing it to the methods that take a String.
     */
    val currentUserId: String?
        get() = FirebaseAuth.getInstance().currentUser?.uid
    /**
     * Has no callback and no return value, so the caller gets no signal from this method about
     * whether the write succeeded.
     */
    fun updateUser(user: User) {
        userRepository.updateUser(user)
    }

    fun getUser(userId: String): LiveData<User> {
        return userRepository.getUser(userId)
    }

    fun getNomini(userId: String): LiveData<Nomini> {
        return userRepository.getNomini(userId)
    }

    fun getPackage(userId: String): LiveData<DepositModel> {
        return userRepository.getPackage(userId)
    }

    fun userExists(userId: String): LiveData<Boolean> {
        return userRepository.userExists(userId)
    }

    fun getRefAllUser(refCode: String): LiveData<List<User>> {
        return userRepository.getRefAllUser(refCode)
    }

    fun getMyCommissionList(userId: String): LiveData<List<CommissionModel>> {
        return userRepository.getMyCommissionList(userId)
    }

    fun getRefUserId(refCode: String): LiveData<String> {
        return userRepository.getRefUserId(refCode)
    }

    fun getAllUser(): LiveData<List<User>> {
        return userRepository.getAllUser()
    }

    fun updateDailyEarn(userId: String, amount: Double, callback: (String) -> Unit) {
        userRepository.updateDailyEarn(userId, amount, callback)
    }

    fun updateBalance(userId: String, amount: Double, callback: (String) -> Unit) {
        userRepository.updateBalance(userId, amount, callback)
    }

    fun updatePostTime(userId: String, time: Long, callback: (String) -> Unit) {
        userRepository.updatePostTime(userId, time, callback)
    }

    fun sendContactRequest(contactModel: ContactModel, callback: (String) -> Unit) {
        userRepository.sendContactRequest(contactModel, callback)
    }

    fun addCommission(commissionModel: CommissionModel, callback: (String) -> Unit) {
        userRepository.addCommission(commissionModel, callback)
    }
}
