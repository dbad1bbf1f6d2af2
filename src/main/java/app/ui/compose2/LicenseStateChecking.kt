/*
 * A license state object whose string form is "Checking".
 */
package app.ui.compose2

import com.db.bulksms.ui.LicenseState

data object LicenseStateChecking : LicenseState() {
    override fun toString(): String = "Checking"
}
