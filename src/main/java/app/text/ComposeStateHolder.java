/*
 * Keeps a Compose MutableState and a Store together; both references are fixed at construction.
 */
package app.text;

import androidx.compose.runtime.MutableState;

import app.sync.Store;

public final class ComposeStateHolder {
   public final MutableState state;
   public final Store store;

   public ComposeStateHolder(MutableState state, Store store) {
      this.state = state;
      this.store = store;
   }
}
