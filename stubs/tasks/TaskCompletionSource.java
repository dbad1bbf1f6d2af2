// Stands in for com.google.android.gms.tasks.TaskCompletionSource (Play services is not on this stack):
// it keeps the result it is given.
package tasks;

public final class TaskCompletionSource {
   public Object result;

   public void setResult(Object result) {
      this.result = result;
   }
}
