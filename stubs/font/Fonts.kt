// Stands in for compose ui-text's font classes (androidx.compose.ui.text.font) as the copied
// resolveDefaults and createFontFamilyResolver (AppHelpers.mergeTextStyle, createImageLoader) use
// them after R8.
package font

import android.content.Context

class FontWeight(val weight: Int) { companion object { val NORMAL = FontWeight(400) } }

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

class FontFamily { companion object { val DEFAULT = FontFamily() } }

/** FontWeightAdjustmentHelperApi31: the system font weight adjustment. */
class FontWeightAdjuster {
    fun adjustment(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object { val instance = FontWeightAdjuster() }
}

/** AndroidFontResolveInterceptor. */
class ImageDecoderFactoryConfig(val fontWeightAdjustment: Int)

/** FontFamilyResolverImpl. */
class ImageLoaderConfig(val cache: imaging.ImageCache, val interceptor: ImageDecoderFactoryConfig)
