// Stand-in for Firebase Auth phone sign-in: "sends" a fresh code to the log and signs in only with that code.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

private val random = SecureRandom()

private fun randomId(length: Int) =
    (1..length).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(62)] }.joinToString("")

class FirebaseUserMetadata internal constructor(val creationTimestamp: Long, val lastSignInTimestamp: Long)

class FirebaseUser internal constructor(val uid: String, metadata: FirebaseUserMetadata) {
    var metadata: FirebaseUserMetadata = metadata
        internal set
}

class AuthResult internal constructor(val user: FirebaseUser?)

class PhoneAuthCredential internal constructor(internal val verificationId: String, internal val smsCode: String)

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set
    private val usersByPhone = HashMap<String, FirebaseUser>()
    private val sentCodes = HashMap<String, Pair<String, String>>()

    internal fun sendCode(phoneNumber: String): String = synchronized(this) {
        val verificationId = randomId(32)
        val code = random.nextInt(1_000_000).toString().padStart(6, '0')
        sentCodes[verificationId] = phoneNumber to code
        Log.i(LOG_TAG, "Verification code for $phoneNumber: $code")
        verificationId
    }

    /**
     * This completes at once, unlike the real call, which finishes asynchronously. A bad code
     * fails here with a plain FirebaseException, not the FirebaseAuthInvalidCredentialsException
     * that the real library gives.
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> = synchronized(this) {
        val (phone, code) = sentCodes[credential.verificationId]
            ?: return Tasks.forException(FirebaseException("The verification ID used to create the phone auth credential is invalid."))
        if (code != credential.smsCode) {
            return Tasks.forException(FirebaseException("The sms verification code used to create the phone auth credential is invalid."))
        }
        sentCodes.remove(credential.verificationId)
        val now = System.currentTimeMillis()
        val user = usersByPhone[phone]
            ?.apply { metadata = FirebaseUserMetadata(metadata.creationTimestamp, now) }
            ?: FirebaseUser(randomId(28), FirebaseUserMetadata(now, now)).also { usersByPhone[phone] = it }
        currentUser = user
        Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private const val LOG_TAG = "PhoneAuthStandIn"
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String): Builder = apply { this.phoneNumber = phoneNumber }
        /**
         * setTimeout and setActivity store nothing, and build() does not ask for them. The real
         * builder keeps the auto-retrieval timeout and refuses to build options without one.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit): Builder = this
        fun setActivity(activity: Activity): Builder = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks): Builder =
            apply { this.callbacks = callbacks }

        fun build() = PhoneAuthOptions(
            auth,
            requireNotNull(phoneNumber) { "You must specify a phone number." },
            requireNotNull(callbacks) { "You must specify callbacks on your PhoneAuthOptions." }
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

class PhoneAuthProvider private constructor() {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val verificationId = options.auth.sendCode(options.phoneNumber)
            Handler(Looper.getMainLooper()).post { options.callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}
