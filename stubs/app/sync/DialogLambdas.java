// Stands in for com.google.firebase.heartbeatinfo.HeartBeatInfo, implemented by the copied SyncScheduler.
package app.sync;

public interface DialogLambdas {
}
