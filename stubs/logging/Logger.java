// Stands in for com.google.firebase.inject.Provider, as the copied app.sync.SyncScheduler holds one.
package logging;

public interface Logger {
}
