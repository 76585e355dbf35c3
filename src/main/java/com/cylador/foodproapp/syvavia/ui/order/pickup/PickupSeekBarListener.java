/*
 * Forwards each seek bar progress change to the pickup time view model that the fragment holds
 * lazily; touch start and stop do nothing.
 */
package com.cylador.foodproapp.syvavia.ui.order.pickup;

import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

public final class PickupSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PickupTimeFragment fragment;

    public PickupSeekBarListener(PickupTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PickupTimeViewModel timeModel = (PickupTimeViewModel) this.fragment.pickupViewModelLazy.getValue();
        MutableLiveData state = timeModel.selectedTimeState;
        Integer currentValue = (Integer) state.getValue();
        // Null counts as a change, so the first progress, even 0, is stored; progress 5 over a
        // stored 5 skips setValue.
        if (currentValue == null || currentValue.intValue() != progress) {
            state.setValue(progress);
        }
        // Runs on every change, including ones where the live data was left unchanged.
        timeModel.setAdjustedValue(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
