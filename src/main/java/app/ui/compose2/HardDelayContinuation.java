/*
 * Stores the locals and resume position of a paused hardDelayWithPause call so SendService can
 * carry on with the delay after a suspension.
 */
package app.ui.compose2;

import com.db.bulksms.ui.SendService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of SendService.hardDelayWithPause
public final class HardDelayContinuation extends ContinuationImpl {
    public int failedCount;
    public String message;
    public long delayMillis;
    public SendService sendService;
    public int sentCount;
    public int resumeState;
    public long startTime;
    public int retries;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of resumeState flags a resume before hardDelayWithPause is
        // reentered with this object and zero or null arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return this.service.hardDelayWithPause(0L, 0, 0, 0, 0, null, this);
    }

    public HardDelayContinuation(SendService sendService, Continuation completion) {
        super(completion);
        this.service = sendService;
    }

    public final SendService service;
    public Object result;
    public int index;
}
