/*
 * Binds a gift menu with a sort popup: four sort labels, a category list, a title that shows the
 * current sort label, and clickable content and footer views. The views are mapped into 12 slots,
 * and several of them are passed to the GiftMenuBinding parent. Six ItemClickListeners carry ids 1
 * to 6 back into onItemClick, which calls the fragment held in mMenuViewModel. executeBindings
 * reads the categories LiveData and the sort StateFlow from mMenuAdapter and observes them as
 * fields 0 and 1, so onFieldChange marks bit 1 or bit 2 dirty when either one changes. Bit 16
 * marks full invalidation, and bits 32 and 64 are derived during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;
import com.google.android.material.card.MaterialCardView;
import r8.SortOption;

import java.util.List;

public final class GiftSortMenuBinding extends GiftMenuBinding implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final TextView likeSortText;
    public final TextView allSortText;
    public final TextView highPriceSortText;
    public final TextView lowPriceSortText;

    public final ItemClickListener onClickListenerOne;
    public final ItemClickListener onClickListenerTwo;
    public final ItemClickListener onClickListenerThree;
    public final ItemClickListener onClickListenerFour;
    public final ItemClickListener onClickListenerFive;
    public final ItemClickListener onClickListenerSix;

    static {
        SparseIntArray viewIdIndex = new SparseIntArray();
        sViewsWithIds = viewIdIndex;
        // Maps each view id to its slot in the mapBindings array; slots 9 to 11 hold views found
        // by id, and slots 0 to 8 hold the tagged views.
        viewIdIndex.put(R.id.recycler, 9);
        viewIdIndex.put(R.id.card_sort_list, 10);
        viewIdIndex.put(R.id.group_popup_sort, 11);
    }

    public GiftSortMenuBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private GiftSortMenuBinding(View view, Object[] objArray) {
        super(null, view, (View) objArray[3], (Group) objArray[11], (RecyclerView) objArray[9], (GravitySnapRecyclerView) objArray[1], (TextView) objArray[2], (View) objArray[4]);
        MaterialCardView materialCardView = (MaterialCardView) objArray[10];
        contentView.setTag(null);
        ((ConstraintLayout) objArray[0]).setTag(null);
        allSortText = (TextView) objArray[5];
        allSortText.setTag(null);
        likeSortText = (TextView) objArray[6];
        likeSortText.setTag(null);
        highPriceSortText = (TextView) objArray[7];
        highPriceSortText.setTag(null);
        lowPriceSortText = (TextView) objArray[8];
        lowPriceSortText.setTag(null);
        this.snapRecyclerView.setTag(null);
        titleView.setTag(null);
        footerView.setTag(null);
        setRootTag(view);
        // Click ids by view: footerView gets 2 (re-apply sort), likeSortText 4, lowPriceSortText
        // 6, highPriceSortText 5, contentView 1 (show the group), and allSortText 3 (default
        // sort).
        onClickListenerOne = new ItemClickListener(this, 2);
        onClickListenerTwo = new ItemClickListener(this, 4);
        onClickListenerThree = new ItemClickListener(this, 6);
        onClickListenerFour = new ItemClickListener(this, 5);
        onClickListenerFive = new ItemClickListener(this, 1);
        onClickListenerSix = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int value) {
        GiftMenuFragment fragment;
        switch (value) {
            case 1:
                // show the sort popup
                fragment = this.mMenuViewModel;
                if (fragment != null) {
                    GiftMenuBinding binding = this;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.contentGroup.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                fragment = this.mMenuViewModel;
                GiftMenuViewModel adapter = this.mMenuAdapter;
                // Both the fragment and the adapter must be bound; if either is missing, the
                // footer click does nothing.
                if (fragment != null && adapter != null) {
                    // re-apply the current sort state
                    kotlinx.coroutines.flow.StateFlow state = adapter.getSortOption();
                    if (state != null) {
                        // Passes the value the StateFlow holds now, which may be null before any
                        // sort is chosen.
                        fragment.selectSort((SortOption) state.getValue());
                    }
                }
                break;
            case 3:
                fragment = this.mMenuViewModel;
                if (fragment != null) {
                    // button default
                    fragment.applySort(SortOption.DEFAULT);
                }
                break;
            case 4:
                fragment = this.mMenuViewModel;
                if (fragment != null) {
                    // button like
                    fragment.applySort(SortOption.LIKE);
                }
                break;
            case 5:
                fragment = this.mMenuViewModel;
                if (fragment != null) {
                    // button higher price
                    fragment.applySort(SortOption.HIGH_PRICE);
                }
                break;
            case 6:
                fragment = this.mMenuViewModel;
                if (fragment != null) {
                    // button lower price
                    fragment.applySort(SortOption.LOW_PRICE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GiftMenuViewModel adapter = this.mMenuAdapter;
        String val1 = null;
        List categories = null;
        int curSortOptionValue = 0;
        // 0x1b is bits 1, 2, 8 and 16; 25 is bits 1, 8 and 16 (the category side), and 26 is bits
        // 2, 8 and 16 (the sort side). A change to only one source therefore skips the other's
        // lookup.
        if ((flag & 0x1bL) != 0L) {
            if ((flag & 25) != 0L) {
                androidx.lifecycle.LiveData state;
                if (adapter != null) {
                    state = adapter.getCategories();
                } else {
                    state = null;
                }
                // Observes the LiveData as field 0, replacing any earlier registration; a null
                // source just drops the observation.
                updateLiveDataRegistration(0, state);
                // get category list
                if (state != null) {
                    categories = (List) state.getValue();
                } else {
                    categories = null;
                }
                // Holds 1 when a category list is present and 0 when it is null. It then picks
                // derived bit 64 (list present) or bit 32 (no list).
                curSortOptionValue = categories != null ? 1 : 0;

                if ((25L & flag) != 0L) {
                    if (curSortOptionValue != 0) {
                        flag |= 64L;
                    } else {
                        flag |= 32L;
                    }
                }
            }
            // by observe sort option val
            if ((flag & 0x1a) != 0L) {
                kotlinx.coroutines.flow.StateFlow sortState;
                if (adapter != null) {
                    sortState = adapter.getSortOption();
                } else {
                    sortState = null;
                }
                // Observes the sort StateFlow as field 1, so a new sort value triggers
                // onFieldChange with id 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sortState);
                SortOption option;
                if (sortState != null) {
                    option = (SortOption) sortState.getValue();
                } else {
                    option = null;
                }
                // get sort value
                if (option != null) {
                    // With no option, val1 stays null and the title is cleared.
                    val1 = option.getLabel();
                }
            }
        }
        boolean isEmpty = true, showCategory = false;
        // isEmpty ends up true only when bit 64 is set and the list has items. For example, a list
        // of 3 keeps it true, while an empty list or a null list makes it false.
        if ((flag & 0x40) == 0L || (categories != null ? categories.size() : 0) <= 0) {
            isEmpty = false;
        }
        if ((25L & flag) != 0L && curSortOptionValue != 0) {
            // showCategory follows isEmpty only when a list is present. A list of 3 shows the
            // recycler, and an empty or null list hides it.
            showCategory = isEmpty;
        }
        if ((16L & flag) != 0L) {
            this.contentView.setOnClickListener(this.onClickListenerFive);
            allSortText.setOnClickListener(this.onClickListenerSix);
            likeSortText.setOnClickListener(this.onClickListenerTwo);
            highPriceSortText.setOnClickListener(this.onClickListenerFour);
            lowPriceSortText.setOnClickListener(this.onClickListenerThree);
            // Runs only on the full-invalidation pass, together with the click listeners, and not
            // on each data change.
            BindingAdaptersKt.addVerticalSpacing(this.snapRecyclerView, this.snapRecyclerView.getResources().getDimension(R.dimen.dp_3));
            this.footerView.setOnClickListener(this.onClickListenerOne);
        }
        if ((25L & flag) != 0L) {
            // Visibility is updated only when the category side is dirty, so a sort-only change
            // leaves the recycler as it is.
            BindingAdaptersKt.setVisible(this.snapRecyclerView, showCategory);
        }
        if ((26L & flag) != 0L) {
            // val1 is the option's label, or null when there is no option.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, val1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16, which matches every mask in executeBindings, so
            // the next pass recomputes everything.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int id, Object object, int changeEvent) {
        // Field id 1 is the sort StateFlow and maps to bit 2; field id 0 is the categories
        // LiveData and maps to bit 1. Returning true lets the base class schedule a rebind, and
        // events other than 0 are ignored.
        switch (id) {
            case 1: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (changeEvent == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (changeEvent == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
    /**
     * Always returns false; the parent's fields are assigned without going through this method.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
