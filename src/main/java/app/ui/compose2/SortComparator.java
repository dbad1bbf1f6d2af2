package app.ui.compose2;

import base.MessageBatch;
import comparison.ComparisonUtils;

import java.util.Comparator;

/**
 * Every mode sorts newest first, because the arguments are swapped in the comparison. For example,
 * timestamps 5, 9, 3 sort as 9, 5, 3. Any mode above 2 compares TemplateItem.
 */
public final class SortComparator implements Comparator<Object> {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object item1, Object item2) {
        switch (mode) {
            case 0: {
                MessageBatch batch1 = (MessageBatch) item1;
                ReportEntry report1 = (ReportEntry) batch1.report;
                // A batch without a report counts as 0, so it sorts after any batch with a
                // positive timestamp. Batches that tie keep their relative order only if the sort
                // is stable.
                long ts1 = report1 != null ? report1.timestamp : 0L;
                
                MessageBatch batch2 = (MessageBatch) item2;
                ReportEntry report2 = (ReportEntry) batch2.report;
                long ts2 = report2 != null ? report2.timestamp : 0L;
                
                return ComparisonUtils.compareValues(Long.valueOf(ts2), Long.valueOf(ts1));
            }
            case 1: {
                ReportEntry role1 = (ReportEntry) item1;
                ReportEntry role2 = (ReportEntry) item2;
                return ComparisonUtils.compareValues(
                        Long.valueOf(role2.timestamp), 
                        Long.valueOf(role1.timestamp));
            }
            case 2: {
                ScheduleItem scheduled1 = (ScheduleItem) item1;
                ScheduleItem scheduled2 = (ScheduleItem) item2;
                return ComparisonUtils.compareValues(
                        Long.valueOf(scheduled2.scheduledAt), 
                        Long.valueOf(scheduled1.scheduledAt));
            }
            default: {
                TemplateItem template1 = (TemplateItem) item1;
                TemplateItem template2 = (TemplateItem) item2;
                return ComparisonUtils.compareValues(
                        Long.valueOf(template2.createdAtMs), 
                        Long.valueOf(template1.createdAtMs));
            }
        }
    }
}
