/*
 * Serves as a one-argument callback whose action is chosen by branch, with first and second
 * holding captured values and p1 the runtime argument. Branch 0 stores a string and clears a flag,
 * 2 saves a message and then navigates, and every other value fills a LazyListScope with rows over
 * a captured or state-held list. A p1 or captured value of the wrong class makes its cast throw
 * ClassCastException.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import content.ItemRowContent
import n.z_2 as SharedLambda
import t.items
import androidx.navigation.NavHostController
import android.net.Uri
import java.net.URLEncoder
import java.text.SimpleDateFormat
import androidx.compose.runtime.Composer
import h0.show
import androidx.compose.foundation.lazy.LazyItemScope
import h0.cast

class ScreenLambda4(
    val branch: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Values outside 0 to 4, negative ones included, fall to the else branch.
        when (branch) {
            0 -> {
                val textState = first as MutableState<String>
                val visibleState = second as MutableState<Boolean>
                val text = p1 as String
                textState.value = text
                visibleState.value = false
            }
            1 -> {
                val items = first as List<Any?>
                val selected = second as SnapshotStateList<Any?>
                val scope = p1 as LazyListScope
                // No key function is passed, so rows are keyed by position; ListItemAccessor with
                // tag 0 reads from the same items list, and selected is shared by every row.
                scope.items(items.size, null, ListItemAccessor(items, 0),
                    composableLambdaInstance(-632812321, true, rows(SelectableRowContent(0, items.cast(), selected.cast()))))
            }
            2 -> {
                val context = first as Context
                val navigator = second as NavHostController
                val msg = p1 as String
                // apply() writes asynchronously, so the navigation below does not wait for the
                // preference to reach disk.
                context.getSharedPreferences("message_prefs", Context.MODE_PRIVATE).edit().putString("last_message", msg).apply()
                // Navigation decodes the query once itself, so the encoded form is encoded again for the route to decode.
                navigator.navigate("send?msg=" + Uri.encode(URLEncoder.encode(msg, "UTF-8")))
            }
            3 -> {
                val state = first as State<List<Any?>>
                val viewModel = second as RecipientViewModel
                val scope = p1 as LazyListScope
                val value = state.value
                val keyFunction = NavConfigLambda(8)
                // Unlike the other list branches, keys come from SharedLambda(7,
                // NavConfigLambda(8), value), so rows are keyed by that lambda instead of by
                // position.
                scope.items(value.size, SharedLambda(7, keyFunction, value), ListItemAccessor(value, 2),
                    composableLambdaInstance(-632812321, true, ItemRowContent(1, value, viewModel)))
            }
            4 -> {
                val state = first as MutableState<List<Any?>>
                val format = second as SimpleDateFormat
                val scope = p1 as LazyListScope
                // sortedWith returns a new list on each call, and the accessor and row content
                // both use that sorted copy rather than state.value, so an index means the same
                // entry in all three.
                val list = state.value.sortedWith(SortComparator(1))
                scope.items(list.size, null, ListItemAccessor(list, 4),
                    composableLambdaInstance(-632812321, true, ItemRowContent(2, list, format)))
            }
            else -> {
                // Same shape as branch 1, but the list is read from a MutableState when the scope
                // is filled rather than captured directly.
                val state = first as MutableState<List<Any?>>
                val selected = second as SnapshotStateList<Any?>
                val scope = p1 as LazyListScope
                val value = state.value
                scope.items(value.size, null, ListItemAccessor(value, 7),
                    composableLambdaInstance(-632812321, true, rows(SelectableRowContent(1, value.cast(), selected.cast()))))
            }
        }
        // Every branch ends here, so callers always receive Unit.
        return Unit
    }
}

// A SelectableRowContent row as the (scope, index, composer, changed) lambda composableLambdaInstance runs:
// a plain lambda of four arguments, as the instance casts what it wraps to that arity.
private fun rows(content: SelectableRowContent): (LazyItemScope, Int, Composer, Int) -> Unit =
    { scope, index, composer, _ -> composer.show { content(scope, index) } }
