package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda

// The runtime's file classes as the post-compiler code of this package and of app.helpers calls
// them (ComposablesKt, ComposableLambdaKt and Updater's inline-class statics): Kotlin
// cannot name a file class, so each hands on to the public runtime API.

internal fun invalidApplier(): Unit = error("Invalid applier")

internal object ComposablesKt {
    @OptIn(InternalComposeApi::class)
    fun getCurrentCompositeKeyHash(composer: Composer, changed: Int) = composer.compoundKeyHash
    fun invalidApplier() = app.ui.compose2.invalidApplier()
}

internal object ComposableLambdaKt {
    /**
     * key, tracked and block go straight to composableLambda; changed is not used.
     */
    fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int) = composableLambda(composer, key, tracked, block)
}

internal object Updater {
    fun constructor_impl(composer: Composer) = composer

    @Suppress("UNCHECKED_CAST")
    fun set_impl_2(composer: Composer, value: Any?, block: Any) {
        // While inserting, the value is always applied. Afterwards it is applied only when it
        // differs from the remembered one, so setting the same value twice applies it once.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Remembered before apply, so the next call compares against this value.
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(Any?) -> Unit)
        }
    }

    // The same under the names Kotlin gives them (UiHelpers).
    fun `constructor-impl`(composer: Composer) = composer
    /**
     * Forwards to set_impl_2 with the same remember-then-apply rule.
     */
    fun <T, V> `set-impl`(composer: Composer, value: V, block: T.(V) -> Unit) = set_impl_2(composer, value, block)
}

// Composer.compoundKeyHash under the name the decompiled code reads it by.
@OptIn(InternalComposeApi::class)
internal val Composer.compositeKeyHash get() = compoundKeyHash
