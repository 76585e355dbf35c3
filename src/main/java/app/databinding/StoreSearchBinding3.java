/*
 * Binds the store selection page of the order settings. The page has a tab header with two
 * checkable tabs over a pager, a search header and result text, a swipe-to-refresh layout and an
 * included order-setting tab layout. StoreViewModel flows and LiveData drive the tab state, the
 * search keyword and result count, the refresh spinner and the list mode. Each source is
 * registered under a local field id, and a change sets one dirty bit, so executeBindings updates
 * only the views whose mask matches. Clicks carry source ids into onItemClick, which forwards them
 * to OrderSettingStoreFragment. The included binding is invalidated, bound and checked together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lantevik.utils.LLog;
import types.OrderType;
import navigation.StoreMapIntents;
import app.binding.refresh.RefreshListener;
import search.SearchMode;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import kotlinx.coroutines.flow.StateFlow;

public final class StoreSearchBinding3 extends StoreSettingBinding implements ItemClickCallback, ActionCallback {
    /**
     * One included layout, include_order_setting_tab, sits inside slot 1. Its binding takes slot
     * 15 of the 24-slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
    /**
     * Ids of views without a binding tag, mapped to slots 16 to 23 so mapBindings can still find
     * them.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 second-tab flow, 2 keyword flow, 4 refreshing, 8 list mode, 0x10 search results,
     * 0x20 included binding, 0x40 fragment, 0x80 view model, 0x100 full rebind. Starts with every
     * bit set.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout searchResultLayout;
    public final TextView searchResultText;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView menuButton;
    public final ConstraintLayout tabHeader;
    public final CheckedTextView firstTab;
    public final CheckedTextView secondTab;
    public final ConstraintLayout searchHeader;
    /**
     * Each click listener's source id picks a case in onItemClick: 1 first tab, 2 second tab, 3
     * search button, 4 search text, 5 action button, 6 map button and 8 menu button.
     */
    public final ItemClickListener mapClickListener;
    public final ItemClickListener secondTabClickListener;
    /**
     * Created with source id 7 and attached to the SwipeRefreshLayout. The view model is refreshed
     * in onRefresh, since onItemClick has no case 7.
     */
    public final RefreshListener refreshListener;
    public final ItemClickListener searchClickListener;
    public final ItemClickListener menuClickListener;
    public final ItemClickListener searchTextClickListener;
    public final ItemClickListener actionClickListener;
    public final ItemClickListener firstTabClickListener;

    static {
        INCLUDES.setIncludes(1, new String[]{"include_order_setting_tab"}, new int[]{15},
                new int[]{R.layout.include_order_setting_tab});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar_layout, 16);
        VIEW_IDS.put(R.id.collapsing_toolbar, 17);
        VIEW_IDS.put(R.id.layout_store_tab, 18);
        VIEW_IDS.put(R.id.icon_search, 19);
        VIEW_IDS.put(R.id.layout_search_buttons, 20);
        VIEW_IDS.put(R.id.text_cancel, 21);
        VIEW_IDS.put(R.id.icon_map, 22);
        VIEW_IDS.put(R.id.recycler_search, 23);
    }

    public StoreSearchBinding3(View root) {
        // 24 slots. INCLUDES lets mapBindings build the included binding, and VIEW_IDS places the
        // untagged views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 24, INCLUDES, VIEW_IDS));
    }

    private StoreSearchBinding3(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[16], (View) bindings[8], (View) bindings[9], (View) bindings[5],
                (ViewPager2) bindings[10], (RecyclerView) bindings[23], (BaseCardBinding) bindings[15],
                (TextView) bindings[7]);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[17];
        ImageView iconMap = (ImageView) bindings[22];
        ImageView iconSearch = (ImageView) bindings[19];
        ConstraintLayout searchButtonsLayout = (ConstraintLayout) bindings[20];
        LinearLayout storeTabLayout = (LinearLayout) bindings[18];
        TextView cancelText = (TextView) bindings[21];
        actionButton.setTag(null);
        mapButton.setTag(null);
        searchButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        searchResultLayout = (LinearLayout) bindings[11];
        searchResultLayout.setTag(null);
        searchResultText = (TextView) bindings[12];
        searchResultText.setTag(null);
        refreshLayout = (SwipeRefreshLayout) bindings[13];
        refreshLayout.setTag(null);
        menuButton = (TextView) bindings[14];
        menuButton.setTag(null);
        tabHeader = (ConstraintLayout) bindings[2];
        tabHeader.setTag(null);
        firstTab = (CheckedTextView) bindings[3];
        firstTab.setTag(null);
        secondTab = (CheckedTextView) bindings[4];
        secondTab.setTag(null);
        searchHeader = (ConstraintLayout) bindings[6];
        searchHeader.setTag(null);
        pager.setTag(null);
        // mAdapter is the included binding from slot 15. Registering it as a contained binding
        // ties it to this one as its parent.
        BaseCardBinding tabBinding = this.mAdapter;
        if (tabBinding != null) {
            setContainedBinding(tabBinding);
        }
        searchText.setTag(null);
        setRootTag(root);
        // These ids must stay in step with the cases in onItemClick.
        mapClickListener = new ItemClickListener(this, 6);
        secondTabClickListener = new ItemClickListener(this, 2);
        refreshListener = new RefreshListener(this, 7);
        searchClickListener = new ItemClickListener(this, 3);
        menuClickListener = new ItemClickListener(this, 8);
        searchTextClickListener = new ItemClickListener(this, 4);
        actionClickListener = new ItemClickListener(this, 5);
        firstTabClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Every case needs the fragment. With none set, the tap reaches break and does nothing.
        switch (sourceId) {
            case 1:
                {
                    OrderSettingStoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        StoreSettingBinding binding = fragment.binding;
                        // The fragment's binding is a late-initialized property. Reading it before
                        // it is assigned throws UninitializedPropertyAccessException instead of
                        // yielding null.
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Moves to page 0 with smooth scrolling. The second tab's case moves to
                        // page 1 the same way.
                        binding.pager.setCurrentItem(0, true);
                        return;
                    }
                    break;
                }
            case 2:
                {
                    OrderSettingStoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        StoreSettingBinding binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pager.setCurrentItem(1, true);
                        return;
                    }
                    break;
                }
            case 3:
                {
                    OrderSettingStoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        // The search button (3) and the search text (4) lead to the same fragment
                        // call.
                        fragment.openStoreSearch();
                        return;
                    }
                    break;
                }
            case 4:
                {
                    OrderSettingStoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.openStoreSearch();
                        return;
                    }
                    break;
                }
            case 5:
                {
                    OrderSettingStoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        // The action button (5) clears the current search on the fragment's view
                        // model.
                        fragment.getStoreViewModel().clearSearch();
                        return;
                    }
                    break;
                }
            case 6:
                {
                    OrderSettingStoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        // Any failure while building or launching the map intent is logged, not
                        // thrown out of the click handler.
                        try {
                            ActivityResultLauncher<Intent> mapLauncher = fragment.mapLauncher;
                            // Reading the field makes sure the activity class is initialized.
                            int staticInit = StoreMapActivity.LAUNCH_CODE;
                            mapLauncher.launch(StoreMapIntents.createIntent(fragment.requireContext()));
                        } catch (Throwable e) {
                            LLog.e(e);
                        }
                    }
                    break;
                }
            case 8:
                {
                    OrderSettingStoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        try {
                            // Resets the app repository, then opens the menu screen with
                            // OrderType.Basic. If the reset throws, the error is logged and the
                            // menu screen is not started.
                            fragment.getStoreViewModel().getAppRepository().reset();
                            int staticInit = MenuActivity.INIT;
                            fragment.startActivity(MenuActivity.newIntent(fragment.requireContext(), OrderType.Basic));
                        } catch (Throwable e) {
                            LLog.e(e);
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void onRefresh() {
        // Does nothing until a view model is set.
        StoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every view update in this pass sees the same fragment and view model.
        OrderSettingStoreFragment fragment = this.fragment;
        StoreViewModel viewModel = this.viewModel;
        // 0x140 is the fragment bit 0x40 or the full-rebind bit 0x100.
        long fragmentFlags = 0x140L & dirtyFlags;
        boolean firstTabChecked;
        boolean refreshing;
        String resultMessage;
        boolean tabsVisible;
        boolean secondTabChecked;
        String keyword;
        boolean searchVisible;
        // 0x19f joins every bit whose values come from the view model: 0x1 to 0x10, 0x80 and
        // 0x100. Without any of them, all derived values keep their defaults and their views are
        // not touched.
        if ((0x19fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                StateFlow secondTabFlow;
                if (viewModel != null) {
                    secondTabFlow = viewModel.secondTabChecked;
                } else {
                    secondTabFlow = null;
                }
                // Registers local id 0 on the current flow, replacing any flow observed under that
                // id before. With no view model, null is registered.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, secondTabFlow);
                // safeUnbox turns a null flow or value into false. So with no view model the first
                // tab is checked and the second is not.
                boolean secondTabSelected = androidx.databinding.ViewDataBinding.safeUnbox(secondTabFlow != null ? (Boolean) secondTabFlow.getValue() : null);
                if (secondTabSelected) {
                    secondTabChecked = true;
                } else {
                    secondTabChecked = false;
                }
                firstTabChecked = !secondTabSelected;
            } else {
                firstTabChecked = false;
                secondTabChecked = false;
            }
            // 0x192 is the keyword flow, the results LiveData, the view model or a full rebind.
            // Both sources are re-registered together because the message needs both.
            if ((dirtyFlags & 0x192L) != 0L) {
                StateFlow keywordFlow;
                androidx.lifecycle.LiveData results;
                if (viewModel != null) {
                    keywordFlow = viewModel.searchKeyword;
                    results = viewModel.searchResults;
                } else {
                    keywordFlow = null;
                    results = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, keywordFlow);
                updateLiveDataRegistration(4, results);
                if (keywordFlow != null) {
                    keyword = (String) keywordFlow.getValue();
                } else {
                    keyword = null;
                }
                List list;
                if (results != null) {
                    list = (List) results.getValue();
                } else {
                    list = null;
                }
                // Example: keyword "pizza" with a 3-item list formats message_format_search_result
                // with "pizza" and 3. A null list counts as 0, and a null keyword is passed as
                // null.
                int resultCount = list != null ? list.size() : 0;
                resultMessage = searchResultText.getResources()
                        .getString(R.string.message_format_search_result, keyword,
                        Integer.valueOf(resultCount));
            } else {
                keyword = null;
                resultMessage = null;
            }
            // 0x184 is the refreshing LiveData, the view model or a full rebind. A null value
            // unboxes to false, which stops the spinner.
            if ((dirtyFlags & 0x184L) != 0L) {
                androidx.lifecycle.LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.isRefreshing;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(2, refreshingData);
                refreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            // 0x188 is the list-mode LiveData, the view model or a full rebind.
            if ((dirtyFlags & 0x188L) != 0L) {
                androidx.lifecycle.LiveData modeData;
                if (viewModel != null) {
                    modeData = viewModel.listMode;
                } else {
                    modeData = null;
                }
                updateLiveDataRegistration(3, modeData);
                SearchMode mode;
                if (modeData != null) {
                    mode = (SearchMode) modeData.getValue();
                } else {
                    mode = null;
                }
                SearchMode searchMode = SearchMode.Search;
                // Only SearchMode.Search shows the search views. Any other mode, including null,
                // shows the tab header and pager instead, so exactly one of the two sets is
                // visible.
                tabsVisible = mode != searchMode;
                searchVisible = mode == searchMode;
            } else {
                tabsVisible = false;
                searchVisible = false;
            }
        } else {
            searchVisible = false;
            tabsVisible = false;
            secondTabChecked = false;
            firstTabChecked = false;
            refreshing = false;
            resultMessage = null;
            keyword = null;
        }
        // Listeners are attached only on the first binding pass.
        if ((dirtyFlags & 0x100L) != 0L) {
            actionButton.setOnClickListener(actionClickListener);
            mapButton.setOnClickListener(mapClickListener);
            searchButton.setOnClickListener(searchClickListener);
            refreshLayout.setOnRefreshListener(refreshListener);
            menuButton.setOnClickListener(menuClickListener);
            firstTab.setOnClickListener(firstTabClickListener);
            secondTab.setOnClickListener(secondTabClickListener);
            // Tells the included tab layout that this page stands for the Store order type.
            mAdapter.setCardData(app.type.OrderType.Store);
            searchText.setOnClickListener(searchTextClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // The same 0x188 mask gates both computing and applying these flags, so the views
            // never see the branch's false defaults.
            BindingAdaptersKt.setVisible(searchResultLayout, searchVisible);
            BindingAdaptersKt.setVisible(tabHeader, tabsVisible);
            BindingAdaptersKt.setVisible(searchHeader, searchVisible);
            BindingAdaptersKt.setVisible(pager, tabsVisible);
        }
        if ((dirtyFlags & 0x192L) != 0L) {
            BindingAdaptersKt.setFormattedText(searchResultText, resultMessage);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // Passing false also hides a spinner started by the user's pull.
            refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            firstTab.setChecked(firstTabChecked);
            // Each tab gets the same value for setChecked and applyCheckedStyle, so its look
            // follows its checked state.
            BindingAdaptersKt.applyCheckedStyle(firstTab, firstTabChecked);
            secondTab.setChecked(secondTabChecked);
            BindingAdaptersKt.applyCheckedStyle(secondTab, secondTabChecked);
        }
        if (fragmentFlags != 0L) {
            // Passes the fragment to the included layout when the fragment changes or on a full
            // rebind.
            mAdapter.setSettingsData(fragment);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // 0x182 leaves out the results bit, so a new result list alone does not rewrite the
            // search text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchText, keyword);
        }
        // Runs the included binding's pending work within this pass, after this binding has handed
        // it its data.
        executeBindingsOn(mAdapter);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if either this binding or the included one has changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mAdapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 alone selects every mask in executeBindings. The include is invalidated too,
            // so both rebind together.
            mDirtyFlags = 256L;
        }
        mAdapter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls: 0 second-tab flow, 1 keyword flow, 2
        // refreshing, 3 list mode, 4 results and 5 the included binding. Only fieldId 0 is
        // handled: it sets the matching bit and returns true, while every other id or field
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                BaseCardBinding tabBinding = (BaseCardBinding) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 0x20L;
                                        return true;
                                    }
                                }
                            }
                        } else {
                            androidx.lifecycle.LiveData results = (androidx.lifecycle.LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        androidx.lifecycle.LiveData modeData = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    androidx.lifecycle.LiveData refreshingData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                StateFlow keywordFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            StateFlow secondTabFlow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        mAdapter.setLifecycleOwner(lifecycleOwner);
    }

    // The page's variables as OrderSettingStoreFragment sets them (fragment: bit 0x40, view model: bit 0x80)
    @Override
    public final void setFragment(OrderSettingStoreFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setStoreViewModel(StoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Picks the setter by the value's type and ignores variableId. A null or any other value
        // returns false and changes nothing.
        if (variable instanceof OrderSettingStoreFragment) {
            setFragment((OrderSettingStoreFragment) variable);
        } else if (variable instanceof StoreViewModel) {
            setStoreViewModel((StoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
