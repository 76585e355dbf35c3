/*
 * Binds a menu item's shot message block. executeBindings decides whether the item allows adding
 * or removing a shot, either from fixed id sets on Option or from option names. It then sets the
 * title, the add and remove message groups, the surrounding layout and a divider to match. The
 * item is the viewModel field inherited from HomeListBinding2, and the layout's recycler view is
 * handed to that superclass. dirtyFlags is swapped out under the lock and read once per
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import app.menu.Option;
import app.binding.adapters.BindingAdaptersKt;
import app.option.MenuItem;

import java.util.Iterator;
import java.util.List;

public final class ShotMessageBinding extends HomeListBinding2 {
    /**
     * Maps five untagged view ids to slots 6 to 10 of the array that mapBindings fills; only slot
     * 6, the recycler, is used afterwards.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final Group addShotGroup;
    public final Group removeShotGroup;
    public final ConstraintLayout shotMessageLayout;
    public final TextView titleText;
    public final View divider;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.recycler, 6);
        VIEW_IDS.put(R.id.text_dot_add_shot, 7);
        VIEW_IDS.put(R.id.text_add_shot_message, 8);
        VIEW_IDS.put(R.id.text_dot_remove_shot, 9);
        VIEW_IDS.put(R.id.text_remove_shot_message, 10);
    }

    public ShotMessageBinding(View view) {
        // Eleven slots: 0 to 5 are tagged views, and 6 to 10 come from VIEW_IDS.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, VIEW_IDS));
    }

    private ShotMessageBinding(View view, Object[] views) {
        super(null, view, (RecyclerView) views[6]);
        ((LinearLayout) views[0]).setTag(null);
        this.titleText = (TextView) views[1];
        this.titleText.setTag(null);
        this.shotMessageLayout = (ConstraintLayout) views[2];
        this.shotMessageLayout.setTag(null);
        this.addShotGroup = (Group) views[3];
        this.addShotGroup.setTag(null);
        this.removeShotGroup = (Group) views[4];
        this.removeShotGroup.setTag(null);
        this.divider = (View) views[5];
        this.divider.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuItem menuItem = this.viewModel;
        // Mask 3 covers bit 1 and bit 2, the bit invalidateAll sets, so a full rebind recomputes
        // everything.
        long itemDirty = dirty & 3L;
        boolean layoutVisible = true;
        boolean dividerVisible = false;
        boolean hasRemoveShot;
        String name;
        boolean hasAddShot;
        boolean noAddShot;
        if(itemDirty != 0L) {
            // Labelled blocks let each option scan break out as soon as it has an answer; leaving
            // addShot with hasAddShot already set skips the rest.
            addShot: {
                if(menuItem != null) {
                    removeShot: {
                        // An id in Option.extraTypeIds counts as removable without looking at the
                        // options. Otherwise, the first option whose name contains the literal
                        // sets hasRemoveShot; an empty list or no match leaves it false.
                        if(!Option.extraTypeIds.contains(menuItem.id)) {
                            List options = menuItem.options;
                            removeScan: {
                                if(!options.isEmpty()) {
                                    Iterator iterator = options.iterator();
                                    do {
                                        if(!iterator.hasNext()) {
                                            break removeScan;
                                        }
                                    } while(!kotlin.text.StringsKt.contains(((Option) iterator.next()).name, "샷빼기", false));
                                    hasRemoveShot = true;
                                    break removeShot;
                                }
                            }
                            hasRemoveShot = false;
                        }
                        else {
                            hasRemoveShot = true;
                        }
                    }
                    name = menuItem.name;
                    // The same rule decides hasAddShot, using Option.typeIds and the other
                    // literal.
                    if(!Option.typeIds.contains(menuItem.id)) {
                        List options = menuItem.options;
                        addScan: {
                            if(!options.isEmpty()) {
                                Iterator iterator = options.iterator();
                                do {
                                    if(!iterator.hasNext()) {
                                        break addScan;
                                    }
                                } while(!kotlin.text.StringsKt.contains(((Option) iterator.next()).name, "샷추가", false));
                                hasAddShot = true;
                                break addShot;
                            }
                        }
                        hasAddShot = false;
                    }
                    else {
                        hasAddShot = true;
                    }
                }
                else {
                    // A null item clears the title and hides both groups.
                    name = null;
                    hasAddShot = false;
                    hasRemoveShot = false;
                }
            }
            if(itemDirty != 0L) {
                // Bits 4 and 8 record which add-shot branch was taken.
                dirty |= hasAddShot ? 8L : 4L;
            }
            noAddShot = !hasAddShot;
            // Bit 0x20 marks the no-add-shot case, the only case in which noRemoveShot is
            // evaluated below.
            if((dirty & 3L) != 0L) {
                if(!hasAddShot) {
                    dirty |= 0x20L;
                }
                else {
                    dirty |= 0x10L;
                }
            }
        }
        else {
            name = null;
            hasAddShot = false;
            noAddShot = false;
            hasRemoveShot = false;
        }
        // True only when neither shot option exists.
        boolean noRemoveShot = (dirty & 0x20L) != 0L ? !hasRemoveShot : false;
        long bindDirty = dirty & 3L;
        if(bindDirty != 0L) {
            // The layout shows when either option exists: it stays true when a shot can be added,
            // and otherwise follows hasRemoveShot.
            if(!hasAddShot) {
                layoutVisible = hasRemoveShot;
            }
        }
        else {
            layoutVisible = false;
        }
        // The divider covers the remaining case. With add false and remove true, the layout shows
        // only the remove group and the divider is hidden. With both false, the layout is hidden
        // and the divider shows. With add true, the layout and the add group show and the divider
        // is hidden.
        if(bindDirty != 0L && noAddShot) {
            dividerVisible = noRemoveShot;
        }
        if(bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, name);
            BindingAdaptersKt.setVisible(this.shotMessageLayout, layoutVisible);
            BindingAdaptersKt.setGroupVisible(this.addShotGroup, hasAddShot);
            BindingAdaptersKt.setGroupVisible(this.removeShotGroup, hasRemoveShot);
            BindingAdaptersKt.setVisible(this.divider, dividerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 and drops other pending bits; this replaces the initial -1 before the
            // first executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        // Returns false for any field change, so nothing observed triggers a rebind.
        return false;
    }

    // The group is set through HomeListBinding2's viewModel (GiftCardOrderAdapter viewType 8).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
