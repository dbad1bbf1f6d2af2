package app.ui.compose2;

import com.db.bulksms.ui.LicenseViewModel;

import update.UpdateUiState;

public final class LicenseCheckAction implements kotlin.jvm.functions.Function0 {

    public final Object target;

    public final int mode;

    public LicenseCheckAction(final Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 and 1 treats target as an UpdateUiState and returns a Float, e.g.
        // 45 becomes 0.45, not kotlin.Unit.INSTANCE.
        switch (mode) {
            default:
                // download progress as a fraction clamped to [0, 1]
                return q0.g_2.o(((UpdateUiState)target).downloadPercent / 100.0F, 0.0F, 1.0F);

            case 0:
                ((LicenseViewModel)target).check(true);
                break;

            case 1:
                // target must match mode: a LicenseViewModel for 0, an AppViewModel for 1.
                var owner = (AppViewModel)target;
                var appContext = owner.getApplication().getApplicationContext();
                a6.b0_2.q(androidx.lifecycle.t0_2.i(owner), a6.h0_2.a, new ReportsResetJob(appContext, owner, null, 0), 2);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }

}
