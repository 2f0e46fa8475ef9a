/*
 * Runs the admin dashboard: a grid of cards that either navigate to other admin screens through
 * nav graph actions or open dialogs that edit shared settings. Each edit dialog may prefill from
 * LiveData exposed by AdminViewModel or SebaViewModel and writes back through an AdminViewModel
 * method that reports a status string, where only "Success" counts as done. Every write from a
 * dialog first shows a progress dialog and waits one second on a Handler before calling the view
 * model. Callbacks check isAdded before touching the UI. The AdMob card toggles a flag kept in
 * step with an observed status.
 */
package com.quavivel.shromikseba

import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.CommisionEditDialogBinding
import com.quavivel.shromikseba.databinding.EditPaymentNumberDialogBinding
import com.quavivel.shromikseba.databinding.FragmentAdminBinding
import com.quavivel.shromikseba.databinding.OpenAlertDialogBinding
import com.quavivel.shromikseba.models.NoticeModel
import com.quavivel.shromikseba.models.OpenAlertModel
import com.quavivel.shromikseba.models.PaymentMethodModel
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.SebaViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/**
 * Holds no state beyond the view binding, two activity-scoped view models and the AdMob flag; all
 * wiring happens in onCreateView.
 */
class AdminFragment : Fragment() {

    /**
     * Assigned in onCreateView and replaced each time the view is recreated; reading it before the
     * first inflate throws.
     */
    private lateinit var binding: FragmentAdminBinding
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and survives this fragment being recreated.
     */
    private val adminViewModel: AdminViewModel by activityViewModels()
    private val sebaViewModel: SebaViewModel by activityViewModels()
    /**
     * Local copy of the AdMob status that decides which value the AdMob card sends; it starts
     * false, so a tap before the first emission asks to turn ads on.
     */
    private var adShow = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdminBinding.inflate(inflater, container, false)

        // Requires the host to be an AppCompatActivity with a support action bar; otherwise the
        // cast or the !! throws.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.show()

        adminViewModel.getAdmobStatus().observe(viewLifecycleOwner){
            // Null and false both count as off, so a missing status shows the off label and the
            // next tap sends true.
            adShow = it == true
            if (it == true){
                binding.tvAdmob.text = "অ্যাডমোব অ্যাড চালু আছে"
            }else{
                binding.tvAdmob.text = "অ্যাডমোব অ্যাড বন্ধ আছে"
            }
        }


