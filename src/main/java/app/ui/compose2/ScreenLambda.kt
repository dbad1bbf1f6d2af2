/*
 * Renders one of three small Compose UIs picked by screenId, with arg1 and arg2 cast to whatever
 * type each branch needs, so a mismatched argument fails with ClassCastException during
 * composition. Screen 0 is a Clear/Next button row bound to a MutableState<String>, screen 1 a top
 * app bar with a title and back action, and every other id a settings-icon button whose click is a
 * DatePickerAction built from a Context and a MutableState<String>.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

// Composable content of several screens, chosen by screenId
class ScreenLambda(private val screenId: Int, private val arg1: Any, private val arg2: Any) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {

        when(screenId) {
            0 -> {
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // Keyless remember builds the action once and keeps it across recompositions;
                    // the cast to () -> Unit only succeeds if BoolStateClickAction is itself a
                    // function type.
                    androidx.compose.material3.OutlinedButton(
                        onClick = remember { BoolStateClickAction(arg2 as MutableState<String>, 2) } as () -> Unit,
                        modifier = androidx.compose.ui.Modifier.weight(1f)
                    ) { androidx.compose.material3.Text("Clear") }
                    // The lambda reads arg2's value at click time, so arg1 gets the current text;
                    // it is rebuilt only when arg1 changes.
                    androidx.compose.material3.Button(
                        onClick = remember(arg1) { { (arg1 as ((String) -> Unit))((arg2 as MutableState<String>).value) } },
                        modifier = androidx.compose.ui.Modifier.weight(1f),
                        enabled = !(arg2 as MutableState<String>).value.isBlank()
                    ) { androidx.compose.material3.Text("Next") }
                }
            }

            1 -> {
                androidx.compose.material3.TopAppBar(
                    title = {
                        androidx.compose.material3.Text(
                            arg1 as String
                        )
                    },
                    navigationIcon = {
                        androidx.compose.material3.IconButton(onClick = arg2 as () -> Unit) {
                            androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }

            else -> {
                // Any id other than 0 or 1, including negative ones, lands here.
                val context = (arg1 as Context)

                // Keyed on context so a new Context builds a new action, which is cast the same
                // way as in screen 0.
                androidx.compose.material3.Button(
                    onClick = remember(context) { DatePickerAction(context, arg2 as MutableState<String>, 3) } as () -> Unit
                ) {
                    androidx.compose.material3.Icon(Icons.Filled.Settings, contentDescription = null)
                }
            }
        }
    }
}
