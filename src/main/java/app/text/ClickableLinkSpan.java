package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

import paragraph.LinkTarget;

/**
 * Carries a LinkTarget inside spanned text; onClick never uses the view.
 */
public final class ClickableLinkSpan extends ClickableSpan {
   public final LinkTarget link;

   public ClickableLinkSpan(LinkTarget link) {
      this.link = link;
   }

   @Override
   public final void onClick(View view) {
      // No action on click.
   }
}
