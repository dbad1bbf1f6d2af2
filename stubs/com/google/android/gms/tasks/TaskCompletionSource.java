// Stands in for Play services' TaskCompletionSource (Play services is not on this stack):
// it keeps the result it is given.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
   public Object result;

   /**
    * A second call overwrites the result here, unlike Play services, where completing a task twice
    * throws.
    */
   public void setResult(Object result) {
      this.result = result;
   }
}
