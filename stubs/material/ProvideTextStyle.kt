// Stands in for material3's ProvideTextStyle called in post-compiler form (composer and changed
// passed by hand), handing on to the real one.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle

@Suppress("UNCHECKED_CAST")
private val provide: @Composable (TextStyle, Any) -> Unit = { value, content ->
    androidx.compose.material3.ProvideTextStyle(value, content as @Composable () -> Unit)
}

fun ProvideTextStyle(value: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    (provide as ComposableLambda).invoke(value, content, composer, changed and 0xe)
}
