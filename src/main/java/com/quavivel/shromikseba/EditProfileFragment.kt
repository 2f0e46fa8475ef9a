/*
 * Shows the signed-in user's profile in an edit form, lets the user crop a new photo, and saves
 * the edited email, address and profession. The observer in onCreateView fills the form and sets
 * userUrl, and the crop launcher sets bitmap. The save handler reads both fields to decide whether
 * a photo is present and whether it must be uploaded. When bitmap is set,
 * loginViewModel.uploadImage runs first and its returned URL goes into the User passed to
 * updateUserInfo. Otherwise the stored URL is reused, and the fragment pops itself off the back
 * stack only when the update reports "Success".
 */
package com.quavivel.shromikseba

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.quavivel.shromikseba.databinding.FragmentEditProfileBinding
import com.quavivel.shromikseba.models.Nomini
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.viewmodels.LoginViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

class EditProfileFragment : Fragment() {
    private lateinit var binding: FragmentEditProfileBinding
    /**
     * Cropped photo waiting to be uploaded; non-null means the save handler uploads it before
     * updating the profile.
     */
    private var bitmap : Bitmap? = null
    /**
     * Image URL of the stored profile, reused on save when no new photo was cropped.
     */
    private var userUrl : String? = null
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. On success the result URI both previews the image and
     * is decoded into bitmap.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            binding.userImg.setImageURI(result.uriContent!!)
            // Only this decoded Bitmap, not the preview, makes the save handler upload a new
            // photo.
            bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, result.uriContent!!)
        } else if (result.error !is CropException.Cancellation) {
            // A failed crop gets the retry message; a cancelled one needs none.
            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // With no current user id nothing is loaded, so userUrl stays null and saving demands a
        // cropped photo.
        val id = userViewModel.currentUserId
        if (id != null) {
            // Tied to viewLifecycleOwner so updates stop when the view is destroyed; each emission
            // rewrites every field, replacing text the user has typed.
            userViewModel.getUser(id).observe(viewLifecycleOwner){
                Glide.with(requireActivity())
                    .load(it.url)
                    .placeholder(R.drawable.logo)
                    .into(binding.userImg)
                (activity as AppCompatActivity).supportActionBar?.title = it.userName
                binding.etName.setText(it?.userName)
                binding.etEmail.setText(it?.emailAddress)
                binding.etNid.setText(it?.userNID)
                binding.etPhone.setText(it?.phone)
                binding.etAddress.setText(it?.userAddress)
                binding.etProfession.setText(it?.profession)
                binding.etCode.setText(it?.referralCode)
                // Name, NID, phone and referral code are display-only; the save handler reads back
                // only email, address and profession.
                binding.etName.isEnabled = false
                binding.etNid.isEnabled = false
                binding.etPhone.isEnabled = false
                binding.etCode.isEnabled = false
                // userUrl comes only from the stored profile; without one, the check below asks
                // for a cropped image instead.
                userUrl = it.url
            }
        }
        binding.cardImg.setOnClickListener {
            // If any of the three permissions is missing, all three are requested and the crop is
            // not started, so the user taps the card again once they are granted.
            if(checkPermission()){
                startCrop()
            }
            else{
                Toast.makeText(requireActivity(),"Allow all permissions", Toast.LENGTH_SHORT).show()
                requestPermission()
            }
        }
        binding.btnRegister.setOnClickListener {
            val email = binding.etEmail.text.toString()
            val address = binding.etAddress.text.toString()
            val profession= binding.etProfession.text.toString()
            // A photo is required only when neither a stored URL nor a cropped bitmap exists.
            // Example: userUrl null, bitmap null, address "Dhaka", profession "" shows the photo
            // toast and the profession error, and clears the address error.
            if ((userUrl == null && bitmap == null) || address.isEmpty() || profession.isEmpty()) {
                if (userUrl == null && bitmap == null) {
                    Toast.makeText(
                        requireActivity(),
                        "*ইউজারের ছবি সিলেক্ট করুন",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                if (address.isEmpty()) {
                    // When address and profession are both empty, both errors show, but focus ends
                    // on profession because it is requested last.
                    binding.editTextAddressLayout.error = "*ঠিকানা প্রয়োজন"
                    binding.etAddress.requestFocus()
                } else {
                    binding.editTextAddressLayout.isErrorEnabled = false
                }
                if (profession.isEmpty()) {
                    binding.editTextProfessionLayout.error = "*পেশা প্রয়োজন"
                    binding.etProfession.requestFocus()
                } else {
                    binding.editTextProfessionLayout.isErrorEnabled = false
                }
            }
            else{
                // Errors are cleared on every layout, including those of the disabled fields.
                binding.editTextNameLayout.isErrorEnabled = false
                binding.editTextPhoneLayout.isErrorEnabled = false
                binding.editTextAddressLayout.isErrorEnabled = false
                binding.editTextNIDLayout.isErrorEnabled = false
                binding.editTextProfessionLayout.isErrorEnabled = false
                val emailToSave = email.ifEmpty {
                    "N/A"
                }
                // Touching outside cannot dismiss the dialog, so the only dismissals are in the
                // callbacks below.
                val progressDialog = ProgressDialog(requireActivity())
                progressDialog.setMessage("প্রোফাইল আপডেট হচ্ছে...")
                progressDialog.setCanceledOnTouchOutside(false)
                progressDialog.show()
                // Looked up after show(), when the dialog's views exist, to tint the spinner.
                val progressBar = progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                progressBar
                    .indeterminateDrawable
                    .setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN);
                if (bitmap != null) {
                    // The upload must finish first because its result URL is stored in the User.
                    // The string "fail" marks a failed upload and aborts the profile update.
                    loginViewModel.uploadImage(bitmap!!) { urlImage ->
                        if (urlImage != "fail") {
                            // Only these four fields are given; every other User parameter takes
                            // its default.
                            val user = User(
                                emailAddress = emailToSave, profession = profession,
                                userAddress = address, url = urlImage
                            )
                            val nomini = Nomini()
                            // Returns early if the fragment is no longer added, since
                            // requireActivity and findNavController would throw then; the dialog
                            // is then left undismissed.
                            loginViewModel.updateUserInfo(user, nomini) { value ->
                                if (!isAdded) return@updateUserInfo
                                // Only the exact string "Success" counts; any other value is shown
                                // as a failure and keeps the user on the form.
                                if (value == "Success") {
                                    progressDialog.dismiss()
                                    Toast.makeText(
                                        requireActivity(),
                                        "প্রোফাইল আপডেট সম্পন্ন হয়েছে",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Leaves the edit screen only after a confirmed update.
                                    findNavController().popBackStack()
                                } else {
                                    progressDialog.dismiss()
                                    Toast.makeText(
                                        requireActivity(),
                                        "প্রোফাইল আপডেট করা যায়নি। আবার চেষ্টা করুন।",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            // Same detachment guard as the update callback, applied to a failed
                            // upload.
                            if (!isAdded) return@uploadImage
                            progressDialog.dismiss()
                            Toast.makeText(
                                requireActivity(),
                                "প্রোফাইল আপডেট করা যায়নি। আবার চেষ্টা করুন।",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // No new photo, so the stored profile URL is saved again unchanged.
                    val user = User(
                        emailAddress = emailToSave, profession = profession,
                        userAddress = address, url = userUrl
                    )
                    val nomini = Nomini()
                    loginViewModel.updateUserInfo(user, nomini) { value ->
                        if (!isAdded) return@updateUserInfo
                        if (value == "Success") {
                            progressDialog.dismiss()
                            Toast.makeText(
                                requireActivity(),
                                "প্রোফাইল আপডেট সম্পন্ন হয়েছে",
                                Toast.LENGTH_SHORT
                            ).show()
                            findNavController().popBackStack()
                        } else {
                            progressDialog.dismiss()
                            Toast.makeText(
                                requireActivity(),
                                "প্রোফাইল আপডেট করা যায়নি। আবার চেষ্টা করুন।",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
        return binding.root
    }
    /**
     * Opens the cropper with guidelines shown and PNG output; the result arrives in the cropImage
     * callback.
     */
    private fun startCrop() {
        cropImage.launch(
            options {
                setGuidelines(CropImageView.Guidelines.ON)
                setOutputCompressFormat(Bitmap.CompressFormat.PNG)
            }
        )
    }
    /**
     * Returns true only when storage read, storage write and camera are all granted.
     */
    private fun checkPermission(): Boolean {
        val readExternalStorage = ContextCompat.checkSelfPermission(
            requireActivity(),
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writeExternalStorage = ContextCompat.checkSelfPermission(
            requireActivity(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            android.Manifest.permission.CAMERA
        )
        return (readExternalStorage == PackageManager.PERMISSION_GRANTED
                && writeExternalStorage == PackageManager.PERMISSION_GRANTED
                && cameraPermission == PackageManager.PERMISSION_GRANTED)
    }
    /**
     * Request code 100 is passed to the activity.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
            ),
            100
        )
    }
}
