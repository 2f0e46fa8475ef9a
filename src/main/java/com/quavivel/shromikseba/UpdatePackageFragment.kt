/*
 * Lets an admin pick one of five fixed package slots, shows that package's stored fields and image
 * from the shared AdminViewModel, and saves the edited name, price, description and an optional
 * newly cropped image. Choosing a slot observes the LiveData from getPackageByName and copies its
 * fields into local variables that the click listeners capture. The update button reads those
 * variables along with the text boxes. When a cropped bitmap exists it is uploaded first, and the
 * returned URL goes into the SebaModel passed to updatePackage; otherwise the stored URL is saved
 * again. Tapping the image card checks read, write and camera permissions, then either opens the
 * cropper or requests them.
 */
package com.quavivel.shromikseba

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData

import com.quavivel.shromikseba.databinding.FragmentUpdatePackageBinding
import com.quavivel.shromikseba.models.SebaModel
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

class UpdatePackageFragment : Fragment() {

    /**
     * Assigned in onCreateView; the crop callback also writes through it, so any access before the
     * view is inflated throws.
     */
    private lateinit var binding: FragmentUpdatePackageBinding
    /**
     * The image cropped for the current slot, or null when there is none. Null makes the update
     * keep the stored packageUrl.
     */
    private var bitmap: Bitmap? = null

