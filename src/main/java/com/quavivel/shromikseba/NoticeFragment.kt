/*
 * Shows notices from the admin view model in a vertical list, and lets users whose record has
 * userType "admin" long-press a row to delete that notice after confirming. Both view models are
 * scoped to the host activity, so other screens in it share their state. The list observer hides
 * the progress bar and hands each new list to the adapter. For each bound row, the binder looks up
 * the current user and adds the long-press handler only once that user's data arrives.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivel.shromikseba.adapters.NoticeAdapter
import com.quavivel.shromikseba.databinding.FragmentNoticeBinding
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel

class NoticeFragment : Fragment() {

    private lateinit var binding:FragmentNoticeBinding
    private val adminViewModel:AdminViewModel by activityViewModels()
    private val userViewModel:UserViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view itself.
        binding = FragmentNoticeBinding.inflate(inflater,container,false)

        (activity as AppCompatActivity).supportActionBar!!.show()

        val noticeAdapter = NoticeAdapter { _, itemBinding, notice ->
            val rowOwner = itemBinding.root.bindLifecycle(viewLifecycleOwner)
            // With no signed-in user the row gets no long-press handler, so nothing can be deleted
            // from it.
            val userId = userViewModel.currentUserId ?: return@NoticeAdapter
            // The observer is tied to this bind of the row, so it stops when the row is bound again
            // or this fragment's view is destroyed.
            userViewModel.getUser(userId).observe(rowOwner){
                // only admins may delete notices by long-pressing them
                if (it.userType == "admin"){
                    itemBinding.root.setOnLongClickListener {
                        val dialogBox = AlertDialog.Builder(requireActivity())
                        dialogBox.setTitle("ডিলিট অ্যালার্ট!")
                        dialogBox.setMessage("আপনি কি সত্যি ডিলিট করতে চান?")
                        // The dialog can only be closed through its two buttons, not with back or
                        // an outside tap.
                        dialogBox.setCancelable(false)
                        dialogBox.setPositiveButton("হ্যাঁ"){ _, _ ->
                            // delete the notice
                            notice.noticeId?.let { noticeId ->
                                adminViewModel.deleteNotice(noticeId){ msg ->
                                    if (!isAdded) return@deleteNotice
                                    // The isAdded check above matters because the delete callback
                                    // can arrive after the fragment is detached, when
                                    // requireActivity would throw. Any message other than exactly
                                    // "Success" shows the retry toast.
                                    if (msg == "Success") {
                                        Toast.makeText(
                                            requireActivity(),
                                            "নোটিশ ডিলিট করা হয়েছে",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }else{
                                        Toast.makeText(
                                            requireActivity(),
                                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                        // Choosing no only closes the dialog.
                        dialogBox.setNegativeButton("না"){ _, _ ->

                        }
                        dialogBox.show()
                        // Returning true consumes the long press, so a normal click does not also
                        // fire.
                        true
                    }
                }
            }
        }
        val layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        binding.noticeRV.layoutManager = layoutManager
        binding.noticeRV.adapter = noticeAdapter
        // The progress bar is hidden on the first emission, even when the list is empty.
        adminViewModel.getNoticeList().observe(viewLifecycleOwner) { notices ->
            binding.mProgressBar.visibility = View.GONE

            noticeAdapter.submitList(notices)
        }



        return binding.root
    }
}
