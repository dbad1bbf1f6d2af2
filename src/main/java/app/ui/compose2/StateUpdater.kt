package app.ui.compose2

import androidx.compose.runtime.MutableState

// Input callback that stores the new text or switch value in a state; kind selects how the input is filtered.
class StateUpdater(state: MutableState<*>, val kind: Int) : (Any?) -> Any? {
    // Callers hand in the state under its own value type; this one writes the kind's value to it.
    @Suppress("UNCHECKED_CAST")
    val state = state as MutableState<Any?>

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> state.value = input as String
            1 -> state.value = (input as Boolean)
            2 -> state.value = input as String
            3 -> state.value = input as String
            4 -> state.value = (input as String).filter { it.isDigit() }
            5 -> state.value = (input as Boolean)
            6 -> state.value = (input as String).filter { it.isDigit() }
            7 -> state.value = input as String
            // Digits only, so "1x2" gives 12; an empty result or one past Int.MAX_VALUE falls back
            // to 4.
            8 -> state.value = (input as String).filter { it.isDigit() }.toIntOrNull() ?: 4
            // Every cast throws ClassCastException if the input has the wrong type for this kind.
            9 -> state.value = (input as Boolean)
            else -> state.value = (input as String).filter { it.isDigit() }.toIntOrNull()?.coerceAtLeast(1) ?: 1
        }
        return Unit
    }
}
