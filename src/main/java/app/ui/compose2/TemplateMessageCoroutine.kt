package app.ui.compose2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine suspends while the snackbar is shown. Any kind other than 0 or 1 shows the save
 * message.
 */
fun TemplateMessageCoroutine(
    store: SnackbarHostState,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> store.showSnackbar("Template deleted")

        1 -> store.showSnackbar("Templates cleared")

        else -> store.showSnackbar("Saved to templates")
    }
}

/** The same block as its callers pass it, with a completion slot (always null) before the kind. */
fun TemplateMessageCoroutine(store: SnackbarHostState, completion: Any?, kind: Int) = TemplateMessageCoroutine(store, kind)
