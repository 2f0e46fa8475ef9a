package com.quavivel.shromikseba

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.FragmentOtpVerificationBinding
import com.quavivel.shromikseba.viewmodels.LoginViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider

class OtpVerificationFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: FragmentOtpVerificationBinding


    /**
     * Scoped to the activity, so sign-in state is shared with other fragments in the same activity
     * and survives navigation away from here.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    private val userViewModel:UserViewModel by activityViewModels()

    private lateinit var auth: FirebaseAuth



    // Override the onCreateView method to inflate the layout for the fragment
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout using view binding
        binding = FragmentOtpVerificationBinding.inflate(inflater, container, false)

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()
       // One dialog per view, reused on every verify click.
       val dialog = ProgressDialog(requireActivity())

        // Retrieve storedVerificationId from arguments
        val storedVerificationId = arguments?.getString("storedVerificationId")

        // Set click listener for the button to trigger verification
        binding.btnVerify.setOnClickListener {
            // Get the verification code entered by the user and trim any leading/trailing spaces
            val verificationCode = binding.etCode.text?.trim().toString()

            // Check if the verification code is not empty
            if(verificationCode.isNotEmpty()) {
                // Create a credential using the provided verification ID and code
                val credential = PhoneAuthProvider.getCredential(storedVerificationId.toString(), verificationCode)

                // Customize and show the progress dialog
                dialog.setMessage("অনুগ্রহপূর্বক অপেক্ষা করুন...")
                // Stops outside taps from closing the dialog while sign-in runs. The back key can
                // still cancel it.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // Look the bar up only after show(), because the dialog builds its views then.
                val progressBar = dialog.findViewById<ProgressBar>(android.R.id.progress)
                progressBar.indeterminateDrawable.setColorFilter(
                    Color.parseColor("#009877"),
                    PorterDuff.Mode.SRC_IN
                )

                // Sign in the user with the provided credential
                loginViewModel.signInWithPhoneAuthCredential(credential, requireActivity()) { userId ->
                     // Check if the sign-in was successful
                        if(userId != "Fail") {
                            // Check if the user already exists in the system

                            // If the user exists, navigate to the home screen
                            // Observe the LiveData for changes in user existence
                            val userExistsLD = loginViewModel.userExists(userId)
                            // Tied to viewLifecycleOwner, so updates stop once this view is
                            // destroyed. Each emission runs the navigation branch again.
                            userExistsLD.observe(viewLifecycleOwner) {isUserExists->
                                // Check if the user exists
                                if (isUserExists) {
                                    // Navigate to the home screen
                                    dialog.dismiss()
                                    findNavController().navigate(R.id.action_otpVerificationFragment_to_homeFragment)
                                } else {
                                    // Navigate to the profile upload screen
                                    dialog.dismiss()
                                    // Passes on the "phone" argument this fragment received. It
                                    // becomes null in the bundle when that argument is missing.
                                    val bundle = bundleOf("phone" to arguments?.getString("phone"))
                                    findNavController().navigate(
                                        R.id.action_otpVerificationFragment_to_informationUploadFragment, bundle
                                    )
                                    // Show a Toast message asking the user to update the profile
                                    Toast.makeText(requireActivity(), "আপনার প্রোফাইল আপডেট করুন", Toast.LENGTH_SHORT)
                                        .show()
                                }

                            }

                        }else{

                        // Dismiss first so the toast is not left behind a blocking dialog.
                        // The failed sign-in has just stored its message in errMsgLD, so it is read
                        // once here.
                        dialog.dismiss()
                        // Show a Toast message with the sign-in error
                        Toast.makeText(requireActivity(), loginViewModel.errMsgLD.value, Toast.LENGTH_SHORT).show()



                    }



                }
            }else{
                // Show a Toast message indicating the need to enter a valid code
                Toast.makeText(requireActivity(), "সঠিক কোড দিন", Toast.LENGTH_SHORT).show()
            }
        }
        // Return the root view of the inflated layout
        return binding.root
    }


}
