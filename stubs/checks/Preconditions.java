// Stands in for com.google.android.gms.common.internal.Preconditions.checkNotNull.
package checks;

public final class Preconditions {
   public static Object checkNotNull(Object value, Object message) {
      if (value == null) {
         throw new NullPointerException(String.valueOf(message));
      }
      return value;
   }
}
