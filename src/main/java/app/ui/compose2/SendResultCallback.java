/*
 * Per-message callback that tallies a send outcome and records it. Any status other than
 * SendStatus.FAILED counts as sent, and the matching counter is bumped before recordSendResult
 * logs the recipient, message, sender, schedule id and status text.
 */
package app.ui.compose2;

import app.helpers.LazyColumnKt;
import kotlin.Unit;
import com.db.bulksms.ui.SendService;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;

public final class SendResultCallback implements Function1 {

    /**
     * Atomic counters keep increments from concurrent callbacks, possibly on different threads,
     * from being lost.
     */
    public final AtomicInteger failedCount;
    public final AtomicInteger sentCount;
    public final SendService sendService;
    public final String recipient;
    public final String message;
    public final String sender;
    public final Integer scheduleId;

    public final int mode;

    public SendResultCallback(AtomicInteger failedCount, AtomicInteger sentCount, 
            SendService sendService, String recipient, String message, 
            String sender, Integer scheduleId, int mode) {
        this.mode = mode;
        this.failedCount = failedCount;
        this.sentCount = sentCount;
        this.sendService = sendService;
        this.recipient = recipient;
        this.message = message;
        this.sender = sender;
        this.scheduleId = scheduleId;
    }

    @Override
    public final Object invoke(Object status) {
        // Identity comparison with the enum constant: FAILED gives "FAILED", while any other
        // status, and also null, gives "SENT".
        String statusStr = ((SendStatus) status) == SendStatus.FAILED ? "FAILED" : "SENT";
        if (status == SendStatus.FAILED) {
            failedCount.incrementAndGet();
        } else {
            sentCount.incrementAndGet();
        }
        
        LazyColumnKt.recordSendResult(sendService, recipient, message, sender, scheduleId, statusStr);
        
        return Unit.INSTANCE;
    }
}
