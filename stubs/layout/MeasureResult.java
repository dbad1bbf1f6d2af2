// Stands in for androidx.compose.ui.layout.MeasureResult, for the copied app.layout.SizeMeasurePolicy.
package layout;

public interface MeasureResult {
}
