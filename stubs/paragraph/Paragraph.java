// Stands in for androidx.compose.ui.text.MultiParagraph (its paragraph list is library-internal) as
// the copied app.text.ParagraphPainter draws it.
package paragraph;

import java.util.ArrayList;

public abstract class Paragraph {
   public ArrayList children;
}
