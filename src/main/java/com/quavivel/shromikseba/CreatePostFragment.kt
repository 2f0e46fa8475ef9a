/*
 * Lets a signed-in user compose a post from text, a cropped image and, for admins, a video id,
 * then stores it through the shared post view model. The user observer fills local state that the
 * submit listener reads. Submitting is allowed only 24 hours after the user's last post, unless
 * the user type is "admin". With an image, the upload runs first and its URL goes into the post.
 * The post is created next, and then the user's post time is updated. The fragment navigates home
 * only when both calls report "Success".
 */
package com.quavivel.shromikseba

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

import com.quavivel.shromikseba.databinding.FragmentCreatePostBinding
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.viewmodels.PostViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

class CreatePostFragment : Fragment() {

    private lateinit var binding: FragmentCreatePostBinding
    /**
     * Both view models come from activityViewModels, so this fragment shares their instances with
     * the host activity and other fragments in it.
     */
    private val postViewModel: PostViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Stays null until a crop succeeds. Whether it is null decides at submit time between the
     * upload-then-post path and the text-only path.
     */
    private var bitmap: Bitmap? = null


    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. The callback receives the crop activity's outcome.
     */
    private val cropImage = registerForActivityResult(CropImageContract()){ result ->
        if (result.isSuccessful){
            // The preview shows the cropped URI directly. The decoded bitmap below is the copy
            // that gets uploaded.
            binding.postImg.setImageURI(result.uriContent!!)
            val contentResolver = requireActivity().contentResolver
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, result.uriContent!!)
        } else if (result.error !is CropException.Cancellation) {
            // A failed crop is reported; a cancelled one needs no message.
            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here, so the listeners and the crop callback may use the binding only after
        // onCreateView has run.
        binding = FragmentCreatePostBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity?)!!.supportActionBar!!.show()

        // These locals are captured by both the observer and the submit listener. The observer
        // fills them in asynchronously, so a tap before the user data arrives does nothing.
        var lastTime: Long = 0
        var userType = ""
        var username = ""
        var userLoaded = false

        // If there is no current user id, no observer is attached, userLoaded stays false, and the
        // submit button does nothing.
        val userId: String? = userViewModel.currentUserId

        if (userId != null) {
            // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each
            // emission overwrites the captured locals.
            userViewModel.getUser(userId).observe(viewLifecycleOwner){user->
                userType = user.userType!!
                username = user.userName!!

                // Without a stored last post time, lastTime stays 0. The elapsed time then equals
                // the current epoch milliseconds, far above a day, so the user may post.
                if (user.lastPostTime != null){
                    lastTime = user.lastPostTime!!
                }
                userLoaded = true

                // check user type
                val isAdmin = (user.userType == "admin")

                // The video link field is shown only for the "admin" user type. For others it is
                // hidden, but its text is still read on submit.
                if (isAdmin){
                    binding.editTextLinkLayout.visibility = View.VISIBLE
                } else {
                    binding.editTextLinkLayout.visibility = View.GONE
                }
            }
        }


        binding.btnSelectImg.setOnClickListener {
            // All three permissions must be granted before the crop starts. If any one is missing,
            // all three are requested.
            if (!checkPermission()){
                Toast.makeText(requireActivity(), "অনুগ্রহ করে ছবির জন্য পারমিশন দিন", Toast.LENGTH_SHORT).show()
                requestPermission()
            } else {
                startCrop()
            }
        }


