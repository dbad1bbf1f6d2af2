// Stands in for the suspend lambdas of foundation's detectDownAndDragGesturesWithObserver
// (library-internal), launched by the copied app.dialog.DialogCoroutine kind 4, which no screen uses.
package text

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DragObserverCoroutine(val pointerScope: PointerInputScope, val observer: TextDragObserver,
    completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = TODO("library-internal, unused")
}
