/*
 * Packs thirty unrelated one-argument actions into one Lambda class, chosen by an integer kind.
 * Each branch casts the argument and the captured first and second values to the types that kind
 * expects. It then returns Unit, a helper's result, or a freshly built object. Instances can nest:
 * kind 13 builds a kind 12 instance for its drawing step. A kind paired with first or second
 * values of the wrong type fails only when invoked, with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import a6.p1_2
import android.content.ClipDescription
import android.content.ContentValues
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.exclude
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.compose.m4_2
import h0.q2_2
import j1.h3_2
import j1.i3_2
import j1.u1_2
import java.lang.ref.WeakReference
import m.c1_2

class f_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Fixes kind 1. The cast of second to Lambda throws if the given Function1 is not a Lambda
     * subclass.
     */
    constructor(first: h_2, second: kotlin.jvm.functions.Function1<*, *>) : this(1, first, second as kotlin.jvm.internal.Lambda<*>)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Any kind outside 0 to 28 falls through to the last branch.
        return when (kind) {
            0 -> {
                val db = p as i3.b_2
                db.x(first as ContentValues, second as Array<Any?>)
            }
            1 -> {
                val db = p as i3.b_2
                val query = first as h_2
                // Compiles the SQL in query.c, binds every entry of query.e, and hands the
                // statement to second; second's return value becomes invoke's result.
                val statement = db.j(query.c)
                val args = query.e
                // Arguments are bound at 1-based positions.
                args.forEachIndexed { index, _ ->
                    val position = index + 1
                    // For args [null, 5L, "a"] this calls k(1), p(2, 5) and f(3, "a"). An element
                    // of any other type, such as Int, matches no branch and binds nothing at its
                    // position.
                    when (val value = args[index]) {
                        null -> statement.k(position)
                        is Long -> statement.p(position, value)
                        is Double -> statement.h(value, position)
                        is String -> statement.f(position, value)
                        is ByteArray -> statement.w(position, value)
                    }
                }
                (second as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(statement)
            }
            2 -> {
                val match = p as MatchResult
                val start = first as kotlin.jvm.internal.Ref.IntRef
                // A start of -1 means no match seen yet, so first keeps the earliest match start.
                // Matches at 2..4 and then 7..9 leave start 2 and end 10, since the end is
                // exclusive.
                if (start.element == -1) {
                    start.element = match.range.first
                }
                (second as kotlin.jvm.internal.Ref.IntRef).element = match.range.last + 1
                ""
            }
            3 -> {
                (first as b6.c_2).e.removeCallbacks(second as p1_2)
                Unit
            }
            4 -> {
                val options = p as c3.m0_2
                val controller = second as c3.i0_2
                // The builder's e and f are reset on every call, even when no destination change
                // follows.
                val builder = options.a
                builder.e = 0
                builder.f = 0
                val destination = first as c3.d0_2
                if (destination is c3.f0) {
                    // Walks the destination hierarchy. If it meets the current destination's
                    // parent, options stay as they are. If the walk runs out, the graph's start id
                    // goes into d and popUp options are applied.
                    val hierarchy = c3.f_2.c(destination).iterator()
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            val graph = controller.c
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            options.d = c3.f_2.a(graph).h
                            options.f = false
                            val popUpOptions = c3.x0_2()
                            popUpOptions.b = true
                            options.f = popUpOptions.a
                            options.g = popUpOptions.b
                            break
                        }
                        val entry = hierarchy.next() as c3.d0_2
                        val current = controller.g.d() as c3.m_2?
                        val currentDestination = current?.d
                        // Stop without changes once the hierarchy reaches the current destination's parent.
                        if (entry == currentDestination?.d) break
                    }
                }
                Unit
            }
            5 -> {
                val event = p as c1.u_2
                val manager = first as c5.c_2
                val position = event.c
                val handler = second as androidx.work.impl.model.a_2
                var consumed = false
                val state = manager.d as d0.p0_2
                // Acts only when state.h() holds, the text is non-empty and the layout has a
                // non-null d. Only then is the event consumed through event.a().
                if (state.h() && state.j().a.c.length != 0) {
                    val layout = state.d
                    if (layout != null && layout.d() != null) {
                        manager.v(state.j(), position, false, handler)
                        consumed = true
                    }
                }
                if (consumed) {
                    event.a()
                }
                Unit
            }
            6 -> {
                // Adds four menu items whose enabled flags come from the selection. Item 1 needs a
                // non-collapsed selection and editable text, item 2 a non-collapsed selection, and
                // item 3 editable text plus a clipboard offering text. Item 4 needs r1.h0_2.c of
                // the selection to differ from the text length. Each action is d0.s0_2 with index
                // 0 to 3.
                val menu = p as o.f_2
                val state = first as d0.p0_2
                val editable = state.j
                val selectionCollapsed = r1.h0_2.b(state.j().b)
                val items = second as o.k_2
                val editableWithSelection = !selectionCollapsed && editable.value as Boolean
                o.f_2.b(menu, z.i_2(1), editableWithSelection, d0.s0_2(items, state, 0))
                o.f_2.b(menu, z.i_2(2), !selectionCollapsed, d0.s0_2(items, state, 1))
                val hasTextClip = if (editable.value as Boolean) {
                    val clipboard = state.f
                    if (clipboard != null) {
                        val description: ClipDescription? = (clipboard as j1.h_2).a.primaryClipDescription
                        // A missing clip description counts as no text on the clipboard.
                        description?.hasMimeType("text/*") ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                o.f_2.b(menu, z.i_2(3), hasTextClip, d0.s0_2(items, state, 2))
                val notAllSelected = r1.h0_2.c(state.j().b) != state.j().a.c.length
                o.f_2.b(menu, z.i_2(4), notAllSelected, d0.s0_2(items, state, 3))
                Unit
            }
            7 -> {
                val controller = first as c3.i0_2
                val owner = second as androidx.lifecycle.u_2
                val observer = controller.s
                // The observer is detached from the old owner's lifecycle before o is replaced. It
                // is re-added only when the owner changes, so repeated calls never register it
                // twice.
                if (owner != controller.o) {
                    controller.o?.lifecycle?.b(observer)
                    controller.o = owner
                    owner.lifecycle.a(observer)
                }
                d3.w_2(0)
            }
            8 -> {
                d3.o_2(1, first as State<*>, second as d3.i_2)
            }
            9 -> {
                val popup = first as g2.w_2
                // The provider is set before l() runs, so l() works with the new provider.
                popup.setPositionProvider(second as g2.z_2)
                popup.l()
                g2.h_2()
            }
            10 -> {
                val drawScope = p as i1.g0_2
                val size = ((first as i0.l_2).get() as q0.j_2).a
                val width = q0.j_2.d(size)
                // Builds a horizontal band whose edges are padded by gap. Example LTR: padding 16
                // and gap 4 give start 12; width 100 then gives right 120 and left 12. For RTL
                // with canvas width 300, left becomes 300-120=180 and right 300-12=288.
                if (width > 0f) {
                    val gap = drawScope.w(q2_2.a_3)
                    val canvasScope = drawScope.c
                    val start = drawScope.w((second as androidx.compose.foundation.layout.PaddingValues).calculateLeftPadding(drawScope.layoutDirection)) - gap
                    var right = gap * 2 + (width + start)
                    val left = when (drawScope.layoutDirection) {
                        // The RTL left uses right before right is mirrored below, so the two when
                        // blocks must stay in this order.
                        androidx.compose.ui.unit.LayoutDirection.Rtl -> q0.j_2.d(canvasScope.f()) - right
                        else -> if (start < 0f) 0f else start
                    }
                    when (drawScope.layoutDirection) {
                        androidx.compose.ui.unit.LayoutDirection.Rtl -> right = q0.j_2.d(canvasScope.f()) - if (start < 0f) 0f else start
                        else -> {}
                    }
                    val height = q0.j_2.b(size)
                    // The band is centred vertically on y 0, spanning half the height on each
                    // side.
                    val top = -height / 2
                    val bottom = height / 2
                    val drawContext = canvasScope.d
                    val previousSize = drawContext.g()
                    // The e().i() call is paired with e().h() in finally. The size saved from g()
                    // is restored even if drawing throws.
                    drawContext.e().i()
                    try {
                        ((drawContext.b as c5.c_2).d as b1.c_2).e().d(left, top, right, bottom, 0)
                        drawScope.a()
                    } finally {
                        drawContext.e().h()
                        drawContext.o(previousSize)
                    }
                } else {
                    // A zero or negative width draws the content with no band applied.
                    drawScope.a()
                }
                Unit
            }
            11 -> {
                val insets = p as androidx.compose.foundation.layout.WindowInsets
                val holder = first as i0.i_2
                val base = second as androidx.compose.foundation.layout.WindowInsets
                // Stores base insets minus the passed insets into holder's state.
                holder.a.value = base.exclude(insets)
                Unit
            }
            12 -> {
                r0.k0_2.m(p as t0.d_2, first as r0.i0_2, ((second as m4_2).a.get() as r0.v_2).a_3)
                Unit
            }
            13 -> {
                // Computes the outline from the cache's size and layout direction. It then
                // registers a kind 12 instance that draws it, returning whatever cache.a returns.
                val cache = p as o0.c_2
                val outline = (first as r0.o0_2).d(cache.c.f(), cache.c.layoutDirection, cache)
                val draw = f_2(12, outline, second as m4_2)
                cache.a(o.c_2(draw, 1))
            }
            14 -> {
                val context = first as Context
                // The callbacks are registered on the application context, not on the passed
                // context. The returned d3.o_2 keeps both for later use.
                val applicationContext = context.applicationContext
                val callbacks = second as j1.o0_2
                applicationContext.registerComponentCallbacks(callbacks)
                d3.o_2(2, context, callbacks)
            }
            15 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as j1.p0_2
                applicationContext.registerComponentCallbacks(callbacks)
                d3.o_2(3, context, callbacks)
            }
            16 -> {
                u1_2(first as b0.z_2, y0_2(second as j1.r0_2, 20))
            }
            17 -> {
                val session = first as u1_2
                // Under the session lock: marks the session with e, delivers each live request's
                // pending value exactly once by clearing b, then empties the list. Requests
                // already collected through their WeakReference are skipped.
                synchronized(session.c) {
                    session.e = true
                    val requests: MutableVector<Any?> = session.d
                    val size = requests.size
                    // The size check keeps the do-while from reading index 0 of an empty vector.
                    if (size > 0) {
                        val content = requests.content
                        var index = 0
                        do {
                            val request = (content[index] as WeakReference<*>).get() as x1.n_2?
                            if (request != null) {
                                val pending = request.b
                                if (pending != null) {
                                    request.a(pending)
                                    request.b = null
                                }
                            }
                        } while (++index < size)
                    }
                    session.d.clear()
                }
                (second as j1.r0_2).d.a.g()
                Unit
            }
            18 -> {
                val clock = first as j1.v0_2
                val callback = second as j1.w0
                // Removal happens under clock.g so it cannot interleave with other users of
                // clock.i that take the same lock.
                synchronized(clock.g) {
                    clock.i.remove(callback)
                }
                Unit
            }
            19 -> {
                (first as j1.x0_2).c.removeFrameCallback(second as j1.w0)
                Unit
            }
            20 -> {
                val owners = p as j1.l_2
                val content = second as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val composition = first as i3_2
                // Does nothing once composition.e is set. The first call records the lifecycle and
                // registers the composition as its observer. Later calls set content right away
                // only when the lifecycle is at least CREATED. Content is stored in g either way.
                if (!composition.e) {
                    val lifecycle = owners.a.lifecycle
                    composition.g = content
                    if (composition.f == null) {
                        composition.f = lifecycle
                        lifecycle.a(composition)
                    } else if ((lifecycle as androidx.lifecycle.w_2).c.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        composition.d.setContent(
                            composableLambdaInstance(-2000640158, true, h3_2(composition, content, 1))
                        )
                    }
                }
                Unit
            }
            21 -> {
                val scope = p as g1.o0_2
                val placeable = first as g1.p0_2
                val alpha = (second as l.t_2).c.floatValue
                val offset = androidx.compose.ui.unit.IntOffset(0, 0)
                // The placeable is placed at offset (0, 0) with the alpha read from second.
                g1.o0_2.a(scope, placeable)
                placeable.i0(d2.h_2.c(offset, placeable.g), alpha, null)
                Unit
            }
            22 -> {
                val transition = p as m.z0_2
                val animations = (first as l.k_2).d
                // A state with no recorded size counts as size 0.
                val initialState = animations.e(transition.a()) as State<*>?
                var targetSize = 0L
                val initialSize = if (initialState != null) (initialState.value as d2.j_2).a else 0L
                val targetState = animations.e(transition.c()) as State<*>?
                if (targetState != null) {
                    targetSize = (targetState.value as d2.j_2).a
                }
                val transform = (second as l.j_2).b.value as l.m0_2?
                var spec: m.z_2? = null
                if (transform != null) {
                    spec = transform.a.invoke(d2.j_2(initialSize), d2.j_2(targetSize)) as m.z_2?
                }
                // With no transform, or one that returns null, the default spec from m.d_2.j(7,
                // null) is used.
                spec ?: m.d_2.j(7, null)
            }
            23 -> {
                val state = first as m.g0_2
                val entry = second as m.e0
                // The entry is added before flag b is set to true, so anything reacting to the
                // flag already finds the entry.
                state.a.add(entry)
                state.b.value = true
                d3.o_2(4, state, entry)
            }
            24 -> {
                a6.b0_2.q(first as kotlinx.coroutines.CoroutineScope, null, g0.u_2(second as c1_2, null), 1)
                d3.w_2(1)
            }
            25 -> {
                val parent = first as c1_2
                val child = second as c1_2
                // The child is added to parent.j, and the returned d3.o_2 pairs parent and child.
                parent.j.add(child)
                d3.o_2(5, parent, child)
            }
            26 -> {
                d3.o_2(6, first as c1_2, second as m.y0_2)
            }
            27 -> {
                val parent = first as c1_2
                val child = second as m.b1_2
                parent.i.add(child)
                d3.o_2(7, parent, child)
            }
            28 -> {
                val drawScope = p as i1.g0_2
                // The content is drawn first, so what T draws lands on top of it.
                drawScope.a()
                t0.d_2.T(drawScope, (first as r0.f0).a, second as r0.q, 0f, null, 60)
                Unit
            }
            else -> {
                val drawScope = p as i1.g0_2
                drawScope.a()
                // Same as kind 28, but first is passed to T directly instead of its a field.
                t0.d_2.T(drawScope, first as r0.k_2, second as r0.q, 0f, null, 60)
                Unit
            }
        }
    }
}
