/*
 * Sizes the layout to fill its constraints, using the width and height Constraints reads from
 * them. The measured children are never used, and placement goes to BarSlots.instance with no
 * alignment lines.
 */
package app.layout;

import unit.Constraints;
import layout.MeasurePolicyResult;
import layout.MeasureResult;
import layout.MeasureScope;
import kotlin.collections.MapsKt;

import java.util.List;

public final class SizeMeasurePolicy implements MeasurePolicyResult {
   public static final SizeMeasurePolicy INSTANCE = new SizeMeasurePolicy();

   @Override
   public final MeasureResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
      int width = Constraints.width(constraints);
      int height = Constraints.height(constraints);
      return $this$Layout.layout(width, height, MapsKt.emptyMap(), BarSlots.instance);
   }
}
