/*
 * A Compose restart lambda. When the runtime calls it with a Composer, it recomposes
 * UiHelpers.CreateScheduleScreen with the view model, the phone string and the two callbacks
 * captured at construction.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.UiHelpers;

public final class CreateScheduleRestart implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public final RecipientViewModel state;
    public final String phone;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int flags;

    public CreateScheduleRestart(RecipientViewModel state, String phone, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        this.state = state;
        this.phone = phone;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final kotlin.Unit invoke(Object o1, Object o2) {
        Composer c = (Composer) o1;
        ((Integer)o2).intValue();
        // The runtime's own changed mask is only unboxed and then dropped. The stored flags get
        // their lowest bit set and go through updateChangedFlags, and that value is what the
        // screen receives.
        int frags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        UiHelpers.CreateScheduleScreen(state, phone, onConfirm, onDismiss, c, frags); 
        return kotlin.Unit.INSTANCE;
    }

}
