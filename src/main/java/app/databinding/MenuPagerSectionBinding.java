/*
 * Binds a menu list layout to a menu view model, a section view model and a fragment, all held in
 * inherited fields. The constructor finds the views once, creates numbered click and refresh
 * listeners, and calls invalidateAll to schedule the first pass. executeBindings reads a bitmask
 * of dirty flags, recomputes only the values whose inputs changed, and pushes them into the views.
 * Each observed LiveData or StateFlow reports back through onFieldChange, which sets one bit per
 * source so the next pass redoes only the parts that depend on it. Clicks reach onItemClick by
 * number and become sort choices, column toggles, navigation or showing a group.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import androidx.navigation.fragment.FragmentKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.model.Config2;
import menu.MenuTab;
import r8.SortOption;
import refresh.RefreshListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment;
import com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;
import com.lantevik.utils.LLog;

import java.util.List;

public final class MenuPagerSectionBinding extends MenuPagerBindingBase
implements ItemClickCallback, ActionCallback {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array, slots 18 to 24; views in slots 0 to 17 are found through their layout tags.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    /**
     * One bit per input that needs rebinding. The starting value of -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 256 before any pass runs. Bits 1 to 16 are the
     * observed sources, 256 means full invalidation, and higher bits are only set on the local
     * copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    // views
    public final Group popupSortGroup;
    /**
     * The six sort labels each get their own click listener in the first binding pass, and each
     * picks a fixed sort option.
     */
    public final TextView sortDefaultText;
    public final TextView sortLikeText;
    public final TextView sortPopularText;
    public final TextView sortReleaseText;
    public final TextView sortHighPriceText;
    public final TextView sortLowPriceText;

    // listeners
    public final ItemClickListener sortCurrentListener;
    /**
     * The numbers given to these listeners in the constructor match the case labels in
     * onItemClick, 2 to 11; the refresh listener takes 1, which onItemClick has no case for.
     */
    public final RefreshListener refreshListener;
    public final ItemClickListener sortReleaseListener;
    public final ItemClickListener sortDefaultListener;
    public final ItemClickListener expandListener;
    public final ItemClickListener sortHighPriceListener;
    public final ItemClickListener sortLikeListener;
    public final ItemClickListener sortToggleListener;
    public final ItemClickListener sortLowPriceListener;
    public final ItemClickListener sortPopularListener;
    public final ItemClickListener sortExpandListener;

    static {
        // The second value is the slot index in the Object array that mapBindings fills, so it
        // must match the casts in the private constructor.
        VIEW_ID_INDEXES.put(R.id.guide_menu_list, 18);
        VIEW_ID_INDEXES.put(R.id.recycler, 19);
        VIEW_ID_INDEXES.put(R.id.expandable_sort_layout, 20);
        VIEW_ID_INDEXES.put(R.id.divider_total_sort, 21);
        VIEW_ID_INDEXES.put(R.id.text_total_sort, 22);
        VIEW_ID_INDEXES.put(R.id.card_sort_list, 23);
        VIEW_ID_INDEXES.put(R.id.group_popup_sort, 24);
    }

    public MenuPagerSectionBinding(View rootView) {
        // 25 is the size of the bindings array: slots 0 to 24, covering both the tagged views and
        // the id-mapped views.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 25, null, VIEW_ID_INDEXES));
    }

    private MenuPagerSectionBinding(View rootView, Object[] bindings) {
        // The base class receives the shared views in a fixed order of array slots; swapping any
        // two of them would hand the wrong view to a field.
        super(
                null,
                rootView,
                (View) bindings[8],
                (View) bindings[6],
                (View) bindings[7],
                (ExpandableLayout) bindings[20],
                (Group) bindings[24],
                (Group) bindings[9],
                (NestedHorizontalScrollableHost) bindings[1],
                (RecyclerView) bindings[19],
                (GravitySnapRecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[11]);
        // The tags only exist so mapBindings can find the views, so each tagged view has its tag
        // cleared once it has been found.
        headerView.setTag(null);
        tabView.setTag(null);
        contentView.setTag(null);
        groupSecond.setTag(null);
        nestedScrollHost.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        popupSortGroup = (Group) bindings[10];
        popupSortGroup.setTag(null);
        sortDefaultText = (TextView) bindings[12];
        sortDefaultText.setTag(null);
        sortLikeText = (TextView) bindings[13];
        sortLikeText.setTag(null);
        sortPopularText = (TextView) bindings[14];
        sortPopularText.setTag(null);
        sortReleaseText = (TextView) bindings[15];
        sortReleaseText.setTag(null);
        sortHighPriceText = (TextView) bindings[16];
        sortHighPriceText.setTag(null);
        sortLowPriceText = (TextView) bindings[17];
        sortLowPriceText.setTag(null);
        gravitySnapList.setTag(null);
        refreshLayout.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        dividerView.setTag(null);
        // Lets the root view be traced back to this binding.
        setRootTag(rootView);
        // Listeners are built once here and attached only during the full pass, guarded by bit
        // 256.
        sortCurrentListener = new ItemClickListener(this, 5);
        refreshListener = new RefreshListener(this, 1);
        sortReleaseListener = new ItemClickListener(this, 9);
        sortDefaultListener = new ItemClickListener(this, 6);
        expandListener = new ItemClickListener(this, 2);
        sortHighPriceListener = new ItemClickListener(this, 10);
        sortLikeListener = new ItemClickListener(this, 7);
        sortToggleListener = new ItemClickListener(this, 3);
        sortLowPriceListener = new ItemClickListener(this, 11);
        sortPopularListener = new ItemClickListener(this, 8);
        sortExpandListener = new ItemClickListener(this, 4);
        // Sets the dirty flags to 256 and asks for a rebind, so the first executeBindings pass
        // wires the listeners and computes every value.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Each case reads the inherited field into a local first, so a field that becomes null
        // partway through cannot cause a null dereference after the check.
        switch (sourceId) {
            case 2: { // expandListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    try {
                        // Any Throwable is caught and logged, so a failure while reaching the
                        // fragment's binding does not let the click crash.
                        fragment.getBinding().groupFirst.setVisibility(View.VISIBLE);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            case 3: { // sortToggleListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    try {
                        androidx.navigation.NavController navController = FragmentKt.findNavController(fragment);
                        // If the paging tab has no value, name() throws; the catch below logs it
                        // and the navigation is skipped.
                        String tabName = fragment.getSectionViewModel().getPagingTab().getValue().name();
                        Bundle bundle = new Bundle();
                        bundle.putString("MENU_PAGING_TAB", tabName);
                        navController.navigate(R.id.action_pager_to_total, bundle, null);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            case 4: { // sortExpandListener
                MenuViewModel model = menuViewModel;
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (model != null) {
                    // The current span count is read from the bound model, but the new count is
                    // written through the fragment's own menu view model.
                    androidx.lifecycle.LiveData flow = model.getSpanCountFlow();
                    if (flow != null) {
                        // toggles the grid between one and three columns
                        if (((Integer) flow.getValue()).intValue() == 1) {
                            if (fragment != null) {
                                try {
                                    // Example: a span value of 1 becomes 3, while any other value,
                                    // such as 3 or 2, becomes 1 in the branch below.
                                    fragment.getMenuViewModel().setSpanCount(3);
                                } catch (Throwable e) {
                                    LLog.e(e);
                                }
                            }
                        } else {
                            if (fragment != null) {
                                try {
                                    fragment.getMenuViewModel().setSpanCount(1);
                                } catch (Throwable e) {
                                    LLog.e(e);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 5: { // sortCurrentListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                MenuViewModel model = menuViewModel;
                if (fragment != null && model != null) {
                    androidx.lifecycle.LiveData flow = model.getSortModeFlow();
                    if (flow != null) {
                        // Passes the sort mode that is already set, so the fragment applies the
                        // same choice again.
                        fragment.onSortSelected((SortOption) flow.getValue());
                    }
                }
                break;
            }
            case 6: { // sortDefaultListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    // Cases 6 to 11 each pass one fixed SortOption; they only need the fragment,
                    // not the menu model.
                    fragment.onSortSelected(SortOption.DEFAULT);
                }
                break;
            }
            case 7: { // sortLikeListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    fragment.onSortSelected(SortOption.LIKE);
                }
                break;
            }
            case 8: { // sortPopularListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    fragment.onSortSelected(SortOption.POPULAR);
                }
                break;
            }
            case 9: { // sortReleaseListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    fragment.onSortSelected(SortOption.RELEASE);
                }
                break;
            }
            case 10: { // sortHighPriceListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    fragment.onSortSelected(SortOption.HIGH_PRICE);
                }
                break;
            }
            case 11: { // sortLowPriceListener
                MenuListSectionFragment fragment = pagerSectionViewModel;
                if (fragment != null) {
                    fragment.onSortSelected(SortOption.LOW_PRICE);
                }
                break;
            }
            default:
                // Source 1, the refresh listener, and any unknown number fall through here with no
                // effect.
                break;
        }
    }

    @Override
    public final void onRefresh() {
        MenuViewModel model = menuViewModel;
        if (model != null) {
            // A pull to refresh only calls markAllSelected; the spinner stops when the refreshing
            // flow changes, because bit 1 then rebinds setRefreshing.
            model.markAllSelected();
        }
    }

    @Override
    public final void executeBindings() {
        long flag;
        // The flags are copied and cleared under the lock, so changes reported while this pass
        // runs are kept for the next pass.
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        MenuViewModel model = menuViewModel;
        MenuSectionViewModel sectionModel = this.sectionViewModel;
        boolean isNonDefaultSort = true;
        boolean isLoading;
        androidx.lifecycle.LiveData sortModeFlow;
        SortOption sortMode;
        boolean visible;
        String directionText;
        Drawable directionDrawable;
        String sortText;
        // 0x153 combines the loading (1), sort mode (2) and span (16) bits with 0x40 and 256, so
        // this block runs if any input of the three model-derived values is dirty.
        if ((flag & 0x153L) != 0L) {
            if ((flag & 0x141L) != 0L) {
                kotlinx.coroutines.flow.StateFlow loadingFlow;
                if (model != null) {
                    loadingFlow = model.refreshing;
                } else {
                    loadingFlow = null;
                }
                // Registers slot 0 so that a new refreshing value comes back through onFieldChange
                // case 0 as bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow);
                // safeUnbox turns a null flow or a null value into false.
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((flag & 0x142L) != 0L) {
                if (model != null) {
                    sortModeFlow = model.getSortModeFlow();
                } else {
                    sortModeFlow = null;
                }
                // Slot 1 ties the sort mode LiveData to bit 2; the label of the mode becomes the
                // title text below.
                updateLiveDataRegistration(1, sortModeFlow);
                if (sortModeFlow != null) {
                    sortMode = (SortOption) sortModeFlow.getValue();
                } else {
                    sortMode = null;
                }
                if (sortMode != null) {
                    sortText = sortMode.getLabel();
                } else {
                    sortText = null;
                }
            } else {
                sortModeFlow = null;
                sortMode = null;
                sortText = null;
            }
            long spanFlag = flag & 0x150L;
            if (spanFlag != 0L) {
                androidx.lifecycle.LiveData spanCountFlow;
                if (model != null) {
                    spanCountFlow = model.getSpanCountFlow();
                } else {
                    spanCountFlow = null;
                }
                updateLiveDataRegistration(4, spanCountFlow);
                // A null flow or value unboxes to 0, which hides the popup sort group because
                // visible needs a count above 0.
                int spanCount = androidx.databinding.ViewDataBinding.safeUnbox(spanCountFlow != null ? (Integer) spanCountFlow.getValue() : null);
                visible = spanCount > 0;
                boolean isSingleSpan = spanCount == 1;
                if (spanFlag != 0L) {
                    if (isSingleSpan) {
                        // These bits only mark which span branch was chosen, on the local copy of
                        // the flags.
                        flag |= 5120L;
                    } else {
                        flag |= 2560L;
                    }
                }
                if (isSingleSpan) {
                    // The text and icon name the layout a tap would switch to. Example: span 1
                    // shows the span-3 string and icon, matching onItemClick case 4, which turns 1
                    // into 3; span 3 shows the span-1 pair.
                    directionText = subtitleText.getResources().getString(R.string.word_menu_grid_span_count_3);
                } else {
                    directionText = subtitleText.getResources().getString(R.string.word_menu_grid_span_count_1);
                }
                if (isSingleSpan) {
                    directionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.icon_span_3);
                } else {
                    directionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.icon_span_1);
                }
            } else {
                directionDrawable = null;
                visible = false;
                directionText = null;
            }
        } else {
            directionDrawable = null;
            isLoading = false;
            sortModeFlow = null;
            visible = false;
            directionText = null;
            sortText = null;
            sortMode = null;
        }
        boolean hasItems;
        boolean hasConfig;
        List items;
        // 0x1ce covers the items bit 4, the config bit 8, sort mode bit 2, 0x40, 0x80 and 256, so
        // this block runs for either section-derived value.
        if ((flag & 0x1ceL) != 0L) {
            long itemsFlag = flag & 0x184L;
            if (itemsFlag != 0L) {
                androidx.lifecycle.LiveData itemsField;
                if (sectionModel != null) {
                    itemsField = sectionModel.getItemsField();
                } else {
                    itemsField = null;
                }
                // Slot 2 ties the items LiveData to bit 4 through onChangeItemsField.
                updateLiveDataRegistration(2, itemsField);
                if (itemsField != null) {
                    items = (List) itemsField.getValue();
                } else {
                    items = null;
                }
                hasItems = items != null;
                if (itemsFlag != 0L) {
                    if (hasItems) {
                        // 0x10000 records a non-null list, and it is read below to compute
                        // isItems; 0x8000 marks null.
                        flag |= 0x10000L;
                    } else {
                        flag |= 0x8000L;
                    }
                }
            } else {
                items = null;
                hasItems = false;
            }
            long configFlag = flag & 0x1caL;
            if (configFlag != 0L) {
                kotlinx.coroutines.flow.StateFlow configField;
                if (sectionModel != null) {
                    configField = sectionModel.getConfigField();
                } else {
                    configField = null;
                }
                // Slot 3 ties the config StateFlow to bit 8.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, configField);
                Config2 config;
                if (configField != null) {
                    config = (Config2) configField.getValue();
                } else {
                    config = null;
                }
                // A null config counts as 0, so hasConfig is true only when a config exists and
                // its fcode is positive.
                hasConfig = (config != null ? config.fcode : 0) > 0;
                if (configFlag != 0L) {
                    if (hasConfig) {
                        // 0x4000 marks a positive config and is read below, where it decides
                        // whether the sort mode needs checking.
                        flag |= 0x4000L;
                    } else {
                        flag |= 0x2000L;
                    }
                }
            } else {
                hasConfig = false;
            }
        } else {
            hasConfig = false;
            hasItems = false;
            items = null;
        }
        // Needs both a non-null list and at least one element. Example: an empty list gives size
        // 0, so isItems is false and the scroll host is hidden.
        boolean isItems = (flag & 0x10000L) != 0L && (items != null ? items.size() : 0) > 0;
        if ((flag & 0x4000L) != 0L) {
            if (model != null) {
                // The flow is fetched again because the earlier block leaves sortModeFlow null
                // when bit 2 and its companions were not dirty, yet this check still needs the
                // current mode.
                sortModeFlow = model.getSortModeFlow();
            }
            updateLiveDataRegistration(1, sortModeFlow);
            // When the flow is null, the mode read earlier is used instead. Example: positive
            // config with LIKE keeps isNonDefaultSort true; DEFAULT turns it false.
            if ((sortModeFlow != null ? (SortOption) sortModeFlow.getValue() : sortMode) == SortOption.DEFAULT) {
                isNonDefaultSort = false;
            }
        } else {
            isNonDefaultSort = false;
        }
        long configFlag = flag & 0x1caL;
        // groupSecond is shown only when the config part was recomputed, the config is positive
        // and the sort is not DEFAULT.
        if (configFlag == 0L || !hasConfig) {
            isNonDefaultSort = false;
        }
        long itemsFlag = flag & 0x184L;
        // True only when the items part was recomputed, the list is non-null and it has at least
        // one element; in every other case the scroll host is hidden.
        boolean isHostVisible = itemsFlag != 0L ? hasItems ? isItems : false : false;
        // Bit 256 is set only by invalidateAll, so listeners and the vertical spacing are set up
        // on a full pass and not again on each partial update.
        if ((flag & 0x100L) != 0L) {
            // headerView toggles the column count (case 4), tabView shows the first group (case
            // 2), contentView navigates (case 3), and dividerView reapplies the current sort (case
            // 5).
            headerView.setOnClickListener(sortExpandListener);
            tabView.setOnClickListener(expandListener);
            contentView.setOnClickListener(sortToggleListener);
            sortDefaultText.setOnClickListener(sortDefaultListener);
            sortLikeText.setOnClickListener(sortLikeListener);
            sortPopularText.setOnClickListener(sortPopularListener);
            sortReleaseText.setOnClickListener(sortReleaseListener);
            sortHighPriceText.setOnClickListener(sortHighPriceListener);
            sortLowPriceText.setOnClickListener(sortLowPriceListener);
            GravitySnapRecyclerView gravitySnapRecyclerView = gravitySnapList;
            BindingAdaptersKt.addVerticalSpacing(gravitySnapRecyclerView, gravitySnapRecyclerView.getResources().getDimension(R.dimen.dp_3));
            refreshLayout.setOnRefreshListener(refreshListener);
            dividerView.setOnClickListener(sortCurrentListener);
        }
        if ((flag & 0x188L) != 0L) {
            // The tab and the sort title appear and disappear together, driven only by hasConfig.
            BindingAdaptersKt.setVisible(tabView, hasConfig);
            BindingAdaptersKt.setVisible(titleText, hasConfig);
        }
        if (configFlag != 0L) {
            BindingAdaptersKt.setGroupVisible(groupSecond, isNonDefaultSort);
        }
        if (itemsFlag != 0L) {
            BindingAdaptersKt.setVisible(nestedScrollHost, isHostVisible);
        }
        if ((flag & 0x150L) != 0L) {
            // Each view update is guarded by the same mask used to compute its value, so a value
            // left at its default by a skipped branch is never written to a view.
            BindingAdaptersKt.setGroupVisible(popupSortGroup, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(subtitleText, directionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, directionText);
        }
        if ((flag & 0x141L) != 0L) {
            // The spinner follows the model's refreshing flow, so it stops only when that flow
            // reports false.
            refreshLayout.setRefreshing(isLoading);
        }
        if ((flag & 0x142L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, sortText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here; the models are read from inherited fields instead.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any dirty bit counts, including the 256 left by invalidateAll.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 256 rather than ORing it in; since every mask used in executeBindings
            // contains 256, one full pass still recomputes everything.
            dirtyFlags = 256L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 loading, 1 sort mode, 2
        // items, 3 config, 4 span count. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingFlow(object, fieldId);
            case 1:
                return onChangeSortModeFlow((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeItemsField((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeConfigField(object, fieldId);
            case 4:
                return onChangeSpanCountFlow((androidx.lifecycle.LiveData) object, fieldId);
        }
        // An unknown slot changes no flags and requests no rebind.
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeLoadingFlow(Object observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 2, which falls in masks 0x142 and 0x153, so only the sort title and the work that
     * shares those masks is redone.
     */
    private boolean onChangeSortModeFlow(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets bit 4, which falls in 0x184 and 0x1ce. Example: a new list recomputes hasItems and the
     * scroll host visibility but leaves the title and spinner untouched.
     */
    private boolean onChangeItemsField(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Sets bit 8, which is part of 0x188 and 0x1ca, so the tab and title visibility and
     * groupSecond are recomputed.
     */
    private boolean onChangeConfigField(Object observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Sets bit 16, which falls in 0x150, so the popup sort group and the span text and icon on
     * subtitleText are recomputed.
     */
    private boolean onChangeSpanCountFlow(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }
}
