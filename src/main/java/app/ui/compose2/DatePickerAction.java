/*
 * Wraps three actions behind one no-argument Kotlin function so Compose can take any of them as a
 * callback, with the constructor's variant picking the branch on each invoke. Every branch works
 * through the shared MutableState: the date branch reads it as epoch milliseconds and gives it to
 * DatePickerListener, the schedule branch overwrites it with what ComposeScreens.loadSchedules
 * returns, and the notice branches set it to false and store a fixed version code in private
 * preferences.
 */
package app.ui.compose2;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.helpers.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Calendar;

/**
 * Variant 0 opens a date picker, 1 refreshes state from the stored schedules, and any other value hides
 * the notice.
 */
public final class DatePickerAction implements Function0 {
    public final int variant;
    public final android.content.Context context;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Taken before the dialog exists, so the current moment becomes the lower bound
                // set below.
                Calendar c = Calendar.getInstance();
                Calendar value = Calendar.getInstance();
                // In this branch the state must hold a Number; any other type throws
                // ClassCastException.
                value.setTimeInMillis(((Number) this.state.getValue()).longValue());
                android.content.Context context = this.context;
                DatePickerDialog dialog = new DatePickerDialog(context,
                        new DatePickerListener(value, context, this.state),
                        value.get(Calendar.YEAR), value.get(Calendar.MONTH), value.get(Calendar.DAY_OF_MONTH));
                // Dates before today cannot be picked
                dialog.getDatePicker().setMinDate(c.getTimeInMillis());
                dialog.show();
                break;
            }
            case 1:
                this.state.setValue(ComposeScreens.loadSchedules(this.context));
                break;
            case 2:
                // Hide the update notice and remember the version it was shown for
                this.state.setValue(Boolean.FALSE);
                // apply commits to the in-memory preferences at once and writes to disk in the
                // background.
                this.context.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("last_seen_version_code", 1769798253).apply();
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.context.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("last_seen_version_code", 1769798253).apply();
                break;
        }
        return Unit.INSTANCE;
    }

    public DatePickerAction(android.content.Context context, MutableState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }
}
