/*
 * Immutable record of one scheduled send, holding its timing, message, comma-separated recipients,
 * status and sent, failed and unknown counts, plus three getters exposing fields under other
 * names.
 */
package app.ui.compose2

data class ScheduleItem(
    val id: String,
    val createdAt: Long,
    val scheduledAt: Long,
    val graceMs: Long,
    val message: String,
    val recipientsCsv: String,
    val delaySeconds: Int,
    val swapEnabled: Boolean,
    val swapAfterN: Int,
    val status: String,
    val sent: Int,
    val failed: Int,
    val unknown: Int
) {
    // The names SendSmsJob reads them by.
    val dualSimEnabled get() = swapEnabled
    val perSimCount get() = swapAfterN
    val intervalSeconds get() = delaySeconds
}
