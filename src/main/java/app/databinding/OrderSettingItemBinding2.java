/*
 * Binds the home screen's order-setting section: the first pass attaches a click listener to the
 * expand button and adds vertical spacing to the section's list. A click sends the user to the
 * order-setting screen through the HomeFragment held by the base class. Views without binding tags
 * are found through sViewsWithIds, and the base class receives the checkable icon, the expandable
 * layout and the RecyclerView.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import navigation.OrderSettingIntents;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.type.OrderType;

public final class OrderSettingItemBinding2
        extends HomeSectionBindingBase
        implements ItemClickCallback {

    /**
     * Maps layout ids to slots 3 to 6 for views that are found by id rather than by binding tag;
     * slots 0 to 2 come from tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_title, 3);
        sViewsWithIds.put(R.id.btn_expandable, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.layout_expandable, 6);
    }

    public long mDirtyFlags = -1L;

    public final View expandButton;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OrderSettingItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private OrderSettingItemBinding2(View root, Object[] os) {
        // Slot 4 goes to the base class as the icon, slot 6 as the expandable layout and slot 2 as
        // the list; slots 3 and 5 are mapped but not kept.
        super(null, root, (CheckableImageView) os[4], (ExpandableLayout) os[6], (RecyclerView) os[2]);

        ((LinearLayout) os[0]).setTag(null);
        this.expandButton = (View) os[1];
        this.expandButton.setTag(null);

        this.recyclerView.setTag(null);

        this.setRootTag(root);
        // Assigned before invalidateAll so that the scheduled pass can attach it.
        this.clickCallback = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the 0x2 bit from invalidateAll triggers this, so the listener and the spacing are
        // applied once per full rebind; getDimension turns dp_10 into pixels.
        if ((dirtyFlags & 2) != 0) {
            this.expandButton.setOnClickListener(this.clickCallback);
            RecyclerView recyclerView = this.recyclerView;
            BindingAdaptersKt.addVerticalSpacing(recyclerView, recyclerView.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setHomeFragment(HomeFragment fragment) {
        this.homeFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(55);
        requestRebind();
    }

    public final ItemClickListener clickCallback;

    @Override
    public final void onItemClick(int id) {
        // The id is ignored since only one listener exists; without a fragment the click does
        // nothing, and otherwise the view model is told first and then the activity is started
        // with OrderType.Simple.
        final HomeFragment fragment = this.homeFragment;
        if (fragment != null) {
            fragment.getViewModel().onOrderSettingClick();

            Intent intent = OrderSettingIntents.create(
                    fragment.requireContext(),
                    OrderType.Simple
            );
            fragment.startActivity(intent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
