/*
 * A send handler that checks permissions before starting a send run. With a non-empty contact list
 * and a non-blank phone, it first needs READ_PHONE_STATE when the SIM toggle is on, and SEND_SMS
 * in every case. When one of these is missing, its name goes to the matching launcher's Q. Only
 * when both checks pass does it read the settings and call SendViewModel.startSending.
 */
package app.ui.compose2;

import com.db.bulksms.ui.SendViewModel;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class SendSmsAction implements kotlin.jvm.functions.Function0 {

    public final String phone;
    public final Context context;
    public final c.k_2 permissionLauncher;
    public final SendViewModel session;
    public final c.k_2 smsLauncher;
    public final State contacts;
    public final MutableState useSim;
    public final MutableState delayMillis;
    public final MutableState simSlot;

    public SendSmsAction(final String phone, final Context context, final c.k_2 permissionLauncher, final SendViewModel session, final c.k_2 smsLauncher, final State contacts,  final MutableState useSim, final MutableState delayMillis, final MutableState simSlot) {
        this.phone = phone;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.session = session;
        this.smsLauncher = smsLauncher;
        this.contacts = contacts;
        this.useSim = useSim;
        this.delayMillis = delayMillis;
        this.simSlot = simSlot;
    }

    @Override
    public final Object invoke() {
        var numbers = (List) this.contacts.getValue();
        // Nothing happens when the contact list is empty or when phone is blank.
        if (!numbers.isEmpty() && !kotlin.text.StringsKt.isBlank(this.phone)) {
            // With the SIM toggle on and phone-state access missing, only that permission name is
            // passed on. SEND_SMS is not checked on this call, so sending needs another
            // invocation. With the toggle off, READ_PHONE_STATE is never checked.
            if ((Boolean)this.useSim.getValue() && ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.Q("android.permission.READ_PHONE_STATE");
            } else if (ContextCompat.checkSelfPermission(this.context, "android.permission.SEND_SMS") == PackageManager.PERMISSION_GRANTED) {
                List list = (List)this.contacts.getValue();
                int millis = ((Number)this.delayMillis.getValue()).intValue();
                // Unboxing throws if useSim holds null, and the casts fail if any state holds a
                // value of the wrong type.
                boolean sim = (boolean)this.useSim.getValue();
                int slot = ((Number)this.simSlot.getValue()).intValue();
                this.session.startSending(list, this.phone, millis, sim, slot);
            } else {
                // SEND_SMS is missing here, so its name goes to smsLauncher.Q and nothing is sent
                // on this call.
                smsLauncher.Q("android.permission.SEND_SMS");
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
