/*
 * Shows the current user's profile in a layout, waits a fixed time, renders that layout into a PDF
 * with the XMLtoPDF PdfGenerator, and then returns to the previous screen. onCreateView inflates
 * the binding, shows a modal progress dialog, observes the user from the activity-scoped
 * UserViewModel and launches a coroutine in the fragment's lifecycleScope. The generator callbacks
 * and the coroutine's completion handler share that dialog and are the places that dismiss it.
 * currentUserId must be set before this screen opens, or the profile fields stay unfilled.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.FragmentPdfDownloadBinding
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PdfDownloadFragment : Fragment() {
    private lateinit  var binding:FragmentPdfDownloadBinding
    /**
     * Scoped to the hosting activity, so a currentUserId set by another screen is visible here.
     */
    private val userViewModel by activityViewModels<UserViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfDownloadBinding.inflate(inflater,container,false)
        val progressDialog= ProgressDialog(requireActivity())
        progressDialog.setMessage("কিছুক্ষণ অপেক্ষা করুন...")
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        // Called after show(), because the dialog builds its views only when it is first shown.
        val pBar=progressDialog.findViewById<ProgressBar>(android.R.id.progress)
            pBar.indeterminateDrawable.setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN)

        // When currentUserId is null nothing is observed, and the PDF captures the layout's
        // default text; the observer stops with the view lifecycle.
        userViewModel.currentUserId?.let { userViewModel.getUser(it).observe(viewLifecycleOwner){ user->
            Glide.with(requireActivity()).load(user.url).placeholder(R.drawable.logo).into(binding.userImg)
            binding.myCode.text=user?.myCode
            binding.referCode.text=user?.referralCode
            binding.name.text=user?.userName
            binding.nid.text=user?.userNID
            binding.phone.text=user?.phone
            binding.email.text=user?.emailAddress
            binding.profession.text=user?.profession
            binding.address.text=user?.userAddress

        } }
        binding.tvIdTitle.text="আইডির বিবরণ"
        lifecycleScope.launch {
            // The three-second wait gives the user observer and Glide time to fill the views
            // before they are captured; a shorter wait can produce a PDF with blank fields or no
            // photo. Leaving during the wait cancels it, and then the dialog is dismissed.
            delay(3000)
            // fromView(view) captures the whole fragment root, title included; view is non-null
            // here because onCreateView has already returned.
            PdfGenerator.getBuilder()
                .setContext(requireActivity())
                .fromViewSource()
                .fromView(view)
                .setFileName("SS_${System.currentTimeMillis()}")
                .setFolderNameOrPath("Shromik Seba")
                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.OPEN)
                .build(object : PdfGeneratorListener() {
                    // Failure ends the same way as success, so the user always leaves this screen
                    // once a callback fires.
                    override fun onFailure(failureResponse: FailureResponse) {
                        super.onFailure(failureResponse)
                        Toast.makeText(requireActivity(), "Fail", Toast.LENGTH_SHORT).show()
                        progressDialog.dismiss()
                        findNavController().popBackStack()
                    }

                    override fun showLog(log: String) {
                        super.showLog(log)

                    }

                    override fun onStartPDFGeneration() {
                    }

                    override fun onFinishPDFGeneration() {
                    }

                    // On success the builder was told to OPEN the generated file, and then this
                    // screen pops itself.
                    override fun onSuccess(response: SuccessResponse) {
                        super.onSuccess(response)
                        Toast.makeText(requireActivity(), "Succes", Toast.LENGTH_SHORT).show()
                        progressDialog.dismiss()
                        findNavController().popBackStack()
                    }
                })
        }.invokeOnCompletion { if (it != null) progressDialog.dismiss() }


        // Returned before the coroutine resumes, so the wait counts from view creation.
        return binding.root
    }


}
