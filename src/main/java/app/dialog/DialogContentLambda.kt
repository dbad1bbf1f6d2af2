/*
 * Packs several composable calls into one class that Compose can call as a (Composer, Int) ->
 * Unit. The kind set at construction picks which call invoke makes, and content holds that call's
 * single argument, which is cast back to its type only inside the matching branch. For most kinds,
 * flags holds the caller's changed bits and is passed on with the low bit set. For kinds 7 and 8
 * it holds a global index into a lazy list or grid instead, and the changed argument of invoke
 * drives a skip check. If kind and content do not match, the cast fails when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

import animation.InfiniteTransition

import layout.Spacer

import lazygrid.LazyGridInterval
import lazygrid.LazyGridItemProviderImpl
import lazygrid.LazyGridItemScopeImpl

import lazylist.LazyListInterval
import lazylist.LazyListItemProviderImpl

import material.ContentFrame

import navhost.DialogHost

import platform.ComposeView

import selection.TextFieldSelectionManager

import text.TextFieldCursorHandle

import ui.modifier.Modifier

import app.helpers.AppHelpers

import window.DialogLayout
import window.PopupLayout

// A Kotlin cast to a function type checks the arity, which a ComposableLambda (arity 2) fails.
@Suppress("UNCHECKED_CAST") private fun <T> uncheckedCast(value: Any?): T = value as T

/**
 * kind is not checked against a range; any value that 0 through 9 do not match runs the
 * TextFieldCursorHandle branch.
 */
class DialogContentLambda(
    private val flags: Int,
    private val kind: Int,
    private val content: Any?,
) : (Composer, Int) -> Unit {
    /**
     * Builds a kind-3 instance, so invoke wraps the given lambda in ContentFrame. The arguments
     * come in a different order than in the primary constructor.
     */
    constructor(content: (Composer, Int) -> Unit, flags: Int) : this(flags, 3, content)

    /**
     * Only kinds 7 and 8 read changed; every other branch builds its flags from the stored flags
     * and ignores it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bit 0 of the stored flags is set before updateChangedFlags adjusts them. Each
                // non-lazy branch passes its argument on this way, together with the composer this
                // call received.
                DialogHost(
                    content as DialogNavigator,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            1 -> {
                (content as DialogLayout).Content(
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            2 -> {
                (content as PopupLayout).Content(
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            3 -> {
                // content must really be a two-argument function here, otherwise the cast throws
                // before ContentFrame is reached.
                ContentFrame(
                    content as (Composer, Int) -> Unit,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            4 -> {
                (content as ComposeView).Content(
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            5 -> {
                (content as InfiniteTransition).run(
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            6 -> {
                Spacer(
                    content as Modifier,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            7 -> {
                // When the low two bits of changed equal 2 and the composer reports that it can
                // skip, the item is left as it is. The composer then jumps past its group, so no
                // trace event is opened either.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A trace event is opened only while tracing runs and is closed by the matching
                // check after the item, so the two checks must stay paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -824725566, changed, -1,
                        "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:77)",
                    )
                }
                val provider = content as LazyListItemProviderImpl
                // Here flags is the item's index across the whole list, and intervals.get returns
                // the interval that holds it. For example, index 13 in an interval that starts at
                // 10 gives local index 3.
                val interval = provider.intervalContent.intervals.get(flags)
                // Position of the item inside its own interval
                val localIndex = flags - interval.startIndex
                (interval.value as LazyListInterval).item.invoke(provider.itemScope, localIndex, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }

            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        726189336, changed, -1,
                        "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:76)",
                    )
                }
                // Same lookup as kind 7, but for a grid: the interval found for the global index
                // supplies the start that the local index is measured from.
                val interval = (content as LazyGridItemProviderImpl).intervalContent.intervals.get(flags)
                val localIndex = flags - interval.startIndex
                val item = (interval.value as LazyGridInterval).item
                // Unlike the list branch, the scope is the shared LazyGridItemScopeImpl object
                // rather than one taken from the provider, and 6 is passed as the item's changed
                // flags.
                item.invoke(LazyGridItemScopeImpl, localIndex, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }

            9 -> {
                // content is passed through uncheckedCast, so its type is not checked at this
                // point.
                AppHelpers.LazySaveableStateHolderProvider(
                    uncheckedCast(content),
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }

            else -> {
                // Reached by every kind other than 0 through 9, including negative values.
                TextFieldCursorHandle(
                    content as TextFieldSelectionManager,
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
