/*
 * Supplies the composable body for two routes: a license gate and a send screen. Each public
 * constructor fixes the variant and packs its arguments into the shared source and viewModel
 * fields. content then casts those fields back to the types that variant stored. The license gate
 * passes a SetupNavigation, built from the context and navigator, as its onLicensed callback. The
 * send route decodes a msg argument and passes navigation and API callbacks.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.AndroidViewModel
import androidx.compose.animation.AnimatedContentScope
import com.db.bulksms.ui.LicenseViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.db.bulksms.ui.SendViewModel
import screens.LicenseGateScreen
import screens.SendScreen
import java.net.URLDecoder

// What source and viewModel hold depends on the variant chosen by the constructor.
class MessageRouteContent private constructor(
    val variant: Int,
    val source: Any,
    val navigator: NavHostController,
    val viewModel: AndroidViewModel
) : ComposableContent {
    /**
     * Variant 0 stores the Context in source and the license view model in viewModel.
     */
    constructor(
        context: Context,
        navigator: NavHostController,
        viewModel: LicenseViewModel
    ) : this(0, context, navigator, viewModel)

    /**
     * Variant 1 stores the recipients in source and the sender in viewModel, so the stored order
     * differs from the parameter order.
     */
    constructor(
        recipients: RecipientViewModel,
        sender: SendViewModel,
        navigator: NavHostController
    ) : this(1, recipients, navigator, sender)

    @Composable
    override fun content(scope: AnimatedContentScope, entry: NavBackStackEntry): Any {
        when (variant) {
            0 -> {
                LicenseGateScreen(
                    onLicensed = SetupNavigation(
                        context = source as Context,
                        navigator = navigator,
                        kind = 0
                    ),
                    viewModel = viewModel as LicenseViewModel
                )
                return kotlin.Unit
            }
            else -> {
                // A missing msg argument gives an empty initial message, and text that cannot be
                // decoded is passed on as received.
                val encoded = entry.arguments?.getString("msg").orEmpty()
                SendScreen(
                    recipients = source as RecipientViewModel,
                    sender = viewModel as SendViewModel,
                    initialMessage = runCatching { URLDecoder.decode(encoded, "UTF-8") }.getOrDefault(encoded),
                    onBack = NavigationAction(navigator, 23),
                    onOpenReports = NavigationAction(navigator, 24),
                    onStartApiSend = ApiActionCallback(navigator, 1)
                )
                return Unit
            }
        }
    }
}
