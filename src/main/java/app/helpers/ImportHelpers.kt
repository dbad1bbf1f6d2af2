/*
 * Reads phone numbers from pasted text and from vCard files, and builds a key for a contact row.
 * Pasted text goes through ComposeScreens.normalizePhoneNumber, so invalid entries are dropped.
 * vCard numbers only lose spaces, dashes and brackets.
 */
package app.helpers

import android.content.ContentResolver
import android.net.Uri
import app.ui.compose2.ContactRow
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/** The import screens' helpers, moved out of AppHelpers.kt as they are. */
object ImportHelpers {

@JvmStatic
fun contactKey(contact: ContactRow): String {
  // A contact with two numbers gives two keys, so each number can be picked on its own.
  return contact.id + "|" + contact.phoneRaw
}

@JvmStatic
fun parseRecipients(raw: String): List<String> {
  // "\r\n" becomes two newlines, and the empty pieces this makes are dropped by the blank filter;
  // e.g. "111111,222222;111111" gives [111111, 222222].
  val normalized = raw.replace("\r", "\n")
  return normalized.split("\n", ",", ";", " ", "\t")
    .map { it.trim() }
    .filter { it.isNotBlank() }
    .mapNotNull { ComposeScreens.normalizePhoneNumber(it) }
    .distinct()
}

        @JvmStatic
        @Throws(IOException::class)
        fun readVcardPhones(contentResolver: ContentResolver, uri: Uri): List<String> {
            val phones = ArrayList<String>()
            val inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                inputStream.use { stream ->
                    BufferedReader(InputStreamReader(stream)).use { reader ->
                        for (line in reader.lineSequence()) {
                            // E.g. "TEL;TYPE=CELL:+1 555-0100" gives "+15550100"; a TEL line
                            // without ":" yields "" and is skipped.
                            if (line.startsWith("TEL", ignoreCase = true)) {
                                val phone = line.substringAfter(":", "")
                                    .replace(" ", "")
                                    .replace("-", "")
                                    .replace("(", "")
                                    .replace(")", "")
                                    .trim()
                                if (!phone.isBlank()) phones.add(phone)
                            }
                        }
                    }
                }
            }
            // A null stream gives an empty list; distinct keeps the first occurrence's order.
            return phones.distinct()
        }
}
