/*
 * Turns an integer variant and one click action into a composable body, so many screens share one
 * Function2 class. Most variants pass the action and a per-screen icon lambda to h0.c3_2.g;
 * variants 9, 13 and 18 pass it instead to h0.c3_2.h, h0.s1_2.a and h0.c3_2.j with their own
 * content. Variants 3, 5, 7, 15, 17 and any unlisted value build a child of this class for a
 * partner variant, remember it, and pass it with a screen title to h0.y_2.b, so one instance can
 * produce a nested pair.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Top bar parts of the screens (navigation buttons, bars and dialog buttons), picked by variant.
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * Forwarded unchanged as the first argument of every callee; a wrapper variant also copies it
     * into the child it creates.
     */
    public final Function0 content;

    @Override
    public final Object invoke(Object composer, Object rawChanged) {
        return invoke((Composer) composer, ((Number) rawChanged).intValue());
    }

    public final Unit invoke(Composer composer, int changed) {
        // Bit pattern 2 in the low bits says nothing changed; when the composer is also skipping,
        // the previous output is kept and neither a branch nor any trace runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Values outside 0 to 19, negatives included, fall to the default branch and draw the
        // VcfImportScreen title pair instead of throwing.
        switch (this.variant) {
            case 0:
                if (ComposerKt.isTraceInProgress()) {
                    // Trace starts are guarded inside each branch while the matching end is shared
                    // after the switch, so each branch opens at most one event.
                    ComposerKt.traceEventStart(1494880619, changed, -1, "com.db.bulksms.ui.ComposeScreen.<anonymous>.<anonymous> (ComposeScreen.kt:85)");
                }
                // Navigation branches share this argument shape: only the icon lambda differs
                // between screens, and the numeric flags stay identical.
                h0.c3_2.g(this.content, null, false, null, ScreenLambdas.lambdaB, composer, 196608, 30);
                break;
            case 1:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-355660348, changed, -1, "com.db.bulksms.ui.ContactsImportScreen.<anonymous>.<anonymous> (ContactsImportScreen.kt:158)");
                }
                h0.c3_2.g(this.content, null, false, null, ContactsImportScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 2:
                if (ComposerKt.isTraceInProgress()) {
                    // This trace key, 563402623, is the same key variant 3 remembers its variant 2
                    // child under.
                    ComposerKt.traceEventStart(563402623, changed, -1, "com.db.bulksms.ui.CreateScheduleScreen.<anonymous>.<anonymous> (CreateScheduleScreen.kt:121)");
                }
                h0.c3_2.g(this.content, null, false, null, CreateScheduleScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 3:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1316578171, changed, -1, "com.db.bulksms.ui.CreateScheduleScreen.<anonymous> (CreateScheduleScreen.kt:118)");
                }
                // rememberComposableLambda keeps one lambda under key 563402623 across
                // recompositions and swaps in this fresh block, so the child always sees the
                // current click action.
                h0.y_2.b(CreateScheduleScreenLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(563402623, true, new ScreenContentLambda(this.content, 2), composer, 54), null, 0.0f, null, null, composer, 390, 250);
                break;
            case 4:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1113920252, changed, -1, "com.db.bulksms.ui.ImportTextScreen.<anonymous>.<anonymous> (ImportTextScreen.kt:75)");
                }
                h0.c3_2.g(this.content, null, false, null, ImportTextScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 5:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2138340542, changed, -1, "com.db.bulksms.ui.ImportTextScreen.<anonymous> (ImportTextScreen.kt:72)");
                }
                // Same nesting as variant 3: variant 5 wraps variant 4 under -1113920252, the key
                // variant 4 traces with.
                h0.y_2.b(ImportTextScreenLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(-1113920252, true, new ScreenContentLambda(this.content, 4), composer, 54), null, 0.0f, null, null, composer, 390, 250);
                break;
            case 6:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1162141898, changed, -1, "com.db.bulksms.ui.ProgressScreen.<anonymous>.<anonymous> (ProgressScreen.kt:31)");
                }
                h0.c3_2.g(this.content, null, false, null, ProgressScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 7:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(527700356, changed, -1, "com.db.bulksms.ui.ProgressScreen.<anonymous> (ProgressScreen.kt:28)");
                }
                // Variant 7 wraps variant 6 under 1162141898, matching variant 6's trace key.
                h0.y_2.b(ProgressScreenLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(1162141898, true, new ScreenContentLambda(this.content, 6), composer, 54), null, 0.0f, null, null, composer, 390, 250);
                break;
            case 8:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1661163912, changed, -1, "com.db.bulksms.ui.RecipientsScreen.<anonymous>.<anonymous> (RecipientsScreen.kt:39)");
                }
                h0.c3_2.g(this.content, null, false, null, RecipientsScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 9:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-946229352, changed, -1, "com.db.bulksms.ui.ImportNumbersDialog.<anonymous> (ReportScreens.kt:110)");
                }
                // Variant 9 calls h0.c3_2.h, which takes more slots left null or false before the
                // button content and different flag values from the navigation branches.
                h0.c3_2.h(this.content, null, false, null, null, null, null, ReportScreensLambdas.dialogButtonContent, composer, 805306368, 510);
                break;
            case 10:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(266377931, changed, -1, "com.db.bulksms.ui.ReportsScreen.<anonymous>.<anonymous> (ReportScreens.kt:294)");
                }
                // This is the variant ReportsScreenLambda remembers under 266377931, the same key
                // traced here.
                h0.c3_2.g(this.content, null, false, null, ReportScreensLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 11:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-830726209, changed, -1, "com.db.bulksms.ui.ScheduleReportDetailScreen.<anonymous>.<anonymous> (ScheduleReportDetailScreen.kt:77)");
                }
                h0.c3_2.g(this.content, null, false, null, ScheduleReportDetailScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 12:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(371777867, changed, -1, "com.db.bulksms.ui.SchedulesScreen.<anonymous>.<anonymous> (ScheduleScreen.kt:78)");
                }
                h0.c3_2.g(this.content, null, false, null, ScheduleScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 13:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-498408492, changed, -1, "com.db.bulksms.ui.SchedulesScreen.<anonymous> (ScheduleScreen.kt:86)");
                }
                // Though odd, variant 13 nests nothing: it passes the action with
                // ScheduleScreenLambdas.actionButtonContent to h0.s1_2.a, which takes a single
                // flag int and two zero longs.
                h0.s1_2.a(this.content, null, null, 0L, 0L, null, ScheduleScreenLambdas.actionButtonContent, composer, 12582912);
                break;
            case 14:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-262712430, changed, -1, "com.db.bulksms.ui.SendScreen.<anonymous>.<anonymous> (SendScreen.kt:145)");
                }
                h0.c3_2.g(this.content, null, false, null, SendScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 15:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-130865768, changed, -1, "com.db.bulksms.ui.SendScreen.<anonymous> (SendScreen.kt:142)");
                }
                // Variant 15 wraps variant 14 under -262712430, its trace key.
                h0.y_2.b(SendScreenLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(-262712430, true, new ScreenContentLambda(this.content, 14), composer, 54), null, 0.0f, null, null, composer, 390, 250);
                break;
            case 16:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(722123450, changed, -1, "com.db.bulksms.ui.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:136)");
                }
                h0.c3_2.g(this.content, null, false, null, SettingsScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            case 17:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(45111540, changed, -1, "com.db.bulksms.ui.SettingsScreen.<anonymous> (SettingsScreen.kt:133)");
                }
                // Variant 17 wraps variant 16 under 722123450, its trace key.
                h0.y_2.b(SettingsScreenLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(722123450, true, new ScreenContentLambda(this.content, 16), composer, 54), null, 0.0f, null, null, composer, 390, 250);
                break;
            case 18:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(179742726, changed, -1, "com.db.bulksms.ui.TemplatesDialog.<anonymous> (TemplatesDialog.kt:65)");
                }
                // Variant 18 uses h0.c3_2.j with TemplatesDialogLambdas.buttonContent, sharing
                // variant 9's flag values but one slot fewer.
                h0.c3_2.j(this.content, null, false, null, null, null, TemplatesDialogLambdas.buttonContent, composer, 805306368, 510);
                break;
            case 19:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1178662954, changed, -1, "com.db.bulksms.ui.VcfImportScreen.<anonymous>.<anonymous> (VcfImportScreen.kt:84)");
                }
                h0.c3_2.g(this.content, null, false, null, VcfImportScreenLambdas.navigationIcon, composer, 196608, 30);
                break;
            default:
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1716338192, changed, -1, "com.db.bulksms.ui.VcfImportScreen.<anonymous> (VcfImportScreen.kt:81)");
                }
                // Default wraps variant 19 under -1178662954, so variant 19 is reached directly or
                // through any out-of-range value.
                h0.y_2.b(VcfImportScreenLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(-1178662954, true, new ScreenContentLambda(this.content, 19), composer, 54), null, 0.0f, null, null, composer, 390, 250);
                break;
        }
        // Runs after every branch, the default included, closing the event that branch opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments come as action then variant; wrapper branches build children with calls such as
     * (this.content, 2).
     */
    public ScreenContentLambda(Function0 clickAction, int variant) {
        this.variant = variant;
        this.content = clickAction;
    }
}
