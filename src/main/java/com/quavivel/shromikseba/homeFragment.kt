/*
 * Builds the home feed screen. It hides the action bar and routes the user by auth state: to login
 * when not authenticated, or to information upload when no user record exists yet. It also shows
 * the signed-in user's picture in the header. Posts from getAllPost fill a RecyclerView through
 * PostAdapter, whose bind callback wires each row: author details, verified badge, like state and
 * counts, image or video, comment navigation, and an author-only menu to edit the caption or
 * delete the post. The local isAdmin flag is written by the header user observer and read inside
 * every row's author observer. A search box filters the latest emitted list, and its watcher is
 * swapped on each emission.
 */
package com.quavivel.shromikseba

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavivel.shromikseba.adapters.PostAdapter
import com.quavivel.shromikseba.databinding.FragmentHomeBinding
import com.quavivel.shromikseba.models.LikeModel
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.LoginViewModel
import com.quavivel.shromikseba.viewmodels.PostViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class homeFragment : Fragment() {

    /**
     * Assigned on each onCreateView call and holds the inflated layout; being lateinit, reading it
     * before onCreateView runs throws.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * All four view models come from activityViewModels, so they are scoped to the host activity
     * and shared with other fragments of that activity.
     */
    private val loginViewModel : LoginViewModel by activityViewModels()
    private val userViewModel : UserViewModel by activityViewModels()
    val postViewModel : PostViewModel by activityViewModels()
    private val adminViewModel : AdminViewModel by activityViewModels()

    /**
     * Does all setup in one call and returns the binding's root; observers registered with
     * viewLifecycleOwner stop when the fragment's view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        (activity as AppCompatActivity).supportActionBar!!.hide()

        //check login status
        loginViewModel.authStateLD.observe(viewLifecycleOwner){
            authState -> when(authState){
                LoginViewModel.AuthState.AUTHENTICATED ->{
                    // When authenticated but currentUserId is null, nothing is checked and no
                    // navigation happens; otherwise a missing user record sends the user to
                    // information upload.
                    userViewModel.currentUserId?.let { loginViewModel.userExists(it).observe(viewLifecycleOwner){ userExists -> if(!userExists){
                        findNavController().navigate(R.id.action_homeFragment_to_informationUploadFragment)
                    }
                    } }
                }
                else -> {
                    // Every auth state other than AUTHENTICATED lands here.
                    findNavController().navigate(R.id.action_homeFragment_to_loginFragment)
                }
            }
        }

        //check admin
        var isAdmin = false

        // Loads the signed-in user's picture into the header, with the logo as placeholder, and
        // recomputes isAdmin from userType, which must equal "admin" exactly.
        userViewModel.currentUserId?.let { userViewModel.getUser(it).observe(viewLifecycleOwner){user -> Glide.with(requireActivity())
            .load(user.url)
            .placeholder(R.drawable.logo)
            .into(binding.userImg)
            // This flag is read later, inside each row's author observer, and not when the row is
            // bound, so the rows are bound again when it changes.
            val wasAdmin = isAdmin
            isAdmin = user.userType == "admin"
            // notifyDataSetChanged rebinds every row and reruns the bind callback below. For
            // example, when userType changes from "user" to "admin", the flag goes from false to
            // true, and pin toggles appear on all non-ad posts once their author records arrive.
            if (isAdmin != wasAdmin) binding.postRV.adapter?.notifyDataSetChanged()

        } }

        // Tapping the header picture opens the profile screen.
        binding.userImg.setOnClickListener { findNavController().navigate(R.id.action_homeFragment_to_profileFragment) }

        // The post bar and the gallery icon both open the same create-post screen.
        binding.postBar.setOnClickListener { findNavController().navigate(R.id.action_homeFragment_to_createPostFragment)
        }
        binding.galleryImg.setOnClickListener {findNavController().navigate(R.id.action_homeFragment_to_createPostFragment) }

        //Rv
        val adapter = PostAdapter{position,postLayoutBinding,post ->
            val rowOwner = postLayoutBinding.root.bindLifecycle(viewLifecycleOwner)

            //is Admin
            post.userId?.let {
                // One observer per row sets the author picture, the name, the pin toggle and the
                // menu dots, so these four update together whenever that author's record emits.
                userViewModel.getUser(it).observe(rowOwner){user ->
                    Glide.with(requireActivity())
                        .load(user.url)
                        .placeholder(R.drawable.logo)
                        .into(postLayoutBinding.userImg)
                    postLayoutBinding.name.text = user.userName

                    // The pin toggle shows only when the viewer is an admin and the post type is
                    // not "ads". An admin viewing an "ads" post sees no toggle, and a non-admin
                    // never sees one.
                    if(isAdmin && post.postType != "ads"){
                        postLayoutBinding.pin.visibility = View.VISIBLE
                    }else{
                        postLayoutBinding.pin.visibility = View.GONE
                    }

                    // The menu dots show only when the author id equals the signed-in user's id;
                    // INVISIBLE keeps their space in the layout, unlike GONE.
                    if(user.userId == userViewModel.currentUserId){
                        postLayoutBinding.dots.visibility = View.VISIBLE
                    }else{
                        postLayoutBinding.dots.visibility = View.INVISIBLE
                    }
                }
            }


            //is ads
            if (post.postType == "ads"){
                // Ads show their marker and drop the like area entirely; other posts hide the
                // marker with INVISIBLE, which keeps its space.
                postLayoutBinding.isAds.visibility = View.VISIBLE
                postLayoutBinding.likeLayout.visibility = View.GONE
            }else{
                postLayoutBinding.isAds.visibility = View.INVISIBLE
                postLayoutBinding.likeLayout.visibility = View.VISIBLE
            }

            //admin post pin
            postLayoutBinding.pin.isChecked = post.pin == true
            // The toggle has already flipped by the time the click fires, so isChecked is the new
            // pin state being sent. A failed update flips the toggle back.
            postLayoutBinding.pin.setOnClickListener { post.postId?.let { it1 -> adminViewModel.setPostPinStatus(it1,postLayoutBinding.pin.isChecked,{ if (it != "Success") postLayoutBinding.pin.isChecked = post.pin == true }) } }

            //verified
            post.userId?.let { userViewModel.getPackage(it).observe(rowOwner){model ->
                if(model != null){
                    // Only an explicit true shows the badge; false, a null flag and a null package
                    // model all hide it.
                    if(model.verified == true){
                        postLayoutBinding.verifiedIcon.visibility = View.VISIBLE
                    }else{
                        postLayoutBinding.verifiedIcon.visibility = View.GONE
                    }
                }else{
                    postLayoutBinding.verifiedIcon.visibility = View.GONE
                }
            } }

            //like
            var isLike = false

            // isLike mirrors the latest value from isLikeExists and tells the click handler below
            // whether a tap removes or adds the like. Both the icon and the flag follow this
            // stream only, so a tap changes neither until the stream emits again.
            userViewModel.currentUserId?.let {
                post.postId?.let { it1 ->
                    postViewModel.isLikeExists(it1 , it).observe(rowOwner){
                        if (it){
                            isLike = true
                            postLayoutBinding.like.setImageResource(R.drawable.like_fill)
                        }else{
                            isLike = false
                            postLayoutBinding.like.setImageResource(R.drawable.like)
                        }
                    }
                }
            }

            //like count
            userViewModel.currentUserId?.let {
                post.postId?.let { it1 ->
                    postViewModel.getLikeCount(it1,it).observe(rowOwner){
                        // A positive count is written before the fixed label, e.g. a count of 3
                        // gives "3 " followed by the label; zero or less shows the label alone.
                        if (it > 0){
                            postLayoutBinding.likeCount.text = "$it \u09b2\u09be\u0987\u0995"
                        }else{
                            postLayoutBinding.likeCount.text = "\u09b2\u09be\u0987\u0995"
                        }
                    }
                }
            }

            //comments
            post.postId?.let { postViewModel.getCommentCount(it).observe(rowOwner){
                // Same rule as the like count: a positive number is prefixed to the label, and 0
                // shows only the label.
                if (it > 0){
                    postLayoutBinding.commentCount.text = "$it \u0995\u09ae\u09c7\u09a8\u09cd\u099f"
                }else{
                    postLayoutBinding.commentCount.text = "\u0995\u09ae\u09c7\u09a8\u09cd\u099f"
                }

            } }

            //Like Event
            postLayoutBinding.like.setOnClickListener {
                // The tap sends deleteLike or setLike depending on isLike. Both result callbacks
                // ignore success and failure alike, so the UI reacts only through the observers
                // above.
                if(isLike){
                    userViewModel.currentUserId?.let { userId ->
                        post.postId?.let { postId ->
                            postViewModel.deleteLike(postId,userId,{
                                when(it){
                                    "Success" -> {

                                    }
                                    else -> {

                                    }
                                }
                            })
                        }
                    }
                }else{
                    userViewModel.currentUserId?.let { userId ->
                        post.postId?.let { postId ->
                            val likeModel = LikeModel(true)
                            // A new like is stored as LikeModel(true) under this post id and user
                            // id.
                            postViewModel.setLike(postId,userId,likeModel,{

                                when(it){
                                    "Success" -> {

                                    }
                                    else -> {

                                    }
                                }

                            })
                        }
                    }
                }
            }


            //post img
            if(!post.postImageUrl.isNullOrEmpty()){
                // Rows are reused by the RecyclerView for other posts, so both branches set
                // visibility explicitly; GONE removes the image space for posts without an image.
                postLayoutBinding.postImg.visibility =  View.VISIBLE
                Glide.with(requireActivity())
                    .load(post.postImageUrl)
                    .placeholder(R.drawable.logo)
                    .into(postLayoutBinding.postImg)
            }else{
                postLayoutBinding.postImg.visibility = View.GONE
            }

            //youtube video
            if(!post.postVideoUrl.isNullOrEmpty()){

             // The player is shown only when the video value is non-empty; null and "" both take
             // the else branch.
             postLayoutBinding.youtubePlayer.visibility = View.VISIBLE
             // Registering the player view on the view's lifecycle lets it follow the view's
             // start, stop and destroy events.
             viewLifecycleOwner.lifecycle.addObserver(postLayoutBinding.youtubePlayer)

            // The callback receives the player once it is available and cues this post's video in
            // it.
            postLayoutBinding.youtubePlayer.getYouTubePlayerWhenReady(object :
            YouTubePlayerCallback{
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    // The stored value is passed to the player as the video id, starting at 0
                    // seconds. It is cued, not loaded, so the feed does not autoplay.
                    youTubePlayer.cueVideo(post.postVideoUrl.toString(),0f)
                }
            })
            }else{
                // Rows without a video hide the player so a reused row does not keep a previous
                // post's player visible.
                postLayoutBinding.youtubePlayer.visibility = View.GONE
            }

            //post comment
            postLayoutBinding.comment.setOnClickListener {
                // Arguments go under the keys "userId" and "post_id"; either value may be null if
                // the post lacks it.
                val commentArgs = bundleOf(
                    "userId" to post.userId,
                    "post_id" to post.postId
                )
                findNavController().navigate(R.id.action_homeFragment_to_commentFragment, commentArgs)
            }

            //edit ans delete
                postLayoutBinding.dots.setOnClickListener {

                    // A new popup is built on each tap, anchored to the dots and inflated from
                    // options_menu. Edit and delete return true as handled, and any other item
                    // falls through to false.
                    val popup = PopupMenu(requireActivity(), postLayoutBinding.dots)
                    popup.inflate(R.menu.options_menu)

                    popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
                        override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                            when(menuItem?.itemId){
                                R.id.edit -> {

                                    // The edit dialog uses the framework AlertDialog builder with
                                    // a custom layout, while the delete confirmation below uses
                                    // the AppCompat builder.
                                    val builder = android.app.AlertDialog.Builder(activity)
                                    val view= requireActivity().layoutInflater.inflate(R.layout.caption_edit_dialog,null)
                                    builder.setView(view)

                                    val alertDialog  = builder.create()
                                    alertDialog.setCanceledOnTouchOutside(false)
                                    alertDialog.show()
                                    // A dialog's window exists once the dialog is created and
                                    // shown, so the transparent background is set after show();
                                    // the !! relies on that.
                                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                    //get views
                                    val captionEt = view.findViewById<TextInputEditText>(R.id.et_caption)
                                    val okBtn = view.findViewById<MaterialButton>(R.id.btn_ok)
                                    val cancelBtn = view.findViewById<MaterialButton>(R.id.btn_cancel)

                                    // The field starts with the current caption, which may be null
                                    // and then leaves the field empty.
                                    captionEt.setText(post.postDes)

                                    //click ok btn
                                    okBtn.setOnClickListener {

                                        // The trim drops every leading and trailing char with a
                                        // code up to a space, so a caption of only spaces or line
                                        // breaks counts as empty and gets the warning toast.
                                        val caption = captionEt.text.toString().trim { it <= ' ' }
                                        if(caption.isEmpty()){
                                            Toast.makeText(requireActivity(),"\u0995\u09cd\u09af\u09be\u09aa\u09b6\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8",Toast.LENGTH_SHORT).show()
                                        }else{
                                            //progress
                                            val progressDialog = ProgressDialog(requireActivity())
                                            progressDialog.setMessage("\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...")
                                            progressDialog.setCanceledOnTouchOutside(false)
                                            progressDialog.show()

                                            // The progress bar is looked up after show(), once the
                                            // dialog's views exist, and its spinner is tinted with
                                            // SRC_IN so only the drawn pixels take the color.
                                            progressDialog.findViewById<ProgressBar>(android.R.id.progress).indeterminateDrawable.setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN)
                                            // The caption update is sent one second after the
                                            // progress dialog appears, on the looper of the thread
                                            // that created the Handler.
                                            Handler().postDelayed(Runnable {
                                                postViewModel.updatePostCaption(post.postId!!, caption, {
                                                    // The result may arrive after the fragment has been
                                                    // detached, and requireActivity would then throw;
                                                    // returning early avoids that and leaves both
                                                    // dialogs as they are.
                                                    if (!isAdded) return@updatePostCaption

                                                    when (it) {
                                                        "Success" -> {
                                                            // On success both dialogs close. On failure only the
                                                            // progress dialog closes, so the caption dialog
                                                            // stays open for another try.
                                                            progressDialog.dismiss()
                                                            alertDialog.dismiss()
                                                            Toast.makeText(requireActivity(), "\u0995\u09cd\u09af\u09be\u09aa\u09b6\u09a8 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show()
                                                        }

                                                        else -> {
                                                            progressDialog.dismiss()
                                                            Toast.makeText(requireActivity(), "\u09a4\u09cd\u09b0\u09c1\u099f\u09bf\u09b0 \u099c\u09a8\u09cd\u09af \u09a6\u09c1\u0983\u0996\u09bf\u09a4\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show()
                                                        }
                                                    }
                                                })
                                            }, 1000)
                                        }
                                    }


                                    //click cancel btn
                                    cancelBtn.setOnClickListener { alertDialog.dismiss() }

                                    return true
                                }

                                // The confirmation is not cancelable, so only its two buttons
                                // close it; the negative button does nothing beyond closing.
                                R.id.delete -> {

                                    val builder = AlertDialog.Builder(requireActivity())
                                    builder.setTitle("\u09a1\u09bf\u09b2\u09bf\u099f \u0985\u09cd\u09af\u09be\u09b2\u09be\u09b0\u09cd\u099f!")
                                    builder.setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09b8\u09a4\u09cd\u09af\u09bf \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?")
                                    builder.setCancelable(false)

                                    // Deleting needs a post id; if it is null, confirming does
                                    // nothing and shows no toast. A post without an image passes "".
                                    builder.setPositiveButton("\u09b9\u09cd\u09af\u09be\u0981"){ dialog , which ->
                                        post.postId?.let { postId ->
                                            (post.postImageUrl ?: "").let { postImgUrl ->
                                                postViewModel.deletePost(postId, postImgUrl, {
                                                    // Same guard as the caption update: a result that
                                                    // arrives after detaching shows no toast.
                                                    if (!isAdded) return@deletePost
                                                    when(it){
                                                        "Success" -> {
                                                            // The list is not changed here; the row disappears
                                                            // only when getAllPost emits a list without this
                                                            // post.
                                                            Toast.makeText(requireActivity(),"\u09aa\u09cb\u09b8\u09cd\u099f \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7",Toast.LENGTH_SHORT).show()
                                                        }

                                                        else -> {
                                                            Toast.makeText(requireActivity(),"\u09a4\u09cd\u09b0\u09c1\u099f\u09bf\u09b0 \u099c\u09a8\u09cd\u09af \u09a6\u09c1\u0983\u0996\u09bf\u09a4\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",Toast.LENGTH_SHORT).show()
                                                        }
                                                    }
                                                })
                                            }
                                        }
                                    }

                                    builder.setNegativeButton("\u09a8\u09be"){ dialogInterface , which ->

                                    }
                                    builder.show()

                                    return  true
                                }
                            }

                            return false
                        }
                    })
                    popup.show()
                }


    // Tapping the image opens the post's adUrl with ACTION_VIEW only for "ads" posts; taps on
    // other posts do nothing.
    postLayoutBinding.postImg.setOnClickListener {
        if(post.postType == "ads"){
            val url = post.adUrl
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }



        }

        // A vertical, non-reversed layout, so posts appear in the order getAllPost emits them.
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.postRV.layoutManager = layoutManager
        binding.postRV.adapter = adapter
        var searchWatcher: TextWatcher? = null
        // Each emission both refreshes the list and rebuilds the search watcher. If the box
        // already holds text when a new list arrives, that list is shown unfiltered until the text
        // changes again.
        postViewModel.getAllPost().observe(viewLifecycleOwner){

            // An empty list before any post was shown counts as still loading: the spinner stays
            // visible. Once posts were shown, an empty list (the last one deleted) is shown as such.
            if (it.isEmpty() && adapter.itemCount == 0){
                binding.mProgressBar.visibility = View.VISIBLE
            }else{
                binding.mProgressBar.visibility = View.GONE
                adapter.submitList(it)
            }

            //search: the watcher of the previous emission is replaced by one for this list
            binding.searchBar.removeTextChangedListener(searchWatcher)
            // The new watcher closes over this emission's list, so searching always filters the
            // latest list received.
            searchWatcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // Clearing the box restores the full list this watcher was built with.
                 if(s!!.isEmpty()){
                     adapter.submitList(it)
                 }else{
                     // Ads are skipped. A post matches when its name contains the typed text as
                     // typed, or when its lowercased name does. For example, "ra" matches "Rahim"
                     // only through the lowercase check, while "Ra" matches it directly.
                     val result = ArrayList<PostModel>()
                     for (model in it){
                         if(model.postType != "ads"){
                             if (model.name!!.contains(s) || model.name!!.lowercase().contains(s)){
                                 result.add(model)
                             }
                         }

                     }
                     // Each keystroke submits a new filtered list to the adapter, and an empty
                     // result clears the feed.
                     adapter.submitList(result)
                 }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            binding.searchBar.addTextChangedListener(searchWatcher)
        }

        // The root of the binding just inflated is the fragment's view.
        return binding.root
    }
}
