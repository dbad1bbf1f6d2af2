/*
 * Suspend lambda run in a coroutine scope on behalf of an UpdateViewModel. Kind 0 only calls
 * checkForUpdate(); any other kind fetches a JSON version descriptor over HTTP, compares it with
 * the installed version code and writes the result into the view model's UI state flow. create
 * copies the lambda with a new continuation and invoke runs that copy once. The body has no
 * suspension points, so it finishes in a single invokeSuspend call, and the HTTP read blocks
 * whatever thread the coroutine runs on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.compose2

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import update.UpdateInfo
import update.UpdateUiState
import update.UpdateViewModel

class UpdateCheckCoroutine(private val owner: UpdateViewModel, completion: Continuation<Any?>?, private val kind: Int) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateCheckCoroutine(this.owner, completion as Continuation<Any?>, this.kind)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as UpdateCheckCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resume; invoke always starts with a success of Unit.
        result.getOrThrow()
        when (this.kind) {
            0 -> {
                this.owner.checkForUpdate()
                return Unit
            }
            else -> {
                val stateFlow = this.owner.uiStateFlow
                // Fetch and parse the published version descriptor; any failure is kept in the result.
                val fetched = runCatching {
                    // The endpoint comes from the update_url entry of a private preferences file,
                    // falling back to a built-in default when the entry is absent.
                    val connection = URL(owner.getApplication<android.app.Application>().getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE).getString("update_url", "https://updates.example/updates_site/version.json")).openConnection() as HttpURLConnection
                    // 10000 ms, so 10 seconds each for connecting and for reading; a timeout
                    // throws inside runCatching and becomes the error message.
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    connection.requestMethod = "GET"
                    // The body is decoded as UTF-8 and read whole through an 8192-char buffer; use
                    // closes the reader even when reading throws.
                    val body = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).use { it.readText() }
                    val json = JSONObject(body)
                    // versionCode and apkUrl are required and throw when missing; versionName
                    // defaults to the version code as text, minSupportedVersionCode to 1 and notes
                    // to null.
                    val versionCode = json.getInt("versionCode")
                    val versionName = json.optString("versionName", versionCode.toString())
                    val apkUrl = json.getString("apkUrl")
                    val minSupportedVersionCode = json.optInt("minSupportedVersionCode", 1)
                    val notes = json.optString("notes", null)
                    UpdateInfo(versionCode, versionName!!, apkUrl, minSupportedVersionCode, notes)
                }
                val currentVersionCode = this.owner.currentVersionCode()
                val failure = fetched.exceptionOrNull()
                val newState: UpdateUiState
                if (failure == null) {
                    val info = fetched.getOrThrow()
                    // Example: installed 5, remote versionCode 7 and minSupportedVersionCode 6
                    // give updateAvailable true and blockedByMinVersion true; with a minimum of 3
                    // only updateAvailable is true.
                    val updateAvailable = info.versionCode > currentVersionCode
                    val forceUpdate = currentVersionCode < info.minSupportedVersionCode
                    newState = stateFlow.value.copy(checking = false, updateInfo = info, updateAvailable = updateAvailable, blockedByMinVersion = forceUpdate, error = null)
                } else {
                    val value = stateFlow.value
                    val message = failure.message
                    // Only checking and error change here, so an earlier updateInfo stays in
                    // place; a null exception message falls back to a fixed text.
                    newState = value.copy(checking = false, error = message ?: "Update check failed")
                }
                // A single assignment publishes the whole new state, so collectors never see a
                // half-updated state.
                stateFlow.value = newState
                return Unit
            }
        }
    }
}
