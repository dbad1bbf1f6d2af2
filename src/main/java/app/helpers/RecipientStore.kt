package app.helpers

import android.content.Context
import com.db.bulksms.data.model.Recipient
import org.json.JSONArray

// The stored recipients (dbbulksms_recipients/phones), out of UiHelpers.kt, which forwards to it.
object RecipientStore {
    /**
     * Overwrites the whole stored list in the given order. No trimming or duplicate removal
     * happens here; saveRecipients does that.
     */
    @JvmStatic
    fun savePhones(context: Context, phones: List<String>) {
        val sharedPrefs = context.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE)
        val array = JSONArray()
        phones.forEach { array.put(it) }
        // The list is stored as a JSON array under the key that loadRecipients reads. apply
        // writes asynchronously.
        sharedPrefs.edit().putString("phones", array.toString()).apply()
    }

    @JvmStatic
    fun loadRecipients(context: Context): List<Recipient> {
        val sharedPreferences = context.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE)
        val raw = sharedPreferences.getString("phones", "[]")
        return runCatching {
            // A missing key or null falls back to an empty array. Any parse failure returns an
            // empty list instead of throwing.
            val array = JSONArray(raw ?: "[]")
            val recipients = ArrayList<Recipient>(array.length())
            for (i in 0 until array.length()) {
                // getString coerces a non-string element such as a number to its text.
                val phone = array.getString(i)
                // Blank entries are skipped. Duplicates are kept as stored.
                if (!phone.isBlank()) {
                    recipients.add(Recipient(phone))
                }
            }
            recipients
        }.getOrElse { emptyList() }
    }

    // Adds the phones to the stored list: entries are trimmed, blanks dropped, and a phone
    // already stored (after trimming) is not added again; stored ones keep their order.
    @JvmStatic
    fun saveRecipients(context: Context, phones: List<String>) {
        // Stored phones come first, so a new phone equal to a stored one after trimming is
        // dropped. For example, stored ["111"] plus [" 111", "222"] saves ["111", "222"].
        savePhones(context, (loadRecipients(context).map { it.phone } + phones).map { it.trim() }.filter { it.isNotBlank() }.distinct())
    }

    // Removes every stored phone that equals one of the given phones after trimming.
    @JvmStatic
    fun removeRecipients(context: Context, phones: List<String>) {
        // With an empty list nothing is removed, but the list is still rewritten. Blank entries,
        // which loadRecipients skips, do not survive the rewrite.
        val gone = phones.map { it.trim() }.toSet()
        savePhones(context, loadRecipients(context).map { it.phone }.filter { it.trim() !in gone })
    }
}
