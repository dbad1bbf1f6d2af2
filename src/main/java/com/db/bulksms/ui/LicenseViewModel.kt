/*
 * Holds the license status and display info as StateFlows for the UI. check() throttles calls and
 * loads or creates a persistent device code. Unless a license is already allowed, it shows the
 * checking state, then launches LicenseCheckCoroutine in viewModelScope. startAllowedPolling and
 * stopAllowedPolling own a separate refresh-loop job. Because both jobs live in viewModelScope,
 * they end when the ViewModel is cleared.
 */
package com.db.bulksms.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui.compose2.AllowedLicense
import app.ui.compose2.LicenseInfo
import app.ui.compose2.LicenseRefreshLoop
import app.ui.compose2.LicenseStateChecking
import app.ui.compose.LicenseCheckCoroutine

class LicenseViewModel(app: Application) : AndroidViewModel(app) {

    val ctx: Context = app.applicationContext

    val _state = MutableStateFlow<LicenseState>(LicenseStateChecking)
    val state: StateFlow<LicenseState> = _state

    val _licenseInfo = MutableStateFlow(LicenseInfo("Checking ", null, null))
    val licenseInfo: StateFlow<LicenseInfo> = _licenseInfo

    private var allowedPollingJob: Job? = null
    private val minCheckIntervalMs: Long = 10_000L
    private var lastCheckAtMs: Long = 0L
    private var checkJob: Job? = null

    fun check(force: Boolean = false) {
        val now = System.currentTimeMillis()
        // Throttle: with the 10 s minimum, a check at 0 ms lets a check at 5000 ms return early,
        // while one at 12000 ms proceeds. force skips this test. lastCheckAtMs is updated before
        // the running-job test, so a call dropped there still restarts the window.
        if (!force && (now - lastCheckAtMs) < minCheckIntervalMs) return
        lastCheckAtMs = now

        // Only one check job runs at a time; extra calls are dropped rather than queued.
        if (checkJob?.isActive == true) return

        val sp = ctx.getSharedPreferences("dbbulksms_device", 0)
        // A blank or missing stored code counts as absent. A new code takes the first 8 hex digits
        // of a hyphen-free random UUID, uppercased, giving "DBSMS-" plus 8 characters. It is saved
        // so that later checks reuse it.
        val deviceCode = sp.getString("device_code", null)?.takeIf { it.isNotBlank() }
            ?: run {
                val uuid = java.util.UUID.randomUUID().toString().replace("-", "")
                val short = uuid.take(8).uppercase()
                val created = "DBSMS-$short"
                sp.edit().putString("device_code", created).apply()
                created
            }

        // ✅ If currently allowed, keep UI as-is (no “Checking …” flash)
        val keepExistingUi = (_state.value is AllowedLicense)

        // When the state is already allowed, the UI is left untouched while the check runs in the
        // background.
        if (!keepExistingUi) {
            _state.value = LicenseStateChecking
            _licenseInfo.value = _licenseInfo.value.copy(statusText = "Checking ")
        }

        checkJob = viewModelScope.launch(block = LicenseCheckCoroutine(this, deviceCode, keepExistingUi, null))
    }


    fun startAllowedPolling(intervalSeconds: Int = 60) {
        if (allowedPollingJob?.isActive == true) return

        // The interval has a 15 s floor: 10 becomes 15000 ms, while the default 60 becomes 60000
        // ms.
        val secs = intervalSeconds.coerceAtLeast(15)
        val intervalMs = secs * 1_000L

        allowedPollingJob = viewModelScope.launch(
            block = LicenseRefreshLoop(intervalMs, this, null)
        )
    }

    /**
     * The job is cleared as well as cancelled, so the next startAllowedPolling call launches a
     * fresh loop.
     */
    fun stopAllowedPolling() {
        allowedPollingJob?.cancel(null)
        allowedPollingJob = null
    }
}
