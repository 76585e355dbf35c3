/*
 * Binds a header layout to three variables: a MoreState, a MainTab and a navigation listener. The
 * MoreState's color tints a status icon and text, and its message fills the text and shows or
 * hides a group; the tab and listener pass through to the included bottom navigation binding. Each
 * setter stores its value, sets its own dirty bit, announces a property id and asks for a rebind.
 * executeBindings snapshots and clears the bits, redraws only the sections whose mask matched,
 * then runs the included binding's pending work.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.adapters.BindingAdaptersKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener;

import navigation.MainTab;
import navigation.MoreState;

public final class HeaderBinding extends HeaderBindingBase {

    /**
     * Thirteen view slots; the root in slot 0 includes the bottom navigation content layout, whose
     * binding lands in slot 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Views found by id alone, in slots 5 to 12; the constructor keeps only slots 0 to 4.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    /**
     * Bits: 1 for a change in local field 0, 2 moreState, 4 selectedTab, 8 navigation listener, 16
     * full rebind. Starting at -1 sets them all until the constructor's invalidateAll leaves just
     * 16.
     */
    public long dirtyFlags = -1L;

    public final Group statusGroup;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"include_main_bottom_navigation_content"}, new int[]{4}, new int[]{R.layout.include_main_bottom_navigation_content});
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.layout_bottom_navigation_status, 5);
        VIEW_ID_TO_INDEX.put(R.id.guide_home_location, 6);
        VIEW_ID_TO_INDEX.put(R.id.guide_membership_location, 7);
        VIEW_ID_TO_INDEX.put(R.id.guide_charge_location, 8);
        VIEW_ID_TO_INDEX.put(R.id.guide_order_button_location, 9);
        VIEW_ID_TO_INDEX.put(R.id.guide_store_location, 10);
        VIEW_ID_TO_INDEX.put(R.id.guide_history_location, 11);
        VIEW_ID_TO_INDEX.put(R.id.guide_more_location, 12);
    }

    public HeaderBinding(View root) {
        // mapBindings walks the view tree once into a 13-slot array; the private constructor then
        // only casts the slots it needs.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, INCLUDES, VIEW_ID_TO_INDEX));
    }

    // The views are mapped once and shared between the base class and this binding.
    private HeaderBinding(View root, Object[] objs) {
        super(null, root, (ImageView) objs[2], (MainBottomNavBindingImpl) objs[4], (TextView) objs[1]);
        // Each bound view's tag is cleared once its slot has been read.
        this.statusIcon.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.statusGroup = (Group) objs[3];
        this.statusGroup.setTag(null);
        androidx.databinding.ViewDataBinding content = this.contentBinding;
        // Registers the included navigation binding as a child of this one.
        if (content != null) {
            setContainedBinding(content);
        }
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void setMoreState(MoreState moreState) {
        this.moreState = moreState;
        synchronized (this) {
            // Bit 2 is one of the two bits in mask 0x12 that make executeBindings redraw the
            // status views.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MoreState moreState = this.moreState;
        MainTab selectedTab = this.selectedTab;
        OnScreenChangedListener navigationListener = this.navigationListener;
        // 0x12 is bit 2 (moreState set) plus bit 16 (invalidateAll); e.g. after only
        // setSelectedTab, dirty is 4, so this is 0 and the status views keep their old state.
        long moreStateDirty = 0x12L & dirty;
        int color = 0;
        String message;
        boolean hasMessage;
        // A null moreState leaves color 0, a null message and hasMessage false, so the redraw
        // below hides the group and clears the text; an empty message also hides the group but
        // writes the empty string.
        if (moreStateDirty != 0L && moreState != null) {
            color = moreState.color;
            hasMessage = moreState.message.length() > 0;
            message = moreState.message;
        } else {
            message = null;
            hasMessage = false;
        }
        long selectedTabDirty = 0x14L & dirty;
        long listenerDirty = dirty & 0x18L;
        if (moreStateDirty != 0L) {
            // Tint lists need API 21; below it only the group's visibility and the text change.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.statusIcon.setImageTintList(ColorStateList.valueOf(color));
                this.statusText.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            BindingAdaptersKt.setGroupVisible(this.statusGroup, hasMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, message);
        }
        if (selectedTabDirty != 0L) {
            // Mask 0x14 is bit 4 plus bit 16, and 0x18 below is bit 8 plus bit 16.
            this.contentBinding.setTab(selectedTab);
        }
        if (listenerDirty != 0L) {
            this.contentBinding.setNavigator(navigationListener);
        }
        // Runs the included binding's pending work right after its tab and listener have been
        // pushed to it.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the included binding also counts as pending here.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is in every mask of executeBindings, so all three sections run; the
            // included binding is invalidated too.
            this.dirtyFlags = 16L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets a bit here; any other combination returns false
        // and changes nothing.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setNavigationListener(OnScreenChangedListener navigationListener) {
        this.navigationListener = navigationListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setSelectedTab(MainTab selectedTab) {
        this.selectedTab = selectedTab;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    // The base's setters (HistoryBinding3 and MainActivityBinding call them) are this binding's own.
    @Override
    public void setStoreItem(MoreState storeItem) {
        // Forwarding keeps the dirty bit, the property notification and the rebind request in one
        // place.
        setMoreState(storeItem);
    }

    @Override
    public void setStatusItem(MainTab statusItem) {
        setSelectedTab(statusItem);
    }

    @Override
    public void setMainItem(OnScreenChangedListener mainItem) {
        setNavigationListener(mainItem);
    }

    /** Sets a variable by the property id its setter announces (92, 64, 55). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and changes nothing; a value of the wrong type fails at the
        // cast.
        if (variableId == 92) {
            setMoreState((MoreState) variable);
        } else if (variableId == 64) {
            setSelectedTab((MainTab) variable);
        } else if (variableId == 55) {
            setNavigationListener((OnScreenChangedListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
