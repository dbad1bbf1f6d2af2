/*
 * Comparator whose mode selects what to sort by, always newest first: mode 0 compares triples by
 * the timestamp of their third element, mode 1 compares report entries, mode 2 compares schedule
 * items by scheduled time, and any other mode compares templates by creation time.
 */
package app.ui.compose2;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortComparator implements Comparator<Object> {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object item1, Object item2) {
        switch (mode) {
            case 0: {
                Triple batch1 = (Triple) item1;
                ReportEntry report1 = (ReportEntry) batch1.getThird();
                // A missing report counts as time 0, so such batches sort after every batch with a
                // positive timestamp.
                long ts1 = report1 != null ? report1.getAt() : 0L;
                
                Triple batch2 = (Triple) item2;
                ReportEntry report2 = (ReportEntry) batch2.getThird();
                long ts2 = report2 != null ? report2.getAt() : 0L;
                
                // Arguments are swapped to get descending order: with ts1 = 100 and ts2 = 200 the
                // result is positive, so item2 comes before item1.
                return ComparisonsKt.compareValues(Long.valueOf(ts2), Long.valueOf(ts1));
            }
            case 1: {
                ReportEntry role1 = (ReportEntry) item1;
                ReportEntry role2 = (ReportEntry) item2;
                return ComparisonsKt.compareValues(
                        Long.valueOf(role2.getAt()), 
                        Long.valueOf(role1.getAt()));
            }
            case 2: {
                ScheduleItem scheduled1 = (ScheduleItem) item1;
                ScheduleItem scheduled2 = (ScheduleItem) item2;
                return ComparisonsKt.compareValues(
                        Long.valueOf(scheduled2.getScheduledAt()), 
                        Long.valueOf(scheduled1.getScheduledAt()));
            }
            default: {
                TemplateItem template1 = (TemplateItem) item1;
                TemplateItem template2 = (TemplateItem) item2;
                return ComparisonsKt.compareValues(
                        Long.valueOf(template2.getCreatedAtMs()), 
                        Long.valueOf(template1.getCreatedAtMs()));
            }
        }
    }
}
