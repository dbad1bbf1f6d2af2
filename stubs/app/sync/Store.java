// Stands in for androidx.compose.ui.text.platform.DefaultImpl (library-internal EmojiCompatStatus
// delegate) as the copied app/text code uses it. No screen reads it.
package app.sync;

public final class Store {
   public Object backing;

   public Object create() {
      throw new UnsupportedOperationException("library-internal, unused");
   }
}
