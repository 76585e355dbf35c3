/*
 * Binds a pickup-time sheet with a seek bar, a pickup-time text shown as HTML and two clickable
 * views. executeBindings reads two LiveData from mViewModel. selectedTimeStateView is observed as
 * field 0 and sets bit 1; it drives the seek bar. timeValueStateView is observed as field 1 and
 * sets bit 2; it drives the text. Bit 8 comes from setViewModel and bit 16 from invalidateAll,
 * while bits 32 to 256 are derived within a pass. Clicks go back through onItemClick to the
 * fragment in mCallbacks: id 1 dismisses the sheet, and id 2 reports the chosen time and then
 * dismisses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.PickupTimeListener;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel;

public final class PickupSheetBinding2 extends PickupSeekBarBinding implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final TextView pickupTimeView;
    public final TextView subtitleView;

    public final ItemClickListener onClickListenerOne;
    public final ItemClickListener onClickListenerTwo;

    static {
        SparseIntArray viewIdIndex = new SparseIntArray();
        sViewsWithIds = viewIdIndex;
        // Slots 5 to 10 hold views found by id; none of them is bound, and only the tagged slots 0
        // to 4 are used.
        viewIdIndex.put(R.id.drag_top, 5);
        viewIdIndex.put(R.id.text_title, 6);
        viewIdIndex.put(R.id.icon_close, 7);
        viewIdIndex.put(R.id.barrier_title_bottom, 8);
        viewIdIndex.put(R.id.divider_header_bottom, 9);
        viewIdIndex.put(R.id.text_dot, 10);
    }

    public PickupSheetBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private PickupSheetBinding2(View view, Object[] objArray) {
        super(null, view, (View) objArray[1], (AppCompatSeekBar) objArray[3]);

        Barrier barrier = (Barrier) objArray[8];
        View view3 = (View) objArray[1];
        View view4 = (View) objArray[9];
        View view5 = (View) objArray[5];
        ImageView imageView = (ImageView) objArray[7];
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) objArray[3];
        TextView textView = (TextView) objArray[10];
        TextView textView2 = (TextView) objArray[6];
        contentView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArray[0];
        linearLayout.setTag(null);
        this.pickupTimeView = (TextView) objArray[2];
        this.pickupTimeView.setTag(null);
        this.subtitleView = (TextView) objArray[4];
        this.subtitleView.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(view);
        // subtitleView gets id 2 (confirm) and contentView gets id 1 (dismiss).
        this.onClickListenerOne = new ItemClickListener(this, 2);
        this.onClickListenerTwo = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int value) {
        switch (value) {
            case 1: {
                PickupTimeFragment dialogFragment = this.mCallbacks;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                break;
            }
            case 2: {
                PickupTimeFragment fragment = this.mCallbacks;
                if (fragment != null) {
                    // Reads the value from the fragment's own view model rather than from
                    // mViewModel. When the value is null, nothing is reported and the sheet stays
                    // open.
                    Integer val = (Integer) fragment.pickupViewModelLazy.getValue().timeValueStateView.getValue();
                    if (val != null) {
                        PickupTimeListener listener = fragment.cachedDialogListener;
                        if (listener != null) {
                            listener.onTimeSelected(val);
                        }
                        // Dismisses even when no listener is set, so the chosen time is then
                        // discarded.
                        fragment.dismiss();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PickupTimeViewModel viewModel = this.mViewModel;
        String pickupTimeHtml = null, _pickupTimeHtml;
        int selectedTime = 0;
        boolean timeValueIsNull = false, selectedTimeIsZero = true;
        Integer pickupTime = null;
        androidx.lifecycle.LiveData timeValueState = null;
        // 0x1b is bits 1, 2, 8 and 16. 0x19 is the seek-bar side (bits 1, 8, 16), and 0x1a is the
        // text side (bits 2, 8, 16).
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData selectedTimeState;
                if (viewModel != null) {
                    selectedTimeState = viewModel.selectedTimeStateView;
                } else {
                    selectedTimeState = null;
                }
                updateLiveDataRegistration(0, selectedTimeState);
                // safeUnbox turns a null source or a null value into 0, so the bar moves to 0.
                selectedTime = androidx.databinding.ViewDataBinding.safeUnbox(selectedTimeState != null ? (Integer) selectedTimeState.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    timeValueState = viewModel.timeValueStateView;
                } else {
                    timeValueState = null;
                }
                updateLiveDataRegistration(1, timeValueState);
                if (timeValueState != null) {
                    pickupTime = (Integer) timeValueState.getValue();
                } else {
                    pickupTime = null;
                }
                timeValueIsNull = pickupTime == null;

                // 0x40: no pickup time yet, 0x20: pickup time present
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (timeValueIsNull) {
                        // Bit 64 means there is no time value, and bit 32 means a value is present
                        // and still has to be split by whether it is zero.
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (viewModel != null) {
                timeValueState = viewModel.timeValueStateView;
            }
            updateLiveDataRegistration(1, timeValueState);
            if (timeValueState != null) {
                pickupTime = (Integer) timeValueState.getValue();
            }
            // Bit 256 means the value is 0 (pick up now), and bit 128 means any other number. For
            // example, 15 sets bit 128.
            selectedTimeIsZero = androidx.databinding.ViewDataBinding.safeUnbox(pickupTime) == 0;
            // 0x100: pick up right now, 0x80: pick up after the given time
            if ((dirtyFlags & 0x20L) != 0L) {
                if (selectedTimeIsZero) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Formats the time into the pickup-time string. For example, with 15 this produces
            // that string filled with 15.
            _pickupTimeHtml = this.pickupTimeView.getResources().getString(R.string.word_order_pickup_time, pickupTime);
        } else {
            _pickupTimeHtml = null;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (selectedTimeIsZero) {
                // A value of 0 replaces the formatted text with the fixed pick-up-now string.
                _pickupTimeHtml = this.pickupTimeView.getResources().getString(R.string.message_pickup_right_now_pink);
            }
        } else {
            _pickupTimeHtml = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            if (timeValueIsNull) {
                // A null time value shows empty text rather than either string.
                pickupTimeHtml = "";
            } else {
                pickupTimeHtml = _pickupTimeHtml;
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on the full-invalidation pass, because their targets
            // never change.
            this.contentView.setOnClickListener(this.onClickListenerTwo);
            this.subtitleView.setOnClickListener(this.onClickListenerOne);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdaptersKt.setHtmlText(this.pickupTimeView, pickupTimeHtml);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Compares first so that the bar is written only when the bound value differs from
            // what it shows.
            if (selectedTime != this.seekBar.getProgress()) {
                this.seekBar.setProgress(selectedTime);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16, which every mask includes, so the next pass
            // recomputes both views and attaches the listeners.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int value, Object target, int action) {
        // Field 1 (timeValueStateView) maps to bit 2 and field 0 (selectedTimeStateView) maps to
        // bit 1; only event 0 marks a change and requests a rebind.
        switch (value) {
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) target;
                if (action == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) target;
                if (action == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setCallbacks(PickupTimeFragment callbacks) {
        // Sets no dirty bit and requests no rebind, because mCallbacks is read only when a click
        // happens.
        this.mCallbacks = callbacks;
    }

    @Override
    public final void setViewModel(PickupTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        requestRebind();
    }

    /** The layout's variables: the sheet's fragment (the callbacks) and its view model. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches on the runtime type and ignores variableId; a null value or any other type
        // returns false.
        if (variable instanceof PickupTimeFragment) {
            setCallbacks((PickupTimeFragment) variable);
            return true;
        }
        if (variable instanceof PickupTimeViewModel) {
            setViewModel((PickupTimeViewModel) variable);
            return true;
        }
        return false;
    }
}
