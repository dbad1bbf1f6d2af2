/*
 * Supplies the content of a top app bar row as a Compose lambda, choosing one of two layouts by
 * `variant`, which is fixed by whichever public constructor is used. Variant 0 shows two icon
 * buttons: a send button built from the view model, coroutine scope, text state and snackbar host,
 * and a second button driven by `secondState`. Variant 1 shows one text button that starts a
 * contacts-loading action. The generic fields are stored untyped and cast back in `invoke`
 * according to `variant`, so each must hold the type its constructor put there. Click handlers are
 * kept in the composer's remembered slots, so recomposition reuses them instead of allocating new
 * ones.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import h0.c3_2.g as IconButton
import androidx.compose.material3.SnackbarHostState
import h0.c3_2.j as TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import c.k_2 as ResultLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Top app bar actions. Variant 0 builds the compose screen's actions,
 * variant 1 builds the contacts import screen's action.
 */
class TopBarContent private constructor(
        val variant: Int,
        val handler: Any,
        val environment: Any,
        val data: Any,
        val firstState: MutableState<*>,
        val secondState: MutableState<*>,
) : (RowScope, Composer, Int) -> Unit {

    /**
     * Builds variant 1, mapping the launcher to `handler`, the context to `environment` and the
     * token list to `data`; `invoke` relies on exactly this mapping when it casts.
     */
    constructor(
            contactImportController: ResultLauncher,
            contextApp: Context,
            contactTokens: SnapshotStateList<*>,
            firstState: MutableState<*>,
            secondState: MutableState<*>,
    ) : this(1, contactImportController, contextApp, contactTokens, firstState, secondState)

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val coroutineScope = environment as CoroutineScope
                val screenState = handler as TemplatesViewModel
                // Skips the whole body when the change flags report no new input and the composer
                // allows skipping; otherwise it recomposes both buttons.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2130987796, changed, -1,
                                "com.db.bulksms.ui.ComposeScreen.<anonymous>.<anonymous> (ComposeScreen.kt:91)")
                    }
                    val text = firstState
                    // the first button is enabled only when the text is not blank
                    val enabled = !(text.value as String).isBlank()
                    // Each start/end replace-group pair must stay balanced around the
                    // remembered-value lookup, or the composer's slot table gets out of step on
                    // recomposition.
                    composer.startReplaceGroup(-524602819)
                    val invalid = composer.changedInstance(screenState) or composer.changedInstance(coroutineScope)
                    val snackbarHostState = data as SnackbarHostState
                    // The send action is rebuilt only on first composition or when the view model
                    // or coroutine scope instance changes; otherwise the cached one is reused.
                    var onSend = composer.rememberedValue()
                    if (invalid || onSend === Composer.Empty) {
                        val action = SendAction(screenState, coroutineScope, text, snackbarHostState, 0)
                        composer.updateRememberedValue(action)
                        onSend = action
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSendClick = onSend as () -> Unit
                    composer.endReplaceGroup()
                    IconButton(onSendClick, null, enabled, null, ScreenLambdas.lambdaC,
                            composer, 196608, 26)
                    composer.startReplaceGroup(-524590108)
                    // Remembered with no keys, so this handler is created once for this position
                    // in the composition and kept from then on.
                    var onSecond = composer.rememberedValue()
                    if (onSecond === Composer.Empty) {
                        onSecond = BoolStateClickAction(secondState, 1)
                        composer.updateRememberedValue(onSecond)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondClick = onSecond as () -> Unit
                    composer.endReplaceGroup()
                    IconButton(onSecondClick, null, false, null, ScreenLambdas.lambdaD,
                            composer, 196614, 30)
                    // Closes the trace section opened above and runs only under the same
                    // condition, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // If the caller did not say whether `scope` changed, asks the composer and records
                // the answer in the flags, which the skip check and the `invalid` test below both
                // read.
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1040162093, flags, -1,
                                "com.db.bulksms.ui.ContactsImportScreen.<anonymous>.<anonymous> (ContactsImportScreen.kt:163)")
                    }
                    composer.startReplaceGroup(1378666600)
                    // The action captures the row scope, the launcher and the context, so a change
                    // to any of them forces a new action.
                    val invalid = ((flags and 0xe) == 4) or composer.changedInstance(handler as ResultLauncher) or
                            composer.changedInstance(environment as Context)
                    val contactImportController = handler as ResultLauncher
                    @Suppress("UNCHECKED_CAST")
                    val contactTokens = data as SnapshotStateList<*>
                    val contextApp = environment as Context
                    var onImport = composer.rememberedValue()
                    val state = firstState
                    if (invalid || onImport === Composer.Empty) {
                        // Casts the launcher to `ManagedActivityResultLauncher`; passing any other
                        // launcher type through the variant 1 constructor would throw here.
                        onImport = LoadContactsAction(contactImportController as androidx.activity.compose.ManagedActivityResultLauncher<*, *>, scope, contactTokens, state,
                                secondState, contextApp)
                        composer.updateRememberedValue(onImport)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onImportClick = onImport as () -> Unit
                    composer.endReplaceGroup()
                    TextButton(onImportClick, null, false, null, null, null,
                            composableLambda(composer, 1594338043, true, ScreenLambda2(state, 1)), composer, 805306368, 510)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * Builds variant 0: the view model goes to `handler`, the coroutine scope to `environment` and
     * the snackbar host to `data`.
     */
    constructor(
            screenState: TemplatesViewModel,
            coroutineScope: CoroutineScope,
            firstState: MutableState<*>,
            snackbarHostState: SnackbarHostState,
            secondState: MutableState<*>,
    ) : this(0, screenState, coroutineScope, snackbarHostState, firstState, secondState)
}
