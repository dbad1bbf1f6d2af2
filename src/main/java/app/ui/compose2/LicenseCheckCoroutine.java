package app.ui.compose2;

import com.db.bulksms.ui.LicenseViewModel;

/**
 * Two-argument suspend lambda. Mode 0 runs a license check, and any other mode starts polling.
 */
public final class LicenseCheckCoroutine extends l5.i_2 implements r5.e_2 {

    public final LicenseViewModel model;

    public final int mode;

    public LicenseCheckCoroutine(final LicenseViewModel model, j5.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final j5.d_2 create(Object value, j5.d_2 continuation) {
        // Each run gets a fresh instance that keeps the mode of the one that created it.
        switch (mode) {
            case 0:
                return (new LicenseCheckCoroutine(this.model, continuation, 0));

            default:
                return (new LicenseCheckCoroutine(this.model, continuation, 1));

        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (mode) {
            case 0:
                // The new instance runs at once, and the return value of invokeSuspend is ignored.
                // f5.o_2.a is returned instead.
                LicenseCheckCoroutine checkCoroutine = (LicenseCheckCoroutine)this.create(scope, (j5.d_2)continuation);
                f5.o_2 unit = f5.o_2.a;
                checkCoroutine.invokeSuspend(unit);
                return (Object)unit;

            default:
                LicenseCheckCoroutine pollingCoroutine = (LicenseCheckCoroutine)this.create(scope, (j5.d_2)continuation);
                f5.o_2 result = f5.o_2.a;
                pollingCoroutine.invokeSuspend(result);
                return (Object)result;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (mode) {
            case 0:
                t5.a_2.R(value);
                this.model.check(true);
                break;

            default:
                t5.a_2.R(value);
                this.model.startAllowedPolling(60);
                break;
        }
        return f5.o_2.a;
    }

}
