// Stand-in for the framework's picture picker (picker.PicSelector): opens the system picture picker
// and returns file paths (picked content is copied into the app's cache).
package picker

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class PicSelector {
    fun selectPics(activity: FragmentActivity, config: PicSelectConfig, callback: (List<String>) -> Unit) {
        val key = "pic_selector_" + counter.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
            launcher?.unregister()
            val limit = if (config.single) 1 else config.maxCount
            callback(uris.take(limit).map { toPath(activity, it) })
        }
        val mime = if (config.gif && !config.images) "image/gif" else "image/*"
        launcher.launch(mime)
    }

    private fun toPath(activity: FragmentActivity, uri: Uri): String {
        if (uri.scheme == "file") return uri.path!!
        val dir = File(activity.cacheDir, "picked").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${counter.incrementAndGet()}.jpg")
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }

    companion object {
        private val counter = AtomicInteger()
    }
}
