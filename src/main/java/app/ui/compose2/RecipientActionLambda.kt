/*
 * Wraps one of two click actions as a function with no arguments, so a caller can hold it as a
 * plain callback. The target and argument must have the types that kind implies, or the casts
 * throw ClassCastException when the action runs.
 */
package app.ui.compose2

import androidx.lifecycle.viewModelScope
import app.coroutines.SuspendTask
import h0.cast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.db.bulksms.data.model.Recipient

// Kind 0 launches the recipient task for the phone number; any other kind passes the string to the callback.
class RecipientActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Both casts run at click time, not at construction, so a wrong type only shows up
                // when the action runs.
                val viewModel = target as RecipientViewModel
                val phone = (argument as Recipient).phone
                // The task runs on the IO dispatcher in the view model's scope, so it is cancelled
                // when that scope is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendTask(viewModel, phone, null, 2).cast())
            }

            else -> {
                // The callback's return value is ignored.
                @Suppress("UNCHECKED_CAST")
                val onDismiss = target as (String) -> Any?
                onDismiss.invoke(argument as String)
            }
        }
    }
}
