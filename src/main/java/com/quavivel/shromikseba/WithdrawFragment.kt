/*
 * Lists withdraw requests and lets unpaid ones be marked as paid. The fragment observes the
 * withdraw-request list from AdminViewModel, switches between the loading bar and the empty view,
 * and passes the list to WithdrawAdapter. For each bound row, the adapter callback looks up the
 * requesting user through UserViewModel to fill in the image and code, then sets up the pay button
 * from the row's paid flag. Pressing pay shows a progress dialog that touches outside cannot
 * close, calls updatePaymentStatus, and reports the string result with a toast.
 */
package com.quavivel.shromikseba

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivel.shromikseba.adapters.WithdrawAdapter
import com.quavivel.shromikseba.databinding.FragmentWithdrawBinding
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide

class WithdrawFragment : Fragment() {

    private lateinit var binding : FragmentWithdrawBinding
    private val adminViewModel : AdminViewModel by activityViewModels()
    private val userViewModel : UserViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWithdrawBinding.inflate(inflater, container, false)

        val adapter = WithdrawAdapter { position, b, model ->
            val rowOwner = b.root.bindLifecycle(viewLifecycleOwner)
            model.userId?.let { userId ->
                userViewModel.getUser(userId).observe(rowOwner) {
                    Glide.with(requireActivity()).load(it.url).placeholder(R.drawable.logo).into(b.userImg)
                    b.userId.text = "আইডিঃ ${it.myCode}"
                }
            }

            // The paid flag is non-null asserted, so a row with a null flag throws here. Both
            // branches set text, enabled state and color, because reused row bindings must not
            // keep a previous row's button state.
            if (!model.paid!!) {
                b.btnPay.text = "পরিশোধ করুন"
                b.btnPay.isEnabled = true
                b.btnPay.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.green))

                b.btnPay.setOnClickListener {
                    val progressDialog = ProgressDialog(requireActivity())
                    progressDialog.setMessage("অপেক্ষা করুন...")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.show()

                    val progressBar =
                        progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                    progressBar.indeterminateDrawable.setColorFilter(
                        Color.parseColor("#009877"),
                        PorterDuff.Mode.SRC_IN
                    )


                    // The request id is also non-null asserted. Only the exact string "Success"
                    // counts as success; any other result dismisses the dialog and shows the retry
                    // toast.
                    adminViewModel.updatePaymentStatus(model.withdrawId!!, true) {
                        // The callback can arrive after the fragment is detached, where
                        // requireActivity would throw, so it returns first.
                        if (!isAdded) return@updatePaymentStatus
                        if (it == "Success") {
                            progressDialog.dismiss()
                            b.btnPay.text = "Paid"
                            Toast.makeText(requireActivity(), "পরিশোধ সম্পন্ন হয়েছে", Toast.LENGTH_SHORT).show()
                        } else {
                            progressDialog.dismiss()
                            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                b.btnPay.isEnabled = false
                b.btnPay.text = "পরিশোধ হয়েছে"
                b.btnPay.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red))
            }

        }

        binding.withdrawRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.withdrawRecycler.adapter = adapter

        // Every emission hides the loading bar. The list is submitted even when empty, so rows
        // shown earlier are cleared.
        adminViewModel.getWithdrawRequest().observe(viewLifecycleOwner) {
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
