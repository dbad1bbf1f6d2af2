/*
 * Coroutine body that publishes a given list into the item StateFlow of an AppViewModel and
 * finishes without suspending. create copies the captured view model and list into a fresh
 * instance for each start, invoke runs that copy's invokeSuspend at once, and invokeSuspend
 * rethrows a failed resume result before writing the list. Modes 0 and 1 run separate branches
 * that do the same work.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.List;

public final class ScheduleSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppViewModel repository;
    public final int mode;
    public final List items;

    public ScheduleSyncCoroutine(AppViewModel repository, List items, 
            Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                List scheduleItems = this.items;
                ScheduleSyncCoroutine coroutine = new ScheduleSyncCoroutine(
                        this.repository, scheduleItems, continuation, 0);
                return coroutine;
            }
            default: {
                List templateItems = this.items;
                ScheduleSyncCoroutine coroutine = new ScheduleSyncCoroutine(
                        this.repository, templateItems, continuation, 1);
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        
        switch (mode) {
            case 0: {
                ScheduleSyncCoroutine coroutine = (ScheduleSyncCoroutine) create(coroutineScope, cont);
                Unit result = Unit.INSTANCE;
                // invoke always returns Unit instead of what invokeSuspend returns, which matches
                // because the body never suspends.
                coroutine.invokeSuspend(result);
                return result;
            }
            default: {
                ScheduleSyncCoroutine coroutine = (ScheduleSyncCoroutine) create(coroutineScope, cont);
                Unit result = Unit.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                ResultKt.throwOnFailure(result);
                MutableStateFlow itemsFlow = this.repository.getItems();
                // getClass() throws NullPointerException if getItems returned null, before
                // setValue runs.
                itemsFlow.getClass();
                // The whole list replaces the flow's value; MutableStateFlow skips equal values,
                // so setting a list equal to the current one does not notify collectors.
                itemsFlow.setValue(this.items);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                MutableStateFlow itemsFlow = this.repository.getItems();
                itemsFlow.getClass();
                itemsFlow.setValue(this.items);
                return Unit.INSTANCE;
            }
        }
    }
}
