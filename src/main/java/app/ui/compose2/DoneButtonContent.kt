/*
 * Implements a three-argument composable lambda that fills a Row-scoped slot with a label built
 * from the current size of a shared snapshot list. The kind fixed at construction picks one of two
 * branches that differ only in their trace key and trace label.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Label of the "Done" button: kind 0 on the contacts import screen, any other kind on the VCF import screen.
class DoneButtonContent(private val items: SnapshotStateList<*>, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The 0x11 mask keeps two bits of the changed flags; only when they equal 16 and
        // composer.skipping is true is the whole group skipped and the earlier output kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (this.kind) {
                0 -> {
                    if (isTraceInProgress()) {
                        traceEventStart(1411486345, changed, -1, "com.db.bulksms.ui.ContactsImportScreen.<anonymous>.<anonymous>.<anonymous> (ContactsImportScreen.kt:219)")
                    }
                    // Reading items.size during composition records a read of the snapshot list,
                    // so the label follows the list: with 3 entries the string passed is "Done
                    // (3)".
                    h0.p4_2.b("Done (" + this.items.size + ")", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                else -> {
                    if (isTraceInProgress()) {
                        traceEventStart(317247195, changed, -1, "com.db.bulksms.ui.VcfImportScreen.<anonymous>.<anonymous>.<anonymous> (VcfImportScreen.kt:126)")
                    }
                    h0.p4_2.b("Done (" + this.items.size + ")", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
