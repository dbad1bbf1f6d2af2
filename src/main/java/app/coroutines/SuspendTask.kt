/*
 * Runs one of four coroutine bodies from a single suspend-lambda class, chosen by kind. Kind 0
 * launches a job and tries to store it in an InputJobHolder's slot. Kind 1 calls a callback when a
 * license state holds AllowedLicense. Kind 2 removes a phone number from the stored recipients and
 * republishes them. Any other kind records update info in shared preferences. The coroutine
 * machinery calls create to build a fresh task that carries kind, captured and subject, and
 * invokeSuspend then runs on that copy. None of the bodies suspends, so each returns its result
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import android.content.Context
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.compose2.AllowedLicense
import app.ui.compose2.RecipientViewModel
import update.UpdateUiState

/**
 * Suspend block shared by several call sites; [kind] selects which body runs.
 */
class SuspendTask : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Selects the body in create and invokeSuspend; every value other than 0, 1 or 2 runs the
     * update-info branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Kind 0 starts with subject null; create later fills it with the CoroutineScope value it
     * receives.
     */
    constructor(holder: InputJobHolder, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        captured = holder
    }

    constructor(subject: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // For kind 0 the incoming value becomes the new task's subject; the other kinds ignore
        // value and copy the subject given at construction.
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                val task = SuspendTask(captured as InputJobHolder, continuation)
                task.subject = value
                return task as Continuation<Unit>
            }
            1 -> return SuspendTask(subject, captured, continuation, 1) as Continuation<Unit>
            2 -> return SuspendTask(subject, captured, continuation, 2) as Continuation<Unit>
            else -> return SuspendTask(subject, captured, continuation, 3) as Continuation<Unit>
        }
    }

    /**
     * Kind 0 returns invokeSuspend's Boolean result, while the other kinds discard their result
     * and return Unit.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val task = create(p1, p2) as SuspendTask
        return when (kind) {
            0 -> task.invokeSuspend(Result.success<Any?>(Unit))
            else -> {
                task.invokeSuspend(Result.success<Any?>(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.throwOnFailure()
                val scope = subject as CoroutineScope
                val holder = captured as InputJobHolder
                // Empties the slot before launching, and hands the job it held to the launched
                // block together with holder.
                val previous = holder.jobReference.getAndSet(null) as Job?
                val reference = holder.jobReference
                val job = scope.launch(block = a0.LaunchedBlock(previous, holder, null, 2))
                // Claim the empty slot for the new job; give up once another job holds it.
                while (true) {
                    // Returns true when this call fills the empty slot; if another job is found
                    // there first, it returns false without storing the new job.
                    if (reference.compareAndSet(null, job)) {
                        return true
                    }
                    if (reference.get() != null) {
                        return false
                    }
                }
            }
            1 -> {
                result.throwOnFailure()
                // Reads the state when the task runs, so the callback fires only if the license is
                // AllowedLicense at that moment.
                val licenseState = (captured as State<*>).value
                if (licenseState is AllowedLicense) {
                    (subject as Function0<*>).invoke()
                }
                return Unit
            }
            2 -> {
                result.throwOnFailure()
                val vm = subject as RecipientViewModel
                val ctx = vm.appCtx
                // A blank query skips the store update, but the list is still republished.
                val query = (captured as String).trim()

                if (!query.isBlank()) {
                    val list = app.helpers.RecipientStore.loadRecipients(ctx).mapNotNull { it.phone }
                    // Drops every stored phone whose trimmed text equals the query: for "555",
                    // both " 555" and "555" go while "5555" stays; recipients with a null phone
                    // were already removed by mapNotNull and are not saved.
                    val filtered = list.filter { it.trim() != query }
                    app.helpers.RecipientStore.savePhones(ctx, filtered)
                }
                vm.publishRecipients()
                return Unit
            }
            else -> {
                result.throwOnFailure()
                // A null updateInfo leaves the preferences untouched; missing notes are stored as
                // an empty string, and apply writes in the background.
                val info = ((captured as State<*>).value as UpdateUiState).updateInfo
                if (info != null) {
                    val context = subject as Context
                    val code = info.versionCode
                    val name = info.versionName
                    val notes = info.notes ?: ""

                    context.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("last_known_version_code", code)
                        .putString("last_known_version_name", name)
                        .putString("last_known_notes", notes)
                        .apply()
                }
                return Unit
            }
        }
    }
}
