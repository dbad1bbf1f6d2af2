// Stands in for foundation's lazy layout internals (LazySaveableStateHolder and its saver lambdas,
// LazyLayoutSemanticState, SkippableItem's restart lambda) as the copied
// LazySaveableStateHolderProvider, SkippableItem and findItemIndex (AppHelpers) use them after R8.
// No screen runs that copy, so the restart lambda does nothing.
package lazylayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class LazySaveableStateHolder(val parentRegistry: SaveableStateRegistry?, restored: Any?) :
    SaveableStateRegistry by SaveableStateRegistry(restored as Map<String, List<Any?>>?, { parentRegistry?.canBeSaved(it) ?: true })

class HolderSaveLambda private constructor() : (SaverScope, Any) -> Any? {
    // Saves nothing (always null), unlike the library saver, which saves the holder's values.
    override fun invoke(scope: SaverScope, holder: Any): Any? = null

    companion object { @JvmField val INSTANCE = HolderSaveLambda() }
}

class HolderRestoreLambda(private val registry: SaveableStateRegistry?, private val kind: Int) : (Any) -> Any? {
    override fun invoke(restored: Any): Any? = LazySaveableStateHolder(registry, restored)
}

interface LazyLayoutSemanticState

class SkippableItemRestart(
    val itemProvider: LazyLayoutItemProvider, val stateHolder: Any?, val index: Int, val key: Any, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {}
}
