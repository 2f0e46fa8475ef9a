/*
 * Shows the signed-in user's profile and a list of that user's own posts, with actions to like,
 * comment on, edit and delete posts, and buttons that open the withdraw, edit-profile, commission
 * and download screens. onCreateView inflates the binding and fills the header by observing the
 * current user from UserViewModel. It then builds a PostAdapter whose bind lambda connects each
 * row to per-row LiveData from UserViewModel and PostViewModel. Both view models are scoped to the
 * activity, so currentUserId and their data are shared with the activity's other fragments. Posts
 * come from getPostsByUserId, and an empty-state view is toggled by the list size. The download
 * button navigates only after checkPermission confirms three runtime permissions; otherwise
 * requestPermission asks for them.
 */
package com.quavivel.shromikseba

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivel.shromikseba.adapters.PostAdapter
import com.quavivel.shromikseba.databinding.FragmentProfileBinding
import com.quavivel.shromikseba.models.LikeModel
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.PostViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class ProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * activityViewModels returns the instance owned by the host activity, so state survives
     * navigation between this fragment and its siblings.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private val postViewModel: PostViewModel by activityViewModels()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity?)!!.supportActionBar!!.show()

        // With no signed-in user the header stays at its layout defaults and no observer is
        // registered.
        val uid = userViewModel.currentUserId
        if (uid != null) {
            // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so these
            // writes never reach a binding from an earlier view.
            userViewModel.getUser(uid).observe(viewLifecycleOwner) {
                Glide.with(requireActivity()).load(it.url).placeholder(R.drawable.logo).into(binding.userImg)
                (activity as AppCompatActivity?)!!.supportActionBar?.title = it.userName
                binding.name.setText(it.userName)
                binding.email.setText(it.emailAddress)
                binding.nid.setText(it.userNID)
                binding.phone.setText(it.phone)
                binding.address.setText(it.userAddress)
                binding.profession.setText(it.profession)
                binding.code.setText(it.myCode)
                binding.referCode.setText(it.referralCode)
                // The balance is prefixed with the taka sign and a space, e.g. a balance printing
                // as 250 shows "৳ 250".
                binding.balance.text = "৳ "+it.balance.toString()
            }
        }

        // Runs for each bound row with its position, row binding and post; the observers below use
        // rowOwner, the owner bindLifecycle returns for the row's root view, instead of the
        // fragment's view owner.
        val postAdapter = PostAdapter{position,_binding,post ->
            val rowOwner = _binding.root.bindLifecycle(viewLifecycleOwner)

            // A post with a null userId leaves the author image and name untouched.
            post.userId?.let {
                userViewModel.getUser(it).observe(rowOwner) { user ->
                    Glide.with(requireActivity()).load(user.url).placeholder(R.drawable.logo).into(_binding.userImg)
                    _binding.name.text = user.userName
                }
            }

            // Kotlin's String?.equals accepts a null receiver, so a null postType falls into the
            // non-ads branch; INVISIBLE keeps the badge's space in the layout, whereas GONE
            // removes it.
            if(post.postType.equals("ads")){
                _binding.isAds.visibility = View.VISIBLE
                _binding.likeLayout.visibility = View.GONE
            }else{
                _binding.isAds.visibility = View.INVISIBLE
                _binding.likeLayout.visibility = View.VISIBLE
            }

            // The pin marker is hidden for every post on this screen.
            _binding.pin.visibility = View.GONE

            // The like listener below reads this captured flag, which the observer keeps in step
            // with the server; until the first emission it is false, so an early tap calls
            // setLike.
            var isLiked = false
            userViewModel.currentUserId?.let {
                post.postId?.let { it1 ->
                    postViewModel.isLikeExists(it1, it).observe(rowOwner){
                        if (it) {
                            isLiked = true
                            _binding.like.setImageResource(R.drawable.like_fill)
                        }else{
                            isLiked = false
                            _binding.like.setImageResource(R.drawable.like)
                        }
                    }
                }
            }

            // A count of 3 gives "3 লাইক"; zero or less shows only the label.
            userViewModel.currentUserId?.let {
                post.postId?.let { it1 ->
                    postViewModel.getLikeCount(it1, it).observe(rowOwner){ it ->
                        if(it > 0){
                            _binding.likeCount.text = "$it লাইক"
                        }else{
                            _binding.likeCount.text = "লাইক"
                        }
                    }
                }
            }

            // Needs only the post id, so it runs even when no user is signed in; 5 shows "5
            // কমেন্ট".
            post.postId?.let {
                postViewModel.getCommentCount(it).observe(rowOwner){ it ->
                    if(it > 0){
                        _binding.commentCount.text = "$it কমেন্ট"
                    }else{
                        _binding.commentCount.text = "কমেন্ট"
                    }
                }
            }

            // The handler changes nothing on screen itself; the icon and count change only when
            // the isLikeExists and getLikeCount observers emit.
            _binding.like.setOnClickListener {

                // A liked post is unliked through deleteLike; otherwise a LikeModel(true) is
                // written through setLike.
                if (isLiked) {
                    userViewModel.currentUserId?.let { userId ->
                        post.postId?.let { postId ->
                            postViewModel.deleteLike(postId, userId){ it ->
                                if(it == "Success"){

                                }
                            }
                        }
                    }
                }else{
                    userViewModel.currentUserId?.let { userId ->
                        post.postId?.let { postId ->
                            val likeModel = LikeModel(true)
                            postViewModel.setLike(postId, userId, likeModel){ it ->
                                if(it == "Success"){

                                }
                            }
                        }
                    }
                }
            }



            // The image shows only for a non-null, non-empty URL; otherwise GONE collapses the
            // space.
            if(!post.postImageUrl.isNullOrEmpty()){
                _binding.postImg.visibility = View.VISIBLE
                Glide.with(requireActivity()).load(post.postImageUrl).placeholder(R.drawable.logo).into(_binding.postImg)
            }else{
                _binding.postImg.visibility = View.GONE
            }

            if(!post.postVideoUrl.isNullOrEmpty()) {
                _binding.youtubePlayer.visibility = View.VISIBLE

                // Binding the player to the view's lifecycle lets it pause and release along with
                // the fragment's view.
                viewLifecycleOwner.lifecycle.addObserver(_binding.youtubePlayer)

                // The callback fires once the player is initialised; postVideoUrl is passed to
                // cueVideo unchanged as the video id.
                _binding.youtubePlayer.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        val videoId = post.postVideoUrl.toString()

                        // Cueing from 0 seconds leaves the video ready without playing on its own.
                        youTubePlayer.cueVideo(videoId, 0f)
                    }
                })

            }else{
                _binding.youtubePlayer.visibility = View.GONE
            }


            // The comment screen receives the author id and post id under the keys "userId" and
            // "post_id", and either may be null.
            _binding.comment.setOnClickListener{
                val bundle = bundleOf("userId" to post.userId, "post_id" to post.postId)
                findNavController().navigate(R.id.action_profileFragment_to_commentFragment, bundle)
            }


            // The popup is anchored to the dots button and offers the edit and delete items from
            // options_menu.
            _binding.dots.setOnClickListener {
                val popupMenu = PopupMenu(requireActivity(),_binding.dots)
                popupMenu.inflate(R.menu.options_menu)
                popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem?): Boolean {
                        return when (item?.itemId) {
                            R.id.edit -> {
                                val builder = android.app.AlertDialog.Builder(activity)
                                val inflater = requireActivity().layoutInflater
                                val dialogLayout: View = inflater.inflate(R.layout.caption_edit_dialog, null)

                                //Alert dialog
                                builder.setView(dialogLayout)
                                // The dialog is created before show(), so window is non-null when
                                // it is read after show().
                                val dialog = builder.create()
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.show()
                                // A transparent window background lets the shape of the custom
                                // layout show instead of the default dialog frame.
                                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                val et_caption = dialogLayout.findViewById<TextInputEditText>(R.id.et_caption)
                                val btn_ok = dialogLayout.findViewById<MaterialButton>(R.id.btn_ok)
                                val btn_cancel = dialogLayout.findViewById<MaterialButton>(R.id.btn_cancel)

                                // The field starts with the current caption so the user edits
                                // rather than retypes it.
                                et_caption.setText(post.postDes)


                                btn_ok.setOnClickListener {
                                    // The trim predicate strips leading and trailing characters at
                                    // or below a space, so "  hi\n" becomes "hi" and a caption of
                                    // only whitespace counts as empty.
                                    val CaptionDes = et_caption.text.toString().trim { it <= ' ' }
                                    if (CaptionDes.isEmpty()) {
                                        Toast.makeText(requireActivity(), "ক্যাপশন লিখুন", Toast.LENGTH_SHORT).show()
                                    } else {

                                        val progressDialog = ProgressDialog(requireActivity())
                                        progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                                        progressDialog.setCanceledOnTouchOutside(false)
                                        progressDialog.show()
                                        // Tints the spinner of the progress dialog by applying a
                                        // colour filter to its indeterminate drawable.
                                        progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                                            .indeterminateDrawable
                                            .setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN)

                                        // Handler() binds to the calling thread's looper, here the
                                        // main thread, so the update starts 1000 ms later on the
                                        // UI thread; postId!! throws if the post has no id.
                                        Handler().postDelayed(Runnable {
                                            postViewModel.updatePostCaption(post.postId!!,
                                                CaptionDes
                                            ) {
                                                // The callback can arrive after the fragment is
                                                // detached, when requireActivity would throw, so it
                                                // returns early.
                                                if (!isAdded) return@updatePostCaption
                                                if (it == "Success") {
                                                    progressDialog.dismiss()
                                                    dialog.dismiss()
                                                    Toast.makeText(
                                                        requireActivity(),
                                                        "ক্যাপশন আপডেট করা হয়েছে",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    // On failure only the progress dialog closes,
                                                    // leaving the edit dialog open for another try.
                                                    progressDialog.dismiss()
                                                    Toast.makeText(
                                                        requireActivity(),
                                                        "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        }, 1000)
                                    }
                                }

                                btn_cancel.setOnClickListener {
                                    dialog.dismiss()
                                }
                                true
                            }
                            R.id.delete -> {

                                // This delete dialog uses the androidx AlertDialog, while the edit
                                // dialog above uses the platform one.
                                val dialogBuilder = AlertDialog.Builder(requireActivity())

                                dialogBuilder.setTitle("ডিলিট অ্যালার্ট!")
                                dialogBuilder.setMessage("আপনি কি সত্যি ডিলিট করতে চান?")
                                // With setCancelable(false), back presses and outside touches do
                                // not close the dialog, so the user must choose a button.
                                dialogBuilder.setCancelable(false)

                                dialogBuilder.setPositiveButton("হ্যাঁ") { _, _ ->
                                    post.postId?.let { PostId ->
                                        // A post without an image passes "", so it is deleted too.
                                        (post.postImageUrl ?: "").let { postImg ->
                                            postViewModel.deletePost(PostId, postImg) {
                                                // Guards the Toast below, which needs an attached
                                                // activity.
                                                if (!isAdded) return@deletePost
                                                if (it == "Success") {
                                                    Toast.makeText(
                                                        requireActivity(),
                                                        "পোস্ট ডিলিট করা হয়েছে",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    Toast.makeText(
                                                        requireActivity(),
                                                        "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        }
                                    }
                                }

                                // "না" dismisses the dialog and does nothing else.
                                dialogBuilder.setNegativeButton("না") { _, _ ->

                                }

                                dialogBuilder.show()
                                true
                            }
                            else -> {
                                // Returning false marks the item as unhandled here.
                                false
                            }
                        }
                    }
                })

                popupMenu.show()
            }

        }

        // A vertical list in normal order, with the first post at the top.
        val mLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.postRV.layoutManager = mLayoutManager
        binding.postRV.adapter = postAdapter


        // Without a user id the list is never filled, and emptyPost keeps its layout default.
        val currentUid = userViewModel.currentUserId
        if (currentUid != null) {
            postViewModel.getPostsByUserId(currentUid).observe(viewLifecycleOwner){
                if(it.isEmpty()){
                    binding.emptyPost.visibility = View.VISIBLE
                }else{
                    binding.emptyPost.visibility = View.GONE
                }

                // Every emission hands the adapter the user's full current list of posts.
                postAdapter.submitList(it)
            }
        }

        binding.profileWithdraw.setOnClickListener {
            val modalBottomSheet = WithdrawBottomSheetFragment()
            // Shown on the activity's fragment manager, so the sheet is not a child of this
            // fragment.
            modalBottomSheet.show(requireActivity().supportFragmentManager, modalBottomSheet.tag)
        }

        binding.profileEdit.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_editProfileFragment)
        }

        binding.profileCommission.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_commissionFragment)
        }

        // A first tap without all permissions only requests them; nothing here reacts to the
        // result, so the user must tap again after granting.
        binding.profileDownload.setOnClickListener {
            if (!checkPermission()) {
                requestPermission()
            } else {
                findNavController().navigate(R.id.action_profileFragment_to_pdfDownloadFragment)
            }
        }

        return binding.root
    }



    /**
     * Returns true only when all three permissions are granted; one missing permission gives
     * false.
     */
    private fun checkPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermission() {
        // Request code 100 identifies this request in the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),100)
    }

}
