/*
 * Click action that starts one system settings screen or external link, chosen by mode. Modes 0 to
 * 2 open settings pages scoped to this app's package, modes 3 and 4 open the same fixed web
 * address, and every other mode opens a second fixed address. No Intent flags are added, so the
 * context should be an Activity; startActivity also throws ActivityNotFoundException when nothing
 * on the device handles the intent.
 */
package app.ui.compose2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsIntentAction implements Function0 {

    public final Context context;
    public final int mode;

    public SettingsIntentAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context ctx = this.context;
                // The notification settings screen reads the target app from this extra rather
                // than from a data Uri.
                intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
                ctx.startActivity(intent);
                break;
            }
            case 1: {
                Context ctx = this.context;
                // The exact-alarm request screen exists only from API 31 (S); older versions fall
                // back to the app details page, addressed as for example package:com.example.app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    Uri uri = Uri.parse("package:" + ctx.getPackageName());
                    intent.setData(uri);
                    ctx.startActivity(intent);
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.parse("package:" + ctx.getPackageName());
                    intent.setData(uri);
                    ctx.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context ctx = this.context;
                // The Uri is package: followed by the package name, which tells the details screen
                // which app to show.
                Uri uri = Uri.parse("package:" + ctx.getPackageName());
                intent.setData(uri);
                ctx.startActivity(intent);
                break;
            }
            case 3: {
                Uri uri = Uri.parse("https://t.me/SampleChannel");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.context.startActivity(intent);
                break;
            }
            case 4: {
                Uri uri = Uri.parse("https://t.me/SampleChannel");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.context.startActivity(intent);
                break;
            }
            default: {
                Uri uri = Uri.parse("https://wa.me/15550100000");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.context.startActivity(intent);
                break;
            }
        }
        
        return Unit.INSTANCE;
    }
}
