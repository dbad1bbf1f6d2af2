// Stands in for rememberLazyListItemProviderLambda's interval-content derivedStateOf lambda
// (LazyListItemProvider.kt), as the copied LazyList (AppHelpers.LazyList) builds it.
package content

import androidx.compose.runtime.State

class IntervalContentLambda(val latestContent: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = latestContent.value
}
