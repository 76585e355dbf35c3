/*
 * Binds the menu search result screen to a menu view model, a search result view model and a
 * fragment. Observable changes become view updates, and clicks become calls on the fragment or a
 * view model. The constructor maps the inflated layout into view fields, builds ten click
 * listeners and one refresh listener, then calls invalidateAll. Observables registered in
 * executeBindings report changes through onFieldChange, which sets one dirty bit per local field
 * id. executeBindings then snapshots and clears dirtyFlags and recomputes only the values whose
 * masks overlap the set bits. Clicks come back through onItemClick with the listener's id, and
 * pull-to-refresh comes back through onRefresh.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.refresh.RefreshListener;
import r8.SortOption;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartLambda;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import java.util.Collection;
import java.util.List;

public final class MenuSearchResultBinding2 extends MenuSearchResultBinding implements ActionCallback, ItemClickCallback {
    /**
     * Maps the view ids of seven layout views to slots 18 to 24 of the array that mapBindings
     * returns; the constructor reads the other views it uses from slots 0 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit flags of the bound values that still need rebinding.
    public long dirtyFlags = -1L;
    /**
     * These views are bound only by this class, so they are read from the mapped array here rather
     * than passed to the superclass constructor.
     */
    public final Group spanGroup;
    public final TextView sortDefaultText;
    public final TextView sortLikeText;
    public final TextView sortPopularText;
    public final TextView sortReleaseText;
    public final TextView sortHighPriceText;
    public final TextView sortLowPriceText;
    public final TextView emptyMessageLabel;
    /**
     * Refresh listener built with id 2; the pull-to-refresh arrives in onRefresh, and onItemClick
     * has no case for 2.
     */
    public final RefreshListener refreshListener;
    /**
     * Each click listener forwards its construction id to onItemClick, so that id alone decides
     * which switch case runs for the view it is attached to.
     */
    public final ItemClickListener sortReleaseListener;
    public final ItemClickListener applyCurrentSortListener;
    public final ItemClickListener showSortListener;
    public final ItemClickListener sortLowPriceListener;
    public final ItemClickListener sortHighPriceListener;
    public final ItemClickListener sortDefaultListener;
    public final ItemClickListener toggleSpanListener;
    public final ItemClickListener sortLikeListener;
    public final ItemClickListener openSearchListener;
    public final ItemClickListener sortPopularListener;

    static {
        sViewsWithIds.put(R.id.divider_toolbar, 18);
        sViewsWithIds.put(R.id.layout_search_filter, 19);
        sViewsWithIds.put(R.id.guide_menu_list, 20);
        sViewsWithIds.put(R.id.recycler, 21);
        sViewsWithIds.put(R.id.expandable_sort_layout, 22);
        sViewsWithIds.put(R.id.card_sort_list, 23);
        sViewsWithIds.put(R.id.group_popup_sort, 24);
    }

    public MenuSearchResultBinding2(View view) {
        // mapBindings collects 25 views from the inflated tree into one array, placing the id-only
        // views at the slots given by sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 25, null, sViewsWithIds));
    }

    private MenuSearchResultBinding2(View view, Object[] objects) {
        // Hands twelve views from the mapped array to the superclass constructor in its parameter
        // order; the slot numbers must stay in step with the layout mapping.
        super(null, view, (View) objects[9], (CardView) objects[1], (View) objects[8], (ExpandableLayout) objects[22], (Group) objects[24], (RecyclerView) objects[21], (RecyclerView) objects[3], (SwipeRefreshLayout) objects[4], (TextView) objects[7], (TextView) objects[2], (TextView) objects[6], (View) objects[11]);
        // Each mapped view's tag is cleared, and setRootTag then tags the root with this binding.
        this.topBar.setTag(null);
        this.searchCard.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.spanGroup = (Group) objects[10];
        this.spanGroup.setTag(null);
        this.sortDefaultText = (TextView) objects[12];
        this.sortDefaultText.setTag(null);
        this.sortLikeText = (TextView) objects[13];
        this.sortLikeText.setTag(null);
        this.sortPopularText = (TextView) objects[14];
        this.sortPopularText.setTag(null);
        this.sortReleaseText = (TextView) objects[15];
        this.sortReleaseText.setTag(null);
        this.sortHighPriceText = (TextView) objects[16];
        this.sortHighPriceText.setTag(null);
        this.sortLowPriceText = (TextView) objects[17];
        this.sortLowPriceText.setTag(null);
        this.emptyMessageLabel = (TextView) objects[5];
        this.emptyMessageLabel.setTag(null);
        this.recentList.setTag(null);
        this.refreshLayout.setTag(null);
        this.countLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(view);
        // Listener ids must match the case labels in onItemClick; renumbering one routes its
        // view's click to a different action.
        this.refreshListener = new RefreshListener(this, 2);
        this.sortReleaseListener = new ItemClickListener(this, 9);
        this.applyCurrentSortListener = new ItemClickListener(this, 5);
        this.showSortListener = new ItemClickListener(this, 3);
        this.sortLowPriceListener = new ItemClickListener(this, 11);
        this.sortHighPriceListener = new ItemClickListener(this, 10);
        this.sortDefaultListener = new ItemClickListener(this, 6);
        this.toggleSpanListener = new ItemClickListener(this, 4);
        this.sortLikeListener = new ItemClickListener(this, 7);
        this.openSearchListener = new ItemClickListener(this, 1);
        this.sortPopularListener = new ItemClickListener(this, 8);
        // invalidateAll sets only the 1024 bit, which every mask in executeBindings includes, so
        // the first pass computes every value and attaches all listeners.
        invalidateAll();
    }

    /**
     * Dispatches a click by listener id: 1 opens the search dialog, 3 shows the fragment's empty
     * group, 4 toggles the grid span, 5 reapplies the current sort, and 6 to 11 each apply one
     * SortOption. A case does nothing while the fragment or view model it needs is unbound, and
     * any other id, including 2, falls to default.
     */
    @Override
    public final void onItemClick(int i) {
        switch (i) {
            case 1:
                MenuSearchResultFragment menuSearchResultFragment = this.fragment;
                if (menuSearchResultFragment != null) {
                    androidx.fragment.app.FragmentManager childFragmentManager = menuSearchResultFragment.getChildFragmentManager();
                    // The dialog is seeded with the current search word and with the feature list
                    // copied into an ItemFeature array; the feature value is cast to Collection,
                    // so it must be non-null when this runs.
                    String str = menuSearchResultFragment.getSearchViewModel().getWord().getValue();
                    ItemFeature[] element = (ItemFeature[]) ((Collection) menuSearchResultFragment.getSearchViewModel().getFeature().getValue()).toArray(new ItemFeature[0]);
                    kotlin.Pair[] pairArr = new kotlin.Pair[2];
                    pairArr[0] = new kotlin.Pair("WORD", str);
                    pairArr[1] = new kotlin.Pair("ITEM_FEATURE", element);
                    CartLambda cart = new CartLambda(3, menuSearchResultFragment);
                    SearchFragment searchFragment = new SearchFragment();
                    searchFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairArr));
                    // onResult and the arguments are both set before show, so the dialog has its
                    // seed values and callback when it is displayed under the given tag.
                    searchFragment.onResult = cart;
                    searchFragment.show(childFragmentManager, "MENU_SEARCH_DIALOG_FRAGMENT");
                    return;
                }
                return;
            case 3:
                MenuSearchResultFragment menuSearchResultFragment2 = this.fragment;
                if (menuSearchResultFragment2 != null) {
                    // 0 is View.VISIBLE, so this click only shows the fragment's emptyGroup and
                    // never hides it.
                    menuSearchResultFragment2.binding.emptyGroup.setVisibility(0);
                    return;
                }
                return;
            case 4:
                MenuViewModel menuViewModel = this.menuViewModel;
                MenuSearchResultFragment menuSearchResultFragment3 = this.fragment;
                if (menuViewModel != null) {
                    // The span count is read through this binding's menuViewModel but written
                    // through the fragment's getMenuViewModel. A count of 1 becomes 3, and any
                    // other count becomes 1; for example, 3 becomes 1 and 2 becomes 1.
                    if (menuViewModel.getSpanCountFlow() == null) {
                        return;
                    }
                    if (menuViewModel.getSpanCountFlow().getValue().intValue() == 1) {
                        if (menuSearchResultFragment3 != null) {
                            menuSearchResultFragment3.getMenuViewModel().setSpanCount(3);
                            return;
                        }
                        return;
                    } else if (menuSearchResultFragment3 != null) {
                        menuSearchResultFragment3.getMenuViewModel().setSpanCount(1);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                MenuSearchResultFragment menuSearchResultFragment4 = this.fragment;
                MenuViewModel menuViewModel2 = this.menuViewModel;
                // Sends the sort mode the view model currently holds back to the fragment's
                // onSortChange; the click is skipped if the fragment, the view model or its sort
                // flow is missing.
                if (menuSearchResultFragment4 == null || menuViewModel2 == null || menuViewModel2.getSortModeFlow() == null) {
                    return;
                }
                menuSearchResultFragment4.onSortChange(menuViewModel2.getSortModeFlow().getValue());
                return;
            case 6:
                MenuSearchResultFragment menuSearchResultFragment5 = this.fragment;
                if (menuSearchResultFragment5 != null) {
                    // Cases 6 to 11 each map one sort text view to a fixed SortOption, and the
                    // listener ids set in the constructor tie each view to its case.
                    menuSearchResultFragment5.applySort(SortOption.DEFAULT);
                    return;
                }
                return;
            case 7:
                MenuSearchResultFragment menuSearchResultFragment6 = this.fragment;
                if (menuSearchResultFragment6 != null) {
                    menuSearchResultFragment6.applySort(SortOption.LIKE);
                    return;
                }
                return;
            case 8:
                MenuSearchResultFragment menuSearchResultFragment7 = this.fragment;
                if (menuSearchResultFragment7 != null) {
                    menuSearchResultFragment7.applySort(SortOption.POPULAR);
                    return;
                }
                return;
            case 9:
                MenuSearchResultFragment menuSearchResultFragment8 = this.fragment;
                if (menuSearchResultFragment8 != null) {
                    menuSearchResultFragment8.applySort(SortOption.RELEASE);
                    return;
                }
                return;
            case 10:
                MenuSearchResultFragment menuSearchResultFragment9 = this.fragment;
                if (menuSearchResultFragment9 != null) {
                    menuSearchResultFragment9.applySort(SortOption.HIGH_PRICE);
                    return;
                }
                return;
            case 11:
                MenuSearchResultFragment menuSearchResultFragment10 = this.fragment;
                if (menuSearchResultFragment10 != null) {
                    menuSearchResultFragment10.applySort(SortOption.LOW_PRICE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Pull-to-refresh calls markAllSelected on the menu view model and does nothing before one is
     * bound. The spinner state itself follows the refreshing flow bound in executeBindings.
     */
    @Override
    public final void onRefresh() {
        MenuViewModel menuViewModel = this.menuViewModel;
        if (menuViewModel != null) {
            menuViewModel.markAllSelected();
        }
    }

    @Override
    public final void executeBindings() {
        // Bit layout: 1 is refreshing, 2 is sort mode, 4 is the result list, 8 is the features, 16
        // is the menu list, 32 is the word and 64 is the span count, each set by onFieldChange for
        // local field ids 0 to 6. 256 appears in every menuViewModel mask, 512 in every
        // resultViewModel mask, and 1024 marks a full rebind. For example, 1281 = 1024 + 256 + 1.
        long flags;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set new bits for the next pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both view models are read once into locals; a null view model leaves its derived values
        // at null, false or 0.
        MenuViewModel menuViewModel = this.menuViewModel;
        MenuSearchViewModel menuSearchViewModel = this.resultViewModel;
        boolean refreshing;
        String sortLabel;
        boolean spanGroupVisible;
        String spanText;
        Drawable spanDrawable;
        // 1347 is the union of the refreshing, sort and span masks, so the whole block is skipped
        // when none of them is dirty.
        if ((flags & 1347L) != 0L) {
            if ((flags & 1281L) != 0L) {
                kotlinx.coroutines.flow.StateFlow refreshingFlow = menuViewModel != null ? menuViewModel.refreshing : null;
                // Re-registers local field 0 on the current refreshing flow, so its later
                // emissions reach onFieldChange as id 0 and set bit 1; safeUnbox turns a missing
                // value into false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingFlow);
                refreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshingFlow != null ? (Boolean) refreshingFlow.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((flags & 1282L) != 0L) {
                androidx.lifecycle.LiveData sortOptionFlow = menuViewModel != null ? menuViewModel.getSortModeFlow() : null;
                // Local field 1 tracks the sort mode LiveData; the hint label gets the option's
                // label, or null when no option is set.
                updateLiveDataRegistration(1, sortOptionFlow);
                SortOption sortOption = sortOptionFlow != null ? (SortOption) sortOptionFlow.getValue() : null;
                sortLabel = sortOption != null ? sortOption.getLabel() : null;
            } else {
                sortLabel = null;
            }
            long spanDirty = flags & 1344L;
            if (spanDirty != 0L) {
                androidx.lifecycle.LiveData spanFlow = menuViewModel != null ? menuViewModel.getSpanCountFlow() : null;
                // Local field 6 tracks the span count; a missing value unboxes to 0, which hides
                // spanGroup and takes the non-single branch below.
                updateLiveDataRegistration(6, spanFlow);
                int spanCount = androidx.databinding.ViewDataBinding.safeUnbox(spanFlow != null ? (Integer) spanFlow.getValue() : null);
                spanGroupVisible = spanCount > 0;
                boolean singleSpan = spanCount == 1;
                if (spanDirty != 0L) {
                    if (singleSpan) {
                        flags |= 69632L;
                    } else {
                        flags |= 34816L;
                    }
                }
                // With one column, the label and icon use the _3 resources, and otherwise the _1
                // resources, matching the toggle in onItemClick that turns 1 into 3 and anything
                // else into 1. For example, a count of 3 gives word_menu_grid_span_count_1 and
                // icon_span_1.
                if (singleSpan) {
                    spanText = this.countLabel.getResources().getString(R.string.word_menu_grid_span_count_3);
                } else {
                    spanText = this.countLabel.getResources().getString(R.string.word_menu_grid_span_count_1);
                }
                Context context;
                int drawableId;
                if (singleSpan) {
                    context = this.countLabel.getContext();
                    drawableId = R.drawable.icon_span_3;
                } else {
                    context = this.countLabel.getContext();
                    drawableId = R.drawable.icon_span_1;
                }
                // AppCompatResources loads the chosen drawable with the count label's context.
                spanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                spanGroupVisible = false;
                spanDrawable = null;
                spanText = null;
            }
        } else {
            refreshing = false;
            spanGroupVisible = false;
            spanDrawable = null;
            sortLabel = null;
            spanText = null;
        }
        int size;
        String resultMessage;
        boolean resultListMissing;
        String emptyMessage;
        boolean titleVisible;
        boolean recentListVisible;
        boolean sortVisible;
        // 1596 is the union of every resultViewModel mask; 1572 covers the inputs of the title
        // text, which are the result list and the word.
        if ((flags & 1596L) != 0L) {
            if ((flags & 1572L) != 0L) {
                androidx.lifecycle.LiveData navigation = menuSearchViewModel != null ? menuSearchViewModel.getSearchResult() : null;
                kotlinx.coroutines.flow.StateFlow wordFlow = menuSearchViewModel != null ? menuSearchViewModel.getWord() : null;
                // Local fields 2 and 5 track the result list and the word; both are registered in
                // this block because the title message needs both.
                updateLiveDataRegistration(2, navigation);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, wordFlow);
                List data = navigation != null ? (List) navigation.getValue() : null;
                String word = wordFlow != null ? (String) wordFlow.getValue() : null;
                // A null list counts as size 0. The title is formatted from the word and the size,
                // so a change to either one rebuilds it.
                size = data != null ? data.size() : 0;
                Resources resources = this.titleLabel.getResources();
                Object[] formatArgs = {word, size};
                resultMessage = resources.getString(R.string.message_format_search_result, formatArgs);
                long listDirty = flags & 1540L;
                if (listDirty != 0L) {
                    resultListMissing = data == null;
                    if (listDirty != 0L) {
                        if (resultListMissing) {
                            // 262144 marks a null result list and 131072 a non-null one; 131072 is
                            // read again below when deciding whether the empty message shows.
                            flags |= 262144L;
                        } else {
                            flags |= 131072L;
                        }
                    }
                } else {
                    resultListMissing = false;
                }
                long wordDirty = flags & 1568L;
                if (wordDirty != 0L) {
                    // TextUtils.isEmpty is true for null or an empty string. In that case
                    // message_empty_feature_result is used and the title is hidden; otherwise
                    // message_empty_search_result is used and the title shows.
                    boolean isEmpty = TextUtils.isEmpty(word);
                    if (wordDirty != 0L) {
                        if (isEmpty) {
                            flags |= 16384L;
                        } else {
                            flags |= 8192L;
                        }
                    }
                    emptyMessage = this.emptyMessageLabel.getResources().getString(isEmpty ? R.string.message_empty_feature_result : R.string.message_empty_search_result);
                    titleVisible = !isEmpty;
                } else {
                    titleVisible = false;
                    emptyMessage = null;
                }
            } else {
                resultListMissing = false;
                titleVisible = false;
                size = 0;
                resultMessage = null;
                emptyMessage = null;
            }
            if ((flags & 1544L) != 0L) {
                kotlinx.coroutines.flow.StateFlow featureFlow = menuSearchViewModel != null ? menuSearchViewModel.getFeature() : null;
                // Local field 3 tracks the feature list; recentList shows only when the list has
                // at least one entry, and a null list counts as empty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, featureFlow);
                List features = featureFlow != null ? (List) featureFlow.getValue() : null;
                recentListVisible = (features != null ? features.size() : 0) > 0;
            } else {
                recentListVisible = false;
            }
            if ((flags & 1552L) != 0L) {
                kotlinx.coroutines.flow.StateFlow menuFlow = menuSearchViewModel != null ? menuSearchViewModel.getMenuFlow() : null;
                // Local field 4 tracks the menu list; a non-empty list shows both the divider and
                // the hint label.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, menuFlow);
                List summary = menuFlow != null ? (List) menuFlow.getValue() : null;
                sortVisible = (summary != null ? summary.size() : 0) > 0;
            } else {
                sortVisible = false;
            }
        } else {
            resultMessage = null;
            emptyMessage = null;
            sortVisible = false;
            resultListMissing = false;
            titleVisible = false;
            size = 0;
            recentListVisible = false;
        }
        long emptyDirty = flags & 1540L;
        // The empty message shows when the result list is null, or when it is non-null with size
        // 0. For example, 0 items shows it and 3 items hides it. Mask 1540 lies inside 1572, so
        // size and resultListMissing were both computed in this pass.
        boolean emptyMessageVisible = emptyDirty != 0L ? resultListMissing ? true : (flags & 131072L) != 0L && size == 0 : false;
        // 1024 is set only by invalidateAll, so the listeners and the recent-list spacing are
        // attached on full rebinds and not on every data change.
        if ((flags & 1024L) != 0L) {
            this.topBar.setOnClickListener(this.toggleSpanListener);
            this.searchCard.setOnClickListener(this.openSearchListener);
            this.divider.setOnClickListener(this.showSortListener);
            this.sortDefaultText.setOnClickListener(this.sortDefaultListener);
            this.sortLikeText.setOnClickListener(this.sortLikeListener);
            this.sortPopularText.setOnClickListener(this.sortPopularListener);
            this.sortReleaseText.setOnClickListener(this.sortReleaseListener);
            this.sortHighPriceText.setOnClickListener(this.sortHighPriceListener);
            this.sortLowPriceText.setOnClickListener(this.sortLowPriceListener);
            RecyclerView recentList = this.recentList;
            // Adds vertical item spacing equal to the dp_3 dimension, which getDimension returns
            // in pixels.
            BindingAdaptersKt.addVerticalSpacing(recentList, recentList.getResources().getDimension(R.dimen.dp_3));
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            // clearButton reapplies the current sort through listener id 5.
            this.clearButton.setOnClickListener(this.applyCurrentSortListener);
        }
        if ((flags & 1552L) != 0L) {
            BindingAdaptersKt.setVisible(this.divider, sortVisible);
            BindingAdaptersKt.setVisible(this.hintLabel, sortVisible);
        }
        // The span group visibility, the icon and the label change together, using the values
        // computed under mask 1344.
        if ((flags & 1344L) != 0L) {
            BindingAdaptersKt.setGroupVisible(this.spanGroup, spanGroupVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.countLabel, spanDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, spanText);
        }
        if ((flags & 1568L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyMessageLabel, emptyMessage);
            BindingAdaptersKt.setVisible(this.titleLabel, titleVisible);
        }
        // Uses the visibility computed above, so it updates only when the result list or its view
        // model changed.
        if (emptyDirty != 0L) {
            BindingAdaptersKt.setVisible(this.emptyMessageLabel, emptyMessageVisible);
        }
        if ((flags & 1544L) != 0L) {
            BindingAdaptersKt.setVisible(this.recentList, recentListVisible);
        }
        if ((flags & 1281L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((flags & 1572L) != 0L) {
            // The title is applied through the setHtmlText adapter rather than plain setText.
            BindingAdaptersKt.setHtmlText(this.titleLabel, resultMessage);
        }
        if ((flags & 1282L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintLabel, sortLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids; returning false tells the caller that the id was not handled
        // here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 1024 instead of OR-ing it in; since every mask includes
            // 1024, the next pass rebinds every value and listener, and requestRebind schedules
            // that pass.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    // Marks the observable at the given local field id as changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n, so ids 0 to 6 give bits 1 to 64, matching the
        // registration ids in executeBindings. Only fieldId 0 counts; it returns true to request a
        // rebind, while any other pair returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
