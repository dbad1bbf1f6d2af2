/*
 * Compose State whose Boolean value is set once at construction and never changes afterward.
 */
package app.text;

import androidx.compose.runtime.State;

public final class ConstantState implements State<Boolean> {
   public final boolean enabled;

   public ConstantState(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Boolean getValue() {
      return this.enabled;
   }
}
