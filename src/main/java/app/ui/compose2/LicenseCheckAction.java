/*
 * A no-argument callback whose work and return type depend on mode. Mode 0 asks a LicenseViewModel
 * to check. Mode 1 launches a reset job for an AppViewModel. Any other mode reads download
 * progress from an UpdateUiState.
 */
package app.ui.compose2;

import com.db.bulksms.ui.LicenseViewModel;

import update.UpdateUiState;

public final class LicenseCheckAction implements kotlin.jvm.functions.Function0 {

    /**
     * Its runtime type must match the mode, or the cast in invoke throws ClassCastException.
     */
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
                return kotlin.ranges.RangesKt.coerceIn(((UpdateUiState)target).getDownloadPercent() / 100.0F, 0.0F, 1.0F);

            case 0:
                ((LicenseViewModel)target).check(true);
                break;

            case 1:
                var owner = (AppViewModel)target;
                var appContext = owner.getApplication().getApplicationContext();
                // The job runs on the IO dispatcher inside the view model's viewModelScope, so it
                // is cancelled when that scope is cleared. invoke returns before the job finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new ReportsResetJob(appContext, owner, 0).run(cont));
                break;
        }

        return kotlin.Unit.INSTANCE;
    }

}
