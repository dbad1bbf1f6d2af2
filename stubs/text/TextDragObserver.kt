// Stands in for androidx.compose.foundation.text.TextDragObserver (library-internal), as the copied
// app.dialog.DialogCoroutine kind 4 passes it on. No screen drags text through it.
package text

interface TextDragObserver
