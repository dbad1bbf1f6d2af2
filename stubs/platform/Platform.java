// Stands in for androidx.emoji2.text.EmojiCompat.isConfigured(): EmojiCompat is not on this stack,
// so it is never configured.
package platform;

public final class Platform {
   public static boolean supportsFeature() {
      // Always false, unlike EmojiCompat.isConfigured, which turns true once EmojiCompat is set
      // up.
      return false;
   }
}
