/*
 * Binds a tabbed menu pager layout to a MenuViewModel, showing a search layout in one state only
 * and sending search button clicks to the view model. setVariable stores the view model and marks
 * it dirty. The loading and tabCategoryMenus LiveData report changes through onFieldChange, which
 * sets bits in dirtyFlags. executeBindings takes those bits and reads loading first. It reads the
 * category list only when loading is false, then sets the visibility of searchContainer. The
 * single listener, created with id 1, goes with onItemClick, which marks all items selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.BindingAdapters;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class MenuSearchBinding2 extends TabPagerBinding implements ItemClickCallback {
    /**
     * Ids of views without binding expressions, mapped to slots 3 to 6 of the seven-slot array.
     * Slots 0 to 2 hold the tagged root, search container and search button.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.tab_layout, 3);
        VIEW_ID_INDEXES.put(R.id.divider_tab, 4);
        VIEW_ID_INDEXES.put(R.id.layout_search_menu, 5);
        VIEW_ID_INDEXES.put(R.id.pager, 6);
    }

    public final TextView searchButton;
    public final ConstraintLayout searchContainer;
    public final ItemClickListener searchClickListener;
    /**
     * Bits: 0x1 loading, 0x2 tabCategoryMenus, 0x4 the view model variable and 0x8 a full rebind.
     * 0x10 to 0x80 are set inside executeBindings for the branch it took.
     */
    public long dirtyFlags = -1L;

    public MenuSearchBinding2(View view) {
        this(view, mapBindings(null, view, 7, null, VIEW_ID_INDEXES));
    }

    private MenuSearchBinding2(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[5], (ViewPager2) bindings[6],
                (TabLayout) bindings[3]);
        final View divider = (View) bindings[4];
        final FrameLayout oldroot = (FrameLayout) bindings[0];
        oldroot.setTag(null);
        searchContainer = (ConstraintLayout) bindings[1];
        searchContainer.setTag(null);
        searchButton = (TextView) bindings[2];
        searchButton.setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll, so the first bind (bit 0x8) can attach it
        // to the search button.
        searchClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside mask 0xf, so a full rebind both attaches the listener and recomputes
            // the search visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /** The pager's menu view model, the one variable of the layout. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Matching is by type only and variableId is not checked. Any MenuViewModel is accepted;
        // anything else, null included, returns false.
        if (!(variable instanceof MenuViewModel)) {
            return false;
        }
        this.menuViewModel = (MenuViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration ids: 0 is the loading LiveData and 1 the tabCategoryMenus LiveData, both
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeMenuViewModelLoadingReadOnly((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeMenuViewModelTabCategoryMenus((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenuViewModelLoadingReadOnly(androidx.lifecycle.LiveData item, int compFieldId) {
        // Only a whole-value change (field 0) sets the bit and asks for a rebind.
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuViewModelTabCategoryMenus(androidx.lifecycle.LiveData item, int compFieldId) {
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MenuViewModel menuViewModel = this.menuViewModel;
        // Mask 0xf covers every source bit and the full-rebind bit, so loading is re-read on any
        // change.
        long changedFlags = dirtyFlags & 0xfL;
        List categoryMenus = null;
        boolean searchVisible = false;
        boolean notLoading;
        if (changedFlags != 0L) {
            androidx.lifecycle.LiveData loading;
            if (menuViewModel != null) {
                loading = menuViewModel.getLoading();
            } else {
                loading = null;
            }
            updateLiveDataRegistration(0, loading);
            // A null LiveData or a null value unboxes to false, which counts as not loading.
            boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            notLoading = !isLoading;
            if (changedFlags != 0L) {
                if (!isLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            notLoading = false;
        }
        // The search layout is shown only when loading is done and the category list is empty.
        boolean empty = true;
        androidx.lifecycle.LiveData categoryMenusData;
        int hasCategoryMenus;
        // Bit 0x20 means not loading. Only then is the category list observed and read, and a
        // non-null list sets hasCategoryMenus.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (menuViewModel != null) {
                categoryMenusData = menuViewModel.tabCategoryMenus;
            } else {
                categoryMenusData = null;
            }
            updateLiveDataRegistration(1, categoryMenusData);
            if (categoryMenusData != null) {
                categoryMenus = (List) categoryMenusData.getValue();
            }
            if (categoryMenus != null) {
                hasCategoryMenus = 1;
            } else {
                hasCategoryMenus = 0;
            }
        } else {
            categoryMenusData = null;
            hasCategoryMenus = 0;
        }
        long visibleFlags = dirtyFlags & 0xfL;
        if (visibleFlags != 0L) {
            // Loading forces hasCategoryMenus to 0, which picks bit 0x40 and leaves searchVisible
            // false.
            if (!notLoading) {
                hasCategoryMenus = 0;
            }
            if (visibleFlags != 0L) {
                if (hasCategoryMenus != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasCategoryMenus = 0;
        }
        // With bit 0x80 the list is read again and its size decides. A non-null empty list keeps
        // empty true, while a list of three entries makes it false. Without 0x80, empty is false.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (menuViewModel != null) {
                categoryMenusData = menuViewModel.tabCategoryMenus;
            }
            updateLiveDataRegistration(1, categoryMenusData);
            if (categoryMenusData != null) {
                categoryMenus = (List) categoryMenusData.getValue();
            }
            if ((categoryMenus != null ? categoryMenus.size() : 0) != 0) {
                empty = false;
            }
        } else {
            empty = false;
        }
        long bindFlags = 0xfL & dirtyFlags;
        // Trace: loading false with an empty list gives 0x20, then hasCategoryMenus 1, then 0x80,
        // then empty true, so searchContainer is shown. Loading true, or a null list, hides it.
        if (bindFlags != 0L && hasCategoryMenus != 0) {
            searchVisible = empty;
        }
        if (bindFlags != 0L) {
            BindingAdapters.setVisible(searchContainer, searchVisible);
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            searchButton.setOnClickListener(searchClickListener);
        }
    }

    @Override
    public final void onItemClick(int layoutPosition) {
        // A null view model makes the click a no-op.
        final MenuViewModel menuViewModel = this.menuViewModel;
        if ((menuViewModel) != null) {
            menuViewModel.markAllSelected();
        }
    }
}
