/*
 * Android clickable span that holds a LinkAnnotation. Clicking it does nothing, so the annotation
 * is only stored.
 */
package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

public final class ClickableLinkSpan extends ClickableSpan {
   public final LinkAnnotation link;

   public ClickableLinkSpan(LinkAnnotation link) {
      this.link = link;
   }

   @Override
   public final void onClick(View view) {
      // No action on click.
   }
}
