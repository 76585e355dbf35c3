/*
 * Binds a history row: the row's text is a HistoryItem's title, and a tap pushes that title into
 * the GroupRankViewModel of a GroupRankFragment. setItem and setViewModel store their value and
 * set a dirty bit; setVariable chooses between them by the variable's type. executeBindings copies
 * the title into the text view and attaches the click listener. A tap reads the current item and
 * fragment when it happens, so it uses whichever were set last, not the ones last bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel;
import history.HistoryItem;

public final class HistoryItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_VALUE;
    public HistoryItem mItem;
    public GroupRankFragment mViewModel;
    /**
     * Bits: 0x1 means the item changed, 0x2 the fragment changed, 0x4 a full rebind; -1 at the
     * start marks everything pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final ItemClickListener callback;

    static {
        DEFAULT_VALUE = 0;
    }

    public HistoryItemBinding(View root) {
        // Two slots, the root and the title view, both found by their binding tags, so no id table
        // is passed.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private HistoryItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    public final void setViewModel(GroupRankFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 55 is the property id notified for this variable; setItem sends no such notification.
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
        java.lang.String titleViewSetTextItemTitle = null;
        HistoryItem item = mItem;

        // 0x5 covers an item change (0x1) or a full rebind (0x4); a fragment change alone (0x2)
        // leaves the text as it is. A null item sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                titleViewSetTextItemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setText(titleViewSetTextItemTitle);
        }
        // The listener reads the fields at tap time, so it never needs re-attaching after the
        // first full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(callback);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0) {
        // localize variables for thread safety
        // item
        HistoryItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GroupRankFragment viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            GroupRankViewModel rankViewModel = viewModel.getViewModel();
            // The item must already be set, because its title is read here without a null check.
            String title = item.title;
            // each state flow is updated with a compare-and-set retry loop
            kotlinx.coroutines.flow.MutableStateFlow searchText = rankViewModel.titleState;
            Object expectedText;
            do {
                expectedText = searchText.getValue();
            } while (!searchText.compareAndSet(expectedText, title));
            kotlinx.coroutines.flow.MutableStateFlow hasSearchText = rankViewModel.visibleState;
            Object expectedHasText;
            do {
                expectedHasText = hasSearchText.getValue();
            } while (!hasSearchText.compareAndSet(expectedHasText, title.length() > 0));
            kotlinx.coroutines.flow.MutableStateFlow historyVisible = rankViewModel.loadingState;
            Object expectedVisible;
            do {
                expectedVisible = historyVisible.getValue();
            } while (!historyVisible.compareAndSet(expectedVisible, Boolean.FALSE));
        }
    }

    /** The row's group (its name is the row's text). */
    public final void setItem(HistoryItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** The layout's variables: the row's group and the sheet's fragment. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is never checked; the variable's class alone picks the setter, and null
        // matches neither class, so null returns false.
        if (variable instanceof HistoryItem) {
            setItem((HistoryItem) variable);
        } else if (variable instanceof GroupRankFragment) {
            setViewModel((GroupRankFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}
