/*
 * Drives phone sign-in end to end under Robolectric. Each test launches MainActivity, types a
 * number on the login screen, reads the six-digit code that FirebaseAuth writes to the log, and
 * checks which navigation destination follows. A new number reaches the profile form, and a number
 * with a stored Users document reaches home. Empty, missing or wrong input leaves the user where
 * they were. FirebaseAuth is one shared instance for the whole run, so each test signs out before
 * launching; otherwise a user signed in by an earlier test would still be current.
 */
package com.quavivel.shromikseba

import android.widget.EditText
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The number is typed without a country prefix, but the code is read from the log line for
     * "+880" plus the digits. The login screen must therefore add "+880": 1712345678 becomes
     * +8801712345678.
     */
    private fun MainActivity.openCodeScreen(number: String) {
        type(R.id.et_mobile, number)
        click(R.id.btn_login)
    }

    @Test
    fun newNumberSignsInWithTheSentCodeAndGoesToTheProfileForm() {
        FirebaseAuth.getInstance().signOut()
        val activity = launch()
        activity.openCodeScreen("1712345678")
        assertEquals(R.id.otpVerificationFragment, activity.destination())
        // This reads the arguments of the fragment now shown inside the NavHostFragment, to check
        // what the login screen handed to the code screen.
        val args = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireArguments()
        assertEquals("1712345678", args.getString("phone"))
        assertNotNull(args.getString("storedVerificationId"))
        activity.type(R.id.et_code, sentCode("+8801712345678"))
        activity.click(R.id.btn_verify)
        assertEquals(R.id.informationUploadFragment, activity.destination())
        // The profile form shows the number as "0" plus the typed digits, here 01712345678, not in
        // its +880 form.
        assertEquals("01712345678", activity.findViewById<EditText>(R.id.et_phone).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.user_img).drawable)
        assertEquals("আপনার প্রোফাইল আপডেট করুন", lastToast())
    }

    @Test
    fun registeredUserGoesHomeWithTheSentCodeAndBackLeavesTheApp() {
        // signInRegistered creates the auth user and stores its Users document. FirebaseAuth keeps
        // that user under the number after signOut, so the sign-in through the screens gets the
        // same uid, which is checked below.
        val user = signInRegistered("+8801712000001")
        FirebaseAuth.getInstance().signOut()
        val activity = launch()
        activity.openCodeScreen("1712000001")
        activity.type(R.id.et_code, sentCode("+8801712000001"))
        activity.click(R.id.btn_verify)
        assertEquals(R.id.homeFragment, activity.destination())
        assertEquals(user.userId, FirebaseAuth.getInstance().currentUser?.uid)
        // Back from home finishes the activity instead of returning to the login or code screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyNumberEmptyCodeAndWrongCodeAreRefused() {
        FirebaseAuth.getInstance().signOut()
        val activity = launch()
        activity.openCodeScreen("")
        assertEquals("মোবাইল নাম্বার প্রদান করুন", lastToast())
        assertEquals(R.id.loginFragment, activity.destination())
        assertTrue(ShadowLog.getLogs().none { it.msg.startsWith("Verification code for") })

        activity.openCodeScreen("1712000002")
        activity.click(R.id.btn_verify)
        assertEquals("সঠিক কোড দিন", lastToast())

        // This picks a code that is sure to differ from the one sent: if 000000 was sent, 111111
        // is typed, otherwise 000000.
        val wrong = if (sentCode("+8801712000002") == "000000") "111111" else "000000"
        activity.type(R.id.et_code, wrong)
        activity.click(R.id.btn_verify)
        // The toast shows the exception message from signInWithCredential unchanged, while no user
        // is signed in and the code screen stays open.
        assertEquals("The sms verification code used to create the phone auth credential is invalid.", lastToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(R.id.otpVerificationFragment, activity.destination())
    }
}
