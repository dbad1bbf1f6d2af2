package app.ui.compose2

/** One recipient result row of a report. */
data class ReportEntry(
    val id: String,
    val scheduleId: String,
    val phone: String,
    val subId: Int?,
    val result: String,
    val at: Long
)
