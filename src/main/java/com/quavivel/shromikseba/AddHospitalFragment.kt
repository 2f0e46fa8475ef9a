/*
 * Collects a hospital's image, name, phone and address and saves them through the activity-scoped
 * AdminViewModel. The image comes from the cropper, which opens only once storage and camera
 * permissions are held; its result fills the bitmap field that the add button later reads. Adding
 * validates the fields, shows a blocking progress dialog and uploads the image. It then builds a
 * HospitalModel from the returned URL and the field values and passes it to addHospital. A
 * "Success" reply pops this screen off the back stack.
 */
package com.quavivel.shromikseba

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quavivel.shromikseba.databinding.FragmentAddHospitalBinding
import com.quavivel.shromikseba.models.HospitalModel
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

class AddHospitalFragment : Fragment() {
    private lateinit var binding: FragmentAddHospitalBinding
    /**
     * Set only by the cropImage callback and null until a crop succeeds; the add button refuses to
     * submit while it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Scoped to the host activity rather than this fragment, so the same AdminViewModel instance
     * is shared with other fragments of that activity.
     */
    private val adminViewModel: AdminViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddHospitalBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar!!.show()
        binding.btnSelectImg.setOnClickListener {
            // All three permissions must already be granted; otherwise the user sees a toast, the
            // request dialog opens, and this click does not go on to the crop.
            if (checkPermission()) {
                startCrop()
            } else {
                Toast.makeText(requireActivity(), "অনুগ্রহ করে ছবির জন্য পারমিশন দিন", Toast.LENGTH_SHORT).show()
                requestPermission()
            }
        }

        binding.btnAdd.setOnClickListener {
            val name = binding.etName.text.toString()
            val phn = binding.etPhone.text.toString()
            val addr = binding.etAddress.text.toString()

            // Only empty strings are rejected, so fields holding just spaces pass this check.
            if (bitmap == null || name.isEmpty() || phn.isEmpty() || addr.isEmpty()) {
                Toast.makeText(requireActivity(), "ফিল্ড খালি রাখা যাবে না", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val progressDialog = ProgressDialog(requireActivity())
            progressDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন...")
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.show()
            // findViewById on the dialog is done after show(), since its progress bar is looked up
            // in the dialog's shown layout.
            progressDialog.findViewById<ProgressBar>(android.R.id.progress)
                .indeterminateDrawable.setColorFilter(Color.parseColor("#009877"), PorterDuff.Mode.SRC_IN)
            // The image is uploaded first and the callback receives either a URL or the literal
            // "fail"; only a URL leads to addHospital.
            adminViewModel.uploadHospitalImage(bitmap!!) {
                if (it != "fail") {
                    val hospital = HospitalModel(hospitalUrl = it, hospitalName = name, hospitalAddress = addr, hospitalPhone = phn)
                    adminViewModel.addHospital(hospital) { response ->
                        if (!isAdded) return@addHospital
                        if (response == "Success") {
                            progressDialog.dismiss()
                            Toast.makeText(requireActivity(), "সফলভাবে অ্যাড করা হয়েছে", Toast.LENGTH_SHORT).show()
                            findNavController().popBackStack()
                        } else {
                            progressDialog.dismiss()
                            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                        }
                    }
                }else{
                    progressDialog.dismiss()
                    // The dialog is dismissed before the attachment check, unlike the addHospital
                    // branch.
                    if (!isAdded) return@uploadHospitalImage
                    Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
                }
            }
        }

        return binding.root
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PERMISSION_GRANTED
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it starts.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            binding.postImg.setImageURI(result.uriContent!!)
            // Both the preview and the bitmap read the same content URI; the decoded bitmap is
            // what gets uploaded.
            bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, result.uriContent!!)
        } else {
            // an error occurred; backing out of the cropper is no error to report
            val exception = result.error
            // A cancelled crop leaves the previous image and bitmap unchanged.
            if (exception !is CropException.Cancellation) Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startCrop() {
        // Output is PNG with crop guidelines on.
        cropImage.launch(options { setGuidelines(CropImageView.Guidelines.ON); setOutputCompressFormat(Bitmap.CompressFormat.PNG) })
    }

    private fun requestPermission() {
        // The request goes through the host activity, with request code 100.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), 100
        )
    }
}
