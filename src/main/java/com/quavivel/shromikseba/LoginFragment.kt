/*
 * Collects a mobile number, starts Firebase phone-number verification for it, and passes the
 * resulting verification ID to the OTP screen. onCreateView creates a progress dialog and a
 * callbacks object that closes over it, then wires the login button. A tap stores the typed number
 * in phone, shows the dialog and calls verifyPhoneNumber with those callbacks, so the result
 * arrives later on them. Each callback dismisses the dialog. Only onCodeSent navigates, and it
 * reads phone, which the click handler always sets before verification starts.
 */
package com.quavivel.shromikseba

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.FragmentLoginBinding
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit

class LoginFragment : Fragment() {

    private lateinit var binding: FragmentLoginBinding
    lateinit var auth: FirebaseAuth
    /**
     * lateinit and set only by the button handler, so reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: String
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    /**
     * This and resendToken are assigned only in onCodeSent.
     */
    lateinit var storedVerificationId: String
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentLoginBinding.inflate(inflater, container, false)
        auth = FirebaseAuth.getInstance()
        (activity as AppCompatActivity).supportActionBar!!.show()
        // One dialog per created view, shared by the click handler and every callback so any
        // outcome can close it.
        val dialog = ProgressDialog(requireActivity())

        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Automatic verification only closes the dialog; no sign-in or navigation happens on
            // this path.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                dialog.dismiss()
            }

            override fun onVerificationFailed(e: FirebaseException) {
                dialog.dismiss()
                Log.d("SS", "onVerificationFailed  " + e)
                Toast.makeText(requireActivity(), "onVerificationFailed  "+e, Toast.LENGTH_SHORT).show()

            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                Log.d("SS", "onCodeSent: $verificationId")
                storedVerificationId = verificationId
                resendToken = token
                dialog.dismiss()
                // The destination gets the number as typed, without the prefix added for
                // verification.
                val args = bundleOf(
                    "storedVerificationId" to storedVerificationId,
                    "phone" to phone
                )


                findNavController().navigate(
                    R.id.action_loginFragment_to_otpVerificationFragment,
                    args
                )
            }
        }

        binding.btnLogin.setOnClickListener {
            //get the phone number from this field and use it in next step
            phone = binding.etMobile.text.toString()

            // Only an empty field is stopped here; the text is not trimmed, so whitespace-only
            // input still goes on to verification.
            if (phone.isEmpty()) {
                Toast.makeText(requireActivity(), "মোবাইল নাম্বার প্রদান করুন", Toast.LENGTH_SHORT).show()
            } else {
                dialog.setMessage("অনুগ্রহপূর্বক অপেক্ষা করুন...")
                // Touches outside the dialog cannot dismiss it while the request is pending.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // The progress bar is looked up only after show(), because the dialog's views do
                // not exist before it is shown.
                val bar = dialog.findViewById<ProgressBar>(android.R.id.progress)
                bar.indeterminateDrawable.setColorFilter(
                    Color.parseColor("#009877"), android.graphics.PorterDuff.Mode.SRC_IN
                );

                // The typed digits are prefixed, so "1712345678" is sent as "+8801712345678"; the
                // callbacks are bound to the activity and the request times out after 60 seconds.
                val options = PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber("+880$phone") // Phone number to verify
                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                    .setActivity(requireActivity()) // Activity (for callback binding)
                    .setCallbacks(callbacks) // OnVerificationStateChangedCallbacks
                    .build()
                PhoneAuthProvider.verifyPhoneNumber(options)
            }
        }

        return binding.root
    }



}
