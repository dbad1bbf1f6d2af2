package app.helpers

import h0.show

import app.ui.compose2.RecipientViewModel
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's list screens and the helpers they share; named after the file class its callers use.
 */
object LazyColumnKt {

    // Subscription ids of the active SIMs, in slot order. Without READ_PHONE_STATE, or without
    // telephony, the list is empty.
    @JvmStatic
    fun activeSims(context: Context): List<Int> = runCatching {
        // A null service or a null subscription list also gives an empty list. runCatching turns
        // any thrown exception into the empty list as well.
        context.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList
            ?.map { it.subscriptionId } ?: emptyList()
    }.getOrElse { emptyList() }

    // Writes one send outcome into the report row with this id in dbbulksms_reports/items (result,
    // subId, time). A row that is not there is appended. Results arrive from several callbacks, so
    // the read and write are done under one lock.
    @JvmStatic
    fun recordSendResult(context: Context, id: String, runKey: String, phone: String, subId: Int?, result: String) {
        synchronized(this) {
            val prefs = context.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE)
            // Unparseable stored text restarts from an empty array, so this commit drops the old
            // rows.
            val items = runCatching { JSONArray(prefs.getString("items", "[]") ?: "[]") }.getOrElse { JSONArray() }
            var row: JSONObject? = null
            // The loop does not stop at a match, so with duplicate ids the last matching row is
            // the one updated.
            for (i in 0 until items.length()) {
                if (items.optJSONObject(i)?.optString("id") == id) row = items.getJSONObject(i)
            }
            if (row == null) {
                // Only a new row gets id, run key and phone. An existing row keeps its own and
                // only subId, result and at change.
                row = JSONObject().put("id", id).put("scheduleId", runKey).put("phone", phone)
                items.put(row)
            }
            row.put("subId", subId ?: JSONObject.NULL).put("result", result).put("at", System.currentTimeMillis())
            // commit writes synchronously, so the write is finished before the lock is released.
            prefs.edit().putString("items", items.toString()).commit()
        }
    }

    // Re-reads the grants the setup cards show: SEND_SMS, READ_PHONE_STATE and POST_NOTIFICATIONS.
    @JvmStatic
    fun updateFlags(context: Context, sms: MutableState<Boolean>, phoneState: MutableState<Boolean>, notifications: MutableState<Boolean>) {
        fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        sms.value = granted("android.permission.SEND_SMS")
        phoneState.value = granted("android.permission.READ_PHONE_STATE")
        // Before Android 13 notifications need no grant.
        notifications.value = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted("android.permission.POST_NOTIFICATIONS")
    }

    // The vCard import and schedules screens, for callers in post-compiler form.
    @JvmStatic
    fun VcfImportScreen(viewModel: RecipientViewModel, onBack: () -> Unit, onDone: () -> Unit, composer: Composer, changed: Int) =
        composer.show { VcfImportScreenContent(viewModel, onBack, onDone) }

    /**
     * changed is not passed on. The screen gets only the two callbacks.
     */
    @JvmStatic
    fun SchedulesScreen(onBack: () -> Unit, onCreate: () -> Unit, composer: Composer, changed: Int) =
        composer.show { SchedulesScreenContent(onBack, onCreate) }
}

