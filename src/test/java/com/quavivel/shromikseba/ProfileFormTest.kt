/*
 * Robolectric tests for the profile form that a newly signed-in user reaches from the home gate.
 * Each test opens the form through openForm, fills it with fill and presses register. It then
 * checks the navigation destination, the toasts, the field errors and the Users and Nomini
 * documents. The second test reuses one open form for a chain of refused submissions, so its steps
 * only hold in the order written.
 */
package com.quavivel.shromikseba

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.quavivel.shromikseba.models.Nomini
import com.quavivel.shromikseba.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFormTest {
    /** A new user signs in and the home gate opens the profile form. */
    private fun openForm(phone: String): Pair<MainActivity, String> {
        val uid = signIn(phone)
        val activity = launch()
        // Checking the destination here makes every test stop early if a fresh sign-in does not
        // land on the information upload form.
        assertEquals(R.id.informationUploadFragment, activity.destination())
        return activity to uid
    }

    /**
     * Photo permissions are granted before the image card is tapped and the crop is answered. The
     * code parameter defaults to an empty string, so a call without it leaves the referral box
     * blank and registers without a referrer.
     */
    private fun MainActivity.fill(nid: String, code: String = "") {
        grantPhotoPermissions()
        click(R.id.card_img)
        answerCrop()
        type(R.id.et_name, "Rahim")
        type(R.id.et_nid, nid)
        type(R.id.et_phone, "01713000000")
        type(R.id.et_address, "Dhaka")
        type(R.id.et_profession, "Driver")
        type(R.id.et_code, code)
        idle()
    }

    @Test
    fun completeProfileIsStoredWithNomineeAndGoesHome() {
        // This referrer's myCode is the code typed below, and the stored user is later expected to
        // carry that code as its referral code.
        put("Users", "referrer", User(userId = "referrer", myCode = "7654321", userCreationTimeStamp = 1L, userNID = "R1"))
        val (activity, uid) = openForm("+8801713000001")
        activity.fill("NID-1", "7654321")
        activity.click(R.id.btn_register)

        assertEquals(R.id.homeFragment, activity.destination())
        val user = document("Users", uid).toObject(User::class.java)!!
        val created = FirebaseAuth.getInstance().currentUser!!.metadata.creationTimestamp
        // The expected user is built by position. The creation time comes from the auth metadata.
        // The last sign-in time and the url are copied from the stored user because the test
        // cannot predict them. The value after the NID is the creation time as text with its first
        // five characters dropped: 1700000000123 gives 00000123.
        assertEquals(User(uid, "Rahim", "N/A", "01713000000", "Driver", created, user.userLastSignInTimeStamp, true, null,
            "Dhaka", "user", 0.0, "NID-1", created.toString().substring(5), "7654321", user.url, null), user)
        assertTrue(user.url!!.isNotEmpty())
        // A Nomini document must exist under the new uid and point back at it.
        assertEquals(uid, document("Nomini", uid).toObject(Nomini::class.java)!!.userId)
    }

    @Test
    fun unknownReferralCodeUsedNidAndMissingFieldsAreRefusedAndAFreeNidThenRegisters() {
        // Another user already holds USED-NID and code 1111111, for the duplicate-NID step and the
        // one-digit-off code step below.
        put("Users", "other", User(userId = "other", myCode = "1111111", userCreationTimeStamp = 1L, userNID = "USED-NID"))
        val (activity, uid) = openForm("+8801713000002")
        // Clearing the phone box leaves every required field empty and no photo chosen, so one
        // register click must show the toast and all five layout errors together.
        activity.type(R.id.et_phone, "")
        activity.click(R.id.btn_register)
        assertEquals("*ইউজারের ছবি সিলেক্ট করুন", lastToast())
        for ((layout, error) in listOf(R.id.editTextNameLayout to "*নাম প্রয়োজন", R.id.editTextNIDLayout to "*জাতীয় পরিচয়পত্র প্রয়োজন",
                R.id.editTextPhoneLayout to "*মোবাইল নাম্বার প্রয়োজন", R.id.editTextAddressLayout to "*ঠিকানা প্রয়োজন",
                R.id.editTextProfessionLayout to "*পেশা প্রয়োজন"))
            assertEquals(error, activity.findViewById<TextInputLayout>(layout).error)

        // 9999999 matches no user's myCode and is refused with a toast, before any NID check is
        // reached.
        activity.fill("NID-2", "9999999")
        activity.click(R.id.btn_register)
        assertEquals("আপনার রেফার কোডটি সঠিক নয়", lastToast())

        // No code is given this time, so only the NID can refuse it. The refused try must leave no
        // Users document for this uid and keep the form open.
        activity.fill("USED-NID")
        activity.click(R.id.btn_register)
        assertEquals("আপনার জাতীয়পরিচয়পত্র পূর্বে ব্যবহৃত হয়েছে", lastToast())
        assertFalse(documents("Users").any { it.id == uid })
        assertEquals(R.id.informationUploadFragment, activity.destination())

        // 1111111 would match the other user, but it is overwritten with 1111112 before submit,
        // and that near miss must still be refused.
        activity.fill("NID-2", "1111111")
        activity.type(R.id.et_code, "1111112")
        idle()
        activity.click(R.id.btn_register)
        assertEquals("আপনার রেফার কোডটি সঠিক নয়", lastToast())

        activity.fill("NID-3")
        // Back is pressed right after the click, without idling, so the registration is still
        // pending when the form is left. The final read shows the save still finishes.
        activity.findViewById<View>(R.id.btn_register).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("NID-3", document("Users", uid).toObject(User::class.java)!!.userNID)
    }
}
