// Stands in for the Play services tasks runnable of Tasks.call(executor, callable): runs the job and
// completes the source with its result.
package concurrent;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RunnableTask implements Runnable {
   private final TaskCompletionSource completion;
   private final Callable job;

   public RunnableTask(int kind, TaskCompletionSource completion, Callable job) {
      this.completion = completion;
      this.job = job;
   }

   @Override
   public void run() {
      try {
         completion.setResult(job.call());
      } catch (Exception e) {
         // This rethrows, unlike Tasks.call, which fails the task with the exception.
         throw new RuntimeException(e);
      }
   }
}
