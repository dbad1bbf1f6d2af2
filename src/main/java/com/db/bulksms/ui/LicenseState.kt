package com.db.bulksms.ui

/**
 * The checking and allowed states used by LicenseViewModel extend it.
 */
abstract class LicenseState
