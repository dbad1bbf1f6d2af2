// Stands in for kotlin.ResultKt.throwOnFailure (stdlib-internal to Kotlin callers), handing on to it.
package results;

public final class ResultChecks {
   public static void throwOnFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }
}
