/*
 * Holds statusText with the nullable expiresAtMs and lastVerifiedAtMs values.
 */
package app.ui.compose2

data class LicenseInfo(
    val statusText: String,
    val expiresAtMs: Long?,
    val lastVerifiedAtMs: Long?
)
