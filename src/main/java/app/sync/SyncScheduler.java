package app.sync;

import logging.Logger;
import concurrent.RunnableTask;

import android.content.Context;

import tasks.TaskCompletionSource;

import java.util.Set;
import java.util.concurrent.Executor;

import availability.Availability;

import support.Helper;

import checks.Preconditions;

/**
 * A {@link SyncTarget} that runs sync jobs on the provided {@link Executor} when there are
 * listeners and {@link Availability} allows it.
 */
public final class SyncScheduler implements SyncTarget, DialogLambdas {

  public final Helper helper;
  public final Set listeners;
  public final Executor executor;
  public final Logger logger;
  public final Context context;

  public SyncScheduler(
      Context appContext,
      String name,
      Set listeners,
      Logger logger,
      Executor executor) {
    helper = new Helper(1, appContext, name);
    this.listeners = listeners;
    this.executor = executor;
    this.logger = logger;
    this.context = appContext;
  }

  /**
   * With no listeners, or when Availability reports false, only an already completed task is
   * created; otherwise the job runs on the executor.
   */
  public final void flush() {
    if (listeners.size() <= 0) {
      new TaskCompletionSource().setResult(null);
      return;
    }
    if (!Availability.isAvailable(context)) {
      new TaskCompletionSource().setResult(null);
      return;
    }
    androidx.work.impl.utils.b_2 job = new androidx.work.impl.utils.b_2(this, 1);
    Executor executor = this.executor;
    // The constructor accepts any executor, so null is caught here before execute.
    Preconditions.checkNotNull(executor, "Executor must not be null");
    TaskCompletionSource completion = new TaskCompletionSource();
    executor.execute(new RunnableTask(4, completion, job));
  }
}
