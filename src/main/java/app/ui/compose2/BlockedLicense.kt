/*
 * A LicenseState variant holding a device code and a reason, compared by both fields.
 */
package app.ui.compose2

import com.db.bulksms.ui.LicenseState

class BlockedLicense(
    val deviceCode: String,
    val reason: String
) : LicenseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is BlockedLicense).not()) return false
        val blocked = other as BlockedLicense
        if (deviceCode != blocked.deviceCode) return false
        if (reason != blocked.reason) return false
        return true
    }

    /**
     * Mixes both field hashes as the deviceCode hash times 31 plus the reason hash, so equal pairs
     * hash alike; Int overflow just wraps.
     */
    override fun hashCode(): Int {
        val deviceCodeCode = deviceCode.hashCode() * 31
        return reason.hashCode() + deviceCodeCode
    }

    override fun toString(): String =
        "Blocked(deviceCode=$deviceCode, reason=$reason)"
}
