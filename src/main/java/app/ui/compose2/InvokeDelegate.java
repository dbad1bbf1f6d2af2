/*
 * Adapts a HomeAction to a no-argument function: each call reads the action's current onClick and
 * runs it, returning Unit.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    public final HomeAction wrapper;

    public InvokeDelegate(HomeAction homeAction) {
        this.wrapper = homeAction;
    }

    @Override
    public final Object invoke() {
        this.wrapper.getOnClick().invoke();
        return Unit.INSTANCE;
    }
}
