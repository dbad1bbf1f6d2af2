// Stands in for the Firebase components Lazy provider of HeartBeatInfoStorage(context, persistenceKey)
// held by the copied app.sync.DefaultHeartBeatController; it keeps its arguments.
package support;

import android.content.Context;

public final class Helper {
   public final Context context;
   public final String name;

   /**
    * kind is ignored, and no HeartBeatInfoStorage is ever built from the arguments.
    */
   public Helper(int kind, Context context, String name) {
      this.context = context;
      this.name = name;
   }
}
