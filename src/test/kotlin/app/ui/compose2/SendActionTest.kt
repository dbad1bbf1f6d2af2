/*
 * Calls SendAction and the view models directly, without composing any UI, to check template
 * saving, number parsing and adding selected contacts. Dispatchers.Unconfined runs launched work
 * inline, so template results can be read right after invoke(). The contacts test instead polls
 * the recipient store, because that write finishes later.
 */
package app.ui.compose2

import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.helpers.ComposeScreens
import app.helpers.ImportHelpers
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
class SendActionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aTemplateSavedTwiceInOtherCaseIsKeptOnceNewestFirstAndAtMost100() {
        // Fills the store to exactly 100 templates before a new one is saved.
        ComposeScreens.saveTemplates(app, (1..100).map { TemplateItem("id$it", "Old $it", it.toLong()) })
        val viewModel = TemplatesViewModel(app)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val message = mutableStateOf("  Hello there ")
        // Saves the message trimmed, as Hello there.
        SendAction(viewModel, scope, message, SnackbarHostState(), 0).invoke()
        message.value = "HELLO THERE"
        // This text differs only in case and surrounding spaces, so the test expects no second
        // entry.
        SendAction(viewModel, scope, message, SnackbarHostState(), 0).invoke()
        val saved = ComposeScreens.loadTemplates(app)
        // Still 100 entries: the new one comes first and one older entry is dropped, with Old 1
        // kept right behind it.
        assertEquals(100, saved.size)
        assertEquals(listOf("Hello there", "Old 1"), saved.take(2).map { it.text })
        assertEquals(saved, viewModel.templates.value)
    }

    @Test
    fun numbersInTextWithMixedSeparatorsAreNormalisedOnceAndInvalidOnesDropped() {
        // The bracketed-and-dashed form normalises to the same +15551234567, so it appears once.
        // The word token and the short 12 are dropped.
        val numbers = ImportHelpers.parseRecipients("+1(555)123-4567, +15551234567;\r\n\n 0770090012\tnot-a-number 12")
        assertEquals(listOf("+15551234567", "0770090012"), numbers)
    }

    @Test
    fun contactsDoneAddsTheSelectedContactsNormalisedNumbers() {
        RecipientStore.savePhones(app, emptyList())
        val contacts = mutableStateListOf(ContactRow("1", "Ann", "+1 (555) 123-4567"), ContactRow("2", "Bob", "555-000-1111"),
            ContactRow("3", "Cy", "n/a"))
        // Selection keys have the form id|raw phone. Cy's n/a has no digits to keep, so only Ann's
        // number is added.
        val selected = mutableStateListOf("1|+1 (555) 123-4567", "3|n/a")
        var done = false
        SendAction(contacts, RecipientViewModel(app), { done = true }, selected, 1).invoke()
        // While the store is still empty, each round idles the main looper and sleeps 20 ms, for
        // up to 100 rounds.
        repeat(100) {
            if (RecipientStore.loadRecipients(app).isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("+15551234567"), RecipientStore.loadRecipients(app).map { it.phone })
        assertTrue(done)
    }
}
