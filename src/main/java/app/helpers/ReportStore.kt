/*
 * Turns ReportEntry values into JSON rows, appends batches of them to dbbulksms_reports/items and
 * reads them back. Only the newest 5000 rows are kept. recordSendResult in LazyColumnKt writes the
 * same key one row at a time. loadReports walks the array with JSONTokener itself, and any
 * malformed row makes it return no reports at all.
 */
package app.helpers

import android.content.Context
import app.ui.compose2.ReportEntry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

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
  // A missing subId is stored as JSON null, so loadReports' NULL check reads it back as null
  // instead of calling getInt.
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
  // Appends go to the end, so the oldest rows are at the front; e.g. 5003 rows start the copy at
  // index 3 and drop the first three.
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
  // An empty batch leaves the prefs untouched. An unreadable stored value is replaced by a fresh
  // array, so its old rows are lost on this write.
  if (items.isEmpty()) return
  val prefs = context.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE)
  val stored = prefs.getString("items", "[]")
  val raw = stored ?: "[]"
  val reports = runCatching { JSONArray(raw) }.getOrElse { JSONArray() }
  for (entry in items) reports.put(reportToJson(entry))
  prefs.edit().putString("items", trimReports(reports).toString()).apply()
}

fun loadReports(context: Context): List<ReportEntry> {
  val prefs = context.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE)
  val fallback = "[]"
  val stored = prefs.getString("items", "[]")
  val result = runCatching {
    val raw = stored ?: fallback
    val tokener = JSONTokener(raw)
    val values = ArrayList<Any?>()
    // The loop follows JSONArray's own tokenizer: a comma right after a separator records a JSON
    // null element, and a comma before the closing "]" is accepted.
    if (tokener.nextClean() != '[') {
      throw tokener.syntaxError("A JSONArray text must start with '['")
    }
    val first = tokener.nextClean()
    if (first == '\u0000') {
      throw tokener.syntaxError("Expected a ',' or ']'")
    }
    if (first != ']') {
      tokener.back()
      while (true) {
        if (tokener.nextClean() == ',') {
          tokener.back()
          // Such a null element later fails the JSONObject check, so the whole load returns empty.
          values.add(JSONObject.NULL)
        } else {
          tokener.back()
          values.add(tokener.nextValue())
        }
        val separator = tokener.nextClean()
        if (separator == '\u0000') {
          throw tokener.syntaxError("Expected a ',' or ']'")
        }
        if (separator != ',') {
          if (separator != ']') {
            throw tokener.syntaxError("Expected a ',' or ']'")
          }
          break
        }
        val next = tokener.nextClean()
        if (next == '\u0000') {
          throw tokener.syntaxError("Expected a ',' or ']'")
        }
        if (next == ']') {
          break
        }
        tokener.back()
      }
    }
    val reports = ArrayList<ReportEntry>(values.size)
    val count = values.size
    var index = 0
    while (index < count) {
      var subId: Int? = null
      val value = if (index >= 0 && index < values.size) values[index] else null
      if (value == null) {
        throw JSONException("JSONArray[$index] not found.")
      }
      if (value !is JSONObject) {
        throw JSONException("JSONArray[$index] is not a JSONObject.")
      }
      val id = value.getString("id")
      val scheduleId = value.getString("scheduleId")
      val phone = value.getString("phone")
      if (JSONObject.NULL != value.opt("subId")) {
        subId = value.getInt("subId")
      }
      val outcome = value.getString("result")
      val atValue = value.get("at")
      val at: Long
      // A number or a numeric string is accepted; e.g. the string "1700" gives 1700L. Any other
      // value throws.
      if (atValue is Number) {
        at = atValue.toLong()
      } else {
        try {
          at = atValue.toString().toLong()
        } catch (e: Exception) {
          throw JSONException("JSONObject[\"at\"] is not a long.")
        }
      }
      reports.add(ReportEntry(id, scheduleId, phone, subId, outcome, at))
      index++
    }
    reports
  }
  // Any exception thrown above, in any row, gives an empty list.
  return result.getOrElse { emptyList() }
}
}
