/*
 * Handles a date picked in a DatePickerDialog: it builds that date at midnight, formats it with
 * Duration.FORMATTER and writes it into the view model's durationState. Type 0 passes the string
 * as the first date argument of DurationFactory.withDates with the second left null; any other
 * type does the reverse. Each write is a compareAndSet retry loop, so an update made by another
 * writer between the read and the write is not overwritten.
 */
package com.cylador.foodproapp.syvavia.ui.duration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import java.util.Calendar;

import app.model.DurationFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DurationDateSetListener
        implements DatePickerDialog.OnDateSetListener {
    public final DurationDialogFragment fragment;
    /**
     * 0 fills the first date argument; any other value fills the second.
     */
    public final int type;

    public DurationDateSetListener(DurationDialogFragment durationDialogFragment, int type) {
        this.type = type;
        this.fragment = durationDialogFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 0:
                Calendar instance = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar.set expects, so it passes through
                // as it is. Hours, minutes and seconds are zeroed, but milliseconds keep the value
                // from getInstance.
                instance.set(year, month, dayOfMonth, 0, 0, 0);
                MutableStateFlow state = this.fragment.getViewModel().durationState;

                Object value;
                // Reads the current value and builds the update from it; if compareAndSet finds
                // the state changed in between, the loop rebuilds from the fresh value.
                do {
                    value = state.getValue();
                    Duration duration = (Duration) value;
                    Duration.Companion companion = Duration.Companion;
                    String format = Duration.FORMATTER.format(instance.getTime());
                } while (!state.compareAndSet(value, DurationFactory.withDates(Duration.Companion, (Duration) value, Duration.FORMATTER.format(instance.getTime()), null, 4)));
                return;

            default:
                instance = Calendar.getInstance();
                instance.set(year, month, dayOfMonth, 0, 0, 0);
                state = this.fragment.getViewModel().durationState;

                Object value2;
                do {
                    value2 = state.getValue();
                    Duration duration2 = (Duration) value2;
                    Duration.Companion companion2 = Duration.Companion;
                    String format2 = Duration.FORMATTER.format(instance.getTime());
                } while (!state.compareAndSet(value2, DurationFactory.withDates(Duration.Companion, (Duration) value2, null, Duration.FORMATTER.format(instance.getTime()), 2)));
                return;

        }

    }
}
