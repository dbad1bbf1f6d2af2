/*
 * Runs TemplateActions for the import screens' Done buttons and for clearing templates, then
 * checks the view models and their stores. Recipient writes land later, so awaitStored polls the
 * store. The template clear runs on Dispatchers.Unconfined and is checked right after invoke().
 */
package app.ui.compose2

import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.helpers.ComposeScreens
import app.helpers.RecipientStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplateActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The view model stores on an IO coroutine; waits until the stored numbers are the expected ones. */
    private fun awaitStored(expected: List<String>) {
        // Up to 100 rounds, 20 ms apart, each idling the main looper. If the store never matches,
        // the final assert reports the difference.
        repeat(100) {
            if (RecipientStore.loadRecipients(app).map { it.phone } == expected) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, RecipientStore.loadRecipients(app).map { it.phone })
    }

    @Test
    fun theImportScreensDoneAddsTheChosenNumbersToTheRecipients() {
        // One number stored beforehand, so the test shows that existing numbers stay first and
        // repeats are not added again.
        RecipientStore.savePhones(app, listOf("+111111"))
        val viewModel = RecipientViewModel(app)
        var closed = false
        // Text import's Done: the parsed numbers, then the screen closes.
        TemplateActions(viewModel, { closed = true }, mutableStateOf(listOf("+222222", "+111111")), 1).invoke()
        // +111111 was already stored, so only +222222 is appended.
        awaitStored(listOf("+111111", "+222222"))
        assertTrue(closed)
        // vCard import's Done: the selected numbers, trimmed, blanks and repeats dropped.
        TemplateActions(mutableStateListOf(" +333333 ", "", "+333333"), viewModel, {}, 2).invoke()
        // The trimmed +333333 is added once; the blank entry and the repeat add nothing.
        awaitStored(listOf("+111111", "+222222", "+333333"))
    }

    @Test
    fun clearAllRemovesEveryTemplate() {
        ComposeScreens.saveTemplates(app, listOf(TemplateItem("a", "Hi", 1L), TemplateItem("b", "Bye", 2L)))
        val viewModel = TemplatesViewModel(app)
        // reload() reads the two saved templates into the view model's state before the clear.
        viewModel.reload()
        assertEquals(2, viewModel.templates.value.size)
        TemplateActions(viewModel, CoroutineScope(Dispatchers.Unconfined), SnackbarHostState(), 0).invoke()
        assertEquals(emptyList<TemplateItem>(), viewModel.templates.value)
        assertEquals(emptyList<TemplateItem>(), ComposeScreens.loadTemplates(app))
    }
}
