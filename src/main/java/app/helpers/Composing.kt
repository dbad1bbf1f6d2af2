package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The screens in this package are written in post-compiler form (composer passed by hand). A call
// of a composable from the runtime or material3 runs through a composable lambda with that composer.
@Suppress("UNCHECKED_CAST")
internal fun Composer.show(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.read(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 1)
