package app.ui.compose

import app.ui.compose2.AllowedLicense
import app.ui.compose2.BlockedLicense
import com.db.bulksms.ui.LicenseRepo
import com.db.bulksms.ui.LicenseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Body of LicenseViewModel.check: fetches the licence for [deviceCode] and sets state and
 * licenseInfo. Only an active licence that has not expired (0 = no expiry) is allowed; a missing
 * one, an inactive or expired one, or any failure is blocked with its reason.
 */
class LicenseCheckCoroutine(
    private val vm: LicenseViewModel,
    private val deviceCode: String,
    private val keepExistingUi: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val reason = try {
            val doc = LicenseRepo.fetchLicenseCached(vm.ctx, deviceCode)
            // Order matters: a missing document is checked before active, and inactive before
            // expiry. An inactive, expired licence therefore shows its note, not "expired".
            when {
                doc == null -> "No subscription found for this device"
                // A blank or null note falls back to the default text.
                !doc.active -> doc.note?.takeIf { it.isNotBlank() } ?: "Subscription is not active"
                // expiresAt 0 or less never expires. With now 1000, expiresAt 500 and 1000 are
                // both expired, while 1001 is not.
                doc.expiresAt in 1..now -> "Subscription expired"
                else -> {
                    vm._state.value = AllowedLicense(deviceCode)
                    vm._licenseInfo.value = vm._licenseInfo.value.copy(statusText = "Active",
                        expiresAtMs = doc.expiresAt.takeIf { it > 0 }, lastVerifiedAtMs = now)
                    // Returning here skips the blocked-state updates below.
                    return
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled check changes neither state nor licenseInfo.
            throw e
        } catch (e: Exception) {
            e.message ?: e.javaClass.simpleName
        }
        vm._state.value = BlockedLicense(deviceCode, reason)
        vm._licenseInfo.value = vm._licenseInfo.value.copy(statusText = reason)
    }
}
