/*
 * Collects a worker's profile (photo, name, address, NID, phone, profession, optional email and
 * referral code) and registers it through the shared LoginViewModel. Text watchers on the referral
 * and NID fields start lookups as the user types and save the latest answers in local flags. The
 * register button later reads those flags. A tap on the photo card checks camera and storage
 * permissions, then opens a cropper whose result fills the shared bitmap field. On submit, a valid
 * form uploads the bitmap first, then builds a User and an empty Nomini and passes both to
 * addInfo, and navigates home only when addInfo reports "Success".
 */
package com.quavivel.shromikseba

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.FragmentInformationUploadBinding
import com.quavivel.shromikseba.models.Nomini
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.viewmodels.LoginViewModel
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

/**
 * Holds the view binding and the chosen photo across callbacks; the registration chain waits on
 * the image upload before sending the profile.
 */
class InformationUploadFragment : Fragment(){


    /**
     * Assigned in onCreateView and read later by the click handlers and the crop result callback,
     * so those must only run after the view exists.
     */
    private lateinit var binding: FragmentInformationUploadBinding

    /**
     * Scoped to the host activity, so this fragment shares the same LoginViewModel instance with
     * other fragments in that activity.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * Only the crop result sets this; while it stays null the register button shows the "select a
     * photo" toast instead of submitting.
     */
    private var bitmap: Bitmap? = null

