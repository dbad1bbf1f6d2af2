// Stands in for androidx.compose.ui.layout.MeasurePolicy (its measure takes a value class, so Java
// cannot implement the real one) as the copied app.layout.SizeMeasurePolicy implements it.
package layout;

import java.util.List;

public interface MeasurePolicyResult {
   MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
