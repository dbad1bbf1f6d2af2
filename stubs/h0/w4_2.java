// Stands in for material3 TypographyKt (R8 name h0.w4_2): field a is LocalTypography, which is
// internal in Kotlin, so it is read here from Java.
package h0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class w4_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
