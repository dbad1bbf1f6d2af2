package com.db.bulksms.ui

/**
 * Sealed, so a when over the state can be exhaustive. The checking and allowed states used by
 * LicenseViewModel extend it.
 */
sealed class LicenseState
