package androidx.room

import app.ui.compose2.LicenseDoc
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged suspend lambda. Kind 3 is the IO block of LicenseRepo.fetchLicense: it asks the
 * licence server through [LicenseFetcher].
 */
class p_2(private val code: String, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> LicenseDoc? {

    /** Kind 2: the dropWhile predicate of SharingStarted.WhileSubscribed, built by copied library code. */
    constructor(kind: Int, completion: Continuation<*>?) : this("", completion, kind)

    /**
     * The kind is ignored here. Every instance runs the licence fetch with its code, which the
     * second constructor leaves empty.
     */
    override suspend fun invoke(scope: CoroutineScope): LicenseDoc? = LicenseFetcher(code).fetch()
}
