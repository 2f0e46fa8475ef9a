/*
 * Lets a user build an ad from a cropped image, a link and optional text, then publishes it
 * through view models shared with the activity. The image button checks three runtime permissions
 * and either launches the cropper or asks for them. A successful crop fills both the preview and
 * the bitmap field. Submitting chains three asynchronous steps in a fixed order: upload the
 * bitmap, create the post with the returned URL, then store the same timestamp on the user. Each
 * step starts only from the previous step's success callback, and the screen navigates home only
 * when all three succeed.
 */
package com.quavivel.shromikseba

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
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
import com.quavivel.shromikseba.databinding.FragmentCreateAdsBinding
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.viewmodels.PostViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

class CreateAdsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so the crop callback, which writes the preview through it, relies
     * on the view having been created first.
     */
    private lateinit var binding: FragmentCreateAdsBinding
    private val postViewModel: PostViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Null until a crop succeeds; a later successful crop replaces it, and a cancelled crop keeps
     * the earlier image. Submit reads it to decide whether an upload can happen.
     */
    private var bitmap: Bitmap? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCreateAdsBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity).supportActionBar!!.show()


        // When any permission is missing, this tap only asks for permissions and shows a toast;
        // the user must tap again after granting them to open the cropper.
        binding.btnSelectImg.setOnClickListener {
            if (checkPermission()){
                startCrop()
            }
            else
            {
                Toast.makeText(requireActivity(), "অনুগ্রহ করে ছবির জন্য পারমিশন দিন", Toast.LENGTH_SHORT).show()
                requestPermission()
            }
        }

        binding.btnSubmit.setOnClickListener {
            val postText = binding.etPost.text.toString()
            val link = binding.etLink.text.toString()
            // Captured once at tap time, so the post's postTime and the user's stored post time
            // carry the same value.
            val time = System.currentTimeMillis()
            // Rejects only when image, link and text are all empty. For example, text alone passes
            // this check, shows the dialog, and is then turned away at the else branch below,
            // which requires both an image and a link.
            if (bitmap == null && link.isEmpty() && postText.isEmpty()) {
                Toast.makeText(requireActivity(), "ছবি এবং লিংক অ্যাড করুন",
                    Toast.LENGTH_SHORT).show()
            } else {
                // Outside touches cannot dismiss it. Each branch below that ends in a toast or in
                // navigation dismisses it first.
                val progressDialogue = ProgressDialog(requireActivity())
                progressDialogue.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                progressDialogue.setCanceledOnTouchOutside(false)
                progressDialogue.show()
                // The spinner is looked up only after show(), because the dialog builds its views
                // when it is shown.
                val progress =
                    progressDialogue.findViewById<ProgressBar>(android.R.id.progress)
                progress.indeterminateDrawable.setColorFilter(
                    Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN
                )
                if (bitmap != null && link.isNotEmpty()) {
                    // The callback treats the literal string "fail" as an upload failure; any
                    // other value is used as the image URL.
                    postViewModel.uploadImage(bitmap!!) { imageUrl ->
                        if (imageUrl != "fail"){
                            val currentUserId = userViewModel.currentUserId
                            // Ads are stored with a single-space name, type "ads", and approved
                            // at once.
                            val post = PostModel(
                                userId = currentUserId,
                                postTime = time,
                                postDes = postText,
                                postImageUrl = imageUrl,
                                name = " ",
                                postType = "ads",
                                adUrl = link,
                                approve = true
                            )
                            // Only the exact string "Success" counts as success; any other result
                            // dismisses the dialog and shows the error toast.
                            postViewModel.createPost(post) { result ->
                                if (result == "Success") {
                                    // The id is read again here, and a null id stops the chain
                                    // before the user record is touched.
                                    val currentUserId = userViewModel.currentUserId
                                    if (currentUserId != null) {
                                        // Uses the same time value as postTime so both records
                                        // agree.
                                        userViewModel.updatePostTime(currentUserId, time){ result ->
                                            if (!isAdded) return@updatePostTime
                                            if (result == "Success"){
                                                progressDialogue.dismiss()
                                                Toast.makeText(requireActivity(), "সফলভাবে পাবলিশ করা হয়েছে", Toast.LENGTH_SHORT)
                                                    .show()
                                                // Reached only after the upload, the post and the
                                                // user time update have all reported success.
                                                findNavController().navigate(R.id.action_createAdsFragment_to_homeFragment)
                                            } else {
                                                progressDialogue.dismiss()
                                                Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    } else {
                                        progressDialogue.dismiss()
                                        Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    progressDialogue.dismiss()
                                    Toast.makeText(
                                        requireActivity(),
                                        "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            progressDialogue.dismiss()
                            Toast.makeText(
                                requireActivity(),
                                "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                else{
                    progressDialogue.dismiss()
                    Toast.makeText(requireActivity(), "ছবি এবং লিংক অ্যাড করুন।", Toast.LENGTH_SHORT).show()
                }
            }
        }


        return binding.root
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val cropImage = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            // Use the returned uri.
            binding.postImg.setImageURI(result.uriContent!!)
            // Decodes the whole cropped image into memory; this bitmap is what submit uploads.
            bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, result.uriContent!!)
        } else if (result.error !is CropException.Cancellation) {
            // An error occurred; a cancelled crop needs no message.
            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Turns on crop guidelines and requests PNG output, so the returned URI points to a PNG file.
     */
    private fun startCrop(){
        cropImage.launch(
            options {
                guidelines = CropImageView.Guidelines.ON
                outputCompressFormat = Bitmap.CompressFormat.PNG
            }
        )
    }
    /**
     * Returns true only when all three permissions are granted; if any one is missing it returns
     * false.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
            WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
            CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for all three permissions in one request with request code 100; the result is not used
     * to start cropping automatically.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA), 100
        )
    }

}
