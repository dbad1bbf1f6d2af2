// Stands in for rememberLazyListItemProviderLambda's item-provider derivedStateOf lambda
// (LazyListItemProvider.kt), as the copied LazyList (AppHelpers.LazyList) builds it.
package providers

import androidx.compose.runtime.State

class ItemProviderLambda(val intervalContent: State<*>, val state: Any?, val itemScope: Any?, val kind: Int) : () -> Any? {
    /**
     * Returns the interval content itself, not an item provider built with state and itemScope.
     */
    override fun invoke(): Any? = intervalContent.value
}
