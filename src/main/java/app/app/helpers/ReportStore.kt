package app.helpers

import android.content.Context
import app.ui.compose2.ReportEntry
import org.json.JSONArray
import org.json.JSONObject

// The report store, out of AppHelpers.kt: SendCoroutine and SendSmsJob append their report rows here.
object ReportStore {

@JvmStatic
fun getActiveSimSubscriptionIds(context: Context) = LazyColumnKt.activeSims(context)

fun reportToJson(entry: ReportEntry): JSONObject {
  val json = JSONObject()
  json.put("id", entry.id)
  json.put("scheduleId", entry.scheduleId)
  json.put("phone", entry.phone)
  val subId = entry.subId
  // subId is written as an explicit JSON null so the key is always present. loadReports reads that
  // back as a null subId.
  if (subId == null) {
    json.put("subId", JSONObject.NULL)
  } else {
    json.put("subId", subId)
  }
  json.put("result", entry.result)
  json.put("at", entry.at)
  return json
}

// Keeps only the newest 5000 reports.
fun trimReports(reports: JSONArray): JSONArray {
  if (reports.length() <= 5000) {
    return reports
  }
  // New reports are appended at the end, so the oldest are at the front. For example, 5003 entries
  // give start index 3 and keep indices 3 through 5002.
  var index = reports.length() - 5000
  val trimmed = JSONArray()
  val size = reports.length()
  while (index < size) {
    trimmed.put(reports.get(index))
    index++
  }
  return trimmed
}

fun appendReports(context: Context, items: ArrayList<ReportEntry>) {
  // An empty batch returns without reading or rewriting preferences.
  if (items.isEmpty()) return
  val prefs = context.getSharedPreferences("dbbulksms_reports", 0)
  val stored = prefs.getString("items", "[]")
  val raw = stored ?: "[]"
  // Unparseable stored text is replaced by a fresh array, which drops the old entries on this
  // write.
  val reports = runCatching { JSONArray(raw) }.getOrElse { JSONArray() }
  for (entry in items) reports.put(reportToJson(entry))
  // Trimming happens after appending, so the newest entries survive. apply() writes in the
  // background.
  prefs.edit().putString("items", trimReports(reports).toString()).apply()
}
}
