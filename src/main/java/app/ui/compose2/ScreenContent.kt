/*
 * Draws one of three screen parts as a composable function object, with kind fixed by the
 * secondary constructor used. Kinds 0 and 1 build a content lambda from ScreenContentLambda and a
 * top-bar lambda from TopBarContent, then pass both to h0.y_2.b. Kind 2 creates a layout node by
 * hand and places three buttons in it: clear, select all, and import. All three kinds skip their
 * body when the composer reports nothing changed. The four source slots are filled in a different
 * order by each constructor, and invoke casts them back in that order.
 */
package app.ui.compose2

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The primary constructor is private, so kind and the meaning of sourceA–sourceD always come from
 * one of the three constructors below.
 */
class ScreenContent private constructor(
    val kind: Int,
    val callback: () -> Unit,
    val showState: MutableState<Boolean>,
    val sourceA: Any,
    val sourceB: Any,
    val sourceC: Any,
    val sourceD: Any
) : (Composer, Int) -> Unit {

    /**
     * Kind 2: sourceA holds contacts, sourceB numbers, sourceC the selected list, and sourceD the
     * RecipientViewModel.
     */
    constructor(
        contacts: SnapshotStateList<*>,
        numbers: List<*>,
        selected: SnapshotStateList<*>,
        recipientsViewModel: RecipientViewModel,
        callback: () -> Unit,
        showState: MutableState<Boolean>
    ) : this(2, callback, showState, contacts, numbers, selected, recipientsViewModel)

    /**
     * Kind 1: sourceC gets pickedState and sourceD gets selected, the reverse of their parameter
     * order. invoke casts sourceC as a MutableState and sourceD as a SnapshotStateList to match.
     */
    constructor(
        callback: () -> Unit,
        launcher: c.k_2,
        context: Context,
        selected: SnapshotStateList<*>,
        showState: MutableState<Boolean>,
        pickedState: MutableState<*>
    ) : this(1, callback, showState, launcher, context, pickedState, selected)

    /**
     * Kind 0: sourceC holds extraState and sourceD the SnackbarHostState, again swapped against
     * parameter order.
     */
    constructor(
        callback: () -> Unit,
        viewModel: TemplatesViewModel,
        scope: kotlinx.coroutines.CoroutineScope,
        showState: MutableState<Boolean>,
        hostState: SnackbarHostState,
        extraState: MutableState<*>
    ) : this(0, callback, showState, viewModel, scope, extraState, hostState)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the
                // previous output is kept and nothing below runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val var11 = composableLambda(composer, 1494880619, true, ScreenContentLambda(callback, 0))
                    h0.y_2.b(
                        ScreenLambdas.lambdaA,
                        null,
                        var11,
                        composableLambda(composer, 2130987796, true, TopBarContent(
                            sourceA as TemplatesViewModel,
                            sourceB as kotlinx.coroutines.CoroutineScope,
                            showState,
                            sourceD as SnackbarHostState,
                            sourceC as MutableState<*>
                        )),
                        0.0f,
                        null,
                        null,
                        composer,
                        3462,
                        242
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same structure as kind 0, but with the confirm dialog lambda and
                    // TopBarContent built from the launcher, context, selection and picked state.
                    val var10 = composableLambda(composer, -355660348, true, ScreenContentLambda(callback, 1))
                    h0.y_2.b(
                        DialogComposables.confirmDialog,
                        null,
                        var10,
                        composableLambda(composer, 1040162093, true, TopBarContent(
                            sourceA as c.k_2,
                            sourceB as Context,
                            sourceD as SnapshotStateList<*>,
                            showState,
                            sourceC as MutableState<*>
                        )),
                        0.0f,
                        null,
                        null,
                        composer,
                        3462,
                        242
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier fills the width, applies navigation-bar and keyboard insets,
                    // then adds 16dp of padding inside them.
                    val modifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding().padding(16.dp)
                    val arrangement = Arrangement.spacedBy(12.dp)
                    val contacts = sourceA as SnapshotStateList<*>
                    val numbers = sourceB as List<*>
                    val selected = sourceC as SnapshotStateList<*>
                    val recipientsViewModel = sourceD as RecipientViewModel
                    // This measure policy is built from the 12dp spacing and top alignment, and is
                    // set on the node below.
                    val measurePolicy = s.n0_2.a(arrangement, Alignment.Top, composer, 6)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = k0.a_2.c(composer, modifier)

                    // Layout node holding the three buttons.
                    composer.startReusableNode()
                    // On first composition the node is created from the factory; later it is
                    // reused. In both cases the updater then sets the measure policy, locals, key
                    // hash and modifier.
                    if (composer.inserting) {
                        composer.createNode(i1.i_2.b)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<i1.j_2>(composer)
                    updater.set(measurePolicy, i1.i_2.e)
                    updater.set(localMap, i1.i_2.d)
                    updater.set(compositeKeyHash, i1.i_2.f)
                    updater.set(materialized, i1.i_2.c)

                    val firstModifier = s.p0_2.a()
                    // The clear action is remembered on first composition and never rebuilt. The
                    // button is enabled only while showState is true and there are contacts.
                    val firstEnabled = showState.value && contacts.isNotEmpty()
                    composer.startReplaceGroup(1378702278)
                    var firstAction = composer.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = ClearListAction(selected, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    composer.endReplaceGroup()
                    h0.c3_2.h(firstAction as () -> Unit, firstModifier, firstEnabled, null, null, null, null, DialogComposables.clearContactsDialog, composer, 805306374, 504)

                    val secondModifier = s.p0_2.a()
                    val secondEnabled = showState.value && numbers.isNotEmpty()
                    composer.startReplaceGroup(1378709840)
                    // The select-all action is rebuilt whenever a different numbers instance
                    // arrives, so it always holds the current list.
                    val numbersChanged = composer.changedInstance(numbers)
                    var secondAction = composer.rememberedValue()
                    if (numbersChanged || secondAction === Composer.Empty) {
                        secondAction = ActionRunner(1, numbers, selected)
                        composer.updateRememberedValue(secondAction)
                    }
                    composer.endReplaceGroup()
                    h0.c3_2.h(secondAction as () -> Unit, secondModifier, secondEnabled, null, null, null, null, DialogComposables.selectAllDialog, composer, 805306368, 504)

                    val importModifier = s.p0_2.a()
                    // Import is enabled by a non-empty selection alone; showState is not checked
                    // here.
                    val importEnabled = selected.isNotEmpty()
                    composer.startReplaceGroup(1378718046)
                    // A non-short-circuit or makes both change checks run on every composition,
                    // keeping the composer's remembered comparison slots in step.
                    val invalid = composer.changedInstance(recipientsViewModel) or composer.changed(callback)
                    var importAction = composer.rememberedValue()
                    if (invalid || importAction === Composer.Empty) {
                        // The import action holds the current view model and callback and is
                        // rebuilt when either changes.
                        importAction = SendAction(contacts, recipientsViewModel, callback, selected, 1)
                        composer.updateRememberedValue(importAction)
                    }
                    composer.endReplaceGroup()
                    h0.c3_2.b(
                        importAction as () -> Unit, importModifier, importEnabled, null, null, null, null, null,
                        composableLambda(composer, 1411486345, true, DoneButtonContent(selected, 0)),
                        composer, 805306368, 504
                    )
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.endNode()
                }
            }
        }
    }
}
