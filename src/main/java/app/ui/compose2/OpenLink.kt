package app.ui.compose2

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the app that handles it, such as the browser. */
fun openLink(context: Context, url: String) {
    // NEW_TASK lets a non-activity context start the activity. If no app handles the link,
    // startActivity throws ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
