// Stands in for material3 ProgressIndicatorKt (R8 name app.ui.compose.a3_2): the indeterminate
// CircularProgressIndicator (a) and the LinearProgressIndicator with a progress lambda (b), called
// in post-compiler form with Color/Dp as raw Long/Float and StrokeCap as its Int.
package app.ui.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import h0.color
import h0.dflt
import h0.dp
import h0.mod
import h0.show

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
object a3_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composer.show {
            CircularProgressIndicator(
                mod(default, 0, modifier),
                if (default.dflt(1)) ProgressIndicatorDefaults.circularColor else color(color),
                if (default.dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else dp(strokeWidth),
                if (default.dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
                if (default.dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else cap(strokeCap),
            )
        }

    @JvmStatic
    fun b(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        val c = if (default.dflt(2)) ProgressIndicatorDefaults.linearColor else color(color)
        val cap = if (default.dflt(4)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap)
        LinearProgressIndicator(
            progress, mod(default, 1, modifier), c,
            if (default.dflt(3)) ProgressIndicatorDefaults.linearTrackColor else color(trackColor), cap,
            if (default.dflt(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else dp(gapSize),
            if (default.dflt(6) || drawStopIndicator == null) ({
                ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, c, cap)
            }) else drawStopIndicator as DrawScope.() -> Unit,
        )
    }

    private fun cap(raw: Int) = when (raw) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
}
