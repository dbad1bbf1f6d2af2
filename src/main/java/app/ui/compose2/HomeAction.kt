/*
 * Holds the title, subtitle, icon and click handler for one home-screen action.
 */
package app.ui.compose2

data class HomeAction(
    val title: String,
    val subtitle: String,
    val icon: androidx.compose.ui.graphics.vector.ImageVector,
    val onClick: () -> Unit
)
