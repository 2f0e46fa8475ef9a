package com.quavivel.shromikseba

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.quavivel.shromikseba.models.User
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.concurrent.Executor

// Shared steps for the job tests: start the app, act as a user, and read what the stand-ins hold.

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun launch(): MainActivity {
    // List diffs run on the calling thread, so that idle() also settles a re-submitted list.
    Class.forName("androidx.recyclerview.widget.AsyncDifferConfig\$Builder").getDeclaredField("sDiffExecutor")
        .run { isAccessible = true; set(null, Executor { it.run() }) }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    return activity
}

fun MainActivity.destination() =
    (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination?.id

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Every text shown in a view and below it, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Opens a card of the admin panel, from the menu, as the signed-in admin. */
fun openAdminCard(card: Int): MainActivity = launch().apply {
    click(R.id.menuFragment)
    click(R.id.card_admin)
    click(card)
}

/** Scrolls a list down to its end, so that rows are recycled for later items; returns the positions not laid out now. */
fun RecyclerView.recycleRows(): List<Int> {
    while (canScrollVertically(1)) { scrollBy(0, height / 2); idle() }
    return (0 until adapter!!.itemCount) - (0 until childCount).map { getChildAdapterPosition(getChildAt(it)) }.toSet()
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

fun lastDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Presses a button of the newest dialog: an AlertDialog's own button, or a view of its layout. */
fun pressInDialog(id: Int) {
    lastDialog().findViewById<View>(id).performClick()
    idle()
}

/** The code that the auth stand-in "sent" to this number, read from its log line. */
fun sentCode(phone: String): String =
    ShadowLog.getLogs().last { it.msg.startsWith("Verification code for $phone:") }.msg.takeLast(6)

/** Signs in as the login screens do, through the auth stand-in; returns the uid. */
fun signIn(phone: String): String {
    var verificationId: String? = null
    val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setPhoneNumber(phone)
        .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
            override fun onVerificationFailed(e: FirebaseException) {}
            override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                verificationId = id
            }
        }).build()
    PhoneAuthProvider.verifyPhoneNumber(options)
    idle()
    FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(verificationId!!, sentCode(phone)))
    idle()
    return FirebaseAuth.getInstance().currentUser!!.uid
}

/** Signs in and stores the Users document that the profile form would have written. */
fun signInRegistered(phone: String, userType: String = "user", balance: Double = 0.0, referralCode: String? = null): User {
    val uid = signIn(phone)
    val user = User(userId = uid, userName = "User $phone", emailAddress = "N/A", phone = "0$phone",
        profession = "Worker", userCreationTimeStamp = System.currentTimeMillis(), online = true,
        lastUsageTimestamp = System.currentTimeMillis(), userAddress = "Dhaka", userType = userType,
        balance = balance, userNID = "NID$phone", myCode = phone.takeLast(7), referralCode = referralCode)
    put("Users", uid, user)
    return user
}

fun db(): FirebaseFirestore = FirebaseFirestore.getInstance()

fun put(collection: String, id: String, value: Any) {
    db().collection(collection).document(id).set(value)
    idle()
}

/** The documents of a collection, in the stand-in's order, read as the app reads them. */
fun documents(collection: String): List<DocumentSnapshot> {
    var found: List<DocumentSnapshot> = emptyList()
    val registration = db().collection(collection).addSnapshotListener { value, _ -> found = value!!.documents }
    idle()
    registration.remove()
    return found
}

/** How many snapshot listeners the Firestore stand-in holds now. */
fun listenerCount(): Int =
    FirebaseFirestore::class.java.getDeclaredField("listeners").run { isAccessible = true; (get(db()) as List<*>).size }

fun document(collection: String, id: String): DocumentSnapshot = documents(collection).first { it.id == id }

fun grantPhotoPermissions() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Answers the cropper's launch with a cropped photo that the test made, served through the content resolver
 * (Robolectric's image decoder can't read a file descriptor).
 */
fun Activity.answerCrop() {
    val started = shadowOf(this).nextStartedActivityForResult
    val uri = Uri.fromFile(File(cacheDir, "crop${System.nanoTime()}.png"))
    val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(contentResolver).registerInputStreamSupplier(uri) { png.toByteArray().inputStream() }
    val result = CropImage.ActivityResult(null, uri, null, FloatArray(0), null, 0, null, 1)
    shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
    idle()
}
