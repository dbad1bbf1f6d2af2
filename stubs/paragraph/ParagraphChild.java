// Stands in for androidx.compose.ui.text.ParagraphInfo and its paragraph, whose paint takes value
// classes Java cannot pass, as the copied app.text.ParagraphPainter draws them.
package paragraph;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.style.TextDecoration;

public abstract class ParagraphChild {
   public Content content;

   public interface Content {
      void draw(Canvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle);

      float height();
   }
}
