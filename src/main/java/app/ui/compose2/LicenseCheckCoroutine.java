/*
 * A suspend lambda with two jobs chosen by mode. Mode 0 runs LicenseViewModel.check(true), and any
 * other mode calls startAllowedPolling(60). create copies the model into a fresh instance tied to
 * a new continuation. invoke builds that instance and runs its body directly. Neither branch
 * suspends, so each run completes within the call.
 */
package app.ui.compose2;

import com.db.bulksms.ui.LicenseViewModel;

public final class LicenseCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LicenseViewModel model;

    public final int mode;

    public LicenseCheckCoroutine(final LicenseViewModel model, kotlin.coroutines.Continuation continuation, int mode) {
        // Arity 2 matches the (scope, continuation) shape that coroutine builders use when they
        // invoke a Function2 suspend block.
        super(2, continuation);
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0:
                return (new LicenseCheckCoroutine(this.model, continuation, 0));

            default:
                // Every mode other than 0 is normalized to 1 here, so a copy keeps the polling
                // behavior but not the original int.
                return (new LicenseCheckCoroutine(this.model, continuation, 1));

        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (mode) {
            case 0:
                // The new instance runs at once, and the return value of invokeSuspend is ignored.
                // kotlin.Unit.INSTANCE is returned instead.
                LicenseCheckCoroutine checkCoroutine = (LicenseCheckCoroutine)this.create(scope, (kotlin.coroutines.Continuation)continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                checkCoroutine.invokeSuspend(unit);
                return (Object)unit;

            default:
                LicenseCheckCoroutine pollingCoroutine = (LicenseCheckCoroutine)this.create(scope, (kotlin.coroutines.Continuation)continuation);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                pollingCoroutine.invokeSuspend(result);
                return (Object)result;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (mode) {
            case 0:
                // throwOnFailure rethrows if the resumed value is a failed Result, before the
                // model is touched.
                kotlin.ResultKt.throwOnFailure(value);
                this.model.check(true);
                break;

            default:
                kotlin.ResultKt.throwOnFailure(value);
                // 60 is passed to startAllowedPolling unchanged, and Unit is returned once the
                // call returns.
                this.model.startAllowedPolling(60);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
