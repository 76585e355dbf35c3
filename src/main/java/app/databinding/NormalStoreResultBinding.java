/*
 * Binds the normal store search result screen. It wires seven listeners: tab switches, search
 * opening, show-all, the map launcher and pull to refresh. It also mirrors five view-model sources
 * into checked states, visibility, the result-count text and the refresh spinner. executeBindings
 * registers each source under a local id. onFieldChange turns a change on that id into one dirty
 * bit, and the next pass rewrites only the views that depend on it. invalidateAll sets bit 128,
 * which every mask includes, so the first pass writes everything and attaches the listeners.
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
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.lantevik.utils.LLog;
import app.binding.refresh.RefreshListener;
import navigation.StoreMapIntents;
import search.SearchMode;

import java.util.List;

public final class NormalStoreResultBinding extends StoreResultBinding implements ActionCallback, ItemClickCallback {
    public final ConstraintLayout searchBarLayout;
    public final TextView resultCountText;
    public final SwipeRefreshLayout refreshLayout;
    public final CheckedTextView filterCheckA;
    public final CheckedTextView filterCheckB;
    public final ConstraintLayout emptyLayout;
    public final RefreshListener refreshListener;
    public final LinearLayout tabLayout;
    public final ItemClickListener callbackOne;
    public final ItemClickListener callbackTwo;
    public final ItemClickListener callbackThree;
    public final ItemClickListener callbackFour;
    public final ItemClickListener callbackFive;
    public final ItemClickListener callbackSix;
    /**
     * The static block fills this map: views with no binding tag are placed by id into slots 13 to
     * 19, including the RecyclerView given to the parent.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits 1, 2, 4, 8 and 16 follow local ids 0 to 4 in onFieldChange, and 128 means a full
     * rebind. The constructor's invalidateAll replaces the starting -1 with 128.
     */
    public long mDirtyFlags = -1;

    public NormalStoreResultBinding(View root) {
        // The tree is mapped into 20 slots. Slots 7, 8, 4, 9, 19 and 6 go to the parent, which
        // exposes some of them as topView, bottomView, dividerView, pager and emptyText.
        super(null, root, (View) androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap)[7],
                (View) androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap)[8],
                (View) androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap)[4],
                (ViewPager2) androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap)[9],
                (RecyclerView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap)[19],
                (TextView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap)[6]);
        var data = androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap);
        var appbarLayout = (AppBarLayout) data[13];
        var mapIconView = (ImageView) data[18];
        var searchIconView = (ImageView) data[15];
        var searchButtonsLayout = (ConstraintLayout) data[16];
        var tabLayout = (LinearLayout) data[14];
        var cancelTextView = (TextView) data[17];
        // These are the parent's fields. Their binding tags are cleared once the views are mapped.
        this.topView.setTag(null);
        this.bottomView.setTag(null);
        this.dividerView.setTag(null);
        var layoutRoot = (CoordinatorLayout) data[0];
        layoutRoot.setTag(null);
        this.searchBarLayout = (ConstraintLayout) data[1];
        this.searchBarLayout.setTag(null);
        var tabLayout1 = (LinearLayout) data[10];
        this.tabLayout = tabLayout1;
        this.tabLayout.setTag(null);
        this.resultCountText = (TextView) data[11];
        this.resultCountText.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) data[12];
        this.refreshLayout.setTag(null);
        this.filterCheckA = (CheckedTextView) data[2];
        this.filterCheckA.setTag(null);
        this.filterCheckB = (CheckedTextView) data[3];
        this.filterCheckB.setTag(null);
        this.emptyLayout = (ConstraintLayout) data[5];
        this.emptyLayout.setTag(null);
        this.pager.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Each number comes back as the position in onItemClick. The refresh listener carries 7
        // and is backed by this binding's onRefresh.
        this.refreshListener = new RefreshListener(this, 7);
        this.callbackOne = new ItemClickListener(this, 5);
        this.callbackTwo = new ItemClickListener(this, 3);
        this.callbackThree = new ItemClickListener(this, 1);
        this.callbackFour = new ItemClickListener(this, 6);
        this.callbackFive = new ItemClickListener(this, 4);
        this.callbackSix = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {
        // Positions 1 and 2 smooth-scroll the fragment's pager to page 0 or page 1. Positions 3
        // and 4 both open the search. Position 5 shows all stores, and position 6 launches the
        // store map. Nothing happens while fragment is null.
        switch (position) {
            case 1: {
                var fragment = this.fragment;
                if (fragment != null) {
                    // The pager is read through the fragment's own binding field, not through this
                    // binding.
                    fragment.binding.pager.setCurrentItem(0, true);
                }

                break;
            }
            case 2: {
                var fragment = this.fragment;
                if (fragment != null) {
                    fragment.binding.pager.setCurrentItem(1, true);
                }

                break;
            }
            case 3: {
                var fragment = this.fragment;
                if (fragment != null) {
                    // 검색 열기
                    fragment.openSearch();
                }
                break;
            }
            case 4: {
                var fragment = this.fragment;
                if (fragment != null) {
                    // 검색 열기
                    fragment.openSearch();
                }
                break;
            }
            case 5: {
                var fragment = this.fragment;
                if (fragment != null) {
                    // Asks the fragment's view model for every store. Nothing here updates the
                    // views directly, so any new state arrives through the observed sources.
                    fragment.getViewModel().showAllStores();
                }

                break;
            }
            case 6: {
                var fragment = this.fragment;
                if (fragment != null) {
                    try {
                        // The map intent goes through the fragment's resultLauncher, so its result
                        // is delivered back to the fragment. Any Throwable, including one from
                        // requireActivity, is logged and the click has no other effect.
                        fragment.resultLauncher.launch(StoreMapIntents.createIntent(fragment.requireActivity()));
                    } catch (Throwable err) {
                        LLog.e(err);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Pull to refresh only forwards to the view model. The spinner follows refreshToggle
        // through executeBindings rather than being stopped here.
        var model = this.viewModel;
        if (model != null) {
            model.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        boolean searchIsEmpty = false;
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under the same lock as onFieldChange, so a change
            // that arrives mid-pass is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        var model = this.viewModel;
        var resultCount = 0;
        boolean filterACheck = false;
        boolean filterBCheck = false;
        SearchMode searchMode;
        boolean isSearch;
        String searchText = null;
        String resultCountString;
        boolean isRefreshing;

        // 223 covers bits 1, 2, 4, 8, 16, 64 and 128. Without any of them, every derived value
        // stays at its default and only the listener step can run.
        if ((dirtyFlags & 223) != 0) {
            if ((dirtyFlags & 193) != 0) {
                var loading = (model != null) ? model.loadingFlow : null;

                // The loading StateFlow is registered as local id 0, so its changes set bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                // A null flow or a null value unboxes to false.
                boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
                // The two checks are always opposite. For example, loading true leaves
                // filterCheckA unchecked and checks filterCheckB, and setBoldText gets the same
                // two flags.
                filterACheck = !isLoading;
                filterBCheck = isLoading;
            }

            if ((dirtyFlags & 210) != 0) {
                var searchTextFlow = (model != null) ? model.searchWordFlow : null;
                var resultFlow = (model != null) ? model.resultFlow : null;

                // Search word changes set bit 2 and result list changes set bit 16. Either one
                // rebuilds the count text.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, searchTextFlow);
                updateLiveDataRegistration(4, resultFlow);
                searchText = (searchTextFlow != null) ? searchTextFlow.getValue() : null;
                var resultList = (resultFlow != null) ? (List) resultFlow.getValue() : null;

                if (resultList != null) {
                    // A missing list counts as 0, so the text still formats.
                    resultCount = resultList.size();
                }

                // The format gets the search word and the count. For example, a word of "pizza"
                // with 3 results passes ("pizza", 3) to message_format_search_result, and the
                // result is rendered through setHtmlText.
                resultCountString = this.resultCountText.getResources().getString(R.string.message_format_search_result, searchText, Integer.valueOf(resultCount));
            } else {
                resultCountString = null;
            }

            if ((dirtyFlags & 196) != 0) {
                var refreshFlow = (model != null) ? model.refreshToggle : null;

                // refreshToggle is local id 2, and its changes set bit 4.
                updateLiveDataRegistration(2, refreshFlow);
                // A null toggle or a null value leaves the spinner off.
                isRefreshing = androidx.databinding.ViewDataBinding.safeUnbox((refreshFlow != null) ? refreshFlow.getValue() : null);
            } else {
                isRefreshing = false;
            }

            if ((dirtyFlags & 200) != 0) {
                var modeFlow = (model != null) ? model.searchModeState : null;

                // searchModeState is local id 3, and its changes set bit 8.
                updateLiveDataRegistration(3, modeFlow);
                searchMode = (modeFlow != null) ? modeFlow.getValue() : null;
                // Only SearchMode.Search counts as searching. A null mode or any other mode shows
                // the search bar and the pager.
                isSearch = searchMode == SearchMode.Search;
                searchIsEmpty = isSearch ^ true;
            } else {
                isSearch = false;
            }
        } else {
            isSearch = false;
            isRefreshing = false;
            resultCountString = null;
        }

        // Attached only on a full rebind. The mapping is: topView to 5, bottomView to 6,
        // dividerView to 3, refresh to onRefresh, filterCheckA to 1, filterCheckB to 2 and
        // emptyText to 4.
        if ((dirtyFlags & 128) != 0) {
            this.topView.setOnClickListener(this.callbackOne);
            this.bottomView.setOnClickListener(this.callbackFour);
            this.dividerView.setOnClickListener(this.callbackTwo);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.filterCheckA.setOnClickListener(this.callbackThree);
            this.filterCheckB.setOnClickListener(this.callbackSix);
            this.emptyText.setOnClickListener(this.callbackFive);
        }

        if ((dirtyFlags & 200) != 0) {
            // The two groups are exclusive. While searching, the tab row and the empty layout show
            // and the search bar and pager hide; otherwise the opposite.
            BindingAdaptersKt.setVisible(this.searchBarLayout, searchIsEmpty);
            BindingAdaptersKt.setVisible(this.tabLayout, isSearch);
            BindingAdaptersKt.setVisible(this.emptyLayout, isSearch);
            BindingAdaptersKt.setVisible(this.pager, searchIsEmpty);
        }

        if ((dirtyFlags & 210) != 0) {
            BindingAdaptersKt.setHtmlText(this.resultCountText, resultCountString);
        }

        if ((dirtyFlags & 196) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }

        // Both checks and both bold states are written together, so they always agree with one
        // loading value.
        if ((dirtyFlags & 193) != 0) {
            this.filterCheckA.setChecked(filterACheck);
            BindingAdaptersKt.setBoldText(this.filterCheckA, filterACheck);
            this.filterCheckB.setChecked(filterBCheck);
            BindingAdaptersKt.setBoldText(this.filterCheckB, filterBCheck);
        }

        if ((dirtyFlags & 194) != 0) {
            // The empty text shows the raw search word, which is null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, searchText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 discards any pending bits, because a full rebind covers every mask.
            this.mDirtyFlags = 128;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object oldValue, int index) {
        androidx.lifecycle.LiveData liveData;
        kotlinx.coroutines.flow.StateFlow flow;
        // Ids 0 and 1 are StateFlows, and 2 to 4 are LiveData, matching the registrations in
        // executeBindings. Each id sets its own bit. Returning true marks the change for a rebind,
        // and any other index or id is ignored.
        switch (localFieldId) {
            case 0:
                flow = (kotlinx.coroutines.flow.StateFlow) oldValue;
                if (index != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        return true;
                    }
                }
            case 1:
                flow = (kotlinx.coroutines.flow.StateFlow) oldValue;
                if (index != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            case 2:
                liveData = (androidx.lifecycle.LiveData) oldValue;
                if (index != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        return true;
                    }
                }
            case 3:
                liveData = (androidx.lifecycle.LiveData) oldValue;
                if (index != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                        return true;
                    }
                }
            case 4:
                liveData = (androidx.lifecycle.LiveData) oldValue;
                if (index != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    static {
        // These views are found by id. Only slot 19, the search RecyclerView, goes on to the
        // parent, and slots 13 to 18 are read as constructor locals.
        viewIdMap.put(R.id.app_bar_layout, 13);
        viewIdMap.put(R.id.layout_store_tab, 14);
        viewIdMap.put(R.id.icon_search, 15);
        viewIdMap.put(R.id.layout_search_buttons, 16);
        viewIdMap.put(R.id.text_cancel, 17);
        viewIdMap.put(R.id.icon_map, 18);
        viewIdMap.put(R.id.recycler_search, 19);
    }

    // The page sets its variables through the fields (viewModel, fragment)
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always refusing means a generic variable set neither stores anything nor triggers a
        // rebind.
        return false;
    }
}
