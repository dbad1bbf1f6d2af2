/*
 * Runs one of nine coroutine bodies, chosen by kind, inside a single SuspendLambda that keeps its
 * progress in stage and its captured values in scope, first, second and third. invoke calls create
 * to copy the instance with a fresh completion, then starts the copy through invokeSuspend with a
 * successful Unit result. invokeSuspend is entered again on each resume. stage records which
 * suspension point was reached, and the saved fields rebuild the locals before the body continues.
 * The bodies cover state flow sharing, a single-slot job handoff, animation, a frame loop, scroll
 * capture, mutex-guarded work and pointer input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

// One suspend lambda class shared by several call sites; kind selects the body that runs.
@Suppress("KotlinConstructor", "UNCHECKED_CAST")
class ResumableLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction. It picks the branch of invokeSuspend and decides how create copies
     * the instance. Any value outside 0 to 7 falls through to the pointer-input branch.
     */
    val kind: Int
    /**
     * Resume point within the chosen body. 0 means not started. Each body sets it just before a
     * call that may suspend, so the next invokeSuspend continues after that call. Any value a body
     * does not expect throws IllegalStateException.
     */
    var stage: Int
    /**
     * For most kinds this holds the value passed to invoke. Kinds 3 and 5 also overwrite it to
     * carry a local (the holder, or the coroutine scope) across a suspension.
     */
    var scope: Any? = null
    /**
     * Mutable because kind 5 stores its FloatRef here, so the scale survives suspensions.
     */
    var first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        stage = 0
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Keeps scope as given. create copies kinds 2, 4 and 6 through this constructor, so their
     * scope passes through create unchanged.
     */
    constructor(scope: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        stage = 0
        this.kind = kind
        this.scope = scope
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * first starts null. The kind 5 body later stores the scale reference it creates at stage 0
     * there.
     */
    constructor(state: MutableState<*>, service: m.g0_2, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 5
        this.stage = 0
        this.first = null
        this.second = state
        this.third = service
    }

    /**
     * Kind 3: producer builds the value for the holder, reference is the shared slot, and action
     * runs on that value.
     */
    constructor(producer: Function1<*, *>, reference: AtomicReference<*>, action: Function2<*, *, *>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 3
        this.stage = 0
        this.first = producer
        this.second = reference
        this.third = action
    }

    /**
     * For kinds 2, 4 and 6 the incoming value is ignored and the existing scope is kept. Every
     * other kind stores value as the new scope; the bodies of kinds 3, 5, 7 and the default branch
     * then cast it to CoroutineScope. The copy always starts at stage 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            2, 4, 6 -> ResumableLambda(scope, first, second, third, completion, kind)
            3 -> {
                val r = ResumableLambda(
                    first as Function1<Any?, Any?>,
                    second as AtomicReference<Any?>,
                    third as Function2<Any?, Any?, Any?>,
                    completion
                )
                r.scope = value
                r
            }
            5 -> {
                val r = ResumableLambda(second as MutableState<*>, third as m.g0_2, completion)
                r.scope = value
                r
            }
            else -> {
                val r = ResumableLambda(first, second, third, completion, kind)
                r.scope = value
                r
            }
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs a fresh copy rather than this instance, so the same lambda can be invoked many
        // times. p2 must be a Continuation or the cast throws.
        val outcome = (create(p1, p2 as Continuation<*>) as ResumableLambda).invokeSuspend(Result.success(Unit))
        // kinds 0 and 5 never complete normally
        return if (kind == 0 || kind == 5) COROUTINE_SUSPENDED else outcome
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Kind 0 hands a ResumableBlock of variant 0 to a6.b0_2.f. Stage 1 resumes after that
            // call.
            0 -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = ResumableBlock(scope as j1.r0_2, first, second, third, null, 0)
                    stage = 1
                    if (a6.b0_2.f(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Reaching this point throws, so kind 0 only ever ends by suspending or throwing.
                throw KotlinNothingValueException()
            }

            1 -> {
                val stateFlow = second as d6.k0_2
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Follows the kotlinx SharingCommand order. START (0) collects upstream into
                    // stateFlow. STOP (1) does nothing. STOP_AND_RESET_REPLAY_CACHE (2) writes
                    // third back through stateFlow.h.
                    val ordinal = (scope as kotlinx.coroutines.flow.SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            // third is compared with d6.b0_2.a before the write. If they are the
                            // same object, an UnsupportedOperationException is thrown instead.
                            val value = third as Float?
                            if ((value as Any?) === d6.b0_2.a) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            stateFlow.h(null, value)
                        }
                    } else {
                        val upstream = first as kotlinx.coroutines.flow.Flow<*>
                        stage = 1
                        if (upstream.collect(stateFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 2 dispatches on the SharingStarted value held in scope. third is only passed on
            // to the kind 1 command handler.
            2 -> {
                val upstream = first as kotlinx.coroutines.flow.Flow<*>
                val stateFlow = second as d6.k0_2
                // Stage 1 resumes after the eager collect and stage 2 after the Lazily wait, which
                // then falls through to collect. Stages 3 and 4 resume after the final collect,
                // and both end with Unit.
                if (stage != 0) {
                    if (stage == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (stage != 2) {
                        if (stage != 3 && stage != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val started = scope as kotlinx.coroutines.flow.SharingStarted
                    // Eagerly starts collecting at once, with no check on subscriptions.
                    if (started === kotlinx.coroutines.flow.SharingStarted.Eagerly) {
                        stage = 1
                        if (upstream.collect(stateFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    // Any other strategy turns the subscription flow from stateFlow.f into
                    // commands through d6.g0_2 and the filter chain. Each command is then handled
                    // by a kind 1 instance.
                    if (started !== kotlinx.coroutines.flow.SharingStarted.Lazily) {
                        val subscriptions = stateFlow.f()
                        val command = d6.g0_2(started, null)
                        val commandFlow = e6.k_2(command, subscriptions, EmptyCoroutineContext, -2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
                        val filter = androidx.room.p_2(2, null)
                        val commands = d6.b0_2.d(d6.b0_2.d(d6.i_2(commandFlow, filter, 0)))
                        // Built with no scope. Because kind 1 goes through the generic branch of
                        // create, each invocation receives the SharingCommand as its scope.
                        val onCommand = ResumableLambda(upstream, stateFlow, third, null, 1)
                        stage = 4
                        val handler = d6.n_2(onCommand, null)
                        val merged = e6.k_2(handler, commands, EmptyCoroutineContext, -2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
                        if (e6.c_2.a(merged, null, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, 1).collect(e6.u_2.c, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    // Lazily suspends on d6.b0_2.f with the subscription flow and predicate first.
                    // Only when that returns does the body fall through to the collect at stage 3.
                    val subscriptions = stateFlow.f()
                    val predicate = d6.r_2(2, null)
                    stage = 2
                    if (d6.b0_2.f(subscriptions, predicate, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                stage = 3
                if (upstream.collect(stateFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            // Kind 3 keeps at most one holder in reference. A new run swaps itself in, first waits
            // on the previous holder's job, then runs action on its own value.
            3 -> {
                val reference = second as AtomicReference<Any?>
                val holder: k0.s_2
                val value: Any?
                if (stage != 0 && stage != 1) {
                    if (stage != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    holder = scope as k0.s_2
                    value = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // clear the slot unless another holder has replaced it
                        while (!reference.compareAndSet(holder, null) && reference.get() === holder) {}
                        throw e
                    }
                } else {
                    if (stage != 0) {
                        holder = scope as k0.s_2
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val coroutineScope = scope as CoroutineScope
                        // The holder pairs the current coroutine's job with what producer returns
                        // for the scope.
                        holder = k0.s_2(
                            coroutineScope.coroutineContext.job,
                            (first as Function1<Any?, Any?>).invoke(coroutineScope)
                        )
                        // getAndSet publishes the new holder before the wait, so a later run sees
                        // this one as the previous holder.
                        val previous = reference.getAndSet(holder) as k0.s_2?
                        if (previous != null) {
                            val previousJob = previous.a
                            scope = holder
                            stage = 1
                            // Stage 1 resumes above with the holder restored from scope, then runs
                            // action.
                            if (a6.b0_2.e(previousJob, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    value = try {
                        val action = third as Function2<Any?, Any?, Any?>
                        val argument = holder.b
                        // Saved so that a resume at stage 2 can recover the holder and clear the
                        // slot.
                        scope = holder
                        stage = 2
                        action.invoke(argument, this)
                    } catch (e: Throwable) {
                        while (!reference.compareAndSet(holder, null) && reference.get() === holder) {}
                        throw e
                    }
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The loop ends once the slot is cleared, or once it holds something else. For
                // example, if a later run has stored holder2, compareAndSet fails, get() is not
                // holder, and holder2 stays.
                while (!reference.compareAndSet(holder, null) && reference.get() === holder) {}
                return value
            }

            // Kind 4 moves animatable to the target held in scope, using the spec read from second
            // at start, then reports the result.
            4 -> {
                val animatable = first as m.c_2
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // If the target already equals animatable.e.value, the body returns at once
                    // and the listener is not called.
                    if (scope == animatable.e.value) {
                        return Unit
                    }
                    val spec = (second as State<*>).value as m.j_2
                    stage = 1
                    if (m.c_2.c(animatable, scope, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The listener is read from third only after the call, so a listener changed
                // during the call is the one invoked.
                val listener = (third as State<*>).value as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animatable.d())
                }
                return Unit
            }

            // Kind 5 runs a frame loop with a scale that starts at 1.0. When the scale reads 0.0
            // after a frame, the loop first suspends on a snapshot flow built from the scope
            // before going on.
            5 -> {
                val scale: Ref.FloatRef
                val coroutineScope: CoroutineScope
                if (stage != 0) {
                    if (stage != 1) {
                        if (stage != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        scale = first as Ref.FloatRef
                        coroutineScope = scope as CoroutineScope
                        result.getOrThrow()
                    } else {
                        scale = first as Ref.FloatRef
                        coroutineScope = scope as CoroutineScope
                        result.getOrThrow()
                        // Resuming at stage 1 means a frame just completed. A zero scale takes the
                        // wait path here; otherwise the body drops into the loop.
                        if (scale.element == 0.0f) {
                            val scaleFlow = SnapshotStateKt.snapshotFlow(androidx.room.y0_2(coroutineScope, 23))
                            val predicate = m.f0(2, null)
                            scope = coroutineScope
                            first = scale
                            stage = 2
                            if (d6.b0_2.f(scaleFlow, predicate, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    result.getOrThrow()
                    coroutineScope = scope as CoroutineScope
                    scale = Ref.FloatRef()
                    scale.element = 1.0f
                }
                // The loop only leaves by suspending. Every exit returns COROUTINE_SUSPENDED, and
                // invoke reports the same for kind 5.
                while (true) {
                    // A new frame callback is built on every pass, over the same state, service,
                    // scale and scope.
                    val onFrame = c3.v_2(second as MutableState<*>, third as m.g0_2, scale, coroutineScope, 2)
                    scope = coroutineScope
                    first = scale
                    stage = 1
                    // a policy element in the context is not supported
                    if (context[androidx.compose.ui.platform.InfiniteAnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    if (MonotonicFrameClockKt.withFrameNanos(onFrame, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    if (scale.element == 0.0f) {
                        val scaleFlow = SnapshotStateKt.snapshotFlow(androidx.room.y0_2(coroutineScope, 23))
                        val predicate = m.f0(2, null)
                        scope = coroutineScope
                        first = scale
                        stage = 2
                        if (d6.b0_2.f(scaleFlow, predicate, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                return COROUTINE_SUSPENDED
            }

            // Kind 6 converts the Rect in second to an IntRect and passes it to o1.c_2.a with the
            // capture session. The IntRect that comes back goes through r0.k0_2.t to the consumer
            // in third.
            6 -> {
                val captured: Any?
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    captured = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val rect = second as Rect
                    val bounds = androidx.compose.ui.unit.IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    stage = 1
                    captured = o1.c_2.a(scope as o1.c_2, first as ScrollCaptureSession, bounds, this)
                    if (captured === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (third as Consumer<Any?>).accept(r0.k0_2.t(captured as androidx.compose.ui.unit.IntRect))
                return Unit
            }

            // Kind 7 runs a ResumableBlock of variant 1 under node.q at MutatePriority.Default.
            // node.x is true while it runs; on success or failure it resets node.x and node.v and
            // settles requests.
            7 -> {
                val node = first as p.j_2
                val requests = node.s
                var job: Job? = null
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.getOrThrow()
                    // The job is read only at stage 0, where it goes into the block. On resume it
                    // stays null because the block already exists.
                    job = (scope as CoroutineScope).coroutineContext.job
                }
                try {
                    if (stage != 0) {
                        result.getOrThrow()
                    } else {
                        node.x = true
                        val mutex = node.q
                        val block = ResumableBlock(second, node, third, job, null, 1)
                        stage = 1
                        if (mutex.e(androidx.compose.foundation.MutatePriority.Default, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Called only when the block finishes normally, before requests.a(null) below.
                    requests.b()
                } catch (e: Throwable) {
                    // only a cancellation is handed on to the pending requests
                    node.x = false
                    requests.a(e as? CancellationException)
                    node.v = false
                    throw e
                }
                node.x = false
                requests.a(null)
                node.v = false
                return Unit
            }

            else -> {
                // The default branch builds a p.p1_2 block from the scope, the function in second,
                // third and a p.n0_2 handler for the pointer scope. It then runs the block through
                // t5.a_2.k, and stage 1 resumes after that call.
                val pointerScope = first as androidx.compose.ui.input.pointer.PointerInputScope
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    val handler = p.n0_2(pointerScope)
                    val block = p.p1_2(coroutineScope, second as Function3<Any?, Any?, Any?, Any?>, third as z.j_2, handler, null)
                    stage = 1
                    if (t5.a_2.k(pointerScope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