        binding.btnSubmit.setOnClickListener {
            // Guards against taps made before the observer has filled userType, username and
            // lastTime.
            if (!userLoaded) return@setOnClickListener
            val text = binding.etPost.text.toString()
            val videoId = binding.etVideoLink.text.toString()

            //get current time
            val currentTime = System.currentTimeMillis()
            // The limit of 86,400,000 ms is 24 hours. For example, a last post at 1,000,000 and a
            // current time of 86,000,000 give 85,000,000, which is 1,400,000 ms short. A non-admin
            // user then gets the waiting toast.
            val sinceLastPost = currentTime - lastTime


            // check eligibility for posting
            if (sinceLastPost >= 86_400_000 || userType == "admin"){
                // A post needs at least one of an image, text or a video id. If all three are
                // empty, the user is prompted and nothing is sent.
                if (bitmap == null && text.isEmpty() && videoId.isEmpty()){
                    Toast.makeText(requireActivity(), "আপনার মতামত লিখুন", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // The dialog cannot be closed by touching outside it. Each callback branch that
                // shows a toast dismisses the dialog first.
                val progressDialog = ProgressDialog(requireActivity())
                progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                progressDialog.setCanceledOnTouchOutside(false)
                progressDialog.show()

                // The spinner is looked up after show(), once the dialog's views exist, and tinted
                // green.
                val progressBar = progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                progressBar.indeterminateDrawable.setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN)

                if (bitmap != null){
                    // The callback gets either the uploaded image URL or the string "fail", which
                    // sends it to the error toast without creating a post.
                    postViewModel.uploadImage(bitmap!!){ imageUrl ->
                        if (imageUrl != "fail") {

                            // currentTime is both the post's time and, later, the user's last post
                            // time. The next 24-hour check therefore measures from this same
                            // moment.
                            val post = PostModel(
                                userViewModel.currentUserId,
                                null,
                                currentTime,
                                text,
                                imageUrl,
                                videoId,
                                username
                            )
                            // The user's post time is written only after the post itself reports
                            // "Success". Navigation happens only when that second update also
                            // reports "Success"; else the dialog closes with an error toast.
                            postViewModel.createPost(post) { st ->
                                if (st == "Success") {
                                    val id = userViewModel.currentUserId
                                    if (id != null) {
                                        // The isAdded check in this callback stops the code from
                                        // calling requireActivity or findNavController after the
                                        // fragment has left its activity, since both would throw.
                                        userViewModel.updatePostTime(
                                            id,
                                            currentTime
                                        ) { st ->
                                            if (!isAdded) return@updatePostTime
                                            if (st == "Success") {
                                                progressDialog.dismiss()
                                                Toast.makeText(
                                                    requireActivity(),
                                                    "সফলভাবে পোস্ট করা হয়েছে। অ্যাপ্রুভালের জন্য অপেক্ষা করুন",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                // Leaving the screen discards the form. It is
                                                // reached only after both the post and the post time
                                                // update report "Success".
                                                findNavController().navigate(R.id.action_createPostFragment_to_homeFragment)
                                            } else {
                                                progressDialog.dismiss()
                                                Toast.makeText(
                                                    requireActivity(),
                                                    "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    }
                                } else {
                                    progressDialog.dismiss()
                                    Toast.makeText(
                                        requireActivity(),
                                        "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                        } else {
                            progressDialog.dismiss()
                            Toast.makeText(
                                requireActivity(),
                                "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                } else {
                    // Without an image, the post is created directly with an empty image URL. It
                    // follows the same createPost then updatePostTime chain as the image path.
                    val post = PostModel(
                        userViewModel.currentUserId,
                        null,
                        currentTime,
                        text,
                        "",
                        videoId,
                        username
                    )
                    // Any status other than "Success" dismisses the dialog and shows the error
                    // toast. In that case the user's last post time is left unchanged.
                    postViewModel.createPost(post) { st ->
                        if (st == "Success") {
                            val id = userViewModel.currentUserId
                            if (id != null) {
                                userViewModel.updatePostTime(
                                    id,
                                    currentTime
                                ) { st ->
                                    if (!isAdded) return@updatePostTime
                                    if (st == "Success") {
                                        progressDialog.dismiss()
                                        Toast.makeText(
                                            requireActivity(),
                                            "সফলভাবে পোস্ট করা হয়েছে। অ্যাপ্রুভালের জন্য অপেক্ষা করুন",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        findNavController().navigate(R.id.action_createPostFragment_to_homeFragment)
                                    } else {
                                        progressDialog.dismiss()
                                        Toast.makeText(
                                            requireActivity(),
                                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        } else {
                            progressDialog.dismiss()
                            Toast.makeText(
                                requireActivity(),
                                "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                // Reached only by non-admin users whose last post was less than 86,400,000 ms ago.
                // No network call is made.
                Toast.makeText(requireActivity(), "আপনি ২৪ ঘণ্টা এখনো পুরন হয়নি। কিছুক্ষন পর আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
            }
        }

        return binding.root
    }

    /**
     * Opens the crop screen with guidelines shown and PNG output. The result arrives in the
     * cropImage callback.
     */
    private fun startCrop() {
        cropImage.launch(
            options {
                this.setGuidelines(CropImageView.Guidelines.ON)
                this.setOutputCompressFormat(Bitmap.CompressFormat.PNG)
            }
        )
    }

    /**
     * Returns true only when READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and CAMERA are all
     * granted. One denial makes the image button request permissions again.
     */
    private fun checkPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(requireActivity(),
            android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
            android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Uses request code 100. The crop does not start when permission is granted; the next tap on
     * the image button finds the permissions granted and calls startCrop.
     */
    private fun requestPermission(){
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA), 100)

    }
}
