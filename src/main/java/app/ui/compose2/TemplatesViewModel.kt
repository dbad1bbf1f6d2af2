/*
 * Keeps the saved templates as a read-only flow for the UI. The list starts empty and changes only
 * when reload reads storage again.
 */
package app.ui.compose2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.helpers.ComposeScreens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TemplatesViewModel(app: Application) : AndroidViewModel(app) {

    private val _templates = MutableStateFlow<List<TemplateItem>>(emptyList())
    val templates: StateFlow<List<TemplateItem>> = _templates.asStateFlow()

    fun reload() {
        _templates.value = ComposeScreens.loadTemplates(getApplication())
    }
}
