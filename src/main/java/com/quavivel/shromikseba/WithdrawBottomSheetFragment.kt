/*
 * Lets the signed-in user ask for a payout from their balance in a bottom sheet, and records the
 * request. onCreateView loads the user's profile into local variables through an observer and
 * fills a dropdown with payment methods. It also wires the send button to check the account
 * number, the amount and the chosen method. A valid request is stored through AdminViewModel
 * first, and only then is the user's balance lowered through UserViewModel; if that second step
 * fails, the stored request is deleted again. Both view models are scoped to the hosting activity,
 * so other screens in that activity share the same instances.
 */
package com.quavivel.shromikseba

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.WithdrawBottomSheetBinding
import com.quavivel.shromikseba.models.Withdraw
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose behaviour is all set up in onCreateView; getTheme supplies the same style
 * that setStyle names.
 */
class WithdrawBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: WithdrawBottomSheetBinding

    private val userViewModel: UserViewModel by activityViewModels()
    private val adminViewModel: AdminViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogStyle)
        binding = WithdrawBottomSheetBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.rounded_dialog)

        // The observer and the click listeners capture these locals, so the send button reads
        // whatever the latest user emission wrote. Until the first emission arrives, currentAmount
        // stays 0.0, so every amount of 50 or more is refused as larger than the balance.
        var name = ""
        var email = ""
        var phone = ""
        var address = ""
        var withdrawMethod = ""
        var currentAmount = 0.0

        // When there is no current user id, nothing is observed and the fields keep their empty
        // defaults.
        userViewModel.currentUserId?.let {
            // Bound to viewLifecycleOwner, so the observer stops when the sheet's view is
            // destroyed. Each non-null assertion throws if the loaded user lacks that field.
            userViewModel.getUser(it).observe(viewLifecycleOwner) { user ->
                name = user.userName!!
                email = user.emailAddress!!
                phone = user.phone!!
                address = user.userAddress!!
                currentAmount = user.balance!!
            }
        }

        val list = listOf("বিকাশ", "রকেট", "নগদ", "উপায়")
        val adapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, list)
        binding.autoChoosePayment.setAdapter(adapter)

        // The account and amount fields appear only after a method is picked. withdrawMethod holds
        // the picked label, which the send check requires to be non-empty.
        binding.autoChoosePayment.setOnItemClickListener { _, _, i, _ ->
            binding.paymentLayout.isVisible = true
            withdrawMethod = adapter.getItem(i).toString()
        }
        binding.btnSend.setOnClickListener {
            val receiverNumber = binding.etAccountNo.text.toString().trim()
            val amount = binding.etAmount.text.toString().trim()

            if (
                receiverNumber.isNotEmpty() &&
                amount.toDoubleOrNull() != null &&
                withdrawMethod.isNotEmpty()
            ) {
                // The checks run in order: an amount below 50 is refused first, then anything
                // above the loaded balance. With a balance of 500, an amount of 40 fails the first
                // check, 600 fails the second, and 120 goes on.
                if (amount.toDouble() < 50) {
                    Toast.makeText(
                        requireActivity(),
                        "সর্বনিম্ন ৫০ টাকা উত্তোলন রিকোয়েস্ট করতে পারবেন",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (amount.toDouble() > currentAmount) {
                    Toast.makeText(
                        requireActivity(),
                        "আপনার অ্যাকাউন্টে পর্যাপ্ত পরিমাণ টাকা নেই",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The dialog ignores touches outside it, so it stays until one of the
                    // callbacks below dismisses it.
                    val progressDialog = ProgressDialog(requireActivity())
                    progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.show()

                    // The progress view only exists after show(), which is why the tint is applied
                    // here.
                    val progressBar = progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                    progressBar.indeterminateDrawable.setColorFilter(
                        Color.parseColor("#009877"),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )

                    // paid starts as false, and requestTime is the current time in epoch
                    // milliseconds.
                    val withdraw =
                        Withdraw(
                            userId = userViewModel.currentUserId,
                            name = name,
                            email = email,
                            phone = phone,
                            requestAmount = amount.toDouble(),
                            address = address,
                            paid = false,
                            requestMethod = withdrawMethod,
                            accountNo = receiverNumber,
                            requestTime = System.currentTimeMillis()

                        )


                    // The request is sent one second after the dialog appears, on the looper of
                    // the thread that handled the click.
                    Handler().postDelayed({
                        adminViewModel.sendWithdrawRequest(withdraw) { status ->
                            if (status == "Success") {
                                // The new balance is written as an absolute value computed from
                                // the balance loaded at click time; for example, 500 − 120 = 380.
                                userViewModel.updateBalance(
                                    userViewModel.currentUserId!!,
                                    currentAmount - amount.toDouble()
                                ) { updateStatus ->
                                    if (updateStatus == "Success") {
                                        progressDialog.dismiss()
                                        dismiss()
                                        // dismiss() has already run, so this check skips the toast
                                        // once the fragment is no longer attached, because
                                        // requireActivity would throw then.
                                        if (!isAdded) return@updateBalance
                                        Toast.makeText(
                                            requireActivity(),
                                            "আপনার রিকোয়েস্ট সফল হয়েছে",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        // The balance was not lowered, so the stored request is
                                        // taken back and a retry leaves only one.
                                        adminViewModel.deleteWithdraw(withdraw.withdrawId!!) {}
                                        progressDialog.dismiss()
                                        if (!isAdded) return@updateBalance
                                        Toast.makeText(
                                            requireActivity(),
                                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                            } else {
                                // When storing the request fails, the balance is left untouched
                                // and the sheet stays open for another try.
                                progressDialog.dismiss()
                                if (!isAdded) return@sendWithdrawRequest
                                Toast.makeText(
                                    requireActivity(),
                                    "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    }, 1000)

                }

            } else {
                Toast.makeText(
                    requireActivity(),
                    "প্রয়োজনীয় তথ্য দিন",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The sheet is closed first, and then the history screen is opened through a navigation
        // action.
        binding.withdrawHistory.setOnClickListener {
            dismiss()
            findNavController().navigate(R.id.action_profileFragment_to_withdrawHistoryFragment)
        }

        return binding.root

    }

    /**
     * The dialog is built before onCreateView runs, so this override is what applies the bottom
     * sheet style to it.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogStyle
    }
}
