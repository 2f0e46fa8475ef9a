/*
 * Shows the comments of one post in a vertical list and lets the current user add one. The post id
 * comes from the "post_id" argument; the comment list is observed from PostViewModel, and each row
 * fills in its commenter's picture and name by observing UserViewModel. Sending builds a
 * CommentModel with the current user id and time and passes it to createComment, whose result
 * string decides between clearing the input and showing a toast. Both view models are
 * activity-scoped, so other fragments of the same activity get the same instances.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivel.shromikseba.adapters.CommentAdapter
import com.quavivel.shromikseba.databinding.FragmentCommentBinding
import com.quavivel.shromikseba.models.CommentModel
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.PostViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide

class CommentFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: FragmentCommentBinding

    private val userViewModel: UserViewModel by activityViewModels()
    private val postViewModel: PostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommentBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar!!.show()

        val postId = arguments?.getString("post_id")

        // The lambda runs for each bound row, and rows observe through an owner built from the
        // row's root view and the fragment's view lifecycle rather than the fragment itself.
        val adapter = CommentAdapter {position, itemBinding, model ->
            val rowOwner = itemBinding.root.bindLifecycle(viewLifecycleOwner)

            // Load the commenter's picture and name into the row
            model.userId?.let { userId ->
                userViewModel.getUser(userId).observe(rowOwner){
                    Glide.with(requireActivity()).load(it.url)
                        .placeholder(R.drawable.logo)
                        .into(itemBinding.userImg)
                    itemBinding.name.text = it.userName
                }
            }
        }

        binding.commentRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.commentRV.adapter = adapter

        // The !! throws if the "post_id" argument is missing. The progress bar is hidden on the
        // first emission, even when the list is empty.
        postViewModel.getAllComment(postId!!).observe(viewLifecycleOwner){
            binding.mProgressBar.visibility = View.GONE
            adapter.submitList(it)
        }

        binding.commentSend.setOnClickListener {
            val commentString = binding.etComment.text.toString()
            // Only an empty string is rejected, so whitespace-only text is sent.
            if (commentString.isNotEmpty()){
                val uid = userViewModel.currentUserId
                val time = System.currentTimeMillis()
                val comment = CommentModel(userId = uid, commentDes = commentString, commentTime = time)
                // The post id is read again here; if it is absent the click does nothing and shows
                // no message.
                arguments?.let {
                    val postId = it.getString("post_id")
                    postId?.let { id ->
                        postViewModel.createComment(id, comment) { result ->
                            if (!isAdded) return@createComment
                            // Only the exact string "Success" clears the input; any other result
                            // keeps the text so the user can resend it.
                            if (result == "Success"){
                                binding.etComment.setText("")
                            }else{
                                Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } else{
                // Empty input sends nothing and only shows this toast.
                Toast.makeText(requireActivity(), "আপনার কমেন্ট লিখুন", Toast.LENGTH_SHORT).show()
            }
        }

        return binding.root
    }
}
