/*
 * Binds one category row of the gift menu: a CheckedTextView that shows the public text field, is
 * checked when checked is true, and passes the same flag to setBoldText. A click goes through
 * ItemClickListener to onItemClick, which makes the row's text the selected category in the menu
 * fragment's view model state flow. executeBindings takes and clears the dirty bits under the lock
 * and applies only the groups whose bits are set; the 0x8 from invalidateAll covers all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@SuppressWarnings("unchecked")
public final class GiftMenuCheckBinding extends ViewDataBinding implements ItemClickCallback {

    public static final int NONE;

    @NonNull
    public final CheckedTextView checkBox;
    /**
     * Built once in the constructor with source id 1; onItemClick ignores the id, as the row has
     * one clickable view.
     */
    @Nullable
    public final ItemClickListener mCallback59;

    static {
        NONE = 0;
    }

    public GiftMenuCheckBinding(@NonNull View root) {
        super(null, root, 0);
        // One bound view: the CheckedTextView at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
        this.checkBox = (CheckedTextView) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        java.lang.String text = this.text;
        GiftMenuFragment menuItem = this.menuItem;
        // Without the fragment set, the click does nothing.
        if (menuItem != null) {
            // Throws if the row has no text yet.
            Intrinsics.checkNotNullParameter(text, "division");
            GiftMenuViewModel menuItemGetViewModel1 = menuItem.getViewModel();
            java.lang.String category = text; // The row shows the category itself (MenuItem.getCategoryName)
            MutableStateFlow selectedCategory = menuItemGetViewModel1.getSelectedCategoryState();
            Object previous;
            java.lang.String next;
            // retry until the compare-and-set succeeds
            do {
                Object value;
                // If the current value already equals the row's category, it is written back
                // unchanged; otherwise it is replaced. compareAndSet fails only when another
                // writer changed the flow after the read, and the loop then reads again. Example:
                // current null, category "Cake": next becomes "Cake" and is set on the first pass.
                previous = value = selectedCategory.getValue();
                next = (java.lang.String) value;
                if (!Intrinsics.areEqual(next, category)) {
                    next = category;
                }
            } while (!selectedCategory.compareAndSet(previous, next));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public final void setMenuItem(@Nullable GiftMenuFragment MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // Bit 0x2 marks the fragment, which is read only at click time and not in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.Boolean checked = this.checked;

        // 0x9 gates the text and 0xc the checked state; both include 0x8, the bit invalidateAll
        // sets.
        long dirtyFlagsAndroidStringAllMenu = dirtyFlags & 0x9L;
        long dirtyFlagsUnboxCheckedItemSta0 = dirtyFlags & 0xcL;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        if (dirtyFlagsUnboxCheckedItemSta0 != 0) {
            // read safeUnbox(checked)
            androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
        }
        if (dirtyFlagsAndroidStringAllMenu != 0) {
            TextViewBindingAdapter.setText(this.checkBox, text);
        }
        if (dirtyFlagsUnboxCheckedItemSta0 != 0) {
            this.checkBox.setChecked(androidxDatabindingViewDataBindingSafeUnboxChecked);
            BindingAdaptersKt.setBoldText(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full pass, since it never changes.
            this.checkBox.setOnClickListener(mCallback59);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public GiftMenuFragment menuItem;
    /**
     * Both are read by executeBindings, and text is also read by onItemClick; they are assigned
     * directly, with no setter.
     */
    public String text;
    public Boolean checked;
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the adapter rebinds a row after setting its fields. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
