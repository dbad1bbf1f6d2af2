package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import h0.show
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Label of the schedule form's date button (group -1824477400, the button's RowScope content in
 * post-compiler form): the send time held in [state] as epoch milliseconds, written with [format].
 * [variant] 0 is the only one the code builds.
 */
class DateLabelLambda(private val variant: Int, private val format: SimpleDateFormat, private val state: MutableState<*>?) :
    (Any?, Any?, Any?) -> Any {
    /**
     * scope and changed are not read. state must be non-null and hold a Number, else this throws.
     * A value of 0 formats as the epoch start in the format's time zone.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as Composer).show {
            Text("Date & time: " + format.format(Date((state!!.value as Number).toLong())))
        }
        return Unit
    }
}
