// Stands in for ui's ComposedModifierKt under its R8 name k0.a_2: c = Composer.materializeModifier,
// @PublishedApi internal in Kotlin, so it is called here from Java.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
