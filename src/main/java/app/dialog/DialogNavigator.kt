/*
 * A Navigator registered under the name dialog. navigate pushes each requested entry onto its
 * state. popBackStack pops with a transition, then marks as complete each in-progress transition
 * listed after the popped entry. navigatorState exposes the state to the dialog code in this
 * package.
 */
package app.dialog

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class DialogNavigator : Navigator<DialogDestination>("dialog") {
    val navigatorState get() = state

    override fun createDestination(): DialogDestination {
        return DialogDestination(
            this,
            ComposableIcons.dialogContent,
        )
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        savedState: Boolean,
    ) {
        state.popWithTransition(popUpTo, savedState)
        // If popUpTo is not among the transitions, indexOf returns -1 and every entry in
        // transition is marked complete.
        val popIndex = state.transitionsInProgress.value.indexOf(popUpTo)
        // Entries after the popped one have finished their transition
        state.transitionsInProgress.value.forEachIndexed { index, entry ->
            if (index > popIndex) {
                state.markTransitionComplete(entry)
            }
        }
    }
}
