/*
 * Saves phone numbers on a coroutine and then calls viewModel.publishRecipients in both modes.
 * Mode 0 merges the given numbers into the phones of the stored recipients, while every other mode
 * replaces the stored list with just the given numbers. Both branches trim each number, drop blank
 * ones and remove duplicates before writing.
 */
package app.ui.compose2

import android.content.Context
import com.db.bulksms.data.model.Recipient

import app.helpers.RecipientStore
import org.json.JSONArray

class PhoneSaveCoroutine(val viewModel: RecipientViewModel, val numbers: List<String>, val mode: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (mode) {
            0 -> {
                val appContext = viewModel.appCtx
                val trimmed = ArrayList<String>(numbers.size)
                for (number in numbers) {
                    trimmed.add(number.trim())
                }
                val nonBlank = ArrayList<String>()
                for (number in trimmed) {
                    if (!number.isBlank()) {
                        nonBlank.add(number)
                    }
                }
                // With no usable number, mode 0 writes nothing, yet still publishes.
                if (!nonBlank.isEmpty()) {
                    val recipients = RecipientStore.loadRecipients(appContext)
                    val storedPhones = ArrayList<String>()
                    for (recipient: Recipient in recipients) {
                        val phone = recipient.phone
                        if (phone != null) {
                            storedPhones.add(phone)
                        }
                    }
                    // Stored phones come first so distinct() keeps their order: stored ["111"]
                    // plus [" 222 ", "", "111"] gives ["111", "222"].
                    val merged = storedPhones.toMutableList()
                    merged.addAll(nonBlank)
                    // Stored phones are trimmed and blank-filtered again here, so stored entries
                    // with surrounding spaces are normalised as well.
                    val mergedTrimmed = ArrayList<String>(merged.size)
                    for (phone in merged) {
                        mergedTrimmed.add(phone.trim())
                    }
                    val mergedNonBlank = ArrayList<String>()
                    for (phone in mergedTrimmed) {
                        if (!phone.isBlank()) {
                            mergedNonBlank.add(phone)
                        }
                    }
                    RecipientStore.savePhones(appContext, mergedNonBlank.distinct())
                }
                viewModel.publishRecipients()
            }
            else -> {
                val appContext = viewModel.appCtx
                val trimmed = ArrayList<String>(numbers.size)
                for (number in numbers) {
                    trimmed.add(number.trim())
                }
                val nonBlank = ArrayList<String>()
                for (number in trimmed) {
                    if (!number.isBlank()) {
                        nonBlank.add(number)
                    }
                }
                val distinctPhones = nonBlank.distinct()
                // Unlike mode 0, this branch writes even an empty list, storing "[]" under the
                // "phones" key. apply() updates the preferences in memory at once and writes to
                // disk in the background, so publishRecipients does not wait for the disk.
                appContext.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE).edit().putString("phones", JSONArray().apply {
                    for (phone in distinctPhones) {
                        put(phone)
                    }
                }.toString()).apply()
                viewModel.publishRecipients()
            }
        }
    }
}
