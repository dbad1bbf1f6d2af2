/*
 * Builds one shared Store at class load. Its backing is created only when
 * Platform.supportsFeature() is true, otherwise it stays null.
 */
package app.text;

import app.sync.Store;
import platform.Platform;

public final class SharedInstances {
   public static final Store shared;

   static {
      Store store = new Store();
      store.backing = Platform.supportsFeature() ? store.create() : null;
      shared = store;
   }
}
