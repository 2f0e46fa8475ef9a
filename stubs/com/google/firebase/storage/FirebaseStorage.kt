// Stand-in for Firebase Storage: stored bytes are files in a directory of this process, download URLs are their file: URIs.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.io.File
import java.io.IOException

/**
 * Objects are files under a fresh temporary directory that is deleted at JVM shutdown, not objects
 * in a cloud bucket as with Firebase.
 */
class FirebaseStorage private constructor() {
    internal val root: File = File(System.getProperty("java.io.tmpdir"), "storage-${System.nanoTime()}").also { dir ->
        dir.mkdirs()
        Runtime.getRuntime().addShutdownHook(Thread { dir.deleteRecursively() })
    }

    val reference: StorageReference get() = StorageReference(this, "")

    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val path = Uri.parse(fullUrl).path
        val prefix = root.absolutePath + "/"
        require(path != null && path.startsWith(prefix)) { "The storage Uri could not be parsed." }
        return StorageReference(this, path.removePrefix(prefix))
    }

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, private val path: String) {
    private val file get() = File(storage.root, path)

    fun child(pathString: String) =
        StorageReference(storage, (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> = try {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        Tasks.forResult(UploadTask.TaskSnapshot())
    } catch (e: IOException) {
        Tasks.forException(e)
    }

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file)) else Tasks.forException(notFound())

    fun delete(): Task<Void> = if (file.isFile && file.delete()) Tasks.forResult(null) else Tasks.forException(notFound())

    private fun notFound() = FirebaseException("Object does not exist at location: $path")
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor()
}
