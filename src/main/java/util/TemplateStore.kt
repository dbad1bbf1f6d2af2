package util

import android.content.Context
import app.helpers.ComposeScreens

/** The template store under the name the send screen's template count (DialogCoroutine) uses. */
object TemplateStore {
    fun loadTemplates(context: Context) = ComposeScreens.loadTemplates(context)
}
