/*
 * Binds the store tab's layout to a StoreFragment, a MainViewModel and a StoreViewModel, and
 * routes its clicks and pull-to-refresh back to them. Each observed StateFlow or LiveData has a
 * registration slot, and a change in it sets the matching low dirty bit through onFieldChange. The
 * bits 0x80, 0x100 and 0x200 gate the fragment, main view model and store view model sections, and
 * invalidateAll sets 0x400. executeBindings snapshots the bits, recomputes only the values whose
 * masks match, writes them to the views and then flushes the header and order button bindings.
 * Click listeners carry ids 1 to 6 that onItemClick switches on, and the refresh listener ends in
 * onRefresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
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
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity;

import java.util.List;

import navigation.StoreMapIntents;
import navigation.MainTab;
import navigation.MoreState;
import refresh.RefreshListener;
import search.SearchMode;

public final class StoreFragmentBinding extends StoreBindingBase implements ActionCallback, ItemClickCallback {

    /**
     * 24 slots: the CoordinatorLayout root in slot 0 includes the status header layout, bound into
     * slot 14, and the LinearLayout in slot 13 includes the order button layout, bound into slot
     * 15.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id alone, in slots 16 to 23; of these the constructor passes only 22 and 23
     * on to the base.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Attached to refreshLayout on a full rebind; a pull ends in onRefresh.
     */
    public final RefreshListener refreshListener;
    /**
     * Bit 1 << n marks observed slot n for slots 0 to 6, e.g. 8 for isRefreshing in slot 3.
     * Starting at -1 sets every bit until the constructor's invalidateAll leaves only 1024.
     */
    public long dirtyFlags = -1;
    public final LinearLayout storeTabLayout;
    public final ConstraintLayout root;
    /**
     * Each click listener holds the id that onItemClick switches on; the constructor gives this
     * one 6.
     */
    public final ItemClickListener backClickListener;
    public final ItemClickListener mapClickListener;
    public final SwipeRefreshLayout refreshLayout;
    public final ActionButtonBinding orderButtonBinding;
    public final ItemClickListener searchClickListener;
    public final ItemClickListener cancelClickListener;
    public final ItemClickListener tabClickListener;
    public final ItemClickListener listTabClickListener;
    public final CheckedTextView listTab;
    public final CheckedTextView mapTab;
    public final TextView resultText;
    public final ConstraintLayout searchButtons;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(0, new String[]{"include_main_bottom_navigation_status"}, new int[]{14}, new int[]{R.layout.include_main_bottom_navigation_status});
        INCLUDES.setIncludes(13, new String[]{"include_main_order_button"}, new int[]{15}, new int[]{R.layout.include_main_order_button});
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.app_bar_layout, 16);
        VIEW_ID_TO_INDEX.put(R.id.layout_store_tab, 17);
        VIEW_ID_TO_INDEX.put(R.id.icon_search, 18);
        VIEW_ID_TO_INDEX.put(R.id.layout_search_buttons, 19);
        VIEW_ID_TO_INDEX.put(R.id.text_cancel, 20);
        VIEW_ID_TO_INDEX.put(R.id.icon_map, 21);
        VIEW_ID_TO_INDEX.put(R.id.recycler_search, 22);
        VIEW_ID_TO_INDEX.put(R.id.main_order_button_scale, 23);
    }

    // The store tab (StoreFragment) inflates fragment_store through this type
    public static StoreFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The new view is added to root only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_store, root, attachToRoot);
    }

    public StoreFragmentBinding(View root) {
        // mapBindings fills all 24 slots in one pass over the view tree; the private constructor
        // then only casts.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 24, INCLUDES, VIEW_ID_TO_INDEX));
    }

    // The views are mapped once and shared between the base class and this binding.
    private StoreFragmentBinding(View root, Object[] objects) {
        // The base gets the header binding, the pager, the search recycler, the title text and
        // four plain views; the code below reaches them through base fields such as headerBinding,
        // pager and titleText.
        super(null, root, (HeaderBindingBase) objects[14], (View) objects[7], (View) objects[8], (View) objects[4], (View) objects[23], (ViewPager2) objects[9], (RecyclerView) objects[22], (TextView) objects[6]);
        ConstraintLayout root2 = (ConstraintLayout) objects[1];
        LinearLayout storeTabLayout = (LinearLayout) objects[10];
        TextView resultText = (TextView) objects[11];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) objects[12];
        ActionButtonBinding orderButtonBinding = (ActionButtonBinding) objects[15];
        CheckedTextView listTab = (CheckedTextView) objects[2];
        CheckedTextView mapTab = (CheckedTextView) objects[3];
        ConstraintLayout container = (ConstraintLayout) objects[5];
        // Registers the included header as a contained child binding, as is done for the order
        // button below.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.topView.setTag(null);
        this.middleView.setTag(null);
        this.bottomView.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.root = root2;
        this.root.setTag(null);
        this.storeTabLayout = storeTabLayout;
        this.storeTabLayout.setTag(null);
        this.resultText = resultText;
        this.resultText.setTag(null);
        this.refreshLayout = refreshLayout;
        this.refreshLayout.setTag(null);
        ((LinearLayout) objects[13]).setTag(null);
        this.orderButtonBinding = orderButtonBinding;
        if (this.orderButtonBinding != null) {
            setContainedBinding(this.orderButtonBinding);
        }
        this.listTab = listTab;
        this.listTab.setTag(null);
        this.mapTab = mapTab;
        this.mapTab.setTag(null);
        this.searchButtons = container;
        this.searchButtons.setTag(null);
        this.pager.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Listeners are built once here but attached to their views only in executeBindings, on a
        // full rebind.
        this.refreshListener = new RefreshListener(this, 7);
        this.backClickListener = new ItemClickListener(this, 6);
        this.mapClickListener = new ItemClickListener(this, 2);
        this.searchClickListener = new ItemClickListener(this, 3);
        this.cancelClickListener = new ItemClickListener(this, 4);
        this.tabClickListener = new ItemClickListener(this, 5);
        this.listTabClickListener = new ItemClickListener(this, 1);
        // Sets only bit 1024, so the first pass runs every section, including the listener wiring
        // and the STORE tab.
        invalidateAll();
    }

    @Override
    public void onItemClick(int i) {
        StoreFragment storeFragment;
        // Every case does nothing when no fragment has been set on this binding.
        switch (i) {
            // Id 1 (listTabClickListener, on listTab) moves the pager to page 0 with a smooth
            // scroll.
            case 1:
                storeFragment = this.storeFragment;
                if (storeFragment != null) {
                    StoreBindingBase binding = storeFragment.binding;
                    if (binding == null) {
                        // The fragment's binding is a Kotlin lateinit property; reading it before
                        // it is assigned throws UninitializedPropertyAccessException.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.pager.setCurrentItem(0, true);
                    break;
                }
                break;
            // Id 2 (mapClickListener, on mapTab) moves the pager to page 1.
            case 2:
                storeFragment = this.storeFragment;
                if (storeFragment != null) {
                    StoreBindingBase binding = storeFragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.pager.setCurrentItem(1, true);
                    break;
                }
                break;
            // Id 3 (searchClickListener, on bottomView) and id 4 (cancelClickListener, on
            // titleText) both open the search.
            case 3:
                storeFragment = this.storeFragment;
                if (storeFragment != null) {
                    storeFragment.openSearch();
                    break;
                }
                break;
            case 4:
                storeFragment = this.storeFragment;
                if (storeFragment != null) {
                    storeFragment.openSearch();
                    break;
                }
                break;
            // Id 5 (tabClickListener, on topView) closes the search through the fragment's store
            // view model.
            case 5:
                storeFragment = this.storeFragment;
                if (storeFragment != null) {
                    storeFragment.getStoreViewModel().closeSearch();
                    break;
                }
                break;
            // Id 6 (backClickListener, on middleView) launches the store map screen through the
            // fragment's result launcher; requireActivity throws if the fragment is not attached.
            case 6:
                storeFragment = this.storeFragment;
                if (storeFragment != null) {
                    androidx.activity.result.ActivityResultLauncher activityLauncher = storeFragment.activityLauncher;
                    int launchCode = StoreMapActivity.LAUNCH_CODE;
                    activityLauncher.launch(StoreMapIntents.createIntent(storeFragment.requireActivity()));
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        StoreViewModel storeViewModel = this.storeViewModel;
        if (storeViewModel != null) {
            storeViewModel.refresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and clearing the bits under the lock keeps a change that arrives during this
            // pass for the next one.
            this.dirtyFlags = 0L;
        }
        StoreFragment storeFragment = this.storeFragment;
        MainViewModel mainViewModel = this.mainViewModel;
        StoreViewModel storeViewModel = this.storeViewModel;
        // 0x480 is the fragment bit 0x80 plus the full-rebind bit 0x400.
        long fragmentDirty = 0x480L & dirty;
        // 0x504 is the main view model bit 0x100, the moreState LiveData bit 4 (slot 2) and 0x400.
        long moreStateDirty = 0x504L & dirty;
        MoreState moreState;
        if (moreStateDirty != 0L) {
            androidx.lifecycle.LiveData moreStateData = mainViewModel != null ? mainViewModel.getMoreState() : null;
            // Re-registered on each such pass, so a new main view model's moreState is the one
            // watched, and its updates come back as bit 4.
            updateLiveDataRegistration(2, moreStateData);
            moreState = moreStateData != null ? (MoreState) moreStateData.getValue() : null;
        } else {
            moreState = null;
        }
        boolean refreshing;
        String keyword;
        boolean notSearching;
        boolean listChecked;
        String resultMessage;
        boolean mapChecked;
        boolean searching;
        // 0x65b is the union of the four store masks below, 0x601, 0x642, 0x608 and 0x610; when it
        // misses, every derived value stays false or null and none of the matching view writes
        // run.
        if ((0x65bL & dirty) != 0L) {
            if ((dirty & 0x601L) != 0L) {
                kotlinx.coroutines.flow.StateFlow mapTabFlow = storeViewModel != null ? storeViewModel.mapTabSelected : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mapTabFlow);
                // safeUnbox turns a null flow or value into false, so the list tab is the checked
                // one by default; e.g. true gives mapChecked true and listChecked false.
                boolean mapSelected = androidx.databinding.ViewDataBinding.safeUnbox(mapTabFlow != null ? (Boolean) mapTabFlow.getValue() : null);
                mapChecked = mapSelected;
                listChecked = !mapSelected;
            } else {
                listChecked = false;
                mapChecked = false;
            }
            // 0x642 covers the keyword flow (bit 2), the results LiveData (bit 64), the store view
            // model and a full rebind, so a change in either input rebuilds the message.
            if ((dirty & 0x642L) != 0L) {
                kotlinx.coroutines.flow.StateFlow keywordFlow = storeViewModel != null ? storeViewModel.searchKeyword : null;
                androidx.lifecycle.LiveData resultsData = storeViewModel != null ? storeViewModel.searchResults : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, keywordFlow);
                updateLiveDataRegistration(6, resultsData);
                keyword = keywordFlow != null ? (String) keywordFlow.getValue() : null;
                List list = resultsData != null ? (List) resultsData.getValue() : null;
                int count = list != null ? list.size() : 0;
                // The message takes the keyword and the result count, which is 0 with no list;
                // e.g. keyword "pizza" with 3 results passes "pizza" and 3.
                resultMessage = this.resultText.getResources().getString(R.string.message_format_search_result, keyword, Integer.valueOf(count));
            } else {
                keyword = null;
                resultMessage = null;
            }
            if ((dirty & 0x608L) != 0L) {
                androidx.lifecycle.LiveData refreshingData = storeViewModel != null ? storeViewModel.isRefreshing : null;
                updateLiveDataRegistration(3, refreshingData);
                refreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirty & 0x610L) != 0L) {
                androidx.lifecycle.LiveData modeData = storeViewModel != null ? storeViewModel.searchMode : null;
                updateLiveDataRegistration(4, modeData);
                SearchMode searchMode = modeData != null ? (SearchMode) modeData.getValue() : null;
                SearchMode search = SearchMode.Search;
                // Only SearchMode.Search counts as searching; a null value or any other mode gives
                // notSearching true.
                notSearching = searchMode != search;
                searching = searchMode == search;
            } else {
                notSearching = false;
                searching = false;
            }
        } else {
            notSearching = false;
            searching = false;
            listChecked = false;
            mapChecked = false;
            refreshing = false;
            resultMessage = null;
            keyword = null;
        }
        if (moreStateDirty != 0L) {
            // The header's setter only marks it dirty; it redraws in executeBindingsOn at the end.
            this.headerBinding.setMoreState(moreState);
        }
        // Listeners are attached only on the first full binding.
        if ((dirty & 0x400L) != 0L) {
            // The header's selected tab is set to STORE on each full rebind.
            this.headerBinding.setSelectedTab(MainTab.STORE);
            this.topView.setOnClickListener(this.tabClickListener);
            this.middleView.setOnClickListener(this.backClickListener);
            this.bottomView.setOnClickListener(this.searchClickListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.listTab.setOnClickListener(this.listTabClickListener);
            this.mapTab.setOnClickListener(this.mapClickListener);
            this.titleText.setOnClickListener(this.cancelClickListener);
        }
        if (fragmentDirty != 0L) {
            // The fragment is handed to the header as its navigation listener and to the order
            // button binding as its view model.
            this.headerBinding.setNavigationListener(storeFragment);
            this.orderButtonBinding.setViewModel(storeFragment);
        }
        if ((dirty & 0x610L) != 0L) {
            // root and pager show outside search, while storeTabLayout and searchButtons show only
            // during it; e.g. SearchMode.Search hides root and pager.
            BindingAdaptersKt.setVisible(this.root, notSearching);
            BindingAdaptersKt.setVisible(this.storeTabLayout, searching);
            BindingAdaptersKt.setVisible(this.searchButtons, searching);
            BindingAdaptersKt.setVisible(this.pager, notSearching);
        }
        if ((dirty & 0x642L) != 0L) {
            BindingAdaptersKt.setHtmlText(this.resultText, resultMessage);
        }
        if ((dirty & 0x608L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirty & 0x601L) != 0L) {
            // Checked state and bold text go together, and the two tabs always get opposite values
            // here.
            this.listTab.setChecked(listChecked);
            BindingAdaptersKt.setBoldText(this.listTab, listChecked);
            this.mapTab.setChecked(mapChecked);
            BindingAdaptersKt.setBoldText(this.mapTab, mapChecked);
        }
        if ((dirty & 0x602L) != 0L) {
            // 0x602 leaves out bit 64, so a new result list alone does not rewrite the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, keyword);
        }
        // Included bindings are flushed last, after the setters above have marked them dirty.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.orderButtonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts as pending here.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.orderButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 alone is inside every mask in executeBindings; both included bindings are
            // invalidated too.
            this.dirtyFlags = 1024;
        }
        this.headerBinding.invalidateAll();
        this.orderButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot n with field id 0 sets bit 1 << n, e.g. slot 6 (search results) sets 64; other
        // field ids are ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    // The store tab sets its variables through the fields (mainViewModel, storeViewModel, storeFragment)
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id, known or not, returns false and changes nothing.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.orderButtonBinding.setLifecycleOwner(lifecycleOwner);
    }
}
