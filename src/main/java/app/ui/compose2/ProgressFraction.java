/*
 * Computes one progress ratio from the current SendState each time it is invoked, reading the
 * state afresh so the value follows updates. Variants 0 and 3 use sent, 1 and 4 use failed, and 2,
 * 5 and any other value use pending, each over total through AppHelpers.progressFraction.
 */
package app.ui.compose2;

import androidx.compose.runtime.State;
import app.helpers.AppHelpers;
import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final State state;
    public final int variant;

    public ProgressFraction(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float progressFraction;
        // Cases 0 to 2 return straight away while 3 onward go through the local float; both paths
        // call the same helper with the same counts, so for equal state they give the same value.
        switch (this.variant) {
            case 0:
                int sent = ((SendState) this.state.getValue()).getSent();
                int total = ((SendState) this.state.getValue()).getTotal();
                return AppHelpers.progressFraction(sent, total);
            case 1:
                int failed = ((SendState) this.state.getValue()).getFailed();
                int total2 = ((SendState) this.state.getValue()).getTotal();
                return AppHelpers.progressFraction(failed, total2);
            case 2:
                int pending = ((SendState) this.state.getValue()).getPending();
                int total3 = ((SendState) this.state.getValue()).getTotal();
                return AppHelpers.progressFraction(pending, total3);
            case 3:
                progressFraction = AppHelpers.progressFraction(((SendState) this.state.getValue()).getSent(), ((SendState) this.state.getValue()).getTotal());
                break;
            case 4:
                progressFraction = AppHelpers.progressFraction(((SendState) this.state.getValue()).getFailed(), ((SendState) this.state.getValue()).getTotal());
                break;
            default:
                progressFraction = AppHelpers.progressFraction(((SendState) this.state.getValue()).getPending(), ((SendState) this.state.getValue()).getTotal());
                break;
        }
        return progressFraction;
    }
}
