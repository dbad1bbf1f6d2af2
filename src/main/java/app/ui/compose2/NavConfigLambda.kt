/*
 * Each kind selects one small configuration or lookup step. Kinds 0–2 set up navigation arguments,
 * and kinds 3–7 set pop-up-to options. Kinds 8–10 and any other kind return a key from a
 * recipient, triple, schedule or template. Kind 11 does nothing. Kinds 4 and 6 build nested
 * instances of kinds 5 and 7 to fill their popUpTo blocks.
 */
package app.ui.compose2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

import com.db.bulksms.data.model.Recipient

class NavConfigLambda(val kind: Int) : (Any?) -> Any? {
    // Without a kind: the no-op (kind 11), as SendSmsJob passes it for the delivery result.
    constructor() : this(11)

    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 and 1 make the argument an optional string that may be null and defaults to "".
        0 -> {
            (value as NavArgumentBuilder).type = NavType.StringType
            value.defaultValue = ""
            value.nullable = true
            Unit
        }
        1 -> {
            (value as NavArgumentBuilder).type = NavType.StringType
            value.defaultValue = ""
            value.nullable = true
            Unit
        }
        // Kind 2 sets only the type and gives no default, so the argument must be supplied.
        2 -> {
            (value as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        3 -> {
            (value as NavOptionsBuilder).popUpTo(0) { inclusive = true }
            Unit
        }
        4 -> {
            (value as NavOptionsBuilder).popUpTo("gate") { NavConfigLambda(5)(this) }
            Unit
        }
        5 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        6 -> {
            (value as NavOptionsBuilder).popUpTo("setup") { NavConfigLambda(7)(this) }
            Unit
        }
        7 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        // From here on, results are values rather than Unit. Any unlisted kind casts to
        // TemplateItem, so other input throws ClassCastException.
        8 -> (value as Recipient).phone
        9 -> (value as Triple<*, *, *>).third
        10 -> (value as ScheduleItem).id
        11 -> Unit
        else -> (value as TemplateItem).id
    }
}
