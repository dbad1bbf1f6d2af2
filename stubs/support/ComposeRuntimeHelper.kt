// Stands in for an R8 outline of Compose runtime calls (ComposeRuntimeHelper.nextRememberedValue):
// it closes the current replace group, opens the next one with the given key and reads its
// remembered value, as the screens in AppHelpers call it between remembers.
package support

import androidx.compose.runtime.Composer

object ComposeRuntimeHelper {
    @JvmStatic
    fun nextRememberedValue(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
