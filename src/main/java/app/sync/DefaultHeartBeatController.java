package app.sync;

import com.google.firebase.inject.Provider;
import concurrent.RunnableTask;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Set;
import java.util.concurrent.Executor;

import androidx.core.os.UserManagerCompat;

import support.Helper;

import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A {@link HeartBeatController} that runs the heartbeat store job on the provided {@link Executor}
 * when there are consumers and the user is unlocked.
 */
public final class DefaultHeartBeatController implements HeartBeatController, HeartBeatInfo {

  public final Helper storageProvider;
  public final Set consumers;
  public final Executor executor;
  public final Provider userAgentProvider;
  public final Context context;

  /**
   * appContext serves both the storage helper and the user-unlock check. persistenceKey reaches
   * only storageProvider.
   */
  public DefaultHeartBeatController(
      Context appContext,
      String persistenceKey,
      Set consumers,
      Provider userAgentProvider,
      Executor executor) {
    storageProvider = new Helper(1, appContext, persistenceKey);
    this.consumers = consumers;
    this.executor = executor;
    this.userAgentProvider = userAgentProvider;
    this.context = appContext;
  }

  /**
   * With no consumers, or while the user is locked, only an already completed task is
   * created; otherwise the job runs on the executor.
   */
  public final void registerHeartBeat() {
    if (consumers.size() <= 0) {
      new TaskCompletionSource().setResult(null);
      return;
    }
    // Until the user first unlocks after boot, credential-protected storage is unavailable, so the
    // job is not started.
    if (!UserManagerCompat.isUserUnlocked(context)) {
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
