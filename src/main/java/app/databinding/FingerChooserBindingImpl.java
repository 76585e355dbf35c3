/*
 * Binds the finger chooser screen. It maps the layout's views and gives five icons and buttons
 * their own listener, each built with this binding and an id. Clicks are routed through
 * onItemClick to the activity held in the base binding. Ids 1, 3 and 5 call checkFingerLog, 2
 * restarts, and 4 clears the chooser view's pointer trails before restarting. The only dirty bit,
 * 0x2, is the full refresh that attaches the listeners; nothing else is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.finger.FingerChooserActivity;
import com.cylador.foodproapp.syvavia.ui.finger.widget.ChooserView;
import app.chooser.state.ChooserPhase;

public final class FingerChooserBindingImpl extends FingerChooserBaseBinding implements ItemClickCallback {

    /**
     * Views found by layout id and placed in slots 6 to 15; slots 0 to 5 are filled from the
     * views' binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.chooser, 6);
        VIEW_IDS.put(R.id.loading_layout, 7);
        VIEW_IDS.put(R.id.loading_title, 8);
        VIEW_IDS.put(R.id.loading_info, 9);
        VIEW_IDS.put(R.id.start_layout, 10);
        VIEW_IDS.put(R.id.start_title, 11);
        VIEW_IDS.put(R.id.playing_layout, 12);
        VIEW_IDS.put(R.id.text_playing_time_out, 13);
        VIEW_IDS.put(R.id.end_layout, 14);
        VIEW_IDS.put(R.id.end_title, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prevButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nextButton;

    public FingerChooserBindingImpl(@Nullable View root) {
        // Sixteen slots: the root, five tagged views and the ten views found through VIEW_IDS.
        this(root, mapBindings(null, root, 16, null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private FingerChooserBindingImpl(View root, Object[] bindings) {
        super(null, root, (com.cylador.foodproapp.syvavia.ui.finger.widget.ChooserView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13]);
        // Mapping is done, so the binding tags the layout put on these views are cleared.
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.prevButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.prevButton.setTag(null);
        this.nextButton = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.nextButton.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        // The ids are the cases onItemClick switches on: 5 goes on the centre icon, 1 on the
        // previous button, 2 on the right icon, 3 on the next button and 4 on the left icon.
        this.chooserListener = (new ItemClickListener(this, 5));
        this.prevListener = (new ItemClickListener(this, 1));
        this.cancelListener = (new ItemClickListener(this, 2));
        this.nextListener = (new ItemClickListener(this, 3));
        this.confirmListener = (new ItemClickListener(this, 4));
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh attaches listeners; they are fixed objects, so later passes have
        // nothing to change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftIcon.setOnClickListener(this.confirmListener);
            this.centerIcon.setOnClickListener(this.chooserListener);
            this.rightIcon.setOnClickListener(this.cancelListener);
            this.prevButton.setOnClickListener(this.prevListener);
            this.nextButton.setOnClickListener(this.nextListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout binds no variable (the activity is set as a field), as its generated form has it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public final ItemClickListener chooserListener;

    public final ItemClickListener prevListener;

    public final ItemClickListener cancelListener;

    public final ItemClickListener nextListener;

    public final ItemClickListener confirmListener;

    @Override
    public final void onItemClick(int index) {
        // Ids 1 to 5 are accepted; any other id returns with no effect.
        boolean shouldInvoke = false;
        switch(index) {
            case 1: {
                shouldInvoke = true;
                break;
            }
            case 2: {
                shouldInvoke = true;
                break;
            }
            case 3: {
                shouldInvoke = true;
                break;
            }
            case 4: {
                shouldInvoke = true;
                break;
            }
            case 5: {
                shouldInvoke = true;
                break;
            }
        }
        if (!shouldInvoke) {
            return;
        }
        // Read at click time, so an activity set after the listeners were attached is still used;
        // with no activity set, a click does nothing.
        FingerChooserActivity activity = this.activity;
        switch(index) {
            // Ids 1, 3 and 5 (previous button, next button and centre icon) all end in the same
            // checkFingerLog call.
            case 1: {
                if (activity != null) {
                    activity.checkFingerLog();
                }
                break;
            }
            case 2: {
                if (activity != null) {
                    ChooserPhase phase = ChooserPhase.LOADING;
                    activity.restart();
                }
                break;
            }
            case 3: {
                if (activity != null) {
                    activity.checkFingerLog();
                }
                break;
            }
            case 4: {
                if (activity != null) {
                    FingerChooserBaseBinding binding = activity.binding;
                    // The activity's binding is a late-initialised Kotlin property; if it is still
                    // null, this throws the uninitialised-property exception instead of reaching
                    // the chooser view.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing the trails before restart is all that separates id 4 (left icon)
                    // from id 2 (right icon).
                    binding.chooserView.pointerTrails.clear();
                    ChooserPhase phase = ChooserPhase.LOADING;
                    activity.restart();
                }
                break;
            }
            case 5: {
                if (activity != null) {
                    activity.checkFingerLog();
                }
                break;
            }
        }
    }
}
