package app.ui.compose2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.helpers.ComposeScreens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SmsHistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val _history = MutableStateFlow<List<TemplateItem>>(emptyList())
    val history: StateFlow<List<TemplateItem>> = _history.asStateFlow()

    /**
     * Replaces the whole list from storage, so call this after templates are saved to publish the
     * change.
     */
    fun reload() {
        _history.value = ComposeScreens.loadTemplates(getApplication())
    }
}
