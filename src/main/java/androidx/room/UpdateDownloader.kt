package androidx.room

import android.content.Context
import android.content.Intent
import com.db.bulksms.UpdateApkProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The updater's file side: downloads the APK into the app's files and starts its install
 * through the app's [UpdateApkProvider].
 */
class UpdateDownloader(private val context: Context, private val kind: Int) {

    /**
     * Every download writes to this one fixed path, so a new update replaces the previous APK.
     */
    val apkFile: File get() = File(File(context.filesDir, "updates"), "update.apk")

    /** Downloads [url] into [apkFile], reporting whole percents when the length is known. */
    fun download(url: String, onProgress: (Int) -> Unit): File {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 15_000
        try {
            if (conn.responseCode !in 200..299) throw IllegalStateException("Download HTTP ${conn.responseCode}")
            val total = conn.contentLengthLong
            // Bytes go to a separate .part file first. apkFile is replaced only by the rename
            // after the stream ends, so a failed read leaves no half-written APK under that name.
            val tmp = File(apkFile.parentFile!!.apply { mkdirs() }, "update.apk.part")
            conn.inputStream.use { input ->
                tmp.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        // Progress is reported only when the length is known and positive. For
                        // example, 4,096 of 16,384 bytes reports 25.
                        if (total > 0) onProgress((done * 100 / total).toInt())
                    }
                }
            }
            if (!tmp.renameTo(apkFile)) throw IllegalStateException("Could not save the update")
            onProgress(100)
            return apkFile
        } finally {
            conn.disconnect()
        }
    }

    /** Starts the system installer for the downloaded APK; false when there is none. */
    fun install(): Boolean {
        if (!apkFile.exists()) return false
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(UpdateApkProvider.uri(context), UpdateApkProvider.APK_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
        return true
    }
}
