/*
 * Shows the hospital list in a vertical RecyclerView, fed by the activity-scoped AdminViewModel's
 * hospital list, hiding the progress bar on the first emission and showing an empty message when
 * the list has no items. As each row is bound, the adapter callback looks up the current user and,
 * for admins, adds a long-press delete dialog. Confirming the dialog sends the hospital's id and
 * URL to deleteHospital, whose result string picks the toast shown.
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
import com.quavivel.shromikseba.adapters.HospitalAdapter
import com.quavivel.shromikseba.databinding.FragmentHospitalListBinding
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel

class HospitalListFragment: Fragment() {
    private lateinit var binding: FragmentHospitalListBinding
    /**
     * Both view models come from the host activity, so they are shared with its other fragments
     * and outlive this fragment's view.
     */
    private val adminViewModel: AdminViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHospitalListBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity).supportActionBar!!.show()

        // Runs on each row bind with that row's binding and hospital; the first argument is
        // ignored.
        val adapter = HospitalAdapter { _, bindingHospital, hospital ->
            val rowOwner = bindingHospital.root.bindLifecycle(viewLifecycleOwner)

            val currentUserId = userViewModel.currentUserId
            // With no signed-in user id, no observer is started and the row gets no long-click.
            if (currentUserId != null) {
                // Admin status is read per item; only users whose userType is "admin" get the
                // long-press delete, others get no long-click at all. The observer is tied to
                // this bind of the row and stops when the row is bound again or the view goes.
                userViewModel.getUser(currentUserId).observe(rowOwner) { currentUser ->
                    if (currentUser.userType == "admin") {
                        bindingHospital.root.setOnLongClickListener {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("ডিলিট অ্যালার্ট!")
                            builder.setMessage("আপনি কি সত্যি ডিলিট করতে চান?")
                            builder.setCancelable(false)
                            builder.setPositiveButton("হ্যাঁ") { _, _ ->
                                if (hospital.hospitalId != null && hospital.hospitalUrl != null) {
                                    adminViewModel.deleteHospital(hospital.hospitalId!!, hospital.hospitalUrl!!) {
                                        // The result can arrive after the fragment is detached,
                                        // when requireActivity would throw, so it is dropped.
                                        if (!isAdded) return@deleteHospital
                                        // Any result other than "Success" shows the retry message.
                                        if (it == "Success") {
                                            Toast.makeText(requireActivity(), "হাসপাতাল ডিলিট করা হয়েছে", Toast.LENGTH_SHORT).show()
                                        } else {
                                            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                            builder.setNegativeButton("না") { _, _ -> }
                            builder.show()
                            // Returning true consumes the long press.
                            true
                        }
                    }
                }
            }

        }
        binding.hospitalRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.hospitalRecycler.adapter = adapter

        // Each emission hides the progress bar, and submitList runs even for an empty list, so
        // stale rows are cleared.
        adminViewModel.getHospitalList().observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.mProgressBar.visibility = View.GONE
                binding.emptyTask.visibility = View.VISIBLE
            } else {
                binding.mProgressBar.visibility = View.GONE
                binding.emptyTask.visibility = View.GONE
            }
            adapter.submitList(it)
        }

        return binding.root
    }
}
