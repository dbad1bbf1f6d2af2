package com.db.bulksms.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/** SHA-256 fingerprints of the app's signing certificate, as lowercase hex without separators. */
object SignatureUtils {

    /**
     * Keeps only letters and digits, lowercased, e.g. "AB:CD:01" becomes "abcd01", to compare with
     * the hex below.
     */
    fun normalizeSha256(value: String): String =
        value.filter { it.isLetterOrDigit() }.lowercase()

    /** The SHA-256 of the running package's signing certificate, or null when it can't be read. */
    @Suppress("DEPRECATION")
    fun getCurrentCertSha256Normalized(context: Context): String? = runCatching {
        val pm = context.packageManager
        // From API 28 reads signingInfo; older releases use the signatures array. Only the first
        // signer counts.
        val cert = if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners?.firstOrNull()
        } else {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
        } ?: return null
        MessageDigest.getInstance("SHA-256").digest(cert.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }.getOrNull()
}
