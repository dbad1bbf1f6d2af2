/*
 * A one-argument callback that starts a send run only when it is given TRUE. It reads the contacts
 * list, the delay, the SIM toggle and the SIM slot from Compose state, then passes them with the
 * captured phone string to SendViewModel.startSending. FALSE does nothing, and the result is
 * always Unit.
 */
package app.ui.compose2;

import com.db.bulksms.ui.SendViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class ConfirmSendAction implements kotlin.jvm.functions.Function1 {
    public final SendViewModel session;
    public final String phone;
    public final State contacts;
    public final MutableState delayMillis;
    public final MutableState useSim;
    public final MutableState simSlot;

    public ConfirmSendAction(final SendViewModel session, final String phone, final State contacts, final MutableState delayMillis, final MutableState useSim, final MutableState simSlot) {
        this.session = session;
        this.phone = phone;
        this.contacts = contacts;
        this.delayMillis = delayMillis;
        this.useSim = useSim;
        this.simSlot = simSlot;
    }

    @Override
    public final Object invoke(Object operatorSim) {
        // The argument must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        if (((Boolean) operatorSim)) {
            // The state values are read when the callback runs, not when it is built, so the
            // latest list and settings are used.
            List list = (List) this.contacts.getValue();
            int millis = ((Number) this.delayMillis.getValue()).intValue();
            boolean sim = (boolean) this.useSim.getValue();
            int slot = ((Number) this.simSlot.getValue()).intValue();
            this.session.startSending(list, this.phone, millis, sim, slot);
        }
        return kotlin.Unit.INSTANCE;
    }
}
