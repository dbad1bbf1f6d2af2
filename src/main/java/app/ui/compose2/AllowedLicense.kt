/*
 * A LicenseState variant holding a device code, with value equality: two instances are equal
 * exactly when their device codes match, and the hash and text follow that one field.
 */
package app.ui.compose2

import com.db.bulksms.ui.LicenseState

class AllowedLicense(
    val deviceCode: String
) : LicenseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is AllowedLicense).not()) return false
        val allowed = other as AllowedLicense
        if (deviceCode != allowed.deviceCode) return false
        return true
    }

    override fun hashCode(): Int = deviceCode.hashCode()

    override fun toString(): String = "Allowed(deviceCode=$deviceCode)"
}
