// Stands in for androidx.core.os.UserManagerCompat.isUserUnlocked, handing on to Android's UserManager.
package availability;

import android.content.Context;
import android.os.UserManager;

public final class Availability {
   public static boolean isAvailable(Context context) {
      return context.getSystemService(UserManager.class).isUserUnlocked();
   }
}
