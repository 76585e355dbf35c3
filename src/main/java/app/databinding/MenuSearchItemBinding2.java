/*
 * Row binding for a selected search feature, with the feature's name and a delete button. The root
 * is in slot 0, the name in slot 1 and the delete button in slot 2. A full rebind attaches the
 * click listener to the delete button. A click removes the row's feature from the result view
 * model's selectedFeatures flow with a compare-and-set loop, so a concurrent change to that list
 * makes the removal retry on the new value instead of overwriting it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class MenuSearchItemBinding2 extends MenuSearchItemBinding implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // views
    public final View deleteButton;

    // listeners
    public final ItemClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.icon_delete, 3);
    }

    public MenuSearchItemBinding2(View view) {
        // Four slots: 0 is the root, 1 the name, 2 the delete button, and 3 the icon_delete view
        // mapped by id, which is not kept.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private MenuSearchItemBinding2(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        deleteButton = (View) bindings[2];
        deleteButton.setTag(null);
        nameView.setTag(null);
        setRootTag(view);
        // Clicks on the delete button call onItemClick with id 1.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        String itemName = null;
        ItemFeature item = this.item;


        // Example: a full rebind (0x4) or item bit 0x1 rereads the name; after setFragment alone
        // (0x2) it is skipped.
        if ((dirtyFlags &  0x5) != 0) {

            if (item != null) {
                itemName = item.getName();
            }
        }


        // Only a full rebind attaches the listener, because the fragment is read when the click
        // happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    public final void onItemClick(int position) {
        ItemFeature item = this.item;
        MenuSearchResultFragment fragment = this.fragment;

        if (fragment != null) {
            // Throws if the row has no item, but only once a fragment is set.
            Intrinsics.checkNotNullParameter(item, "feature");
            kotlinx.coroutines.flow.MutableStateFlow state = fragment.getResultViewModel().getSelectedFeatures();

            // drop the clicked feature, retrying until the list was not changed meanwhile
            Object a;
            List b;
            // Each try reads the list, builds a new list without every element equal to the item,
            // and stores it only if the flow still holds the list that was read. Example: with [A,
            // B, A], clicking A stores [B]; if another writer changed the list first, the loop
            // rebuilds from the new value.
            do {
                a = state.getValue();
                b = (List) a;
                List recentlyFeatures = new ArrayList<>();
                for (Object e : b) {
                    ItemFeature firstEqual = (ItemFeature) e;
                    if (!Intrinsics.areEqual(firstEqual, item)) {
                        recentlyFeatures.add(e);
                    }
                }
                b = recentlyFeatures;
            } while (!state.compareAndSet(a, b));
        }
    }

    @Override
    public final void setFragment(MenuSearchResultFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // The 0x2 bit is not tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

}
