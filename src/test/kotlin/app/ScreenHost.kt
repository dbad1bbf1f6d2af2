package app

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.compose2.NavGraphLambda
import app.ui.compose2.RecipientViewModel
import com.db.bulksms.ui.SendViewModel
import com.db.bulksms.MainActivity
import com.db.bulksms.ui.LicenseViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Screens composed in the app's own activity, as its routes compose them, and driven through semantics. */
object ScreenHost {
    /** MainActivity built by Robolectric with [content] in place of its start content. */
    fun show(content: @Composable (MainActivity) -> Unit): ComposeView {
        // setup() runs create, start and resume, so MainActivity has already set its own content;
        // the first child of android.R.id.content is the ComposeView it made.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Content is replaced on the same view, so the activity, its lifecycle and its view model
        // store stay those of the running app.
        view.setContent { content(activity) }
        view.settle()
        return view
    }

    /** The app's routes (NavGraphLambda kind 0) with their view models, started at [start] behind the gate. */
    @Suppress("UNCHECKED_CAST")
    fun routes(start: String): Pair<ComposeView, NavHostController> {
        lateinit var controller: NavHostController
        val view = show { activity ->
            val app = activity.application as Application
            controller = rememberNavController()
            // viewModel { } keys each model by class in the activity's store, so each is built
            // once for this activity and kept across recompositions.
            NavHost(controller, start, builder = NavGraphLambda(activity, controller, viewModel { LicenseViewModel(app) },
                viewModel { RecipientViewModel(app) }, viewModel { SendViewModel(app) }, 0) as NavGraphBuilder.() -> Unit)
        }
        return view to controller
    }

    fun ComposeView.settle() {
        // Each round idles the main looper and calls renderPng; work queued by one round runs in
        // the next, so three rounds let follow-on recompositions finish.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); renderPng() }
    }

    /** Runs the main looper and the scene until [text] is shown; returns the texts on screen. */
    fun ComposeView.awaitText(text: String): List<String> {
        // A wall-clock limit of 15 s. The sleep gives threads off the main looper real time, since
        // the paused looper only runs when idled here.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            settle()
            // Substring match, so "Recipients: 4" is also found inside a longer text.
            if (texts().any { text in it }) return texts()
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts()}")
    }

    /** Runs the main looper and the scene until no text on screen holds [text] (a screen left behind has slid away). */
    fun ComposeView.awaitGone(text: String) {
        val end = System.currentTimeMillis() + 15_000
        // Checked before settling, so this returns at once if the text is already gone.
        while (texts().any { text in it }) {
            if (System.currentTimeMillis() > end) throw AssertionError("\"$text\" still shown: ${texts()}")
            settle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, first match in tree order. A node matches when it holds the action key and its
     * own Text, EditableText or ContentDescription, or a direct child's Text or
     * ContentDescription, equals text exactly. A child's EditableText is not checked.
     */
    private fun SemanticsNode.find(text: String, action: Any): SemanticsNode? =
        takeIf { node -> node.config.contains(action as androidx.compose.ui.semantics.SemanticsPropertyKey<*>) &&
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)) +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { AnnotatedString(it) } +
                node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                    it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { d -> AnnotatedString(d) } }).any { it.text == text } }
            ?: children.firstNotNullOfOrNull { it.find(text, action) }

    /**
     * Every semantics owner is searched, since a dialog or popup has its own root.
     */
    private fun ComposeView.node(text: String, action: Any): SemanticsNode =
        semanticsOwners.firstNotNullOfOrNull { it.unmergedRootSemanticsNode.find(text, action) }
            ?: throw AssertionError("no \"$text\" to act on; shown: ${texts()}")

    /** Clicks the clickable node showing [text] (its own or a child's text or content description), then settles unless told not to. */
    fun ComposeView.click(text: String, settle: Boolean = true) {
        node(text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        if (settle) settle()
    }

    /** Types [value] into the text field showing [current] (its text or its label). */
    fun ComposeView.type(current: String, value: String) {
        // SetText replaces the whole field value rather than appending.
        node(current, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }
}
