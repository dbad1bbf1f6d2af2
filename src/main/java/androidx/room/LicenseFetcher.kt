/*
 * Fetches a license record for the given payload over an HTTP GET and maps the JSON reply to a
 * LicenseDoc. It returns null when the service reports no record and throws when the status is
 * outside 200..299.
 */
package androidx.room

import app.ui.compose2.LicenseDoc
import com.db.bulksms.ui.LicenseRepo
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** Plain JVM client for the licensing service. No Android imports. */
class LicenseFetcher(private val payload: String) {

    suspend fun fetch(): LicenseDoc? {
        // The payload goes through LicenseRepo.encodePathSegment before it is appended to the
        // path.
        val url = URL(
            "https://license-api.example/license/" +
                LicenseRepo.encodePathSegment(payload)
        )
        val conn = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 15_000
            readTimeout = 15_000
            setRequestProperty("Accept", "application/json")
        }
        try {
            val code = conn.responseCode
            // For non-2xx codes the error stream is read so the body can go into the exception
            // message; a null stream yields an empty body.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
            if (code !in 200..299) {
                throw IllegalStateException("License HTTP $code: $body")
            }
            val j = JSONObject(body)
            // A missing or false "found" flag returns null rather than a document.
            if (!j.optBoolean("found")) return null
            val active = j.optBoolean("active")
            // An absent expiresAtMs becomes 0.
            val expMs = j.optLong("expiresAtMs", 0L)
            val note = j.optString("note", "")
            return LicenseDoc(active, expMs, note)
        } finally {
            // Runs after a returned document, a null result and a thrown exception alike.
            conn.disconnect()
        }
    }
}
