// Stands in for androidx.core's UserManagerCompat.isUserUnlocked, handing on to Android's UserManager.
package androidx.core.os;

import android.content.Context;
import android.os.UserManager;

public final class UserManagerCompat {
   /**
    * UserManagerCompat gives true below API 24; no fallback here.
    */
   public static boolean isUserUnlocked(Context context) {
      return context.getSystemService(UserManager.class).isUserUnlocked();
   }
}
