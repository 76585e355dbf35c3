/*
 * Binds a swipe-refresh list screen with a sort popup to fixed values. Every observable slot is
 * registered with null, and the views are set to hidden, not refreshing, empty count text and a
 * span-count-1 title. executeBindings takes the dirty bits under the lock and writes each group of
 * views only when its mask matches; a full rebind from invalidateAll matches all of them. On a
 * full rebind, the header, headline, divider, delete and six sort-option views get click listeners
 * with distinct source ids, and the refresh layout gets a refresh listener. All of these route
 * back into this class.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.refresh.RefreshListener;
import r8.SortOption;

import com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;

public final class SortPopupBinding2 extends SwipeListBinding implements ItemClickCallback,
        ActionCallback {

    /**
     * Each listener carries the source id passed to onItemClick: 2 headline, 3 delete-all, 4
     * header, 5 divider, and 6–11 for sort options one to six.
     */
    public final ItemClickListener clickListener2;
    public final ItemClickListener clickListener10;
    public final ItemClickListener clickListener6;
    public final ItemClickListener clickListener3;
    public final ItemClickListener clickListener11;
    public final ItemClickListener clickListener7;
    public final ItemClickListener clickListener4;
    public final ItemClickListener clickListener8;
    public final ItemClickListener clickListener5;
    /**
     * Uses source id 1, delivered to onRefresh when the list is pulled to refresh.
     */
    public final RefreshListener refreshListener;
    public final ItemClickListener clickListener9;
    public final Group sortGroup;
    public final TextView textSortOption1;
    public final TextView textSortOption2;
    public final TextView textSortOption3;
    public final TextView textSortOption4;
    public final TextView textSortOption5;
    public final TextView textSortOption6;
    /**
     * Bits 0x1–0x10 mark changes of observable slots 0–4 and 0x100 a full rebind. Further bits are
     * ORed in during executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Views located by resource id rather than binding tag, mapped to slots 18–24 of the 25-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.guide_menu_list, 18);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.recycler, 19);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.expandable_sort_layout, 20);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_total_sort, 21);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_total_sort, 22);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.card_sort_list, 23);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.group_popup_sort, 24);
    }

    public SortPopupBinding2(View root) {
        // There are no included layouts, so the include table is null.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
    }

    private SortPopupBinding2(View root, Object[] bindings) {
        // Slots 1–9 and 11 go to the superclass in its constructor order; slot 10 and slots 12–17
        // are kept in this class's fields.
        super(null, root, (View) bindings[8], (View) bindings[6], (View) bindings[7], (Group) bindings[9], (NestedHorizontalScrollableHost) bindings[1], (GravitySnapRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[11]);
        // Starts with every bit set; invalidateAll at the end narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.headerBackground.setTag((Object) null);
        this.headlineBackground.setTag((Object) null);
        this.deleteAll.setTag((Object) null);
        this.group8.setTag((Object) null);
        this.scrollableHost.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.sortGroup = (Group) bindings[10];
        this.sortGroup.setTag((Object) null);
        this.textSortOption1 = (TextView) bindings[12];
        this.textSortOption1.setTag((Object) null);
        this.textSortOption2 = (TextView) bindings[13];
        this.textSortOption2.setTag((Object) null);
        this.textSortOption3 = (TextView) bindings[14];
        this.textSortOption3.setTag((Object) null);
        this.textSortOption4 = (TextView) bindings[15];
        this.textSortOption4.setTag((Object) null);
        this.textSortOption5 = (TextView) bindings[16];
        this.textSortOption5.setTag((Object) null);
        this.textSortOption6 = (TextView) bindings[17];
        this.textSortOption6.setTag((Object) null);
        this.list.setTag((Object) null);
        this.swipeRefreshLayout.setTag((Object) null);
        this.title.setTag((Object) null);
        this.num.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.setRootTag(root);
        // The listeners exist before invalidateAll, so the first pass can attach them.
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener10 = new ItemClickListener(this, 10);
        this.clickListener6 = new ItemClickListener(this, 6);
        this.clickListener3 = new ItemClickListener(this, 3);
        this.clickListener11 = new ItemClickListener(this, 11);
        this.clickListener7 = new ItemClickListener(this, 7);
        this.clickListener4 = new ItemClickListener(this, 4);
        this.clickListener8 = new ItemClickListener(this, 8);
        this.clickListener5 = new ItemClickListener(this, 5);
        this.refreshListener = new RefreshListener(this, 1);
        this.clickListener9 = new ItemClickListener(this, 9);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so concurrent changes set fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String spanCountText;
        Drawable spanCountIcon;
        // Groups the masks of the refresh, count and title writes; each inner test narrows to one
        // slot.
        if ((dirtyFlags & 0x153L) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                // Registering null drops whatever observer slot 0 held. Slots 1, 2, 3 and 4 are
                // cleared the same way.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                this.updateLiveDataRegistration(1, null);
            }
            long spanCountFlags = dirtyFlags & 0x150L;
            if (spanCountFlags != 0L) {
                this.updateLiveDataRegistration(4, null);
                if (spanCountFlags != 0L) {
                    dirtyFlags |= 0xA00L;
                }
                // The title always receives the span-count-1 string and icon when its mask
                // matches, whatever slot 4 held.
                spanCountText = this.title.getResources()
                        .getString(com.cylador.foodproapp.syvavia.R.string.word_menu_grid_span_count_1);
                spanCountIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.title.getContext(), com.cylador.foodproapp.syvavia.R.drawable.icon_span_1);
            } else {
                spanCountText = null;
                spanCountIcon = null;
            }
        } else {
            spanCountText = null;
            spanCountIcon = null;
        }
        if ((dirtyFlags & 0x1CEL) != 0L) {
            long scrollHostFlags = dirtyFlags & 0x184L;
            if (scrollHostFlags != 0L) {
                this.updateLiveDataRegistration(2, null);
                if (scrollHostFlags != 0L) {
                    dirtyFlags |= 0x8000L;
                }
            }
            long contentGroupFlags = dirtyFlags & 0x1CAL;
            if (contentGroupFlags != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
                if (contentGroupFlags != 0L) {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.updateLiveDataRegistration(1, null);
            SortOption sortOption = SortOption.DEFAULT;
        }
        long contentGroupFlags = dirtyFlags & 0x1CAL;
        long scrollHostFlags = dirtyFlags & 0x184L;
        // Listeners and list spacing are attached only on a full rebind, so data-driven passes
        // leave them alone. Example: tapping the third sort option calls onItemClick(8).
        if ((dirtyFlags & 0x100L) != 0L) {
            this.headerBackground.setOnClickListener(this.clickListener4);
            this.headlineBackground.setOnClickListener(this.clickListener2);
            this.deleteAll.setOnClickListener(this.clickListener3);
            this.textSortOption1.setOnClickListener(this.clickListener6);
            this.textSortOption2.setOnClickListener(this.clickListener7);
            this.textSortOption3.setOnClickListener(this.clickListener8);
            this.textSortOption4.setOnClickListener(this.clickListener9);
            this.textSortOption5.setOnClickListener(this.clickListener10);
            this.textSortOption6.setOnClickListener(this.clickListener11);
            final GravitySnapRecyclerView list = this.list;
            // getDimension converts the dp_3 resource into pixels before the spacing is applied.
            BindingAdaptersKt.addVerticalSpacing(list, list.getResources().getDimension(com.cylador.foodproapp.syvavia.R.dimen.dp_3));
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
            this.divider.setOnClickListener(this.clickListener5);
        }
        // The headline background and count are hidden on a slot 3 change or a full rebind.
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdaptersKt.setVisible(this.headlineBackground, false);
            BindingAdaptersKt.setVisible(this.num, false);
        }
        if (contentGroupFlags != 0L) {
            BindingAdaptersKt.setGroupVisible(this.group8, false);
        }
        if (scrollHostFlags != 0L) {
            BindingAdaptersKt.setVisible(this.scrollableHost, false);
        }
        // The sort group stays hidden. The title gets the background and text computed above under
        // the same mask.
        if ((dirtyFlags & 0x150L) != 0L) {
            BindingAdaptersKt.setGroupVisible(this.sortGroup, false);
            ViewBindingAdapter.setBackground(this.title, spanCountIcon);
            TextViewBindingAdapter.setText(this.title, spanCountText);
        }
        // A slot 0 change or a full rebind forces the refresh indicator off.
        if ((dirtyFlags & 0x141L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        // A slot 1 change or a full rebind clears the count text.
        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.num, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's bits count, since it holds no included binding.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // 0x100 is part of every mask that writes a view, so the next pass rewrites all of them
        // and reattaches the listeners.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    // Marks the dirty bit of the observable that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–4 match the slots registered in executeBindings and set bits 0x1 through 0x10. Any
        // fieldId other than 0 is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
