/*
 * Runs one of three one-shot loads against a Context and writes the result into a shared
 * MutableState, chosen by variant: 0 stores what loadSchedules returns, 1 stores how many entries
 * activeSims reports, and 2 or any other value raises a Boolean flag from a stored preference.
 * Each run goes through create to get a fresh instance bound to the caller's continuation, then
 * finishes inside invokeSuspend with no suspension point.
 */
package app.ui.compose2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.helpers.ComposeScreens;
import app.helpers.LazyColumnKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;
    public final MutableState state;

    public LoadStateEffect(Context context, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        MutableState mutableState = this.state;
        Continuation continuation2 = continuation;
        switch (i) {
            case 0:
                return new LoadStateEffect(this.context, mutableState, continuation2, 0);
            case 1:
                return new LoadStateEffect(this.context, mutableState, continuation2, 1);
            default:
                return new LoadStateEffect(this.context, mutableState, continuation2, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant builds a fresh copy through create and runs its body at once with Unit, so
        // each launch works on its own instance; a non-CoroutineScope first argument fails the
        // cast before anything runs.
        switch (this.variant) {
            case 0:
                LoadStateEffect loadStateEffect = (LoadStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                loadStateEffect.invokeSuspend(unit);
                return unit;
            case 1:
                LoadStateEffect loadStateEffect2 = (LoadStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                loadStateEffect2.invokeSuspend(unit2);
                return unit2;
            default:
                LoadStateEffect loadStateEffect3 = (LoadStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                loadStateEffect3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer count;
        switch (this.variant) {
            case 0:
                // Rethrows if the resume value is a failed Result, so state is never written after
                // a failure is passed in.
                ResultKt.throwOnFailure(obj);
                this.state.setValue(ComposeScreens.loadSchedules(this.context));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The state receives a count, not the list: two entries give 2, an empty list
                // gives 0.
                count = Integer.valueOf(LazyColumnKt.activeSims(this.context).size());
                this.state.setValue(count);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Raise the flag when this build's version code is newer than the last one seen
                if (1769798253 > this.context.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE).getInt("last_seen_version_code", 0)) {
                    // Only TRUE is ever written here; when the stored code is equal or larger,
                    // state keeps whatever it held, and a preference never written reads as 0 and
                    // so always raises the flag.
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
