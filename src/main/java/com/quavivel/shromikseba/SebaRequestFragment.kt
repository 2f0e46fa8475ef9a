/*
 * Lists deposit requests and lets an admin approve the pending ones, crediting a referral
 * commission when the depositor has a referral code. The deposit list comes from the
 * activity-scoped AdminViewModel and goes to SebaRequestAdapter. The adapter's bind callback fills
 * each row from the depositor's user record, loaded through UserViewModel. The commission
 * percentage arrives asynchronously into one local string that every row's click listener reads.
 * Approval without a referral code only sets the deposit's verified flag. With a code it updates
 * the referrer's balance, then the flag, then adds a commission record, and each step starts only
 * after the previous one reports "Success".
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivel.shromikseba.adapters.SebaRequestAdapter
import com.quavivel.shromikseba.databinding.FragmentSebaRequestBinding
import com.quavivel.shromikseba.models.CommissionModel
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel

/**
 * Holds no state of its own beyond the binding. Both view models are scoped to the hosting
 * activity, so other fragments of that activity share the same instances.
 */
class SebaRequestFragment : Fragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentSebaRequestBinding

    private val adminViewModel: AdminViewModel by activityViewModels()
    /**
     * Serves the depositor and referrer lookups as well as the balance and commission writes.
     */
    private val userViewModel: UserViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentSebaRequestBinding.inflate(inflater, container, false)

        var commission = ""

        // Tied to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment object lives on.
        adminViewModel.getCommission().observe(viewLifecycleOwner) {
            commission = it
        }

        // Runs once per bound row. The referral fields below belong to this row only. The nested
        // observers fill them in asynchronously, and the click listener reads whatever they hold
        // when tapped. They observe for this bind only, so a recycled row drops its earlier item's.
        val sebaRequestAdapter = SebaRequestAdapter { _, sBinding, deposit ->
            val rowOwner = sBinding.root.bindLifecycle(viewLifecycleOwner)

            var referCode: String? = null
            var referUID: String? = null
            // Stays null until the referrer's own user record has been loaded.
            var referIdBalance: Double? = null
            // Set once the depositor's own record, and with it referCode, has been loaded.
            var userLoaded = false

            // Without a userId nothing is loaded and userLoaded stays false. Every tap on this
            // row's approve button is then refused by the guard.
            deposit.userId?.let { userId ->
                userViewModel.getUser(userId).observe(rowOwner) { user ->

                    Glide.with(requireActivity()).load(user.url).placeholder(R.drawable.logo)
                        .into(sBinding.userImg)
                    sBinding.userName.text = user.userName
                    sBinding.userId.text = user.myCode
                    sBinding.userPhone.text = user.phone
                    sBinding.userAddress.text = user.userAddress

                    // A null or empty referralCode sends the approval down the direct path, which
                    // only marks the deposit verified.
                    referCode = user?.referralCode
                    userLoaded = true

                    // The lookups chain from code to referrer uid to referrer record, and each
                    // starts only after the one before it delivers. referIdBalance holds the
                    // referrer's balance as last emitted, and the new balance is computed from
                    // that value.
                    referCode?.let { codeID ->
                        userViewModel.getRefUserId(codeID).observe(rowOwner) { referId ->

                            referUID = referId

                            referUID?.let { id ->
                                userViewModel.getUser(id).observe(rowOwner) { referrer ->
                                    referIdBalance = referrer.balance
                                }
                            }
                        }
                    }
                }
            }

            // A null verified counts as not verified, so it shows the pending text.
            if (deposit.verified == true) {
                sBinding.status.text = "অ্যাপ্রুভ"
            } else {
                sBinding.status.text = "পেন্ডিং"
            }



            // Only unverified deposits (verified false or null, shown as pending above) get an
            // enabled approve button. Verified ones are shown with the button disabled in the else
            // branch.
            if (deposit.verified != true) {

                // Button text, enabled state and color are all set on every bind, because a
                // recycled row may last have shown a verified deposit with a disabled button.
                sBinding.btnPay.text = "আপ্প্রুভ করুন"
                sBinding.btnPay.isEnabled = true
                sBinding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.green
                    )
                )

                // Replaces any listener set by an earlier bind of this row, so a tap acts only on
                // this deposit and this bind's referral fields.
                sBinding.btnPay.setOnClickListener {


                    val dialog = ProgressDialog(requireActivity())
                    dialog.setMessage("অপেক্ষা করুন...")
                    // Taps outside the dialog do not close it. Each outcome below calls dismiss
                    // itself.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    // The progress view can be looked up only after show() has inflated the
                    // dialog, so that its spinner can be tinted.
                    val progressbar = dialog.findViewById<ProgressBar>(android.R.id.progress)

                    // Used only to tint the dialog's spinner.
                    val mProgressColor = Color.parseColor("#009877")
                    progressbar.indeterminateDrawable
                        .setColorFilter(mProgressColor, PorterDuff.Mode.SRC_IN)


                    // Until what the approval needs has loaded (the depositor's record and, with a
                    // referral code, the referrer's uid and balance and the commission), the tap is
                    // refused with the retry message. A code that no user has never loads.
                    if (!userLoaded || !referCode.isNullOrEmpty() &&
                        (referUID == null || referIdBalance == null || commission.toDoubleOrNull() == null)
                    ) {
                        dialog.dismiss()
                        Toast.makeText(
                            requireActivity(),
                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // With no referral code, approval is a single call. On success the button text
                    // changes, but the button is not disabled here.
                    if (referCode.isNullOrEmpty()) {
                        deposit.depositId?.let {
                            // Detachment is checked before the dialog or requireActivity is
                            // touched, because requireActivity throws once the fragment is
                            // detached.
                            adminViewModel.updateVerifiedStatus(it, true) { status ->
                                if (!isAdded) return@updateVerifiedStatus
                                when (status) {

                                    "Success" -> {
                                        dialog.dismiss()
                                        sBinding.btnPay.text = "আপ্প্রুভ সম্পন্ন হয়েছে"
                                        Toast.makeText(
                                            requireActivity(),
                                            "আপ্প্রুভ সম্পন্ন হয়েছে",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    else -> {
                                        dialog.dismiss()
                                        Toast.makeText(
                                            requireActivity(),
                                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                }
                            }
                        }
                    } else {

                        // The guard above required referUID for any non-empty code, so this block
                        // runs whenever the referral path is taken.
                        referUID?.let {

                            // referral commission is a percentage of the package price
                            val commis = deposit.packagePrice?.toDouble()!! * (commission.toDouble() / 100)

                            // Example: with packagePrice 500 and commission "10", commis = 500 ×
                            // (10 / 100) = 50.0. A referrer whose loaded balance is 200.0 is
                            // written as 250.0. The sum uses the balance captured when the row
                            // loaded and does not read it again at tap time. The guard has already
                            // ensured referIdBalance is not null.
                            userViewModel.updateBalance(it, referIdBalance!! + commis) {

                                when (it) {

                                    "Success" -> {
                                        // The deposit is marked verified only after the balance
                                        // write succeeds, so a failed balance write leaves it
                                        // pending. After that, the commission record stores the
                                        // depositor, the referrer uid, the percentage text and the
                                        // approval time in milliseconds.
                                        deposit.depositId?.let { depositId ->
                                            adminViewModel.updateVerifiedStatus(depositId, true) { verifiedStatus ->
                                                when (verifiedStatus) {

                                                    "Success" -> {
                                                        // amount repeats the same formula as
                                                        // commis, so for the example above it stores "50.0".
                                                        userViewModel.addCommission(
                                                            CommissionModel(
                                                                userId = deposit.userId,
                                                                myId = referUID,
                                                                percentage = commission,
                                                                amount = (deposit.packagePrice?.toDouble()!! *
                                                                        (commission.toDouble() / 100)).toString(),
                                                                date = System.currentTimeMillis()
                                                            )
                                                        ) { status ->
                                                            if (!isAdded) return@addCommission
                                                            // Only this final Success changes the button text. A
                                                            // failure here comes after the balance and the
                                                            // verified flag have already been written.
                                                            when (status) {

                                                                "Success" -> {
                                                                    dialog.dismiss()
                                                                    sBinding.btnPay.text = "আপ্প্রুভ সম্পন্ন হয়েছে"
                                                                    Toast.makeText(
                                                                        requireActivity(),
                                                                        "আপ্প্রুভ সম্পন্ন হয়েছে",
                                                                        Toast.LENGTH_SHORT
                                                                    ).show()
                                                                }
                                                                else -> {
                                                                    dialog.dismiss()
                                                                    Toast.makeText(
                                                                        requireActivity(),
                                                                        "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                                                        Toast.LENGTH_SHORT
                                                                    )
                                                                        .show()
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else -> {
                                                        dialog.dismiss()
                                                        // The dialog is dismissed before the isAdded check,
                                                        // so it closes even when the fragment is gone. Only
                                                        // the toast is skipped in that case.
                                                        if (!isAdded) return@updateVerifiedStatus
                                                        Toast.makeText(
                                                            requireActivity(),
                                                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                                            Toast.LENGTH_SHORT
                                                        )
                                                            .show()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        dialog.dismiss()
                                        // A failed balance write ends the chain before the deposit
                                        // or any commission record is touched.
                                        if (!isAdded) return@updateBalance
                                        Toast.makeText(
                                            requireActivity(),
                                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                }
                            }
                        }
                    }
                }


            } else {

                // A disabled button delivers no clicks, so a verified row cannot start another
                // approval.
                sBinding.btnPay.isEnabled = false
                sBinding.btnPay.text = "আপ্প্রুভ সম্পন্ন হয়েছে"
                sBinding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.green
                    )
                )
            }


        }

        // Vertical and not reversed, so rows appear in the order of the submitted list.
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.sebaRecycler.layoutManager = layoutManager
        binding.sebaRecycler.adapter = sebaRequestAdapter


        // Every emission hides the loading bar. It then shows the empty view only when the list
        // has no items.
        adminViewModel.getDepositRequest().observe(viewLifecycleOwner) { list ->

            if (list.isEmpty()) {
                binding.mProgressBar.visibility = View.GONE
                binding.emptyTask.visibility = View.VISIBLE
            } else {
                binding.mProgressBar.visibility = View.GONE
                binding.emptyTask.visibility = View.GONE
            }
            // Handing the list to the adapter runs the bind callback above for each row that is
            // shown. That bind is where each row's lookups and approve listener are set up.
            sebaRequestAdapter.submitList(list)
        }


        // The observers registered above remain tied to this view's lifecycle.
        return binding.root
    }
}
