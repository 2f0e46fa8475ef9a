// Stand-in for com.gkemon.XMLtoPDF: draws each given view as a PDF page, writes the file under the app's files and opens it.
package com.gkemon.XMLtoPDF

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.FileUriExposedException
import android.view.View
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.DeflaterOutputStream

open class PdfGeneratorListener {
    open fun onStartPDFGeneration() {}
    open fun onFinishPDFGeneration() {}
    open fun onSuccess(response: SuccessResponse) {}
    open fun onFailure(failureResponse: FailureResponse) {}
    open fun showLog(log: String) {}
}

class PdfGenerator private constructor() {
    enum class ActionAfterPDFGeneration { NONE, OPEN }

    class Builder internal constructor() {
        private var context: Context? = null
        private val views = mutableListOf<View>()
        private var fileName = "document"
        private var folder = ""
        private var action = ActionAfterPDFGeneration.NONE

        fun setContext(context: Context) = apply { this.context = context }
        fun fromViewSource() = this
        fun fromView(vararg views: View?) = apply { this.views += views.filterNotNull() }
        fun setFileName(fileName: String) = apply { this.fileName = fileName }
        fun setFolderNameOrPath(folderNameOrPath: String) = apply { folder = folderNameOrPath }
        fun actionAfterPDFGeneration(action: ActionAfterPDFGeneration) = apply { this.action = action }

        fun build(listener: PdfGeneratorListener) {
            listener.onStartPDFGeneration()
            val context = context
            val file = File(context?.filesDir, "$folder/$fileName.pdf")
            val failure = when {
                context == null || views.isEmpty() -> "No context or view to draw"
                else -> try {
                    file.parentFile?.mkdirs()
                    file.writeBytes(pdf(views.map { render(context, it) }))
                    null
                } catch (e: IOException) {
                    e.message ?: e.toString()
                }
            }
            listener.onFinishPDFGeneration()
            if (failure != null) return listener.onFailure(FailureResponse(failure))
            listener.onSuccess(SuccessResponse(file))
            if (action != ActionAfterPDFGeneration.OPEN) return
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                listener.showLog("No app to open ${file.path}")
            } catch (e: FileUriExposedException) {
                listener.showLog("Could not open ${file.path}: ${e.message}")
            }
        }

        private fun render(context: Context, view: View): Bitmap {
            if (view.width == 0 || view.height == 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return bitmap
        }

        private fun pdf(pages: List<Bitmap>): ByteArray {
            val out = ByteArrayOutputStream()
            val offsets = mutableListOf<Int>()
            fun add(dict: String, stream: ByteArray? = null) {
                offsets += out.size()
                out.write("${offsets.size} 0 obj\n$dict\n".toByteArray())
                if (stream != null) out.write("stream\n".toByteArray() + stream + "\nendstream\n".toByteArray())
                out.write("endobj\n".toByteArray())
            }
            out.write("%PDF-1.4\n".toByteArray())
            add("<< /Type /Catalog /Pages 2 0 R >>")
            add("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>")
            pages.forEachIndexed { i, page ->
                val (w, h, n) = Triple(page.width, page.height, 3 + 3 * i)
                add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>")
                val content = "q $w 0 0 $h 0 0 cm /Im Do Q".toByteArray()
                add("<< /Length ${content.size} >>", content)
                val pixels = IntArray(w * h).also { page.getPixels(it, 0, w, 0, 0, w, h) }
                val rgb = ByteArrayOutputStream()
                DeflaterOutputStream(rgb).use { z -> pixels.forEach { z.write(Color.red(it)); z.write(Color.green(it)); z.write(Color.blue(it)) } }
                val image = rgb.toByteArray()
                add("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${image.size} >>", image)
            }
            val xref = out.size()
            out.write(("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n" +
                offsets.joinToString("") { it.toString().padStart(10, '0') + " 00000 n \n" } +
                "trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
            return out.toByteArray()
        }
    }

    companion object {
        @JvmStatic
        fun getBuilder() = Builder()
    }
}
