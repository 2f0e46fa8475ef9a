package com.quavivel.shromikseba

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun newNumberSignsInWithTheSentCodeAndGoesToTheProfileForm() {
        val activity = launch()
        activity.type(R.id.et_mobile, "1712345678")
        activity.click(R.id.btn_login)
        assertEquals(R.id.otpVerificationFragment, activity.destination())
        activity.type(R.id.et_code, sentCode("+8801712345678"))
        activity.click(R.id.btn_verify)
        assertEquals(R.id.informationUploadFragment, activity.destination())
        assertEquals("01712345678", activity.findViewById<android.widget.EditText>(R.id.et_phone).text.toString())
        assertEquals("আপনার প্রোফাইল আপডেট করুন", lastToast())
    }
}
