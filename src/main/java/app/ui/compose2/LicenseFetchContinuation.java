/*
 * A continuation for LicenseRepo.fetchLicenseCached. On resumption it stores the value it was
 * given, sets label's sign bit, and calls the fetch again with itself as the continuation.
 */
package app.ui.compose2;

import com.db.bulksms.ui.LicenseRepo;

public final class LicenseFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LicenseRepo repo;

    public int label;
    public Object result;
    public String phone;
    public long timestamp;

    public LicenseFetchContinuation(final LicenseRepo repo, kotlin.coroutines.Continuation c) {
        super(c);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit set here tells the callee that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repo.fetchLicenseCached(null, null, 0L,this);
    }
}
