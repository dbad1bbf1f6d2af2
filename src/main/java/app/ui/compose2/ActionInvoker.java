/*
 * Wraps one SendViewModel control call as a no-argument function whose choice is fixed by the
 * variant given at construction; each invoke makes that call and returns Unit.
 */
package app.ui.compose2;

import com.db.bulksms.ui.SendViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final SendViewModel target;
    public final int variant;

    public ActionInvoker(SendViewModel handler, int i) {
        this.variant = i;
        this.target = handler;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 4 pause, 2 and 3 stop, and 1 plus every other value, negatives included,
        // resume sending.
        switch (this.variant) {
            case 0:
                this.target.pauseSending();
                break;
            case 1:
                this.target.resumeSending();
                break;
            case 2:
                this.target.stopSending();
                break;
            case 3:
                this.target.stopSending();
                break;
            case 4:
                this.target.pauseSending();
                break;
            default:
                this.target.resumeSending();
                break;
        }
        return Unit.INSTANCE;
    }
}
