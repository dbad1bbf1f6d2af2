/*
 * Supplies fifteen fixed composable bodies as shared Function2 singletons, each picked by the
 * variant number its static field passes in. Every body has the same shape: unbox the changed
 * word, skip to the group end when Compose allows, otherwise open an optional trace section, emit
 * either a fixed string through p4_2.b or the arrow-back icon through x1_2.a, then close the
 * trace. The singletons carry no state beyond the variant, so one instance can be reused by any
 * number of composable lambda wrappers, as ScreenLambdas2 does with three of them.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import h0.p4_2;
import app.ui.compose.x1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons implements Function2 {
    /**
     * Field names and variant numbers are not in the same order; each field's number alone selects
     * its case below, so renumbering a field means moving its case as well. backIconButton's 14
     * has no case of its own and lands in default.
     */
    public static final ComposableSingletons backButton = new ComposableSingletons(8);
    public static final ComposableSingletons backIconButton = new ComposableSingletons(14);
    public static final ComposableSingletons darkLabel = new ComposableSingletons(11);
    public static final ComposableSingletons delaySecondsLabel = new ComposableSingletons(6);
    public static final ComposableSingletons importVcfLabel = new ComposableSingletons(13);
    public static final ComposableSingletons lightLabel = new ComposableSingletons(10);
    public static final ComposableSingletons schedulesTitle = new ComposableSingletons(0);
    public static final ComposableSingletons sendIconButton = new ComposableSingletons(5);
    public static final ComposableSingletons sendTitle = new ComposableSingletons(3);
    public static final ComposableSingletons settingsTitle = new ComposableSingletons(7);
    public static final ComposableSingletons systemLabel = new ComposableSingletons(9);
    public static final ComposableSingletons templatesLabel = new ComposableSingletons(12);
    public static final ComposableSingletons arrowLabel = new ComposableSingletons(1);
    public static final ComposableSingletons plusLabel = new ComposableSingletons(2);
    public static final ComposableSingletons swapAfterNLabel = new ComposableSingletons(4);
    /**
     * Fixed at construction; 0 to 13 pick a named case and every other value, negatives included,
     * runs the default body.
     */
    public final int variant;

    public ComposableSingletons(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case binds composerArg and changedArg to its own locals, so the cases share no data
        // and can be edited one at a time.
        switch (this.variant) {
            case 0:
                // The casts throw ClassCastException at once if the caller passes anything other
                // than a Composer and a Number.
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The low two bits of the changed word decide the skip: 6 gives 6 & 3 = 2 and the
                // body is skipped when the composer is skipping, while 7 gives 3 and the body
                // runs. Both conditions must hold, so a value of 2 with a non-skipping composer
                // still runs the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd keeps this group's earlier output in place instead of
                    // emitting it again.
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked before the start and again before the end, so start and
                    // end stay paired only while the tracing state does not change during the
                    // body.
                    if (ComposerKt.isTraceInProgress()) {
                        // Key 636425357 is the same key ScreenLambdas2 gives schedulesLambda,
                        // which wraps this singleton; the changed word goes in as the second
                        // argument and -1 fills the third.
                        ComposerKt.traceEventStart(636425357, intValue, -1, "com.db.bulksms.ui.ComposableSingletons$ScheduleScreenKt.lambda-1.<anonymous> (ScheduleScreen.kt:76)");
                    }
                    // Passes the literal "Schedules" with the fixed trailing values shared by
                    // every p4_2.b call here; only the string differs between the text cases.
                    p4_2.b("Schedules", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every path returns Unit.INSTANCE, whether the body ran or was skipped.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Key -1307055090 matches arrowLambda in ScreenLambdas2.
                        ComposerKt.traceEventStart(-1307055090, intValue2, -1, "com.db.bulksms.ui.ComposableSingletons$ScheduleScreenKt.lambda-2.<anonymous> (ScheduleScreen.kt:78)");
                    }
                    // Same call as case 0 with a left-arrow character in place of the word.
                    p4_2.b("←", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Key -1921028650 matches plusLambda in ScreenLambdas2.
                        ComposerKt.traceEventStart(-1921028650, intValue3, -1, "com.db.bulksms.ui.ComposableSingletons$ScheduleScreenKt.lambda-4.<anonymous> (ScheduleScreen.kt:86)");
                    }
                    // Same text call with the plus sign as its string.
                    p4_2.b("+", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(210523220, intValue4, -1, "com.db.bulksms.ui.ComposableSingletons$SendScreenKt.lambda-1.<anonymous> (SendScreen.kt:143)");
                    }
                    // Reached through sendTitle; the string argument is the only difference from
                    // the other text cases.
                    p4_2.b("Send", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1721038664, intValue5, -1, "com.db.bulksms.ui.ComposableSingletons$SendScreenKt.lambda-10.<anonymous> (SendScreen.kt:267)");
                    }
                    // Emits "Swap after N" as one literal; the N is part of the text, not a
                    // substituted number.
                    p4_2.b("Swap after N", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1622227605, intValue6, -1, "com.db.bulksms.ui.ComposableSingletons$SendScreenKt.lambda-2.<anonymous> (SendScreen.kt:146)");
                    }
                    // Reached through sendIconButton: passes the auto-mirrored ArrowBack vector
                    // from the material icons library, which flips in right-to-left layouts, with
                    // null as the second argument, where case 8 and default pass "Back" instead.
                    x1_2.a(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer6, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1221397322, intValue7, -1, "com.db.bulksms.ui.ComposableSingletons$SendScreenKt.lambda-9.<anonymous> (SendScreen.kt:235)");
                    }
                    // Reached through delaySecondsLabel and emits "Delay seconds" with the same
                    // fixed trailing values.
                    p4_2.b("Delay seconds", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(652475576, intValue8, -1, "com.db.bulksms.ui.ComposableSingletons$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:134)");
                    }
                    // Reached through settingsTitle and emits "Settings".
                    p4_2.b("Settings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1991691223, intValue9, -1, "com.db.bulksms.ui.ComposableSingletons$SettingsScreenKt.lambda-3.<anonymous> (SettingsScreen.kt:137)");
                    }
                    // Same icon call as case 5 but with "Back" as the second argument; the default
                    // body repeats this call exactly and differs only in its trace key.
                    x1_2.a(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer9, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2413814, intValue10, -1, "com.db.bulksms.ui.ComposableSingletons$SettingsScreenKt.lambda-4.<anonymous> (SettingsScreen.kt:219)");
                    }
                    // Variants 9, 10 and 11 emit "System", "Light" and "Dark" in turn; they differ
                    // only in string and trace key, so another option of this kind needs a new
                    // variant number, a new case and a new field.
                    p4_2.b("System", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-446519265, intValue11, -1, "com.db.bulksms.ui.ComposableSingletons$SettingsScreenKt.lambda-5.<anonymous> (SettingsScreen.kt:227)");
                    }
                    p4_2.b("Light", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-866638210, intValue12, -1, "com.db.bulksms.ui.ComposableSingletons$SettingsScreenKt.lambda-6.<anonymous> (SettingsScreen.kt:235)");
                    }
                    p4_2.b("Dark", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1239829122, intValue13, -1, "com.db.bulksms.ui.ComposableSingletons$TemplatesDialogKt.lambda-3.<anonymous> (TemplatesDialog.kt:29)");
                    }
                    // Reached through templatesLabel and emits "Templates".
                    p4_2.b("Templates", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1268723244, intValue14, -1, "com.db.bulksms.ui.ComposableSingletons$VcfImportScreenKt.lambda-1.<anonymous> (VcfImportScreen.kt:82)");
                    }
                    // Reached through importVcfLabel; the parentheses are part of the literal
                    // "Import (VCF)".
                    p4_2.b("Import (VCF)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Runs for variant 14 (backIconButton) and for any number outside 0 to 13; adding a
            // case 14 would take backIconButton away from this body.
            default:
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-363371277, intValue15, -1, "com.db.bulksms.ui.ComposableSingletons$VcfImportScreenKt.lambda-2.<anonymous> (VcfImportScreen.kt:85)");
                    }
                    // Identical to case 8's call; only the trace key -363371277 and the variant
                    // that reaches it differ.
                    x1_2.a(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer15, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
