/*
 * One-argument callback that, on every call, refreshes flag state through LazyColumnKt.updateFlags
 * using the context and three MutableState objects captured at construction; whatever argument it
 * receives, it passes along the same four objects and returns Unit.
 */
package app.ui.compose2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.helpers.LazyColumnKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagChangeHandler implements Function1 {

    public final Context context;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;

    public final int mode;

    public FlagChangeHandler(Context context, MutableState state1, 
            MutableState state2, MutableState state3, int mode) {
        this.mode = mode;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object invoke(Object value) {
        LazyColumnKt.updateFlags(context, state1, state2, state3);
        return Unit.INSTANCE;
    }
}
