/*
 * Collects several composable calls behind one (Composer, Int) -> Unit, with kind choosing the
 * call and subject and extra holding its two arguments. The calls cover visible-list filling, the
 * main nav host, text style and composition-local providers, a transition's animateTo, a canvas,
 * widget rendering, a lazy layout item and a text-field context menu. flags holds the caller's
 * changed bits and is passed on with the low bit set, except for kind 8, where it holds the item
 * index and the changed argument drives a skip check. Each secondary constructor fixes one kind
 * and places its arguments in subject and extra.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

import animation.Transition

import drawing.Canvas

import lazylayout.LazyLayoutItemProvider

import material.ProvideTextStyle

import navhost.MainNavHost
import navhost.PopulateVisibleList

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import androidx.compose.ui.platform.AndroidComposeView

import selection.TextFieldSelectionManager

import text.ContextMenuArea

import androidx.compose.ui.text.TextStyle

import ui.modifier.Modifier

import widget.WidgetContent
import widget.WidgetRenderer
import widget.WidgetState

/**
 * Any kind outside 0 through 8 runs ContextMenuArea.
 */
class DialogWrapperLambda(
    private val flags: Int,
    private val kind: Int,
    private val subject: Any?,
    private val extra: Any?,
) : (Composer, Int) -> Unit {
    /**
     * For kind 8 the index goes into flags and the key into extra, so flags here is not a set of
     * changed bits.
     */
    constructor(index: Int, key: Any?, itemProvider: LazyLayoutItemProvider) :
        this(index, 8, itemProvider, key)

    /**
     * Kind 1: the navigator goes to subject and the URL callback to extra.
     */
    constructor(appNavigator: NavController, onOpenUrl: (String) -> Unit, flags: Int) :
        this(flags, 1, appNavigator, onOpenUrl)

    /**
     * Kind 7: the widget state goes to subject and the content lambda to extra.
     */
    constructor(state: WidgetState, content: (Any?, Composer, Int) -> Unit, flags: Int) :
        this(flags, 7, state, content)

    /**
     * Only kind 8 reads changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // subject is cast to a list of entries, while extra only needs to be a collection
                // of them.
                PopulateVisibleList(
                    subject as List<NavBackStackEntry>,
                    extra as Collection<NavBackStackEntry>,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            1 -> {
                MainNavHost(
                    subject as NavController,
                    extra as (String) -> Unit,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                return
            }

            2 -> {
                ProvideTextStyle(
                    subject as TextStyle,
                    extra as (Composer, Int) -> Unit,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            3 -> {
                ProvideAndroidCompositionLocals(
                    subject as AndroidComposeView,
                    extra as (Composer, Int) -> Unit,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            // extra is the target state; it is passed without a cast because the transition is
            // typed Any?.
            4 -> {
                (subject as Transition<Any?>).animateTo(
                    extra,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            5 -> {
                Canvas(
                    subject as Modifier,
                    extra as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            // subject is the renderer and extra the state, the reverse of the slot order that kind
            // 7 uses for its state.
            6 -> {
                (subject as WidgetRenderer).Render(
                    extra as WidgetState,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            7 -> {
                WidgetContent(
                    subject as WidgetState,
                    extra as (Any?, Composer, Int) -> Unit,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            8 -> {
                // The item body is skipped when the low two bits of changed equal 2 and the
                // composer can skip, which also avoids opening a trace event.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Between the paired trace checks, the provider's Item composes the item at index
                // flags under the key in extra, with 0 as its changed flags.
                if (isTraceInProgress()) {
                    traceEventStart(
                        980966366, changed, -1,
                        "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:135)",
                    )
                }
                (subject as LazyLayoutItemProvider).Item(flags, extra, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }

            else -> {
                ContextMenuArea(
                    subject as TextFieldSelectionManager,
                    extra as (Composer, Int) -> Unit,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }
        }
    }
}
