/*
 * Each call builds a new initial value by kind: Unit for 0, otherwise a fresh mutable state
 * holding 4, false or 1.
 */
package app.ui.compose2

import androidx.compose.runtime.mutableStateOf

class InitialStateFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> Unit
            1 -> mutableStateOf(4)
            2 -> mutableStateOf(false)
            else -> mutableStateOf(1)
        }
    }
}
