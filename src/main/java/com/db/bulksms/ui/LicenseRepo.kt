package com.db.bulksms.ui

import android.content.Context
import androidx.room.p_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.compose2.LicenseDoc
import java.net.URLEncoder

object LicenseRepo {

    private const val BASE_URL = "https://license-server.example"

    // Simple in-memory cache of the last fetched license.
    @Volatile private var lastCode: String? = null
    @Volatile private var lastResult: LicenseDoc? = null
    @Volatile private var lastFetchAtMs: Long = 0L

    // Encode a single URL path segment (must use %20, not '+')
    fun encodePathSegment(raw: String): String =
        URLEncoder.encode(raw, "UTF-8").replace("+", "%20")


    /**
     * Throws instead of returning null, so fetchLicense callers must handle SecurityException.
     * Only the first 16 characters of the actual digest reach the message.
     */
    private fun enforceReleaseSignatureOrThrow(context: Context) {
        val expected = SignatureUtils.normalizeSha256("d34b35e4877fc7c2d3d397db78c28e58ff474bc3bd7d69b55f3de0ab007027fb")
        val actual = SignatureUtils.getCurrentCertSha256Normalized(context).orEmpty()

        // Fail closed: if we cannot read a certificate, or it doesn't match, treat as invalid
        if (actual.isBlank() || expected.isBlank() || actual != expected) {
            throw SecurityException("INTEGRITY_FAIL:${actual.take(16)}")
        }
    }

    fun clearCache() {
        lastCode = null
        lastResult = null
        lastFetchAtMs = 0L
    }

    suspend fun fetchLicense(
        context: Context,
        deviceCode: String
    ): LicenseDoc? {
        // Runs before the blank-code check, so even an empty code throws on a mismatch.
        enforceReleaseSignatureOrThrow(context)

        val code = deviceCode.trim()
        if (code.isEmpty()) return null

        return withContext(Dispatchers.IO, p_2(code, null, 3))
    }

    /**
     * Fetches the license, reusing the last result for the same code within [minIntervalMs].
     */
    suspend fun fetchLicenseCached(
        context: Context,
        deviceCode: String,
        minIntervalMs: Long = 30_000L
    ): LicenseDoc? {
        val code = deviceCode.trim()
        if (code.isEmpty()) return null

        val now = System.currentTimeMillis()
        // The range also rejects negative elapsed time, so a clock moved backwards forces a fetch.
        // With 30_000, a call 29_999 ms later reuses the cache, while one 30_000 ms later fetches.
        if (lastCode == code && (now - lastFetchAtMs) in 0L until minIntervalMs) {
            return lastResult
        }

        // A null result is cached as well. If this throws, the cache fields stay unchanged.
        val doc = fetchLicense(context, code)

        // The fields are written one by one, so a concurrent reader may pair the new code with the
        // old result.
        lastCode = code
        lastResult = doc
        lastFetchAtMs = now

        return doc
    }
}
