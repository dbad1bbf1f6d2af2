// Stands in for kotlin.collections.EmptyMap (stdlib-internal), the empty alignment-line map.
package collections;

import java.util.Collections;
import java.util.Map;

public final class AlignmentLines {
   public static final Map EMPTY = Collections.emptyMap();
}
