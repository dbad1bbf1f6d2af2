// Stands in for the library's empty placement lambda { } handed to MeasureScope.layout by the copied
// SizeMeasurePolicy.
package app.layout;

public final class BarSlots {
   public static final BarSlots instance = new BarSlots();
}
