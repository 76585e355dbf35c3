/*
 * Binds a swipe-to-refresh list screen with six clickable option text views and a span-count
 * group, on top of the SwipeListBinding views. The constructor maps 25 view slots, clears their
 * lookup tags, and builds one click listener per clickable view plus a refresh listener, each with
 * its own source id. executeBindings splits the dirty bits into groups. A full rebind (0x100)
 * attaches every listener and the list's item spacing. The five observer slots handled by
 * onFieldChange each drive a fixed visibility, text or refreshing state.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.refresh.RefreshListener;
import r8.SortOption;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;

public final class SortPopupBinding extends SwipeListBinding implements ItemClickCallback, ActionCallback {

    /**
     * These ids fill slots 18 to 24 by lookup rather than by binding tag; no field keeps those
     * views.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Bits 0x1 to 0x10 are observer slots 0 to 4 (refreshing, filter name, host visible, filter
     * state, span count), and 0x100 is the full rebind set by invalidateAll(). The -1 start is
     * replaced in the constructor.
     */
    public long mDirtyFlags = -1;
    public final Group groupSpanCount;
    public final TextView textSortOption1;
    public final TextView textSortOption2;
    public final TextView textSortOption3;
    public final TextView textSortOption4;
    public final TextView textSortOption5;
    public final TextView textSortOption6;
    public final ItemClickListener sortOption1Listener;
    public final ItemClickListener sortOption2Listener;
    public final ItemClickListener sortOption5Listener;
    public final ItemClickListener sortOption3Listener;
    public final ItemClickListener sortOption4Listener;
    public final ItemClickListener sortOption6Listener;
    public final ItemClickListener sortOption7Listener;
    public final ItemClickListener headerClickListener;
    public final ItemClickListener cardClickListener;
    public final RefreshListener refreshListener;
    public final ItemClickListener sortOption8Listener;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.guide_menu_list, 18);
        sViewIds.put(R.id.recycler, 19);
        sViewIds.put(R.id.expandable_sort_layout, 20);
        sViewIds.put(R.id.divider_total_sort, 21);
        sViewIds.put(R.id.text_total_sort, 22);
        sViewIds.put(R.id.card_sort_list, 23);
        sViewIds.put(R.id.group_popup_sort, 24);
    }

    public SortPopupBinding(View root) {
        // 25 slots are mapped. Slot 0 is a ConstraintLayout, and slots 10 and 12 to 17 become this
        // class's own fields.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 25, null, sViewIds));
    }

    // The views are mapped once and handed to the base binding.
    private SortPopupBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[8], (View) bindings[6], (View) bindings[7], (Group) bindings[9],
                (NestedHorizontalScrollableHost) bindings[1], (GravitySnapRecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (View) bindings[11]);
        // Clearing each tag removes the binding marker that was needed only for the slot lookup
        // above.
        this.headerBackground.setTag(null);
        this.headlineBackground.setTag(null);
        this.deleteAll.setTag(null);
        this.group8.setTag(null);
        this.scrollableHost.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.groupSpanCount = ((Group) bindings[10]);
        this.groupSpanCount.setTag(null);
        this.textSortOption1 = ((TextView) bindings[12]);
        this.textSortOption1.setTag(null);
        this.textSortOption2 = ((TextView) bindings[13]);
        this.textSortOption2.setTag(null);
        this.textSortOption3 = ((TextView) bindings[14]);
        this.textSortOption3.setTag(null);
        this.textSortOption4 = ((TextView) bindings[15]);
        this.textSortOption4.setTag(null);
        this.textSortOption5 = ((TextView) bindings[16]);
        this.textSortOption5.setTag(null);
        this.textSortOption6 = ((TextView) bindings[17]);
        this.textSortOption6.setTag(null);
        this.list.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.title.setTag(null);
        this.num.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Listener field names do not match the views they end up on; the pairing is made in
        // executeBindings.
        this.sortOption1Listener = new ItemClickListener(this, 6);
        this.sortOption2Listener = new ItemClickListener(this, 2);
        this.sortOption5Listener = new ItemClickListener(this, 10);
        this.sortOption3Listener = new ItemClickListener(this, 7);
        this.sortOption4Listener = new ItemClickListener(this, 3);
        this.sortOption6Listener = new ItemClickListener(this, 11);
        this.sortOption7Listener = new ItemClickListener(this, 8);
        this.headerClickListener = new ItemClickListener(this, 4);
        this.cardClickListener = new ItemClickListener(this, 5);
        // The refresh path uses source id 1, and the click listeners use ids 2 to 11.
        this.refreshListener = new RefreshListener(this, 1);
        this.sortOption8Listener = new ItemClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String spanCountText;
        Drawable spanIcon;
        // 0x153 covers a full rebind, 0x40, span count, filter name or refreshing, which are all
        // the bits that the first three registrations and the span text depend on.
        if ((0x153L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                // Slots 0 and 3 are StateFlow slots, while 1, 2 and 4 are LiveData slots. Passing
                // null leaves the slot with nothing observed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                updateLiveDataRegistration(1, null);
            }
            long spanFlags = dirtyFlags & 0x150L;
            if (spanFlags != 0L) {
                updateLiveDataRegistration(4, null);
                if (spanFlags != 0L) {
                    dirtyFlags |= 0xa00L;
                }
                // The span text and icon are resolved from title's resources and context on each
                // pass with 0x150 set, then applied to title further down.
                spanCountText = title.getResources().getString(R.string.word_menu_grid_span_count_1);
                spanIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(title.getContext(), R.drawable.icon_span_1);
            } else {
                spanCountText = null;
                spanIcon = null;
            }
        } else {
            spanCountText = null;
            spanIcon = null;
        }
        if ((dirtyFlags & 0x1ceL) != 0L) {
            // 0x184 covers a full rebind, 0x80 or host visible; 0x1ca covers a full rebind, 0x80,
            // 0x40, filter state or filter name.
            long hostFlags = dirtyFlags & 0x184L;
            if (hostFlags != 0L) {
                updateLiveDataRegistration(2, null);
                if (hostFlags != 0L) {
                    dirtyFlags |= 0x8000L;
                }
            }
            long groupFlags = dirtyFlags & 0x1caL;
            if (groupFlags != 0L) {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
                if (groupFlags != 0L) {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            updateLiveDataRegistration(1, null);
            SortOption sortType = SortOption.DEFAULT;
        }
        long contentGroupFlags = dirtyFlags & 0x1caL;
        long hostVisibleFlags = dirtyFlags & 0x184L;
        // Runs only on the full rebind set by invalidateAll(); click listeners, refresh listener and item
        // spacing never change afterwards.
        if ((dirtyFlags & 0x100L) != 0L) {
            // Header, headline, delete-all, the six option texts and the divider each get a
            // distinct listener, so a click's source id names the tapped view: 4, 2 and 3, then 6,
            // 7, 8, 9, 10 and 11 for the options, and 5 for the divider.
            this.headerBackground.setOnClickListener(this.headerClickListener);
            this.headlineBackground.setOnClickListener(this.sortOption2Listener);
            this.deleteAll.setOnClickListener(this.sortOption4Listener);
            this.textSortOption1.setOnClickListener(this.sortOption1Listener);
            this.textSortOption2.setOnClickListener(this.sortOption3Listener);
            this.textSortOption3.setOnClickListener(this.sortOption7Listener);
            this.textSortOption4.setOnClickListener(this.sortOption8Listener);
            this.textSortOption5.setOnClickListener(this.sortOption5Listener);
            this.textSortOption6.setOnClickListener(this.sortOption6Listener);
            GravitySnapRecyclerView recyclerView = this.list;
            // The spacing is dp_3 converted to pixels through getDimension.
            BindingAdaptersKt.setItemSpacing(recyclerView, recyclerView.getResources().getDimension(R.dimen.dp_3));
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
            this.divider.setOnClickListener(this.cardClickListener);
        }
        // 0x188 (full rebind, 0x80 or filter state) hides both the headline and the num view.
        if ((0x188L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisible(this.headlineBackground, false);
            BindingAdaptersKt.setVisible(this.num, false);
        }
        if (contentGroupFlags != 0L) {
            BindingAdaptersKt.setInvisible(this.group8, false);
        }
        // hostVisibleFlags reuses the 0x184 mask, so only a full rebind, 0x80 or a host-visible
        // change touches scrollableHost.
        if (hostVisibleFlags != 0L) {
            BindingAdaptersKt.setVisible(this.scrollableHost, false);
        }
        // This is the same 0x150 mask that loaded spanIcon and spanCountText, so both were
        // resolved in this same pass.
        if ((dirtyFlags & 0x150L) != 0L) {
            BindingAdaptersKt.setVisibleOrInvisible(this.groupSpanCount, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, spanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, spanCountText);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            // This runs on a full rebind, 0x40 or a refreshing change (0x141), and always stops
            // the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(false);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // Under 0x142, a full rebind, 0x40 or a filter-name change clears num's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, null);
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
            // 256 is 0x100, which is inside every branch mask above, so the first bind after
            // construction sets listeners, spacing, visibility and texts together.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings, and each handler sets
        // bit 1 << slot. For example, a span-count change (slot 4) sets 0x10.
        switch (localFieldId) {
        case 0 :
            return onChangeRefreshing(fieldId);
        case 1 :
            return onChangeFilterName(fieldId);
        case 2 :
            return onChangeHostVisible(fieldId);
        case 3 :
            return onChangeFilterState(fieldId);
        case 4 :
            return onChangeSpanCount(fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshing(int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false, so the base requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHostVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpanCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; every call returns false.
        return false;
    }
}
