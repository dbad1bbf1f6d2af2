/*
 * Helpers for drawing paragraphs. One paints each child in order, stacked down the canvas; the
 * other maps a float alpha onto a TextPaint's 0–255 alpha.
 */
package app.text;

import android.text.TextPaint;

import java.util.ArrayList;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;

import paragraph.Paragraph;
import paragraph.ParagraphChild;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public abstract class ParagraphPainter {
   public static final ConstantState falseState = new ConstantState(false);

   public static final void drawChildren(Paragraph paragraph, Canvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle) {
      ArrayList children = paragraph.children;
      int count = children.size();

      for(int ix = 0; ix < count; ++ix) {
         ParagraphChild child = (ParagraphChild) children.get(ix);
         child.content.draw(canvas, brush, alpha, shadow, textDecoration, drawStyle);
         // Moves the canvas down by this child's height so the next child draws below it. The
         // shift is not undone, so the canvas ends offset by all the heights combined.
         canvas.translate(0.0F, child.content.height());
      }

   }

   public static final void applyAlpha(TextPaint textPaint, float alpha) {
      // A NaN alpha leaves the paint's alpha as it is. Other values are clamped to 0..1 first, so
      // 1.4 becomes 1 and -0.2 becomes 0.
      if (!Float.isNaN(alpha)) {
         float max = Math.max(alpha, 0.0F);
         if (max > 1.0F) {
            max = 1.0F;
         }

         // Scales to 0..255 and rounds, so 0.5 gives 127.5, which rounds to 128.
         textPaint.setAlpha(Math.round(max * 255));
      }

   }
}