        // Edits the open alert, a text plus a show flag, and publishes it through addOpenAlert.
        binding.cardOpenAlert.setOnClickListener {
            //Dialog
            val dialog = AlertDialog.Builder(activity)
            val dialogBinding = OpenAlertDialogBinding.inflate(LayoutInflater.from(requireActivity()))
            dialog.setView(dialogBinding.root)
            val alertDialog = dialog.create()
            // A tap outside the dialog does not close it, so the text is only lost through Cancel
            // or a back press.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            // The window exists only after show(), which is why the transparent background is
            // applied here and not before.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Prefills the dialog with the current alert; a null model leaves the text empty and
            // the box unchecked. The prefill stops when the dialog closes.
            val openAlert = adminViewModel.getOpenAlert()
            openAlert.observe(viewLifecycleOwner){
                dialogBinding.etAlert.setText(it?.des)
                dialogBinding.openAlertCheckBox.isChecked = it?.show == true
            }
            // Removes every observer this view lifecycle owns on that LiveData, so a reopened
            // dialog does not keep writing into an old, closed one.
            alertDialog.setOnDismissListener { openAlert.removeObservers(viewLifecycleOwner) }
            dialogBinding.btnOk.setOnClickListener {
                // Trimming makes a whitespace-only alert count as empty and be rejected with a
                // toast.
                val text = dialogBinding.etAlert.text.toString().trim()

                if (text.isEmpty()){
                    Toast.makeText(requireActivity(), "নোটিশ লিখুন", Toast.LENGTH_SHORT).show()
                }else{

                    //Progress Dialog
                    val progressDialog = ProgressDialog(requireActivity())
                    progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.show()
                    // The spinner view is looked up by the platform id only after show(), because
                    // ProgressDialog builds its layout when it is first shown; this tints it with
                    // the app colour.
                    progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                        .indeterminateDrawable.setColorFilter(
                            Color.parseColor("#009877"),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    // Built before the delay, so the checkbox and text are captured as they were
                    // at the moment OK was pressed.
                    val openAlertModel = OpenAlertModel(dialogBinding.openAlertCheckBox.isChecked, text)
                    // The no-argument Handler posts to the current thread's looper, here the main
                    // thread, and the request is sent one second later.
                    Handler().postDelayed({
                        adminViewModel.addOpenAlert(openAlertModel){
                            // The callback can arrive after the fragment is detached; without this
                            // guard requireActivity() would throw.
                            if (!isAdded) return@addOpenAlert
                            // Only the exact string "Success" closes the dialogs; any other result
                            // closes just the progress dialog and leaves the input open so the
                            // admin can retry.
                            if (it == "Success"){
                                progressDialog.dismiss()
                                alertDialog.dismiss()
                                Toast.makeText(requireActivity(), "অ্যালার্ট পাবলিশ করা হয়েছে", Toast.LENGTH_SHORT).show()
                            }else{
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
            dialogBinding.btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        }

        binding.cardAddNotice.setOnClickListener {
            //Dialog
            val dialog = AlertDialog.Builder(activity)
            // Inflated without a parent, so the fields are fetched by id below rather than through
            // a binding class.
            val view = requireActivity().layoutInflater.inflate(R.layout.notice_edit_dialog, null)
            dialog.setView(view)
            val alertDialog = dialog.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val noticeEditText = view.findViewById<TextInputEditText>(R.id.et_notice)
            val okBtn = view.findViewById<MaterialButton>(R.id.btn_ok)
            val cancelBtn = view.findViewById<MaterialButton>(R.id.btn_cancel)
            // Same flow as the alert dialog, but there is no prefill: each notice starts from an
            // empty field.
            okBtn.setOnClickListener {
                val text = noticeEditText.text.toString().trim()

                if (text.isEmpty()){
                    Toast.makeText(requireActivity(), "নোটিশ লিখুন", Toast.LENGTH_SHORT).show()
                }else{

                    //Progress Dialog
                    val progressDialog = ProgressDialog(requireActivity())
                    progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.show()
                    progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                        .indeterminateDrawable.setColorFilter(
                            Color.parseColor("#009877"),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    // The timestamp is taken when OK is pressed, before the one-second wait, and
                    // the first argument is passed as null.
                    val noticeModel = NoticeModel(null, System.currentTimeMillis(), text)
                    Handler().postDelayed({
                        adminViewModel.addNotice(noticeModel){
                            if (!isAdded) return@addNotice
                            if (it == "Success"){
                                progressDialog.dismiss()
                                alertDialog.dismiss()
                                Toast.makeText(requireActivity(), "নোটিশ পাবলিশ করা হয়েছে", Toast.LENGTH_SHORT).show()
                            }else{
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
            cancelBtn.setOnClickListener {
                alertDialog.dismiss()
            }
        }

        // Each navigate call needs the matching action to be defined from this destination in the
        // nav graph, or navigation throws an IllegalArgumentException.
        binding.cardUserActivity.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_userListFragment)
        }

        binding.cardPaymentRequest.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_withdrawFragment)
        }
        binding.cardContact.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_contactUsFragment)
        }
        binding.cardSeba.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_sebaRequestFragment)
        }


        // Edits the commission setting; the prefill comes from getCommission and the save goes
        // through updateCommission.
        binding.cardCommissionValue.setOnClickListener {
            //Dialog
            val dialog = AlertDialog.Builder(activity)
            val dialogBinding = CommisionEditDialogBinding.inflate(LayoutInflater.from(requireActivity()))
            dialog.setView(dialogBinding.root)
            val alertDialog = dialog.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Prefills the field with the current commission; the value is sent back as trimmed
            // text with no numeric check. The prefill stops when the dialog closes.
            val commission = adminViewModel.getCommission()
            commission.observe(viewLifecycleOwner){
                dialogBinding.etCommission.setText(it)
            }
            alertDialog.setOnDismissListener { commission.removeObservers(viewLifecycleOwner) }
            dialogBinding.btnOk.setOnClickListener {
                // A field holding only spaces trims to empty and is rejected before any request is
                // sent.
                val text = dialogBinding.etCommission.text.toString().trim()

                if (text.isEmpty()){
                    Toast.makeText(requireActivity(), "কমিশন লিখুন", Toast.LENGTH_SHORT).show()
                }else{

                    //Progress Dialog
                    val progressDialog = ProgressDialog(requireActivity())
                    progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.show()
                    progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                        .indeterminateDrawable.setColorFilter(
                            Color.parseColor("#009877"),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    Handler().postDelayed({
                        // The trimmed text is sent as-is; whatever string the admin typed becomes
                        // the new commission.
                        adminViewModel.updateCommission(text){
                            if (!isAdded) return@updateCommission
                            if (it == "Success"){
                                progressDialog.dismiss()
                                alertDialog.dismiss()
                                Toast.makeText(requireActivity(), "কমিশন পাবলিশ করা হয়েছে", Toast.LENGTH_SHORT).show()
                            }else{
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
            dialogBinding.btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        }

        binding.cardPackageUpdate.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_updatePackageFragment)
        }

        binding.cardManualAds.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_createAdsFragment)
        }
        // Sends the opposite of adShow with no progress dialog and no delay; for example, with
        // adShow false it calls admobStatus(true), and on "Success" it sets adShow true and shows
        // the on label.
        binding.cardAdmobAds.setOnClickListener {
            if (adShow){
                adminViewModel.admobStatus(false){status->
                    if (!isAdded) return@admobStatus
                    if (status == "Success"){
                        // Updated locally on success so the label and the next tap are right even
                        // before the observer above delivers a new value.
                        adShow = false
                        binding.tvAdmob.text = "অ্যাডমোব অ্যাড বন্ধ আছে"
                        Toast.makeText(requireActivity(), "অ্যাডমোব অ্যাড বন্ধ হয়েছে", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(
                            requireActivity(),
                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }else{
                adminViewModel.admobStatus(true){status->
                    if (!isAdded) return@admobStatus
                    if (status == "Success"){
                        adShow = true
                        binding.tvAdmob.text = "অ্যাডমোব অ্যাড চালু আছে"
                        Toast.makeText(requireActivity(), "অ্যাডমোব অ্যাড চালু হয়েছে", Toast.LENGTH_SHORT).show()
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
        binding.cardAddHospital.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_addHospitalFragment)
        }

        // Edits the mobile number stored for one payment method picked from a fixed dropdown.
        binding.cardDynamicPayment.setOnClickListener {
            //Dialog
            val dialog = AlertDialog.Builder(activity)
            val dialogBinding = EditPaymentNumberDialogBinding.inflate(LayoutInflater.from(requireActivity()))
            dialog.setView(dialogBinding.root)
            val alertDialog = dialog.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Stays empty until an item is picked, which is what the OK handler checks first.
            var paymentMethod = ""
            // The method list observed for the latest pick; a new pick or closing the dialog stops it.
            var methodList: LiveData<List<PaymentMethodModel>>? = null
            // Closing the dialog stops whichever method-list observer was set by the last pick.
            alertDialog.setOnDismissListener { methodList?.removeObservers(viewLifecycleOwner) }

            // The prefill only works for an entry whose method field equals one of these strings
            // exactly.
            val paymentMethodList = listOf(
                "বিকাশ",
                "রকেট",
                "নগদ",
                "উপায়"
            )
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                paymentMethodList
            )
            dialogBinding.autoChoosePaymentMethod.setAdapter(adapter)
            // The chosen name is stored in paymentMethod, and the method list is then observed to
            // prefill that method's number.
            dialogBinding.autoChoosePaymentMethod.setOnItemClickListener { adapterView, view, i, l ->
                paymentMethod = "${adapter.getItem(i)}"

                // Payment Methods Number set
                methodList?.removeObservers(viewLifecycleOwner)
                // The earlier observer is removed first so that only one observer per dialog
                // writes into the mobile field.
                methodList = sebaViewModel.getMethodList()
                methodList?.observe(viewLifecycleOwner){
                    // Walks the list, clearing the field at each non-matching entry until a match
                    // sets the number and breaks. For [A, B] with B picked, A clears the field and
                    // then B fills it. With no match the field ends empty, and with an empty list
                    // it is left as it was. Any later emission of the list rewrites the field
                    // again.
                    for (method in it) {
                        if (method.method == paymentMethod){
                            dialogBinding.etMobile.setText(method.mobile)
                            break
                        }else{
                            dialogBinding.etMobile.setText(null)
                        }
                    }
                }

            }


            dialogBinding.btnOk.setOnClickListener {
                // The method is checked before the number, so with neither one set only the method
                // toast is shown.
                val text = dialogBinding.etMobile.text.toString().trim()

                // The method can only be set through the dropdown, so typing into the dropdown
                // alone does not pass this check.
                if (paymentMethod.isEmpty()){
                    Toast.makeText(requireActivity(), "মেথড সিলেক্ট করুন", Toast.LENGTH_SHORT).show()
                }else{
                    if (text.isEmpty()){
                        Toast.makeText(requireActivity(), "মোবাইল নাম্বার লিখুন", Toast.LENGTH_SHORT).show()
                    }else{

                        //Progress Dialog
                        val progressDialog = ProgressDialog(requireActivity())
                        progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
                        progressDialog.setCanceledOnTouchOutside(false)
                        progressDialog.show()
                        progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                            .indeterminateDrawable.setColorFilter(
                                Color.parseColor("#009877"),
                                android.graphics.PorterDuff.Mode.SRC_IN
                            )

                        // Pairs the trimmed number with the method name picked in the dropdown.
                        val paymentMethodModel = PaymentMethodModel(text, paymentMethod)
                        Handler().postDelayed({
                            adminViewModel.updatePaymentMethod(paymentMethodModel){
                                // As with the other dialogs, the guard keeps a late callback from
                                // touching views after the fragment is detached.
                                if (!isAdded) return@updatePaymentMethod
                                if (it == "Success"){
                                    progressDialog.dismiss()
                                    alertDialog.dismiss()
                                    Toast.makeText(requireActivity(), "নাম্বার আপডেট করা হয়েছে।", Toast.LENGTH_SHORT).show()
                                }else{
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
            }
            dialogBinding.btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        }
        binding.cardPostApproval.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_postApprovalFragment)
        }
        // The listeners are attached before the root is returned, so every card is active from the
        // fragment's first frame.
        return binding.root
    }
}
