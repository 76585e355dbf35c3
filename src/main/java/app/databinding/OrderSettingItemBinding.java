/*
 * Binds the home screen's order setting row, an expandable header. A tap notifies the
 * HomeFragment's view model and opens the order settings screen for OrderType.Recent. mapBindings
 * fills seven slots; the HomeExpandableBinding base takes the toggle image, the expandable layout
 * and the list, and this class keeps the clickable view and the click listener. The fragment is
 * read at tap time, so setFragment does not need to update any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.lantevik.utils.LLog;
import navigation.OrderSettingIntents;
import app.type.OrderType;

public final class OrderSettingItemBinding extends HomeExpandableBinding implements ItemClickCallback {
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public final View btnExpandable;
    public final ItemClickListener callback0;
    public long mDirtyFlags = -1L;

    static {
        // Slots 3 to 6 are found by id; slot 0 is the root, and slots 1 and 2 are tagged views.
        VIEW_ID_INDEXES.put(R.id.icon_title, 3);
        VIEW_ID_INDEXES.put(R.id.btn_expandable, 4);
        VIEW_ID_INDEXES.put(R.id.text_title, 5);
        VIEW_ID_INDEXES.put(R.id.layout_expandable, 6);
    }

    public OrderSettingItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, VIEW_ID_INDEXES));
    }
    private OrderSettingItemBinding(View root, Object[] bindings) {
        super(null, root, (CheckableImageView) bindings[4], (ExpandableLayout) bindings[6], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // btnExpandable is slot 1, not the R.id.btn_expandable view in slot 4, which the base
        // receives as a CheckableImageView.
        this.btnExpandable = (View) bindings[1];
        this.btnExpandable.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        callback0 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and the only bit executeBindings acts on; the 0x1 that
            // setFragment sets changes no view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(HomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i1, Object o, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnExpandable.setOnClickListener(callback0);
            // getDimension returns the spacing already converted to pixels for the device's
            // density.
            BindingAdaptersKt.addVerticalSpacing(this.list, this.list.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0) {
        // localize variables for thread safety
        HomeFragment mFragment = this.fragment;
        // mFragment != null
        boolean mFragmentJavaLangObjectNull = false;

        mFragmentJavaLangObjectNull = (mFragment) != (null);
        if (mFragmentJavaLangObjectNull) {
            try {
                // The view model is told about the tap before the activity starts. If either step
                // throws, including requireActivity on a fragment that is not attached, the error
                // is logged and nothing else happens.
                mFragment.getViewModel().onOrderSettingClick();
                mFragment.startActivity(OrderSettingIntents.create(mFragment.requireActivity(), OrderType.Recent));
            } catch (Throwable e) {
                LLog.e(e);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
