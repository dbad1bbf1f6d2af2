/*
 * Invokes SmsScreenActions on files written to the cache directory and opened through file URIs,
 * then checks what ends up in the Compose state it was given. The two instances differ by their
 * last integer argument: 1 for the text file and 6 for the vCard.
 */
package app.ui.compose2

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SmsScreenActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aChosenTxtFileFillsTheBoxAndItsNumbersAreParsed() {
        // Mixed line endings, a comma-separated list, a word and a repeated number.
        val file = File(app.cacheDir, "numbers.txt").apply { writeText("+15551234567\n5550001111, bad\r\n+15551234567") }
        val text = mutableStateOf("")
        val numbers = mutableStateOf(emptyList<String>())
        SmsScreenActions(app, text, numbers, 1).invoke(Uri.fromFile(file))
        assertEquals(file.readText(), text.value)
        // The repeat and the word are dropped, and numbers keep their order of first appearance.
        assertEquals(listOf("+15551234567", "5550001111"), numbers.value)
    }

    @Test
    fun aVcardWithSeveralPhonesIsListedNormalisedAndAllSelected() {
        val file = File(app.cacheDir, "contacts.vcf").apply {
            // Bob's lowercase tel line is the same number as Ann's first once normalised, and
            // TEL:abc holds no number.
            writeText("BEGIN:VCARD\nFN:Ann\nTEL;TYPE=CELL:+1 (555) 123-4567\nTEL;TYPE=HOME:555-000-1111\nEND:VCARD\n" +
                "BEGIN:VCARD\nFN:Bob\ntel:+1 555 123 4567\nTEL:abc\nEND:VCARD\n")
        }
        val phones = mutableStateOf(emptyList<String>())
        val selected = mutableStateListOf("old")
        SmsScreenActions(app, phones, selected, 6).invoke(Uri.fromFile(file))
        assertEquals(listOf("+15551234567", "5550001111"), phones.value)
        // The old selection is replaced by every listed phone.
        assertEquals(phones.value, selected.toList())
    }
}
