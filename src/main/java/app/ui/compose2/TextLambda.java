/*
 * Supplies composable content built on a stored string. Invoke casts its arguments to a Composer
 * and a Number of change flags, and skips the group when the flags allow it and the composer is
 * skipping. Otherwise it passes the text to p4_2.b, with optional trace start and end calls around
 * it. Kind picks only the trace key and source label, and for kind 2 a prefix and suffix wrapped
 * around the text.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import h0.p4_2;

public final class TextLambda implements Function2 {
    public final int kind;
    /**
     * Passed as is by kinds 0, 1 and the default; kind 2 uses it as the part between "What’s new
     * (v" and ")".
     */
    public final String text;

    public TextLambda(String s, int i) {
        this.kind = i;
        this.text = s;
    }

    // kind selects which screen's text label is drawn
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o2).intValue();
                    // Skipping needs the low two bits of the flags to equal 2 and the composer to
                    // report skipping; flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3
                    // and always run the body.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Trace calls run only while a trace is in progress, and each start is
                        // paired with the end after the call.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-271069226, intValue, -1, "com.db.bulksms.ui.ImportNumbersDialog.<anonymous> (ReportScreens.kt:88)");
                        }
                        // Every argument other than the text, the composer and the last int is a
                        // fixed zero, null or false, so callers cannot vary them through this
                        // class.
                        p4_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o2).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-140894719, intValue, -1, "com.db.bulksms.ui.ScheduleReportDetailScreen.<anonymous>.<anonymous> (ScheduleReportDetailScreen.kt:75)");
                        }
                        p4_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o2).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-854412663, intValue, -1, "com.db.bulksms.ui.SettingsScreen.<anonymous> (SettingsScreen.kt:112)");
                        }
                        // With text "2.1" the string passed becomes "What’s new (v2.1)", with a
                        // typographic apostrophe.
                        p4_2.b("What\u2019s new (v" + this.text + ")", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3 and every other value outside 0 to 2, negatives included, use this branch.
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o2).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(222140746, intValue, -1, "com.db.bulksms.ui.SettingsScreen.<anonymous> (SettingsScreen.kt:113)");
                        }
                        p4_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
