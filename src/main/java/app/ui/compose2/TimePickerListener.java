/*
 * Completes a date-then-time pick. It sets hour and minute on the shared Calendar, zeroes seconds
 * and milliseconds, and stores the resulting epoch milliseconds in timeState as a Long.
 */
package app.ui.compose2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;
    public final MutableState timeState;

    public TimePickerListener(final Calendar calendar, final MutableState timeState) {
        this.calendar = calendar;
        this.timeState = timeState;
    }

    @Override
    public final void onTimeSet(final TimePicker timePicker, int hour, int minute) {
        var calendar = this.calendar;
        calendar.set(11, hour);
        calendar.set(12, minute);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing the last two
        // makes a pick of 14:30 store exactly 14:30:00.000 on the chosen day.
        calendar.set(13, 0);
        calendar.set(14, 0);
        var value = (timeState);
        value.setValue(calendar.getTimeInMillis());
    }
}
