/*
 * Binds a coupon list row: a LinearLayout holding an ImageView button and a RecyclerView. The
 * first binding pass attaches the click listener to the image and draws a stroke around the list.
 * A later tap calls onButtonClick on whatever CouponListView is set at that moment. The view model
 * is read only at click time, so setViewModel changes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.CouponListView;
import com.cylador.foodproapp.syvavia.R;

public final class DividerItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public CouponListView viewModel;
    public final RecyclerView recyclerView;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. Only bit 2 changes any view.
     */
    public long mDirtyFlags;
    public final ImageView imageView;
    public final ItemClickListener clickListener;

    public DividerItemBinding(View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the list. No include or id map is
        // needed because every view carries a binding tag.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private DividerItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        recyclerView = (RecyclerView) bindings[2];
        // All bits stay set until invalidateAll below narrows them to 2.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onItemClick, which ignores it.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // With no view model set, the tap does nothing.
        CouponListView viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onButtonClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener and the stroke are both constant, so they are applied only on a full
        // rebind. The width is dp_1 converted to pixels by getDimension, and the color is the
        // c_e8e8e8 resource.
        if ((dirtyFlags & 2L) != 0L) {
            imageView.setOnClickListener(clickListener);
            RecyclerView recyclerView = this.recyclerView;
            BindingAdaptersKt.setStroke(recyclerView, recyclerView.getResources().getDimension(R.dimen.dp_1), null,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.recyclerView, R.color.c_e8e8e8));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setViewModel(CouponListView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls outside the only mask in executeBindings, so this schedules a pass that
            // leaves the views as they are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 55: viewModel, as setViewModel notifies it
        if (variableId == 55) {
            setViewModel((CouponListView) variable);
            return true;
        }
        return false;
    }

    /** The message list, as the event detail screen names it. */
    public final RecyclerView getHistoryList() {
        return recyclerView;
    }
}
