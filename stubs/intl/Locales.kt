// Stands in for compose ui-text's LocaleList, Locale and the platform locale cache
// (AndroidLocaleDelegateAPI24) as the copied resolveDefaults (AppHelpers.mergeTextStyle) uses them.
package intl

class AppLocales(val localeList: List<LocaleItem>)

class LocaleItem(val platformLocale: java.util.Locale)

object Locales {
    val cache = Cache()

    class Cache {
        val lock = Any()
        var platformLocales: Any? = null
        var localeList: Any? = null
    }
}
