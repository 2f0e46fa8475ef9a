/*
 * Builds the main menu screen, where each card opens another screen, a share sheet or a dialog.
 * Auth state from the shared LoginViewModel decides whether the user may stay here, and while
 * authenticated the current user's record must also exist, or the screen moves to login. The user
 * record loaded through UserViewModel controls whether the admin card is visible, fills in the
 * referral share text and sets the code passed to the my-refer screen. Both view models are
 * activity-scoped, so other fragments in the same activity see the same state. A contact request
 * goes through an input dialog, then a progress dialog, then a delayed call to sendContactRequest.
 */
package com.quavivel.shromikseba

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.FragmentMenuBinding
import com.quavivel.shromikseba.models.ContactModel
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.viewmodels.LoginViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class MenuFragment : Fragment() {

    /**
     * Scoped to the activity, so auth state and logout are shared with the login screen and other
     * fragments.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Assigned at the start of onCreateView, before any listener or observer touches it.
     */
    private lateinit var binding: FragmentMenuBinding


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMenuBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar!!.hide()

        // Bound to viewLifecycleOwner so it stops when the view is destroyed. Any state other than
        // AUTHENTICATED sends the user to login.
        loginViewModel.authStateLD.observe(viewLifecycleOwner){
            if (it==LoginViewModel.AuthState.AUTHENTICATED){
                val userID = userViewModel.currentUserId
                if (userID!=null){
                    // A new existence check runs on each AUTHENTICATED emission. A null user id
                    // skips the check entirely.
                    loginViewModel.userExists(userID).observe(viewLifecycleOwner){ exists->
                        if (!exists){
                            findNavController().navigate(R.id.action_menuFragment_to_loginFragment)
                        }
                    }
                }
            }else{
                findNavController().navigate(R.id.action_menuFragment_to_loginFragment)
            }
        }



        // Written by the user observer below and read when the my-refer card is clicked, so the
        // bundle carries whatever code the latest user emission set.
        var myRef = ""

        userViewModel.currentUserId?.let {
            // Each emission replaces the refer card's click listener, so the share text always
            // uses the newest user's code.
            userViewModel.getUser(it).observe(viewLifecycleOwner){ user: User ->
                myRef = user.myCode!!
                // Only the exact userType "admin" shows the admin card. Every other value,
                // including null, hides it.
                if (user.userType == "admin") binding.cardAdmin.visibility = View.VISIBLE
                else binding.cardAdmin.visibility = View.GONE
                binding.cardRefer.setOnClickListener {view ->
                    try {
                        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app
                        // that accepts shared text.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        val shareBodyText =
                                "বিনা মূল্যে রেজিস্ট্রেশন করুন আর সারাজীবন উপভোগ করুন সকল মেডিকেল টেস্টের উপর সর্বোচ্চ ৫০% ও সর্বনিম্ন ২৫% ডিসকাউন্ট ।\n\n" +
                                        "ডিসকাউন্ট পেতে ${user.myCode} এই রেফার কোডটি ব্যবহার করুণ।\n\n" +
                                        "ফ্রী অ্যাপ ডাউনলোড করুন,\n" + "https://play.google.com/store/apps/details?id=com.google.android.datatransport.runtime "

                        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name))
                        intent.putExtra("android.intent.extra.TEXT", shareBodyText)
                        startActivity(Intent.createChooser(intent, "choose one"))
                    } catch (e : Exception){

                    }
                }
            }
        }

        binding.cardProfile.setOnClickListener {
            findNavController().navigate(R.id.action_menuFragment_to_profileFragment)
        }

        binding.cardContact.setOnClickListener {
            val builder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            val dialogLayout = inflater.inflate(R.layout.contact_dialog, null)
            builder.setView(dialogLayout)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val question = dialogLayout.findViewById<TextInputEditText>(R.id.et_question)
            val btnOk = dialogLayout.findViewById<MaterialButton>(R.id.btn_ok)
            val btnCancel = dialogLayout.findViewById<MaterialButton>(R.id.btn_cancel)

            btnOk.setOnClickListener {
                // The trim predicate strips every char at or below a space, control chars
                // included, so input made only of whitespace counts as empty.
                val questionString = "${question.text}".trim { it <= ' ' }
                if (questionString.isEmpty()) Toast.makeText(requireActivity(), "আপনার জিজ্ঞাসা লিখুন", Toast.LENGTH_SHORT).show()
                else {
                    val progressDialog = ProgressDialog(requireActivity())
                    progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.show()
                    // Looked up after show(), because the progress dialog's views are created when
                    // it is shown.
                    val progressBar = progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                        progressBar!!.indeterminateDrawable.setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN)
                    // contactTime is the wall-clock time of the submit tap, not the time the
                    // request is sent.
                    val contact = ContactModel(userId = userViewModel.currentUserId, contactDes = questionString, contactTime = System.currentTimeMillis())
                    // The request starts 1000 ms after the tap, posted to the current thread's
                    // looper, while the progress dialog is already visible.
                    Handler().postDelayed({
                      userViewModel.sendContactRequest(contact){
                          // Only the exact string "Success" closes both dialogs. Any other result
                          // closes just the progress dialog, so the question stays in the input
                          // dialog for another try.
                          if (it=="Success"){
                              progressDialog.dismiss()
                              dialog.dismiss()
                              Toast.makeText(requireActivity(), "আপনার জিজ্ঞাসা সাবমিট হয়েছে। আপনার সাথে দ্রুত যোগাযোগ করা হবে", Toast.LENGTH_SHORT).show()
                          }else {
                              progressDialog.dismiss()
                              Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                          }
                      }
                    }, 1000)
                }
            }


            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }

        binding.cardAbout.setOnClickListener {
            findNavController().navigate(R.id.action_menuFragment_to_aboutFragment)
        }

        binding.cardMyRefer.setOnClickListener {
            // The destination reads the code under the key "ref".
            val bundle = bundleOf("ref" to myRef)
            findNavController().navigate(R.id.action_menuFragment_to_myReferFragment, bundle)
        }

        binding.cardNotice.setOnClickListener {
            findNavController().navigate(R.id.action_menuFragment_to_noticeFragment)
        }

        binding.cardTarget.setOnClickListener {
            findNavController().navigate(R.id.action_menuFragment_to_targetFragment)
        }

        binding.cardHospital.setOnClickListener {
            findNavController().navigate(R.id.action_menuFragment_to_hospitalListFragment)
        }

        // The listener is always set, but it can only be reached when the admin card is visible.
        binding.cardAdmin.setOnClickListener {
            findNavController().navigate(R.id.action_menuFragment_to_adminFragment)
       }
        binding.cardSebaHistory.setOnClickListener {
            findNavController().navigate(R.id.action_menuFragment_to_sebaListFragment)
        }
        binding.cardLogout.setOnClickListener {
            val alert = android.app.AlertDialog.Builder(requireActivity())
            alert.setTitle("লগআউট অ্যালার্ট!")
            alert.setMessage("আপনি কি সত্যি লগআউট করতে চান?")
            // The alert cannot be dismissed by back or an outside tap, so the user must choose yes
            // or no.
            alert.setCancelable(false)
            alert.setPositiveButton("হ্যাঁ") { _, _ ->
                Toast.makeText(requireActivity(), "লগআউট হয়েছে", Toast.LENGTH_SHORT).show()
                // Nothing navigates here. Leaving the menu depends on the auth-state observer
                // above reacting to the change.
                loginViewModel.logout()
            }
            alert.setNegativeButton("না") { _, _ -> }
            alert.show()
        }

        return binding.root
    }
}
