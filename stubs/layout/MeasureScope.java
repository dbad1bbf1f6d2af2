// Stands in for androidx.compose.ui.layout.MeasureScope, for the copied app.layout.SizeMeasurePolicy.
package layout;

import java.util.Map;

public interface MeasureScope {
   MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock);
}
