// Stands in for foundation-layout BoxKt (R8 name s.n_2): e = maybeCachedBoxMeasurePolicy, the
// @PublishedApi internal function the inline Box calls; Java reaches it as written.
package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
