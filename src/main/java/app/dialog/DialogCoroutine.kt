/*
 * Bundles several suspend blocks of the kind that launched effects run into one class. Its kind
 * picks the work: clearing finished dialog transitions, sending a blocked license to the gate
 * screen, loading the reports of one schedule, stopping a send and counting templates, or starting
 * two drag-observer coroutines. captured, subject and extra hold each branch's inputs, and what
 * they mean depends on kind, so each constructor must put its values in the slots that its branch
 * reads. invoke only passes the scope on to run.
 */
package app.dialog

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.helpers.ComposeScreens
import app.helpers.ReportStore
import app.ui.compose2.BlockedLicense
import app.ui.compose2.ReportEntry
import com.db.bulksms.ui.SendViewModel
import app.ui.compose2.NavConfigLambda

import com.db.bulksms.ui.LicenseState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions

import androidx.compose.ui.input.pointer.PointerInputScope

import text.DragObserverCoroutine
import text.TextDragObserver


/**
 * Kinds 0 to 3 return Unit. The else branch, reached by kind 4 and any other value, returns the
 * Job of the second coroutine it launches.
 */
class DialogCoroutine(
    private val captured: Any?,
    private val subject: Any?,
    private val extra: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {
    /** As a launched effect block, created with its completion (unused) before the kind. */
    constructor(captured: Any?, subject: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) :
        this(captured, subject, extra, kind)

    override suspend fun invoke(scope: CoroutineScope): Any = run(scope)

    /**
     * Fills the slots the way the else branch reads them: subject gets the pointer scope, extra
     * the drag observer, and captured stays null.
     */
    constructor(pointerScope: PointerInputScope, dragObserver: TextDragObserver) :
        this(null, pointerScope, dragObserver, 4)

    /**
     * The order shifts here: licenseState goes to captured, the screen name to subject and the
     * navigator to extra, which is what kind 1 reads.
     */
    constructor(currentScreen: String, appNavigator: NavController, licenseState: State<LicenseState>) :
        this(licenseState, currentScreen, appNavigator, 1)

    suspend fun run(scope: CoroutineScope): Any {
        when (kind) {
            0 -> {
                val transitionsInProgress = captured as State<Set<NavBackStackEntry>>
                val navigator = subject as DialogNavigator
                val dialogs = extra as SnapshotStateList<NavBackStackEntry>
                // An entry in transition is marked complete only if it is in neither the
                // navigator's back stack nor the shown dialog list. Entries still pushed or still
                // on screen keep their transition open.
                transitionsInProgress.value.forEach { entry ->
                    if (entry !in navigator.navigatorState.backStack.value) {
                        if (entry !in dialogs) {
                            navigator.navigatorState.markTransitionComplete(entry)
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val licenseState = captured as State<LicenseState>
                val currentLicenseState = licenseState.value
                // Navigation happens only for a BlockedLicense, and only when the current screen
                // is not already gate. A null screen name counts as not gate, so it navigates.
                if (currentLicenseState is BlockedLicense) {
                    val currentScreen = subject as String?
                    if (currentScreen != "gate") {
                        val appNavigator = extra as NavController
                        appNavigator.navigate(
                            "gate",
                            navOptions(NavConfigLambda(3) as androidx.navigation.NavOptionsBuilder.() -> Unit),
                        )
                    }
                }
                return Unit
            }

            2 -> {
                val entries = extra as MutableState<List<ReportEntry>>
                val context = captured as Context
                // The filter uses ==, so a null schedule id keeps only reports whose scheduleId is
                // also null.
                val scheduleId = subject as String?
                entries.value = ReportStore.loadReports(context).filter { reportEntry ->
                    reportEntry.scheduleId == scheduleId
                }
                return Unit
            }

            3 -> {
                val viewModel = captured as SendViewModel
                // Sending stops before the templates are loaded; in this branch subject is read as
                // the Context.
                viewModel.stopSending()
                val templateCount = extra as MutableState<Int>
                templateCount.value = ComposeScreens.loadTemplates(subject as Context).size
                return Unit
            }

            else -> {
                val pointerScope = subject as PointerInputScope
                val dragObserver = extra as TextDragObserver
                // Starts kinds 1 and 2 of DragObserverCoroutine on the same pointer scope and
                // observer. launch does not suspend, so both run side by side in the given scope,
                // and only the second one's Job is returned.
                scope.launch(
                    block = DragObserverCoroutine(
                        pointerScope,
                        dragObserver,
                        null,
                        1,
                    ),
                )
                return scope.launch(
                    block = DragObserverCoroutine(
                        pointerScope,
                        dragObserver,
                        null,
                        2,
                    ),
                )
            }
        }
    }
}
