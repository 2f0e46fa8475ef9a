/*
 * Shows deposit packages from SebaViewModel as cards in a ViewPager2 and leads the user through
 * confirming a package and then submitting a deposit request. Each list emission builds a new
 * pager adapter whose bind callback fills a card and wires its submit button to a confirmation
 * dialog. Confirming opens a deposit dialog that observes payment-method numbers and collects the
 * method, mobile number and transaction ID. A valid form becomes a DepositModel sent through
 * requestDeposit one second later. Both view models are scoped to the host activity, so they are
 * shared with its other fragments.
 */
package com.quavivel.shromikseba

import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.quavivel.shromikseba.adapters.ViewPager2Adapter
import com.quavivel.shromikseba.databinding.ChoosePackageConfirmDialogBinding
import com.quavivel.shromikseba.databinding.DepositMoneyDialogBinding
import com.quavivel.shromikseba.databinding.FragmentSebaBinding
import com.quavivel.shromikseba.models.DepositModel
import com.quavivel.shromikseba.viewmodels.SebaViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel

class SebaFragment : Fragment() {

    private val sebaViewModel: SebaViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Assigned at the start of onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentSebaBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSebaBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; every
        // emission replaces the whole adapter.
        sebaViewModel.getList().observe(viewLifecycleOwner) {
            // An empty list is treated as still loading, so the spinner stays visible until at
            // least one package arrives.
            if (it.isEmpty()) binding.progressBar.visibility = View.VISIBLE
            else binding.progressBar.visibility = View.GONE
            // The list is reversed, so its last package is shown as the first page; inside this
            // lambda, binding is the card's binding, not the fragment's.
            binding.viewPager.adapter = ViewPager2Adapter(requireActivity(), it.reversed()) { binding, item ->
                binding.balance.text = item.price
                binding.packageName.text = item.packageName
                binding.packageDes.text = item.packageDes
                // Color.parseColor throws IllegalArgumentException if packageColor is not a
                // parseable color string.
                binding.cardItem.background.setTint(Color.parseColor(item.packageColor))

                binding.btnSubmit.setOnClickListener {
                    val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                    val builderBinding = ChoosePackageConfirmDialogBinding.inflate(LayoutInflater.from(requireActivity()))
                    alertDialogBuilder.setView(builderBinding.root)
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                    // Done after show(), when the window exists; the !! throws if it is null.
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //rounded corner
                    // For example, packageName "Gold" and price "500" give "Gold (৳500)".
                    builderBinding.tvPackageName.text = "${item.packageName} (৳${item.price})"

                    builderBinding.btnOk.setOnClickListener {
                        // The confirmation closes before the deposit dialog is built, so only one
                        // dialog is on screen.
                        alertDialog.dismiss()
                        val depositDialogBuilder = AlertDialog.Builder(activity)
                        val depositBinding = DepositMoneyDialogBinding.inflate(LayoutInflater.from(requireActivity()))
                        depositDialogBuilder.setView(depositBinding.root)
                        val depositDialog = depositDialogBuilder.create()
                        depositDialog.setCanceledOnTouchOutside(false)
                        depositDialog.show()
                        depositDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //rounded corner

                        depositBinding.tvTitle.text = "৳${item.price} ডিপোজিট করুন"

                        //nested binding value, observed while this dialog is open
                        val methodList = sebaViewModel.getMethodList()
                        // removeObservers drops every observer this view lifecycle holds on that
                        // LiveData, so closing the dialog by any route stops the loop below from
                        // writing into it.
                        depositDialog.setOnDismissListener { methodList.removeObservers(viewLifecycleOwner) }
                        // If the LiveData already holds a value, it is delivered at once and the
                        // numbers fill in when the dialog opens.
                        methodList.observe(viewLifecycleOwner) {
                            // The labels compared here must match the dropdown's below exactly.
                            // Methods with any other label are skipped, and their numbers stay as
                            // the layout set them.
                            for (method in it) {
                                if (method.method == "বিকাশ") depositBinding.bkash.text = method.mobile
                                else if (method.method == "রকেট") depositBinding.rocket.text = method.mobile
                                else if (method.method == "নগদ") depositBinding.nagad.text = method.mobile
                                else if (method.method == "উপায়") depositBinding.upay.text = method.mobile
                            }
                        }

                        //payment method
                        var paymentMethod = ""
                        // paymentMethod stays empty until a label from this list is picked.
                        val items = listOf("বিকাশ","রকেট","নগদ","উপায়")
                        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                            requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item, items
                        )
                        depositBinding.autoChoosePaymentMethod.setAdapter(adapter)
                        // Only a pick from the dropdown sets paymentMethod; text typed into the
                        // field is not read.
                        depositBinding.autoChoosePaymentMethod.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                                paymentMethod = adapter.getItem(i).toString()
                            }

                        depositBinding.btnOk.setOnClickListener {
                            // trim { it <= ' ' } strips spaces and control characters at both
                            // ends, so " 017 " becomes "017" and all-blank input becomes empty.
                            val mobile = depositBinding.etMobile.text.toString().trim { it <= ' ' }
                            val transaction = depositBinding.etTransaction.text.toString().trim { it <= ' ' }
                            // All three values must be non-empty; otherwise the else branch marks
                            // each missing field.
                            if (mobile.isNotEmpty() && transaction.isNotEmpty() && paymentMethod.isNotEmpty()) {
                                val progressDialog = ProgressDialog(requireActivity())
                                progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                                progressDialog.setCanceledOnTouchOutside(false)
                                progressDialog.show()
                                val progressBar = progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                                progressBar.indeterminateDrawable.setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN)

                                // The timestamp is taken on tap, before the one-second delay, and
                                // the user id comes from the shared UserViewModel.
                                val depositModel = DepositModel(null, userViewModel.currentUserId, item.packageName, item.packageDes, item.price, System.currentTimeMillis() ,false, mobile, transaction, paymentMethod)

                                // The no-argument Handler uses the calling thread's looper, here
                                // the main thread, so the request starts one second later while
                                // the progress dialog shows.
                                val handler = Handler()
                                handler.postDelayed({
                                    sebaViewModel.requestDeposit(depositModel) { status ->
                                            if (!isAdded) return@requestDeposit
                                            // Only the exact string "Success" closes both dialogs;
                                            // any other status is a failure.
                                            if (status == "Success") {
                                                progressDialog.dismiss()
                                                depositDialog.dismiss()
                                                Toast.makeText(
                                                    requireActivity(),
                                                    "ডিপোজিট সম্পন্ন হয়েছে। পর্যালোচনা করে দ্রুত স্ট্যাটাস আপডেট করা হবে।",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                // On failure only the progress dialog closes, so the
                                                // deposit form keeps its values for another try.
                                                progressDialog.dismiss()
                                                Toast.makeText(
                                                    requireActivity(),
                                                    "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                    }
                                }, 1000)
                            } else {

                                //when any field is empty show errors
                                if (paymentMethod.isEmpty()) {
                                    // Checks run in order method, mobile, transaction, each asking
                                    // for focus, so the last empty field ends focused; with method
                                    // and transaction empty, the transaction field gets focus.
                                    depositBinding.editTextDepositLayout.error = "*ডিপোজিট মাধ্যম প্রয়োজন"
                                    depositBinding.autoChoosePaymentMethod.requestFocus()
                                } else depositBinding.editTextDepositLayout.isErrorEnabled = false

                                // A filled field has its error cleared by disabling the error, so
                                // a mark from an earlier tap disappears.
                                if (mobile.isEmpty()) {
                                    depositBinding.editTextPhoneLayout.error = "*মোবাইল নাম্বার প্রয়োজন"
                                    depositBinding.etMobile.requestFocus()
                                } else depositBinding.editTextPhoneLayout.isErrorEnabled = false

                                if (transaction.isEmpty()) {
                                    depositBinding.editTextTranxLayout.error = "*ট্রানজেকশন আইডি প্রয়োজন"
                                    depositBinding.etTransaction.requestFocus()
                                } else depositBinding.editTextTranxLayout.isErrorEnabled = false
                            }
                        }

                        // Dismissing here also fires the dismiss listener, which removes the
                        // method-list observers.
                        depositBinding.btnCancel.setOnClickListener {
                            depositDialog.dismiss()
                        }
                    }

                    // Cancelling the confirmation only closes it; no deposit dialog is opened.
                    builderBinding.btnCancel.setOnClickListener {
                        alertDialog.dismiss()
                    }
                }
            }

            // Reapplied on every emission because the adapter is replaced; three pages on each
            // side of the current one are kept built, and the same limit is passed to
            // SliderTransformer.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.setPageTransformer(SliderTransformer(binding.viewPager.offscreenPageLimit))
        }
        // Only the view is returned; the observers were set up above and live until the view
        // lifecycle ends.
        return binding.root
    }


}
