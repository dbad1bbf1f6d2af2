// Stands in for an R8-merged callable lambda class (kind 1: the heartbeat store job of the copied
// app.sync.DefaultHeartBeatController.registerHeartBeat). The Firebase heartbeat storage is not on this stack.
package androidx.work.impl.utils;

import java.util.concurrent.Callable;

public final class b_2 implements Callable {
   public final Object owner;
   public final int kind;

   public b_2(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
   }

   @Override
   public Object call() {
      return null;
   }
}
