/*
 * Robolectric tests of who may pass the sign-in gate. A signed-out user is sent to login from both
 * home and the menu, with no back stack entry to return through. A user who is signed in but has
 * no profile is sent to the information form. answerLogout signs in a registered user, opens the
 * logout dialog from the menu and presses one button; the two logout tests then check the stored
 * online flag and timestamp, the signed-in user and the destination for each answer.
 */
package com.quavivel.shromikseba

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.quavivel.shromikseba.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthGateTest {
    @Test
    fun homeAndMenuSendSignedOutUserToLoginAndHomeSendsUserWithoutProfileToTheForm() {
        // Starts from no signed-in user.
        FirebaseAuth.getInstance().signOut()
        val activity = launch()
        assertEquals(R.id.loginFragment, activity.destination())
        activity.click(R.id.menuFragment)
        assertEquals(R.id.loginFragment, activity.destination())
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        // Login has no entry behind it, so pressing back cannot return to the screen that was
        // refused.
        assertNull(nav.previousBackStackEntry)

        // signIn, unlike signInRegistered, leaves the user without a profile, so the next launch
        // opens the information form.
        signIn("+8801714000001")
        assertEquals(R.id.informationUploadFragment, launch().destination())
    }

    /** A registered user opens the menu, taps the logout card and answers the dialog. */
    private fun answerLogout(phone: String, button: Int): Pair<MainActivity, String> {
        // The uid comes from the registered profile, so callers can read that user's document
        // back.
        val uid = signInRegistered(phone).userId!!
        val activity = launch()
        activity.click(R.id.menuFragment)
        activity.click(R.id.card_logout)
        (lastDialog() as AlertDialog).getButton(button).performClick()
        // Lets the work started by the dialog answer run before the caller checks the results.
        idle()
        return activity to uid
    }

    @Test
    fun logoutMarksUserOfflineSignsOutAndShowsLogin() {
        // Taken before logout as a lower bound for the stored lastUsageTimestamp.
        val before = System.currentTimeMillis()
        val (activity, uid) = answerLogout("+8801714000002", DialogInterface.BUTTON_POSITIVE)
        val user = document("Users", uid).toObject(User::class.java)!!
        assertFalse(user.online)
        // The logout write must stamp a time no earlier than the test's start.
        assertTrue(user.lastUsageTimestamp!! >= before)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(R.id.loginFragment, activity.destination())
    }

    @Test
    fun declinedLogoutKeepsUserSignedIn() {
        // The negative button leaves the user signed in, online and on the menu.
        val (activity, uid) = answerLogout("+8801714000003", DialogInterface.BUTTON_NEGATIVE)
        assertEquals(uid, FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(document("Users", uid).toObject(User::class.java)!!.online)
        assertEquals(R.id.menuFragment, activity.destination())
    }
}
