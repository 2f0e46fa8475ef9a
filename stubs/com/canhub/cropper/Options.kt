// Stand-in for the cropper's top-level options { } builder: hands on to the served CropImageContractOptions.
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri

class CropImageOptionsBuilder internal constructor(internal val cropImageOptions: CropImageOptions) {
    var guidelines: CropImageView.Guidelines
        get() = cropImageOptions.guidelines
        set(value) {
            cropImageOptions.guidelines = value
        }

    var outputCompressFormat: Bitmap.CompressFormat
        get() = cropImageOptions.outputCompressFormat
        set(value) {
            cropImageOptions.outputCompressFormat = value
        }

    @JvmName("withGuidelines")
    fun setGuidelines(guidelines: CropImageView.Guidelines) {
        this.guidelines = guidelines
    }

    @JvmName("withOutputCompressFormat")
    fun setOutputCompressFormat(outputCompressFormat: Bitmap.CompressFormat) {
        this.outputCompressFormat = outputCompressFormat
    }
}

fun options(uri: Uri? = null, builder: CropImageOptionsBuilder.() -> Unit = {}) =
    CropImageContractOptions(uri, CropImageOptionsBuilder(CropImageOptions()).apply(builder).cropImageOptions)
