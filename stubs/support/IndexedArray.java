// Stands in for the key array of foundation's NearestRangeKeyIndexMap (values from offset), for the
// copied animation/content.TileDrawLambda.
package support;

public final class IndexedArray {
   public Object values;
   public int offset;
}
