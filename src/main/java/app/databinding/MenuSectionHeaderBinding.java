/*
 * Binds a menu section header whose check box shows the division name and checked state. A tap on
 * the box marks that division as selected in the section's card adapter. It then searches the grid
 * adapter's items for the section row with that label and scrolls there. Landing on the first row
 * also expands the header area and resets the view model's scroll state. Before any of this,
 * pending loading and empty-state callbacks on the section root are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import menulist.MenuGridItem;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment;
import com.lantevik.utils.LLog;

import java.util.Iterator;

public final class MenuSectionHeaderBinding extends androidx.databinding.ViewDataBinding
        implements ItemClickCallback {

    public static final int DEFAULT_STATE;

    /**
     * Used both as the displayed label and as the key searched for on a tap.
     */
    public String division;

    /**
     * Boxed, so it may be null; executeBindings then treats it as unchecked.
     */
    public Boolean checked;

    public MenuListSectionFragment section;

    // bit 1: division, bit 2: section, bit 4: checked, bit 8: rebind all
    public long dirtyFlags = -1L;

    public final CheckedTextView checkBox;
    public final ItemClickListener clickListener;

    static {
        DEFAULT_STATE = 0;
    }

    public MenuSectionHeaderBinding(View view) {
        // Two slots: 0 is the ConstraintLayout and 1 the check box.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private MenuSectionHeaderBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox = (CheckedTextView) bindings[1];
        this.checkBox.setTag(null);

        setRootTag(view);

        clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final String division = this.division;
        final Boolean checked = this.checked;
        final long divisionFlags = 0x9L & flags;
        final long checkedFlags = 0xcL & flags;
        // safeUnbox turns a null checked into false instead of throwing.
        boolean isChecked = checkedFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(checked) : false;
        if (divisionFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, division);
        }
        if (checkedFlags != 0) {
            this.checkBox.setChecked(isChecked);
        }
        // Attached only on a rebind-all pass, after which the listener stays set.
        if ((flags & 0x8L) != 0) {
            CheckedTextView checkedTextView = this.checkBox;
            checkedTextView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void onItemClick(int sourceId) {
        // Read at tap time, so the tap uses the label most recently assigned.
        final String division = this.division;
        final MenuListSectionFragment section = this.section;

        if (section != null) {
            try {
                View root = section.binding.getRoot();
                // Removing the two posted tasks keeps a delayed loading or empty-state change from
                // running after the jump.
                root.removeCallbacks(section.hideLoadingTask);
                root.removeCallbacks(section.showEmptyTask);
                // Stopping a fling first keeps it from carrying the list away from the scroll
                // target.
                section.binding.recyclerView.stopScroll();
                // Called through Kotlin's default-argument bridge, with division passed as the
                // selected value.
                GiftCardOrderAdapter.updateDivisionsAndSelected$default(section.cardAdapter, null, division, 1);
                MenuGridAdapter gridAdapter = section.gridAdapter;
                // A linear scan for the first section row whose label equals division; areEqual
                // tolerates null on either side. For items section Coffee, menu, menu, section Tea
                // and division Tea, position ends at 3. With no match the loop sets -1 and nothing
                // scrolls.
                Iterator iterator = gridAdapter.items.iterator();
                int position = 0;
                // position of the section header matching this division, or -1
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    MenuGridItem item = (MenuGridItem) iterator.next();
                    if (item.isSection() && kotlin.jvm.internal.Intrinsics.areEqual(item.getLabel(), division)) {
                        break;
                    }
                    position++;
                }
                if (position >= 0) {
                    LinearLayoutManager gridLayoutManager = section.layoutManager;
                    // Places the found row 1 pixel from the top edge.
                    gridLayoutManager.scrollToPositionWithOffset(position, 1);
                    // Position 0 is the top of the list, so a collapsed header is expanded and the
                    // view model is told that the scroll was reset.
                    if (position == 0) {
                        if (!section.binding.expandableLayout.isExpanded()) {
                            section.binding.expandableLayout.setExpanded(true, true);
                        }
                        section.getMenuViewModel().onScrollReset();
                    }
                }
            } catch (Throwable e) {
                LLog.e(e);
            }
        }
    }

    public void setSection(MenuListSectionFragment section) {
        this.section = section;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 2 is outside every tested mask, so this rebind updates no view; the section is read
        // on the next tap.
        notifyPropertyChanged(55);
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
