/*
 * Handles a date picked in a DatePickerDialog by writing it into a shared Calendar, then opening a
 * 24-hour TimePickerDialog seeded from that same Calendar. The TimePickerListener it creates
 * stores the combined date and time in dateState.
 */
package app.ui.compose2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final Context context;
    public final MutableState dateState;

    public DatePickerListener(final Calendar calendar, final Context context, final MutableState dateState) {
        this.calendar = calendar;
        this.context = context;
        this.dateState = dateState;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, int year, int month, final int dayOfMonth) {
        var calendar = this.calendar;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The dialog's month is
        // zero-based, which matches Calendar's own numbering.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, and true selects the 24-hour view. Passing
        // the same Calendar on keeps the chosen date.
        var mDialog = new TimePickerDialog(this.context, new TimePickerListener(calendar, this.dateState), calendar.get(11), calendar.get(12), true);
        mDialog.show();
    }
}
