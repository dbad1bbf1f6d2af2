package app.ui.compose2

/** One recipient result row of a report. */
data class ReportEntry(
    val id: String,
    val scheduleId: String,
    val phone: String,
    val subId: Int?,
    val result: String,
    val at: Long
) {
    // The row as the manual send (SendCoroutine) and the scheduled one (SendSmsJob) name it; the
    // row has no name or body, so those are dropped.
    constructor(sendId: String, batchId: String, phone: String, name: String?, status: String, timestamp: Long) :
        this(sendId, batchId, phone, null as Int?, status, timestamp)
    constructor(reportId: String, sender: String, recipient: String, body: Any?, status: String, timestampMs: Long) :
        this(reportId, sender, recipient, null as Int?, status, timestampMs)
}
