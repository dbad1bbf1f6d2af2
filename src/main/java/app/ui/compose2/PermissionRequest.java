/*
 * Holds a k_2 launcher and a variant and, on each invoke, passes one fixed argument to its Q
 * method: a single Android permission name for variants 0 to 3, or an array of MIME type strings
 * for 4, 5 and every other value.
 */
package app.ui.compose2;

import c.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequest implements Function0 {
    public final k_2 launcher;
    public final int variant;

    public PermissionRequest(k_2 launcher, int i) {
        this.variant = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.launcher.Q("android.permission.READ_CONTACTS");
                break;
            case 1:
                this.launcher.Q("android.permission.SEND_SMS");
                break;
            case 2:
                this.launcher.Q("android.permission.READ_PHONE_STATE");
                break;
            case 3:
                this.launcher.Q("android.permission.POST_NOTIFICATIONS");
                break;
            case 4:
                String[] mimeTypes = {"text/*"};
                this.launcher.Q(mimeTypes);
                break;
            case 5:
                // Each array keeps the order written: variant 5 lists plain text first and the
                // any-type wildcard last, while the default puts the wildcard first.
                String[] mimeTypes3 = {"text/plain", "text/*", "*/*"};
                this.launcher.Q(mimeTypes3);
                break;
            default:
                String[] mimeTypes2 = {"*/*", "text/x-vcard", "text/vcard"};
                this.launcher.Q(mimeTypes2);
                break;
        }
        return Unit.INSTANCE;
    }
}
