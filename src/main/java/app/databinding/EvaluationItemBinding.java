/*
 * Binds one row of the coffee evaluation list: a checkable layout, an icon and two texts, fed from
 * the public item, selectedItem and viewModel fields. executeBindings takes and clears the dirty
 * bits under the lock and copies the item's resId, title and extra into the views. When item is
 * the same reference as selectedItem, it checks the layout and gives the name, value and icon the
 * highlight colour. A click on the layout goes through ItemClickListener to onItemClick, which
 * writes the row's item into selectedCoffee in the dialog's view model; that is how a selection
 * leaves the row.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;
import app.history.EvaluationCoffee;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unchecked")
public final class EvaluationItemBinding extends ViewDataBinding implements ItemClickCallback {

    public static final int NONE;
    @NonNull
    public final CheckableLinearLayout checkableLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView valueView;
    /**
     * Built once in the constructor with source id 1; onItemClick ignores the id, as the row has
     * only this one clickable view.
     */
    @Nullable
    public final ItemClickListener mCallback14;

    static {
        NONE = 0;
    }

    public EvaluationItemBinding(@NonNull View root) {
        super(null, root, 0);
        // mapBindings returns the four views tagged for binding in the inflated layout, in the
        // order the casts below expect: layout, icon, name, value.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, null);
        this.checkableLayout = (CheckableLinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been picked up, so the tags do not
        // stay on the views at runtime.
        this.checkableLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new ItemClickListener(this, 1);
        // Replaces the all-ones initial dirty value with the single 0x8 bit and schedules the
        // first pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The fields are read at click time, so the click acts on whatever item was last assigned
        // to the row.
        EvaluationCoffee item = this.item;
        EvaluationDialogFragment viewModel = this.viewModel;
        // Without a view model the click does nothing.
        if (viewModel != null) {
            // Throws if the row has no item yet, before any state is touched.
            Intrinsics.checkNotNullParameter(item, "coffee");
            MutableLiveData selectedCoffee = viewModel.getViewModel().selectedCoffee;
            // The check uses equals, so clicking the row that is already selected leaves the
            // LiveData untouched and its observers get no extra update; the highlight in
            // executeBindings compares by reference instead.
            if (!Intrinsics.areEqual(selectedCoffee.getValue(), item)) {
                selectedCoffee.setValue(item);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every guard in executeBindings (0x8, 0x9, 0xd), so the next pass
            // rewrites all views and attaches the listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExtra = null;
        int itemResId = 0;
        int ItemSelectedItemImageViewAndroidColorC_999999ImageViewContextGetColorF1658a = 0;
        java.lang.String itemTitle = null;
        EvaluationCoffee item = this.item;
        int ItemSelectedItemTextViewAndroidColorC_777777TextViewContextGetColorF1658a = 0;
        EvaluationCoffee selectedItem = this.selectedItem;

        boolean ItemSelectedItem = false;
        int ItemSelectedItemTextViewAndroidColorC_999999TextViewContextGetColorF1658a = 0;
        // 0x9 gates the item's own values; the 0xd mask below adds bit 0x4 and gates the selection
        // look.
        long itemJavaLangObjectNull1 = dirtyFlags & 0x9L;
        boolean itemJavaLangObjectNull = false;


        // With a null item the locals keep 0 and null, so setImageRes receives 0 and both texts
        // are set to null.
        itemJavaLangObjectNull = (item) != (null);
        long ItemSelectedItem1 = dirtyFlags & 0xdL;
        if (itemJavaLangObjectNull1 != 0) {
            if(itemJavaLangObjectNull) {
                    // read item.extra
                    itemExtra = item.extra;
                    // read item.resId
                    itemResId = item.resId;
                    // read item.title
                    itemTitle = item.title;
            }
        }
        if (ItemSelectedItem1 != 0) {
            // read Item == SelectedItem
            ItemSelectedItem = (item) == (selectedItem);

            if((dirtyFlags & 0xdL) != 0) {
                if((item == selectedItem)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ItemSelectedItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ItemSelectedItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read Item == SelectedItem ? @color/c_f1658a : @color/c_999999
            ItemSelectedItemTextViewAndroidColorC_999999TextViewContextGetColorF1658a = ((ItemSelectedItem) ? (getColorFromResource(valueView, R.color.c_f1658a)) : (getColorFromResource(valueView, R.color.c_999999)));
            // read Item == SelectedItem ? @color/c_f1658a : @color/c_999999
            ItemSelectedItemImageViewAndroidColorC_999999ImageViewContextGetColorF1658a = ((ItemSelectedItem) ? (getColorFromResource(iconView, R.color.c_f1658a)) : (getColorFromResource(iconView, R.color.c_999999)));
            // read Item == SelectedItem ? @color/c_f1658a : @color/c_777777
            ItemSelectedItemTextViewAndroidColorC_777777TextViewContextGetColorF1658a = ((ItemSelectedItem) ? (getColorFromResource(nameView, R.color.c_f1658a)) : (getColorFromResource(nameView, R.color.c_777777)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The layout is checked for the selected row and unchecked for every other, so a
            // recycled row loses an earlier highlight.
            BindingAdaptersKt.setCheckedLinearLayout(this.checkableLayout, ItemSelectedItem);
            this.nameView.setTextColor(ItemSelectedItemTextViewAndroidColorC_777777TextViewContextGetColorF1658a);
            this.valueView.setTextColor(ItemSelectedItemTextViewAndroidColorC_999999TextViewContextGetColorF1658a);
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if(getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(ItemSelectedItemImageViewAndroidColorC_999999ImageViewContextGetColorF1658a));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full pass, since it never changes.
            this.checkableLayout.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.setImageRes(this.iconView, itemResId);
            TextViewBindingAdapter.setText(this.nameView, itemTitle);
            TextViewBindingAdapter.setText(this.valueView, itemExtra);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Assigned directly, with no setter, so assigning it raises no dirty bit.
     */
    public EvaluationCoffee item;
    /**
     * Compared by reference with item to decide the highlight.
     */
    public EvaluationCoffee selectedItem;
    /**
     * Read only by onItemClick, which reaches the view model through it.
     */
    public EvaluationDialogFragment viewModel;

    // The coffee row's variables are set by name (GiftCardOrderAdapter.bindEvaluation), none by id
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The adapters rebind the row after setting its variables
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
