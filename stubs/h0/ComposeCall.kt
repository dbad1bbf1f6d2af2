// Helper for the material3 stand-ins in this package and its neighbours (h0, s, app.ui.compose,
// androidx.compose.*): the obfuscated names are called in post-compiler form (composer passed by
// hand), so each stand-in wraps the real Compose desktop call in a composable lambda and runs it
// with the given composer.
package h0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
internal fun Composer.show(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.read(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/** True when bit [i] of the default mask is set: parameter i takes its default. */
internal fun Int.dflt(i: Int) = this and (1 shl i) != 0

internal fun color(raw: Long) = Color(raw.toULong())

internal fun dp(raw: Number) = Dp(raw.toFloat())

/** The modifier at mask bit [bit]: Modifier when defaulted (or null). */
internal fun mod(default: Int, bit: Int, modifier: Modifier?) = if (default.dflt(bit)) Modifier else modifier ?: Modifier

/** Unchecked cast: a Kotlin `as` to a function type checks the arity by the first FunctionN
 *  interface, which a ComposableLambda (Function2 first) fails for the other arities. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.cast(): T = this as T
