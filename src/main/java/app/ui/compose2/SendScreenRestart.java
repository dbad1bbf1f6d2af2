/*
 * A Compose restart lambda. When the runtime calls it with a Composer, it recomposes
 * AppHelpers.SendScreen with the two view models, the phone string and the three callbacks
 * captured at construction.
 */
package app.ui.compose2;

import com.db.bulksms.ui.SendViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.AppHelpers;

/**
 * All fields are final and set once, so each restart redraws with exactly the arguments this
 * object was built with.
 */
public final class SendScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public final RecipientViewModel state;
    public final SendViewModel session;
    public final String phone;
    public final kotlin.jvm.functions.Function0 onSend;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int flags;

    public SendScreenRestart(RecipientViewModel state, SendViewModel session,String phone, kotlin.jvm.functions.Function0 onSend, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onSelect, int flags) {
        this.state = state;
        this.session = session;
        this.phone = phone;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final kotlin.Unit invoke(Object o1, Object o2) {
        Composer c = (Composer) o1;
        ((Integer)o2).intValue();
        // The runtime's changed mask is only unboxed and then dropped. The stored flags get their
        // lowest bit set and go through updateChangedFlags, and the screen receives that value.
        int frags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppHelpers.SendScreen(this.state, this.session, this.phone, this.onSend, this.onCancel, this.onSelect, c, frags);
        return kotlin.Unit.INSTANCE;
    }

}
