/*
 * Checks UpdateViewModel's update check against a local UpdateServer. When the served versionCode
 * equals the app's own code, the check is expected to end without an update or an error. After the
 * server is closed, a second check is expected to end with an error.
 */
package update

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import updates.UpdateServer

@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val folder = TemporaryFolder()

    /**
     * The URL is stored before the model is built, so the new model reads it from
     * "dbbulksms_update_prefs".
     */
    private fun viewModel(url: String): UpdateViewModel {
        app.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE).edit().putString("update_url", url).commit()
        return UpdateViewModel(app)
    }

    /**
     * Polls for up to 10 s, running the main looper each round. It returns the last state even on
     * timeout, so the caller's assertion reports what was seen.
     */
    private fun UpdateViewModel.await(done: (UpdateUiState) -> Boolean): UpdateUiState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return uiState.value
    }

    /**
     * newFile throws if version.json already exists, so this can run only once per test.
     */
    private fun version(code: Int, apkUrl: String) = folder.newFile("version.json")
        .writeText("""{"versionCode":$code,"versionName":"9.9","apkUrl":"$apkUrl","notes":"Faster sending"}""")

    @Test
    fun theSameVersionIsUpToDateAndAServerDownGivesTheError() {
        val server = UpdateServer(folder.root)
        // A first model is built only to read the app's own version code. The APK URL is never
        // fetched, because no update is offered.
        version(viewModel(server.versionUrl).getVersionCode(), "http://127.0.0.1:1/app.apk")
        val vm = viewModel(server.versionUrl)
        vm.checkForUpdate()
        val same = vm.await { !it.checking }
        assertFalse(same.updateAvailable)
        assertNull(same.error)

        // With the server closed, the next request to versionUrl cannot be answered.
        server.close()
        vm.checkForUpdate()
        assertNotNull(vm.await { !it.checking }.error)
    }
}
