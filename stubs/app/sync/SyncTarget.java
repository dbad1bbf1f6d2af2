// Stands in for com.google.firebase.heartbeatinfo.HeartBeatController, implemented by the copied SyncScheduler.
package app.sync;

public interface SyncTarget {
}
