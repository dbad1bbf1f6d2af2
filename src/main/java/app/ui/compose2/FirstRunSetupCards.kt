package app.ui.compose2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h0.cast

// Setup cards 1 (kind 0, SEND_SMS) and 2 (kind 1, READ_PHONE_STATE): the grant status and a
// button that asks for the permission, disabled once it is granted.
@Suppress("UNCHECKED_CAST")
@Composable
fun FirstRunSetupCards(launcher: ManagedActivityResultLauncher<*, *>, granted: MutableState<*>, kind: Int) {
    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Any kind other than 0 is labelled as card 2.
        Text(if (kind == 0) "1) Send SMS (required)" else "2) Phone state (required)", style = MaterialTheme.typography.titleMedium)
        // Only Boolean true counts as allowed; null or any other value shows the blocked text.
        Text(if (granted.value == true) "Status: Allowed ✅" else "Status: Not allowed / blocked ❌")
        Button(
            onClick = remember(launcher) { PermissionRequest(launcher, kind + 1) } as () -> Unit,
            enabled = granted.value != true,
            content = (if (kind == 0) ListComposables.allowSmsItem else ListComposables.allowPhoneStateItem) .cast<@Composable RowScope.() -> Unit>()
        )
    }
}

// Setup card 3, notifications: ScreenLambda3 branch 0.
@Composable
fun LauncherSetupCard(launcher: ManagedActivityResultLauncher<*, *>, context: Context, granted: MutableState<Boolean>) =
    ScreenLambda3(launcher, granted, context, 0)(null)

// Setup cards 4 (kind 0, exact alarms) and 5 (battery): SetupCardContent's body run in the card's column.
@Composable
fun ColumnScope.SetupCard(context: Context, kind: Int) = SetupCardContent(context, kind)(this, currentComposer, 0)
