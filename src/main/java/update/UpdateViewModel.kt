/*
 * Holds the update screen state in a StateFlow and changes it in response to UI calls. A check
 * sets a flag and hands the view model to the repository on an IO coroutine. A download streams
 * percent values into the state and then records any failure message. An install writes an error
 * when the downloader reports false. The initial state carries the installed version read from the
 * package manager.
 */
package update

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.UpdateDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.UpdateRepository

class UpdateViewModel(application: Application) : AndroidViewModel(application) {
    private val appCtx: Context = application.applicationContext
    private val updateRepository = UpdateRepository(12)
    private val downloader = UpdateDownloader(appCtx, 17)
    val uiState: MutableStateFlow<UpdateUiState>
    /**
     * Assigned in init to the same flow object as uiState, so both names expose one state.
     */
    val uiStateFlow: MutableStateFlow<UpdateUiState>

    init {
        val currentVersionCode = getVersionCode()
        // An unreadable package info leaves the version name empty.
        val versionName: String = try {
            val packageInfo = appCtx.packageManager.getPackageInfo(appCtx.packageName, 0)
            packageInfo.versionName ?: ""
        } catch (th: Throwable) {
            ""
        }
        val temp = UpdateUiState(
            checking = false,
            currentVersionCode = currentVersionCode,
            currentVersionName = versionName,
            updateInfo = null,
            updateAvailable = false,
            blockedByMinVersion = false,
            error = null,
            downloading = false,
            downloadPercent = 0,
            downloadId = null
        )
        uiState = MutableStateFlow(temp)
        uiStateFlow = uiState
    }

    fun checkForUpdate() {
        val uiState = this.uiState
        // Sets checking and clears any earlier error before the background check starts.
        val uiStateValue = uiState.value.copy(checking = true, error = null)
        uiState.value = uiStateValue
        viewModelScope.launch(Dispatchers.IO) {
            updateRepository.check(this@UpdateViewModel)
        }
    }

    /** Downloads the APK of the update found last, keeping the progress in the state. */
    fun downloadLatest() {
        // Returns early when no update is known or a download is already running. Because
        // downloading is set to true below, a second call is ignored until the first finishes.
        val info = uiState.value.updateInfo ?: return
        if (uiState.value.downloading) return
        uiState.value = uiState.value.copy(downloading = true, downloadPercent = 0, error = null)
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception from the download is captured here. Success leaves error null, and an
            // exception with no message is reported as "Download failed".
            val error = runCatching {
                downloader.download(info.apkUrl) { uiState.value = uiState.value.copy(downloadPercent = it) }
            }.exceptionOrNull()
            uiState.value = uiState.value.copy(downloading = false, error = error?.let { it.message ?: "Download failed" })
        }
    }

    /** Starts the install of the downloaded APK. */
    fun installDownloadedApk() {
        // A false result from install() sets an error message, while true leaves the state
        // unchanged.
        if (!downloader.install()) uiState.value = uiState.value.copy(error = "Download the update first")
    }

    fun checkForUpdates() = checkForUpdate()

    /**
     * Reads the package info again on each call instead of using the code stored in the state.
     */
    fun currentVersionCode(): Int = getVersionCode()

    // Falls back to 1 when the package info can't be read.
    fun getVersionCode(): Int {
        return try {
            val packageInfo =
                appCtx.packageManager.getPackageInfo(appCtx.packageName, 0)
            // From Android P onward, longVersionCode is narrowed to Int, which drops its upper 32
            // bits. Older releases read versionCode directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        } catch (th: Throwable) {
            1
        }
    }
}
