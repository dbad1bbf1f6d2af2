package app.text;

import concurrent.Dispatchers;
import dispatch.Dispatcher;
import main.MainDispatchers;
import scheduling.DispatchKey;

/**
 * Exposes the main {@link Dispatcher}.
 */
public abstract class Defaults {

  /**
   * Set once during class initialization, after Dispatchers has been loaded.
   */
  public static final Dispatcher defaults;

  static {
    // Touches Dispatchers so it is initialized before the main dispatcher is read.
    DispatchKey defaultKey = Dispatchers.DEFAULT;
    defaults = MainDispatchers.dispatcher;
  }
}
