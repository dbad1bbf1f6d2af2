/*
 * Resumption object for SendService.waitIfPaused: it carries the fields saved for that call and,
 * when resumed, stores the incoming result and re-enters waitIfPaused with itself as the
 * continuation.
 */
package app.ui.compose2;

import com.db.bulksms.ui.SendService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation implementation for SendService.waitIfPaused() method.
 */
public final class WaitIfPausedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String recipient;
    public int failed;
    public int sent;
    public int attempt;
    public int index;
    public final SendService sendService;
    public SendService service;

    public WaitIfPausedContinuation(SendService sendService, Continuation continuation) {
        super(continuation);
        this.sendService = sendService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits of label; for example 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.sendService.waitIfPaused(0, 0, 0, 0, null, this);
    }
}
