/*
 * Binds an expandable order-menu group: a checkable header showing a menu count, an expandable
 * layout and an options list. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings then reads the view model's menuList LiveData, observes it in slot 0 so that
 * later changes come back through onFieldChange, and writes the count. A header tap reaches
 * onItemClick, which toggles the menu group of the listening OrderActivity's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import extensions.RecyclerViewExtensions;

import java.util.List;

public final class OrderMenuBinding3 extends OrderOptionGroupBinding implements ItemClickCallback {

    public static final SparseIntArray sViewIds;
    /**
     * Bits: 0x1 menuList changed, 0x2 listener, 0x4 view model, 0x8 full rebind, and 0x10/0x20
     * list present/absent (added inside executeBindings). The -1 start is replaced by the
     * constructor's invalidateAll().
     */
    public long mDirtyFlags = -1;
    public final ItemClickListener menuClickListener;

    static {
        sViewIds = new SparseIntArray();
        // Slot 3 is found by this id rather than by a binding tag.
        sViewIds.put(R.id.layout_expandable_menu, 3);
    }

    public OrderMenuBinding3(View root) {
        // Four slots: 0 is a LinearLayout, 1 the header, 2 the options list and 3 the expandable
        // layout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    // The views are mapped once and handed to the base binding.
    private OrderMenuBinding3(View root, Object[] bindings) {
        super(null, root, (CheckedTextView) bindings[1], (ExpandableLayout) bindings[3], (RecyclerView) bindings[2]);
        this.headerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.optionsView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onItemClick, which does not read it.
        this.menuClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        OrderUpdateListener listener = this.listener;
        if (listener != null) {
            // The listener must be an OrderActivity, because it is cast to one. The toggle acts on
            // that activity's includeMenuList, not necessarily on this binding's views.
            OrderActivityBinding binding = ((OrderActivity) listener).getBinding();
            OrderOptionGroupBinding menuGroup = binding.includeMenuList;
            menuGroup.expandableView.toggle();
            menuGroup.headerView.setChecked(menuGroup.expandableView.isExpanded());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderCheckViewModel viewModel = this.viewModel;
        // 0xd covers a menuList change, a view model change and a full rebind. A listener change
        // (0x2) alone skips all view work, because the listener is only read at click time.
        long menuFlags = dirtyFlags & 0xdL;
        String countText = null;
        int noCount = 0;
        List menuList;
        int menuListMissing;
        if (menuFlags != 0L) {
            androidx.lifecycle.LiveData menuListData;
            if (viewModel != null) {
                menuListData = viewModel.menuList;
            } else {
                menuListData = null;
            }
            // The LiveData is re-registered on each pass so slot 0 follows the current view
            // model's LiveData, or observes nothing when there is none.
            updateLiveDataRegistration(0, menuListData);
            if (menuListData != null) {
                menuList = (List) menuListData.getValue();
            } else {
                menuList = null;
            }
            if (menuList == null) {
                menuListMissing = 1;
            } else {
                menuListMissing = 0;
            }
            if (menuFlags != 0L) {
                if (menuListMissing != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            menuList = null;
            menuListMissing = 0;
        }
        // The size is read only when the list was present: 3 items give a count of 3, and a null
        // view model or list gives 0.
        int menuListSize = (dirtyFlags & 0x10L) != 0L && menuList != null ? menuList.size() : 0;
        long countFlags = 0xdL & dirtyFlags;
        if (countFlags != 0L) {
            int count = menuListMissing == 0 ? menuListSize : noCount;
            countText = headerView.getResources().getString(R.string.word_order_menu_list_count, count);
        }
        // 0x8 comes only from invalidateAll(), so the header listener and the dp_10 item spacing
        // are applied once per full rebind, not on each data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.headerView.setOnClickListener(this.menuClickListener);
            RecyclerView optionsView = this.optionsView;
            RecyclerViewExtensions.addItemSpacing(optionsView, R.dimen.dp_10, optionsView);
        }
        if (countFlags != 0L) {
            BindingAdaptersKt.setText(this.headerView, countText);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMenuList(fieldId);
        }
        return false;
    }

    private boolean onChangeMenuList(int fieldId) {
        // Only field id 0 marks the list dirty; any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListener(OrderUpdateListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderCheckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
    /**
     * This returns false for every id, so variables are set only through setListener and
     * setViewModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