    /**
     * Scoped to the host activity by activityViewModels, so it is the same instance that other
     * fragments of that activity get.
     */
    val adminViewModel: AdminViewModel by activityViewModels()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // The cropped URI is shown directly and also decoded into a bitmap for upload; both
            // reads assert uriContent is non-null on success.
            binding.packageImg.setImageURI(result.uriContent!!)
            bitmap = MediaStore.Images.Media.getBitmap(
                requireActivity().contentResolver,
                result.uriContent!!
            )
        } else if (result.error !is CropException.Cancellation) {
            // A crop that failed (not one the user cancelled) gets the retry message.
            Toast.makeText(requireActivity(), "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdatePackageBinding.inflate(inflater, container, false)

        // The closures below capture these locals. packageName stays empty until a slot is chosen,
        // and the update check relies on that.
        var packageName = ""
        var packageNameBn: String? = null
        var packagePrice: String? = null
        var packageDes: String? = null
        var packageColor: String? = null
        // Neither sebaPosition nor packageColor can be edited here. Both are copied unchanged from
        // the loaded package into the saved model.
        var sebaPosition: Int? = 0
        var packageUrl: String? = null

        // Each label is also the lookup key: the chosen label is passed to getPackageByName,
        // uploadImage and updatePackage.
        val packageList = listOf("প্যাকেজ ১", "প্যাকেজ ২", "প্যাকেজ ৩", "প্যাকেজ ৪", "প্যাকেজ ৫")
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            packageList
        )

        binding.autoPackage.setAdapter(adapter)
        // The package observed for the latest selection; a new selection stops it.
        var selectedPackage: LiveData<SebaModel?>? = null
        binding.autoPackage.setOnItemClickListener { _, _, position, _ ->
            packageName = adapter.getItem(position).toString()
            // Only the bitmap is reset here; the other captured fields keep the previous slot's
            // values until the observer delivers the new package.
            bitmap = null

            selectedPackage?.removeObservers(viewLifecycleOwner)
            selectedPackage = adminViewModel.getPackageByName(packageName)
            selectedPackage?.observe(viewLifecycleOwner) {
                // A null emission is ignored, so the boxes and captured fields keep whatever they
                // already held.
                if (it == null) return@observe
                packageNameBn = it.packageName
                packagePrice = it.price
                packageDes = it.packageDes
                packageColor = it.packageColor
                sebaPosition = it.position
                packageUrl = it.url

                if (it.url.isNullOrEmpty()) {
                    binding.packageImg.setImageResource(R.drawable.logo)
                } else {
                    // Glide ties the load to the activity, and the logo shows as a placeholder
                    // until the image arrives.
                    Glide.with(requireActivity())
                        .load(packageUrl)
                        .placeholder(R.drawable.logo)
                        .into(binding.packageImg)
                }

                if (it != null) {

                    // A null field empties its box, so no text of the package viewed before stays.
                    binding.etPackageName.setText(packageNameBn)
                    binding.etPackageDes.setText(packageDes)
                    binding.etPackagePrice.setText(packagePrice)

                } else {
                    binding.etPackageName.setText(null)
                    binding.etPackageDes.setText(null)
                    binding.etPackagePrice.setText(null)
                }
            }
        }

        binding.cardImg.setOnClickListener {
            // The cropper opens only when all three permissions are held. After a request the user
            // must tap the card again.
            if (checkPermission()) startCrop()
            else {
                Toast.makeText(requireActivity(), "Allow all permissions", Toast.LENGTH_SHORT)
                    .show()
                requestPermission()
            }
        }

        binding.btnUpdate.setOnClickListener {
            // Trimming every character up to the space character strips spaces and control
            // characters at both ends, so a box holding only blanks counts as empty.
            val des = binding.etPackageDes.text.toString().trim { it <= ' ' }
            val price = binding.etPackagePrice.text.toString().trim { it <= ' ' }
            val name = binding.etPackageName.text.toString().trim { it <= ' ' }

            // The package slot counts as a box too: without one there is no record to update.
            if (packageName.isNotEmpty() && des.isNotEmpty() && price.isNotEmpty() && name.isNotEmpty()) {
                // An image is required, either a new crop or a stored URL. An empty-string URL
                // passes this test, although the observer showed the logo for it.
                if (bitmap != null || packageUrl != null) {
                    val dialog = ProgressDialog(requireActivity())
                    dialog.setMessage("আপডেট করা হচ্ছে...")
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()

                    // The progress bar is looked up only after show() because the dialog's views
                    // exist from then on; it is tinted with the given color.
                    val progress = dialog.findViewById<ProgressBar>(android.R.id.progress)
                    progress.indeterminateDrawable.setColorFilter(
                        Color.parseColor("#009877"),
                        PorterDuff.Mode.SRC_IN
                    )

                    // A new bitmap wins over the stored URL. Picking another package clears the
                    // bitmap, so a photo cropped for one package is not uploaded for the next.
                    if (bitmap != null) {
                        // uploadImage hands its callback either the new URL or the string "fail".
                        // The package is updated only after a successful upload, so a failed
                        // upload leaves the stored record as it was.
                        adminViewModel.uploadImage(packageName, bitmap!!) {
                            if (it != "fail") {
                                // The uploaded URL replaces packageUrl, and the saved model is
                                // built from it.
                                packageUrl = it

                                //Updating the package with the uploaded image url
                                val sebaModel = SebaModel(name, price, des, packageColor, sebaPosition, packageUrl)
                                adminViewModel.updatePackage(packageName, sebaModel) {
                                    // The result may arrive after the fragment is detached.
                                    // Returning early avoids requireActivity throwing at that
                                    // point.
                                    if (!isAdded) return@updatePackage
                                    if (it == "Success") {
                                        dialog.dismiss()
                                        Toast.makeText(
                                            requireActivity(),
                                            "সেবা আপডেট করা হয়েছে",
                                            Toast.LENGTH_SHORT
                                        ).show()

                                    } else {
                                        dialog.dismiss()
                                        Toast.makeText(
                                            requireActivity(),
                                            "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } else {
                                // On this path the dialog is dismissed before the isAdded check,
                                // unlike in the update callbacks.
                                dialog.dismiss()
                                if (!isAdded) return@uploadImage
                                Toast.makeText(
                                    requireActivity(),
                                    "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else { //to update package without image
                        // Without a new bitmap, the packageUrl loaded with the package is written
                        // back unchanged.
                        val sebaModel = SebaModel(name, price, des, packageColor, sebaPosition, packageUrl)
                        adminViewModel.updatePackage(packageName, sebaModel) {
                            if (!isAdded) return@updatePackage
                            if (it == "Success") {
                                dialog.dismiss()
                                Toast.makeText(
                                    requireActivity(),
                                    "সেবা আপডেট করা হয়েছে",
                                    Toast.LENGTH_SHORT
                                ).show()

                            } else {
                                dialog.dismiss()
                                Toast.makeText(
                                    requireActivity(),
                                    "ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                } else
                    Toast.makeText(
                        requireActivity(),
                        "ছবি অ্যাড করুন",
                        Toast.LENGTH_SHORT
                    ).show()

            } else Toast.makeText(
                requireActivity(),
                "সকল বক্স পূরণ করতে হবে",
                Toast.LENGTH_SHORT
            ).show()
        }


        return binding.root
    }

    private fun startCrop() {
        // Guidelines are always shown in the crop window, and the cropped image is written as
        // lossless PNG.
        cropImage.launch(options {
            setGuidelines(CropImageView.Guidelines.ON)
            setOutputCompressFormat(Bitmap.CompressFormat.PNG)
        })
    }

    /**
     * Returns true only when all three permissions are granted. A single missing one sends the
     * card tap to request all three.
     */
    private fun checkPermission(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val writePermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val cameraPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        return readPermission && writePermission && cameraPermission
    }

    private fun requestPermission() {
        // This fragment overrides no result handler for request code 100, so the next card tap is
        // what rechecks the permissions.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), 100
        )
    }

}
