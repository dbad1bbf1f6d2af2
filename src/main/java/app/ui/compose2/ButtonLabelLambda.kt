/*
 * Holds fourteen shared button-label composables in one class, picked by index, so each label does
 * not need its own lambda class. The companion creates one instance per label, and Compose calls
 * invoke with the row receiver, the composer and the change flags. Every branch follows the same
 * steps: skip the group if the flags and composer allow it, open a trace section only while
 * tracing is on, draw one fixed label, then close the trace section. Only the label text and the
 * trace key differ between branches.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared button contents; index selects which label is drawn.
class ButtonLabelLambda(@JvmField val index: Int) :
    (RowScope, Composer, Int) -> Unit {

    /**
     * Reads index on every call rather than once at construction, so one class serves every label.
     * The receiver is never used, because a label needs nothing from the row. Any index that no
     * case names, including negative ones, falls to the else branch.
     */
    override fun invoke(receiver: RowScope, composer: Composer, intValue: Int) {
        // Cases 0 to 12 are listed one by one. Index 13 and any value outside 0 to 13 fall to
        // else, so a bad index still draws the file-chooser label.
        when (index) {
            0 -> {
                // Masking with 17 keeps bits 0 and 4 of the flags. The group is skipped only when
                // bit 4 is set, bit 0 is clear and the composer allows skipping: 16 or 48 can
                // skip, while 0 or 17 always draw.
                if ((intValue and 17) == 16 && composer.skipping) {
                    // Skipping moves the composer past this group without touching its slots, so
                    // the label already shown stays as it is.
                    composer.skipToGroupEnd()
                } else {
                    // The trace call is guarded so nothing is recorded unless a trace is running.
                    // The traceEventEnd below checks the same condition, so every start is
                    // matched.
                    if (isTraceInProgress()) {
                        traceEventStart(-1507850534, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$SendScreenKt.lambda-6.<anonymous> (SendScreen.kt:188)")
                    }

                    // The label text is the only argument that changes between branches; the
                    // remaining arguments are the same in every case.
                    h0.p4_2.b("Pause", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    // Closes the section opened above, after the label has been drawn, so the
                    // trace covers only this label's work.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 1, held by resumeButton, draws the resume label under its own trace key.
            1 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-281650543, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$SendScreenKt.lambda-7.<anonymous> (SendScreen.kt:194)")
                    }

                    h0.p4_2.b("Resume", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 2, held by openProgressButton, uses the same skip test as every other case.
            2 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-971841727, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$SendScreenKt.lambda-8.<anonymous> (SendScreen.kt:200)")
                    }

                    h0.p4_2.b("Open Progress", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 3 comes from okButton, the first case whose trace key points at the settings
            // screen instead of the send screen.
            3 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-654608523, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$SettingsScreenKt.lambda-1.<anonymous> (SettingsScreen.kt:118)")
                    }

                    h0.p4_2.b("OK", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 4 is telegramSupportButton and draws a label that names the support channel.
            4 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-245941137, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$SettingsScreenKt.lambda-7.<anonymous> (SettingsScreen.kt:254)")
                    }

                    h0.p4_2.b("Customer support (Telegram)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 5 is whatsAppSupportButton, the second support label.
            5 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1597590543, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$SettingsScreenKt.lambda-8.<anonymous> (SettingsScreen.kt:261)")
                    }

                    h0.p4_2.b("Customer support (WhatsApp)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 6 is installPermissionsButton, the last settings-screen label.
            6 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(47182306, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$SettingsScreenKt.lambda-9.<anonymous> (SettingsScreen.kt:351)")
                    }

                    h0.p4_2.b("Open install permissions", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 7 is closeButton, the first of four labels whose trace keys point at the
            // templates dialog.
            7 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1372419415, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$TemplatesDialogKt.lambda-1.<anonymous> (TemplatesDialog.kt:65)")
                    }

                    h0.p4_2.b("Close", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 8 is clearAllButton.
            8 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(249463020, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$TemplatesDialogKt.lambda-2.<anonymous> (TemplatesDialog.kt:69)")
                    }

                    h0.p4_2.b("Clear all", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 9 is useButton. Its trace key names an earlier source line than indices 7 and
            // 8, but the order of cases here follows the index values only.
            9 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-156343650, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$TemplatesDialogKt.lambda-4.<anonymous> (TemplatesDialog.kt:51)")
                    }

                    h0.p4_2.b("Use", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 10 is deleteButton, the last templates-dialog label.
            10 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1495898656, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$TemplatesDialogKt.lambda-5.<anonymous> (TemplatesDialog.kt:54)")
                    }

                    h0.p4_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 11 is clearButton. This label is different from the clear-all label at index
            // 8.
            11 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-80536935, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$VcfImportScreenKt.lambda-3.<anonymous> (VcfImportScreen.kt:103)")
                    }

                    h0.p4_2.b("Clear", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Index 12 is selectAllButton, the last case listed by its own number.
            12 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1327612866, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$VcfImportScreenKt.lambda-4.<anonymous> (VcfImportScreen.kt:109)")
                    }

                    h0.p4_2.b("Select all", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // This default branch serves chooseVcfButton at index 13 and also any unlisted
                // index.
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1588517359, intValue, -1, "com.db.bulksms.ui.ComposableSingletons\$VcfImportScreenKt.lambda-5.<anonymous> (VcfImportScreen.kt:143)")
                    }

                    h0.p4_2.b("Choose .vcf file", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * Each field is created once when the class loads and is shared by every caller. Because an
     * instance never changes, Compose can treat it as the same lambda on every recomposition.
     */
    companion object {
        /**
         * Field order matches index order 0 to 13, so a new label needs a new case in invoke as
         * well as a new field here.
         */
        @JvmField val pauseButton = ButtonLabelLambda(0)
        @JvmField val resumeButton = ButtonLabelLambda(1)
        @JvmField val openProgressButton = ButtonLabelLambda(2)
        @JvmField val okButton = ButtonLabelLambda(3)
        @JvmField val telegramSupportButton = ButtonLabelLambda(4)
        @JvmField val whatsAppSupportButton = ButtonLabelLambda(5)
        @JvmField val installPermissionsButton = ButtonLabelLambda(6)
        @JvmField val closeButton = ButtonLabelLambda(7)
        @JvmField val clearAllButton = ButtonLabelLambda(8)
        @JvmField val useButton = ButtonLabelLambda(9)
        @JvmField val deleteButton = ButtonLabelLambda(10)
        @JvmField val clearButton = ButtonLabelLambda(11)
        @JvmField val selectAllButton = ButtonLabelLambda(12)
        @JvmField val chooseVcfButton = ButtonLabelLambda(13)
    }
}
