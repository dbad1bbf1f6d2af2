package app.text;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Exposes the main {@link Dispatcher}.
 */
public abstract class Defaults {

  /**
   * Set once during class initialization, after Dispatchers has been loaded.
   */
  public static final MainCoroutineDispatcher defaults;

  static {
    // Touches Dispatchers so it is initialized before the main dispatcher is read.
    CoroutineDispatcher defaultKey = Dispatchers.getDefault();
    defaults = MainDispatcherLoader.dispatcher;
  }
}
