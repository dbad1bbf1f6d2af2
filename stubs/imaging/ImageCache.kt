// Stands in for compose ui-text's TypefaceRequestCache (an LRU of the given size) as the copied
// createFontFamilyResolver (AppHelpers.createImageLoader) builds it.
package imaging

/**
 * Only keeps maxSize; nothing is cached or evicted, unlike the LRU it stands for.
 */
class ImageCache(val maxSize: Int)
