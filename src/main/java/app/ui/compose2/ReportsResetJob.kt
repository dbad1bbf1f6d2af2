/*
 * Reloads stored reports into the view model's item flow, and assigns the result on the main
 * dispatcher. Variant 0 first overwrites the stored items with an empty JSON array.
 */
package app.ui.compose2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.helpers.ReportStore.loadReports

class ReportsResetJob(
    val context: Context,
    val viewModel: AppViewModel,
    val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                context.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE).edit().putString("items", "[]").apply()
                val list = loadReports(context)
                withContext(Dispatchers.Main) {
                    viewModel.items.value = list
                }
            }
            else -> {
                // Any variant other than 0 skips the reset and only reloads.
                val list = loadReports(context)
                withContext(Dispatchers.Main) {
                    viewModel.items.value = list
                }
            }
        }
    }
}
