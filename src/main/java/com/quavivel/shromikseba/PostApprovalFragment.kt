/*
 * Shows the posts that are waiting for approval and lets an admin approve or delete each one.
 * onCreateView inflates the layout and builds a PostAdapter whose bind lambda sets up every row.
 * It then observes getAllApprovalPost and passes each list to the adapter. The three view models
 * are shared with the host activity. Per-row user lookups use an owner tied to the row view, while
 * the approve and delete results come back through callbacks that check isAdded before showing a
 * toast.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.adapters.PostAdapter
import com.quavivel.shromikseba.databinding.FragmentPostApprovalBinding
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.PostViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class PostApprovalFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPostApprovalBinding
    /**
     * activityViewModels scopes these instances to the host activity, so they are shared with its
     * other fragments and survive the recreation of this fragment's view.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private val postViewModel: PostViewModel by activityViewModels()
    private val adminViewModel : AdminViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentPostApprovalBinding.inflate(inflater, container, false)





        // The lambda runs each time a row is bound, and its first argument is ignored.
        // RecyclerView reuses rows, so every visibility below is set in both branches; otherwise a
        // recycled row would keep the state of its previous post.
        val postAdapter =
            PostAdapter { _, itemBinding, postModel: PostModel ->
                    val rowOwner = itemBinding.root.bindLifecycle(viewLifecycleOwner)

                    // The row layout holds controls for other screens; here the pin, menu dots and
                    // like bar are hidden and the approve bar is shown.
                    itemBinding.pin.visibility = View.GONE
                    itemBinding.dots.visibility = View.INVISIBLE

                    itemBinding.likeLayout.visibility = View.GONE
                    itemBinding.approveLayout.visibility = View.VISIBLE

                    // With a null userId no lookup runs, so the avatar, name, ads badge and
                    // verified icon keep whatever the row showed before.
                    postModel.userId?.let { uid ->
                        userViewModel.getUser(uid).observe(rowOwner) { userModel: User ->
                            Glide.with(requireActivity()).load(userModel.url).placeholder(R.drawable.logo)
                                .into(itemBinding.userImg)
                            itemBinding.name.text = userModel.userName

                            // This check sits inside the user observer, so the ads badge changes
                            // only once user data has been emitted.
                            if(postModel.postType == "ads"){
                                itemBinding.isAds.visibility = View.VISIBLE
                            }else{
                                itemBinding.isAds.visibility = View.INVISIBLE
                            }

                        }
                        // The verified icon is shown only when a package exists and verified is
                        // exactly true; a null package, false or null all hide it.
                        userViewModel.getPackage(uid).observe(rowOwner){
                            if (it != null) {
                                if (it.verified != true) {
                                    itemBinding.verifiedIcon.visibility = View.GONE
                                } else {
                                    itemBinding.verifiedIcon.visibility = View.VISIBLE
                                }
                            }else{
                                itemBinding.verifiedIcon.visibility = View.GONE
                            }
                        }
                    }



                    // A null or empty URL hides the image view; any other value is loaded with the
                    // logo as placeholder.
                    if (postModel.postImageUrl.isNullOrEmpty()) {
                        itemBinding.postImg.visibility = View.GONE
                    } else {
                        itemBinding.postImg.visibility = View.VISIBLE
                        Glide.with(requireActivity())
                            .load(postModel.postImageUrl)
                            .placeholder(R.drawable.logo)
                            .into(itemBinding.postImg)
                    }


                    if (postModel.postVideoUrl.isNullOrEmpty()) {
                        itemBinding.youtubePlayer.visibility = View.GONE
                    } else {
                        itemBinding.youtubePlayer.visibility = View.VISIBLE
                        // Each bound item with a video registers its player with the view's
                        // lifecycle, so the player follows the view's pause and destroy events.
                        viewLifecycleOwner.lifecycle.addObserver(itemBinding.youtubePlayer)
                        itemBinding.youtubePlayer.getYouTubePlayerWhenReady(object :
                            YouTubePlayerCallback {
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                // The stored value is passed straight to cueVideo, which takes a
                                // YouTube video id, so the field must hold an id rather than a
                                // full link.
                                val videoId = postModel.postVideoUrl.toString()
                                // Cueing leaves the video at 0 seconds instead of autoplaying in
                                // the list.
                                youTubePlayer.cueVideo(videoId, 0f)
                            }
                        })
                    }

                    //Approved Post logic ....
                    itemBinding.btnApprove.setOnClickListener {
                        // A post without a postId makes the approve button do nothing.
                        postModel.postId?.let { postId ->
                            adminViewModel.approvePost(postId){msg->
                                if (!isAdded) return@approvePost
                                // The match is exact, so any other message, including a
                                // differently cased one, shows the error toast.
                                if(msg == "Success"){
                                    Toast.makeText(requireActivity(),"পোস্ট অ্যাপ্রুভ করা হয়েছে",Toast.LENGTH_SHORT).show()
                                }else{
                                    Toast.makeText(requireActivity(),"ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",Toast.LENGTH_SHORT).show()

                                }
                            }
                        }
                    }

                    //Delete post logic ....
                    itemBinding.btnDelete.setOnClickListener {
                        // Setting cancelable to false means a back press or a tap outside won't
                        // close the dialog; only the two buttons will.
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle("ডিলিট অ্যালার্ট!")
                        builder.setMessage("আপনি কি সত্যি ডিলিট করতে চান?")
                        builder.setCancelable(false)
                        // Deletion runs only when postId is non-null; otherwise "Yes" closes the
                        // dialog and nothing is deleted. A post without an image passes "".
                        builder.setPositiveButton("হ্যাঁ") { _, _ ->
                            postModel.postId?.let { postId ->
                                (postModel.postImageUrl ?: "").let { url ->
                                    postViewModel.deletePost(postId, url){msg->
                                        if (!isAdded) return@deletePost
                                        // Like the approve path, only the exact string "Success"
                                        // counts as success.
                                        if(msg == "Success"){
                                            Toast.makeText(requireActivity(),"পোস্ট ডিলিট করা হয়েছে",Toast.LENGTH_SHORT).show()
                                        }else{
                                            Toast.makeText(requireActivity(),"ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }
                        // The empty listener only closes the dialog; nothing is deleted.
                        builder.setNegativeButton("না") { _, _ ->
                        }
                        builder.show()
                    }




            }

        // Vertical and not reversed, so posts appear top to bottom in list order.
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.postRV.layoutManager = linearLayoutManager
        binding.postRV.adapter = postAdapter

        postViewModel.getAllApprovalPost().observe(viewLifecycleOwner){
            // An empty list shows the empty view. A null or non-empty list hides it. The progress
            // bar is hidden on every emission.
            if(it?.isEmpty() == true){
                binding.mProgressBar.visibility = View.GONE
                binding.emptyPost.visibility = View.VISIBLE
            }else{
                binding.emptyPost.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
            }
            // The list is submitted even when empty or null, so rows from an earlier emission are
            // cleared.
            postAdapter.submitList(it)
        }



        // The root returned here becomes the fragment's view, and viewLifecycleOwner above follows
        // it.
        return binding.root
    }



}