    /**
     * Builds the view, pre-fills the phone, and wires the two lookup watchers, the photo picker
     * and the register handler; it returns the binding root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInformationUploadBinding.inflate(inflater, container, false)

        // Puts a leading zero before the "phone" argument, so an argument of "123" shows as
        // "0123".
        binding.etPhone.setText("0" + arguments?.getString("phone"))

        // Set asynchronously by the lookup below, only by the lookup for the code now in the field.
        var referExists = false

        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {   }

            override fun afterTextChanged(s: Editable?) {

                // Each edit starts a new lookup and adds an observer tied to the view lifecycle; a
                // result for earlier text is ignored.
                val code = s.toString()
                loginViewModel.referExists(code).observe(viewLifecycleOwner){
                    // If the user typed "AB" and then "ABC", the answer for "AB" is dropped
                    // because the field now reads "ABC".
                    if (code == binding.etCode.text.toString()) referExists = it
                }

            }
        })

        // Like referExists, this only changes when the NID lookup reports back, and it stays false
        // until then.
        var nIdExists = false
        // Works like the referral watcher: each edit starts a lookup, and only the answer for the
        // text still in the field is kept.
        binding.etNid.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {   }

            override fun afterTextChanged(s: Editable?) {
                val nid = s.toString()
                loginViewModel.nIdExists(nid).observe(viewLifecycleOwner){
                    // A true result here later stops registration with the "NID already used"
                    // message.
                    if (nid == binding.etNid.text.toString()) nIdExists = it
                }
            }
        })


        // Opens the cropper only when all three permissions are held; otherwise it asks for them,
        // and the user has to tap again after granting.
        binding.cardImg.setOnClickListener {
            if(checkPermission()){
               startCrop()
            }else{
                Toast.makeText(requireActivity(), "Allow all permissions", Toast.LENGTH_SHORT).show()
                requestPermission()
            }

        }

        // Reads every field when tapped, so the values sent are a snapshot taken at the moment of
        // the click.
        binding.btnRegister.setOnClickListener {

            val name = binding.etName.text.toString()
            var email = binding.etEmail.text.toString()
            val address = binding.etAddress.text.toString()
            val nid = binding.etNid.text.toString()
            val phone = binding.etPhone.text.toString()
            val referralCode = binding.etCode.text.toString()
            val profession = binding.etProfession.text.toString()

            // Photo, name, address, NID, phone and profession are required; email and referral
            // code may be empty.
            if(bitmap != null && name.isNotEmpty() && address.isNotEmpty() && nid.isNotEmpty()
                && phone.isNotEmpty() && profession.isNotEmpty()
            ){

                if(bitmap != null || name.isNotEmpty() || address.isNotEmpty() || nid.isNotEmpty()
                    || phone.isNotEmpty() || profession.isNotEmpty()
                ){
                    // A referral code is optional, but if given it must exist
                    if(referralCode.isNotEmpty()){

                        // This reads the flag as the last lookup left it; before any answer
                        // arrives it is false, and the code is rejected.
                        if(referExists){

                            binding.editTextNameLayout.isErrorEnabled = false
                            binding.editTextPhoneLayout.isErrorEnabled = false
                            binding.editTextAddressLayout.isErrorEnabled = false
                            binding.editTextNIDLayout.isErrorEnabled = false

                            // A blank email is sent as the literal "N/A" rather than an empty
                            // string.
                            if(email.isEmpty()){
                                email = "N/A"
                            }
                            // The dialog is shown before the NID check, so every branch below,
                            // including the NID rejection, has to dismiss it.
                            val loadingProgressDialog = ProgressDialog(requireActivity())
                            loadingProgressDialog.setMessage("প্রোফাইল আপডেট হচ্ছে...")
                            loadingProgressDialog.setCanceledOnTouchOutside(false)
                            loadingProgressDialog.show()
                            loadingProgressDialog.findViewById<ProgressBar>(android.R.id.progress)
                                .indeterminateDrawable.setColorFilter(Color.parseColor("#009877"),
                                    android.graphics.PorterDuff.Mode.SRC_IN)

                            // The image is only uploaded once the NID lookup has not reported the
                            // number as taken.
                            if(!nIdExists){

                                // The first condition already required bitmap to be non-null. The
                                // callback's url is compared with the literal "fail" to detect a
                                // failed upload.
                                loginViewModel.uploadImage(bitmap!!){ url ->

                                    if (url != "fail"){

                                        // The referral code goes in the third-from-last argument
                                        // and the uploaded image URL in the second-from-last.
                                        val userObj = User(null, name, email, phone, profession,
                                            null,null, false,null, address,
                                            null, null, nid, null, referralCode, url, null)

                                        // A default Nomini is sent with the user, so no nominee
                                        // data is collected here.
                                        val nominiObj = Nomini()

                                        // The isAdded check keeps requireActivity and
                                        // findNavController from being called after the fragment
                                        // has left its activity.
                                        loginViewModel.addInfo(userObj, nominiObj){ success ->
                                            if (!isAdded) return@addInfo
                                            // Only the exact string "Success" counts as success;
                                            // any other value shows the retry toast.
                                            if (success == "Success"){
                                                loadingProgressDialog.dismiss()
                                                Toast.makeText(requireActivity(), "প্রোফাইল আপডেট সম্পন্ন হয়েছে", Toast.LENGTH_SHORT).show()
                                                // This navigation action only runs after both the
                                                // image upload and addInfo have succeeded.
                                                findNavController().navigate(R.id.action_informationUploadFragment_to_homeFragment)
                                            } else{
                                                loadingProgressDialog.dismiss()
                                                Toast.makeText(requireActivity(), "প্রোফাইল আপডেট করা যায়নি। আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show()
                                            }
                                        }

                                    }else{
                                        // A failed upload also bails out if the fragment is gone,
                                        // before the dialog is dismissed.
                                        if (!isAdded) return@uploadImage
                                        loadingProgressDialog.dismiss()
                                        Toast.makeText(requireActivity(), "প্রোফাইল আপডেট করা যায়নি। আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show()
                                    }

                                }
                            }else{
                                loadingProgressDialog.dismiss()
                                Toast.makeText(requireActivity(), "আপনার জাতীয়পরিচয়পত্র পূর্বে ব্যবহৃত হয়েছে", Toast.LENGTH_SHORT).show()
                            }



                        }else{
                            Toast.makeText(requireActivity(), "আপনার রেফার কোডটি সঠিক নয়", Toast.LENGTH_SHORT).show()
                        }

                    }else{

                        // This path has no referral code, so the referral check is skipped.
                        // Otherwise it runs the same upload-then-addInfo sequence.
                        binding.editTextNameLayout.isErrorEnabled = false
                        binding.editTextPhoneLayout.isErrorEnabled = false
                        binding.editTextAddressLayout.isErrorEnabled = false
                        binding.editTextNIDLayout.isErrorEnabled = false

                        if(email.isEmpty()){
                            email = "N/A"
                        }
                        val loadingProgressDialog = ProgressDialog(requireActivity())
                        loadingProgressDialog.setMessage("প্রোফাইল আপডেট হচ্ছে...")
                        loadingProgressDialog.setCanceledOnTouchOutside(false)
                        loadingProgressDialog.show()
                        loadingProgressDialog.findViewById<ProgressBar>(android.R.id.progress)
                            .indeterminateDrawable.setColorFilter(Color.parseColor("#009877"),
                                android.graphics.PorterDuff.Mode.SRC_IN)

                        if(!nIdExists){

                            loginViewModel.uploadImage(bitmap!!){ url ->

                                if (url != "fail"){

                                    // This User differs from the referral branch only in passing
                                    // null for the referral code.
                                    val userObj = User(null, name, email, phone, profession,
                                        null,null, false,null, address,
                                        null, null, nid, null, null, url, null)

                                    val nominiObj = Nomini()

                                    loginViewModel.addInfo(userObj, nominiObj){ success ->
                                        if (!isAdded) return@addInfo
                                        if (success == "Success"){
                                            loadingProgressDialog.dismiss()
                                            Toast.makeText(requireActivity(), "প্রোফাইল আপডেট সম্পন্ন হয়েছে", Toast.LENGTH_SHORT).show()
                                            findNavController().navigate(R.id.action_informationUploadFragment_to_homeFragment)
                                        } else{
                                            loadingProgressDialog.dismiss()
                                            Toast.makeText(requireActivity(), "প্রোফাইল আপডেট করা যায়নি। আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show()
                                        }
                                    }

                                }else{
                                    if (!isAdded) return@uploadImage
                                    loadingProgressDialog.dismiss()
                                    Toast.makeText(requireActivity(), "প্রোফাইল আপডেট করা যায়নি। আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show()
                                }

                            }
                        }else{
                            loadingProgressDialog.dismiss()
                            Toast.makeText(requireActivity(), "আপনার জাতীয়পরিচয়পত্র পূর্বে ব্যবহৃত হয়েছে", Toast.LENGTH_SHORT).show()
                        }

                    }

                }

            }else{

                // Each required field is checked on its own, so all missing fields are flagged at
                // once, not just the first one.
                if(bitmap == null)
                    Toast.makeText(requireActivity(), "*ইউজারের ছবি সিলেক্ট করুন", Toast.LENGTH_SHORT).show()

                // The requestFocus calls run in order, so focus ends on the last empty field
                // checked; with name and address both empty, focus lands on address.
                if(name.isEmpty()){
                    binding.editTextNameLayout.error = "*নাম প্রয়োজন"
                    binding.etName.requestFocus()
                }else{
                    binding.editTextNameLayout.isErrorEnabled = false
                }

                if(nid.isEmpty()){
                    binding.editTextNIDLayout.error = "*জাতীয় পরিচয়পত্র প্রয়োজন"
                    binding.etNid.requestFocus()
                }else{
                    binding.editTextNIDLayout.isErrorEnabled = false
                }

                if(phone.isEmpty()){
                    binding.editTextPhoneLayout.error = "*মোবাইল নাম্বার প্রয়োজন"
                    binding.etPhone.requestFocus()
                }else{
                    binding.editTextPhoneLayout.isErrorEnabled = false
                }

                if(address.isEmpty()){
                    binding.editTextAddressLayout.error = "*ঠিকানা প্রয়োজন"
                    binding.etAddress.requestFocus()
                }else{
                    binding.editTextAddressLayout.isErrorEnabled = false
                }

                if(profession.isEmpty()){
                    binding.editTextProfessionLayout.error = "*পেশা প্রয়োজন"
                    binding.etProfession.requestFocus()
                }else{
                    binding.editTextProfessionLayout.isErrorEnabled = false
                }
            }



        }

        return binding.root
    }


    /**
     * Returns true only when storage read, storage write and camera are all granted; if any one is
     * missing, the user is sent to the permission request.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks through the activity with request code 100. Nothing in this fragment handles the
     * answer, so the cropper does not open by itself after a grant.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), 100
        )
    }


    /**
     * Opens the cropper with guidelines shown and PNG as the output format.
     */
    private fun startCrop() {

        cropImage.launch(
            options {
                guidelines = CropImageView.Guidelines.ON
                outputCompressFormat = Bitmap.CompressFormat.PNG
            }
        )

    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Use the returned uri.
            val uriContent = result.uriContent!!
            // The preview is set from the URI, and the bitmap sent for upload is decoded
            // separately from the same URI through the content resolver.
            binding.userImg.setImageURI(uriContent)

            // bitmap
            bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver,result.uriContent!!)

        } else if (result.error !is CropException.Cancellation) {
            // A failed crop gets the retry message; a cancelled one needs none.
            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
        }
    }

}
