/*
 * A composable content lambda that calls h0.c3_2.j with onConfirm as its first argument. Which
 * form of the call is made depends on items and on mode. Mode 1 makes the call only while items is
 * non-empty and passes false as the third argument. Every other mode always makes the call and
 * passes true only when items has elements. Both forms skip all work when Compose reports no
 * change.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class DialogContentComposable implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public final int mode;

    public DialogContentComposable(final List items, final kotlin.jvm.functions.Function0 onConfirm, int mode) {
        this.mode = mode;
        this.items = items;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            default: {
                Composer composer = (Composer) o1;
                int $dirty = ((Number)o2).intValue();
                // A value of 2 in the low two bits of $dirty means nothing has changed. Together
                // with a skipping composer, this skips the whole group, so no call is made.
                if (($dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls run only while a composition trace is active, and each start
                    // must be matched by the end below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1621389478, $dirty, -1, "com.db.bulksms.ui.ImportNumbersDialog.<anonymous> (ReportScreens.kt:104)");
                    }
                    // The third argument is true only while items has elements, and the content
                    // lambda is ContactComposables.importItem.
                    h0.c3_2.j(this.onConfirm, null, !this.items.isEmpty(), null, null, null, ContactComposables.importItem, composer, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }

            case 1: {
                Composer $composer = (Composer) o1;
                int $dirty = ((Number)o2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1437697724, $dirty, -1, "com.db.bulksms.ui.TemplatesDialog.<anonymous> (TemplatesDialog.kt:68)");
                    }
                    // Unlike the default branch, an empty list skips the call entirely. The
                    // content lambda here is TemplatesDialogComposables.templatesLambdaB.
                    if (!this.items.isEmpty()) {
                        h0.c3_2.j(this.onConfirm, null, false, null, null, null, TemplatesDialogComposables.templatesLambdaB, $composer, 805306368, 510);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
