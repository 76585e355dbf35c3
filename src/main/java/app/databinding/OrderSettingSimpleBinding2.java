/*
 * Binds the simple order settings screen to its view model and fragment. Each observed LiveData or
 * StateFlow sets a bit in mDirtyFlags through onFieldChange, and setVariable and invalidateAll set
 * their own bits and request a rebind. executeBindings then recomputes only the view states whose
 * masks overlap the pending bits. Clicks from the wired views arrive in onItemClick by numeric id,
 * and swipe refreshes arrive in onRefresh; these write back into view model flows, LiveData and
 * preferences, or launch activities and coroutines. The two included bindings, loadingBinding and
 * itemBinding, are driven in the same pass and share the lifecycle owner.
 */
package app.databinding;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.callback.ActionCallback;
import callback.ClickAction;
import app.binding.callback.ItemClickCallback;
import collections.EmptyLists;
import app.core2.ActivityIntents;
import lc.SettingPreference;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import common.DeleteAction;
import types.OrderType;
import app.binding.refresh.RefreshListener;
import androidx.activity.result.ActivityResultLauncher;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.FetchIndexesCoroutine;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderSettingSimpleBinding2 extends OrderSettingSimpleBase implements
		ItemClickCallback, ActionCallback {

	/**
	 * Slot 0 contains the loading include, whose binding lands in slot 18, and slot 1 contains the
	 * tab include in slot 17; 27 is the total number of slots mapBindings fills.
	 */
	public static final IncludedLayouts sIncludes;
	/**
	 * Views that have only an id, mapped to slots 19 to 26; of these the constructor reads only
	 * slot 25, the recycler passed to the superclass.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts(27);
		sIncludes.setIncludes(0, new String[] {"loading"}, new int[] {18}, new int[] {com.cylador.foodproapp.syvavia.R.layout.loading});
		sIncludes.setIncludes(1, new String[] {"include_order_setting_tab"}, new int[] {17},
				new int[] {com.cylador.foodproapp.syvavia.R.layout.include_order_setting_tab});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.app_bar_layout, 19);
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.collapsing_toolbar, 20);
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.toolbar, 21);
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_delete, 22);
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_add, 23);
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.group_btn_add, 24);
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.recycler, 25);
		sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_drop_guide_tail, 26);
	}

	/**
	 * Bits 0x1 to 0x80 are the observables by local field id (see onFieldChange), 0x100 is the
	 * fragment, 0x200 the view model and 0x400 a full invalidation. Bits from 0x800 up record
	 * which branch of a derived boolean executeBindings took, each as a false/true pair, such as
	 * 0x800/0x1000 for whether the orders list is non-null. The constructor's invalidateAll
	 * replaces the initial -1 with 0x400.
	 */
	public long mDirtyFlags = -1L;
	public final ConstraintLayout dropGuideLayout;
	public final LinearLayout orderTypeLayout;
	public final TextView selectButton;
	public final CardView storeCard;
	public final FrameLayout loadingContainer;
	public final LoadingBinding loadingBinding;
	public final TextView noneOptionText;
	public final TextView refreshText;
	public final ConstraintLayout noneLayout;
	public final ConstraintLayout storeLayout;
	public final CheckedTextView storeListCheck;
	public final RefreshListener refreshListener;
	public final ClickAction deleteListener;
	public final ClickAction refreshClickListener;
	public final ClickAction emptyClickListener;
	public final ClickAction locationListener;
	public final ClickAction toggleListener;
	public final ClickAction addListener;
	public final ClickAction storeListListener;
	public final ClickAction noneListener;

	/**
	 * mapBindings walks the inflated view tree and returns 27 slots, indexed as in sIncludes and
	 * sViewsWithIds, which the private constructor casts to their view types.
	 */
	public OrderSettingSimpleBinding2(View root) {
		this(root, mapBindings(null, root, 27, sIncludes, sViewsWithIds));
	}

	private OrderSettingSimpleBinding2(View root, Object[] bindings) {
		super(null, root, (View) bindings[4], (View) bindings[3], (CheckedTextView) bindings[6],
				(Group) bindings[5], (RecyclerView) bindings[25],
				(SwipeRefreshLayout) bindings[9],
				(BaseCardBinding) bindings[17], (TextView) bindings[11]);
		// Clearing the tags removes the binding-expression tags from the bound views; setRootTag
		// later tags the root with this binding.
		topDivider.setTag(null); bottomDivider.setTag(null); selectedCheck.setTag(null); group.setTag(null);
		loadingContainer = (FrameLayout) bindings[0]; loadingContainer.setTag(null);
		loadingBinding = (LoadingBinding) bindings[18];
		// Registering the include as a contained binding attaches it to this binding as its
		// parent.
		if (loadingBinding != null) setContainedBinding(loadingBinding);
		((LinearLayout) bindings[1]).setTag(null);
		dropGuideLayout = (ConstraintLayout) bindings[10]; dropGuideLayout.setTag(null);
		orderTypeLayout = (LinearLayout) bindings[12]; orderTypeLayout.setTag(null);
		selectButton = (TextView) bindings[13]; selectButton.setTag(null);
		storeCard = (CardView) bindings[14]; storeCard.setTag(null);
		noneOptionText = (TextView) bindings[15]; noneOptionText.setTag(null);
		refreshText = (TextView) bindings[16]; refreshText.setTag(null);
		noneLayout = (ConstraintLayout) bindings[2]; noneLayout.setTag(null);
		storeLayout = (ConstraintLayout) bindings[7]; storeLayout.setTag(null);
		storeListCheck = (CheckedTextView) bindings[8]; storeListCheck.setTag(null);
		refreshLayout.setTag(null);
		if (itemBinding != null) setContainedBinding(itemBinding);
		emptyText.setTag(null);
		setRootTag(root);
		// The second argument of each listener is the source id that comes back to onItemClick or
		// onRefresh: 1 bottomDivider, 2 topDivider, 3 selectedCheck, 4 storeListCheck, 5 the swipe
		// refresh, 6 emptyText, 7 selectButton, 8 noneOptionText, 9 refreshText.
		refreshListener = new RefreshListener(this, 5);
		deleteListener = new ClickAction(this, 1);
		refreshClickListener = new ClickAction(this, 9);
		emptyClickListener = new ClickAction(this, 6);
		locationListener = new ClickAction(this, 2);
		toggleListener = new ClickAction(this, 3);
		addListener = new ClickAction(this, 7);
		storeListListener = new ClickAction(this, 4);
		noneListener = new ClickAction(this, 8);
		// Sets bit 0x400, so the first executeBindings computes every view and wires the
		// listeners.
		invalidateAll();
	}

	// Each dirty bit stands for one observable; only the views that depend on a set bit are updated.
	@Override
	public final void executeBindings() {
		long dirty;
		// The flags are taken and cleared under the lock, so changes reported while the pass runs
		// stay pending for the next pass.
		synchronized (this) {
			dirty = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		OrderSettingSimpleFragment fragment = this.fragment;
		SimpleOrderSettingViewModel viewModel = this.viewModel;

		boolean hasOrders;
		Boolean simpleFlag;
		boolean orderStartTabChecked;
		boolean isLoading;
		boolean hasStoreList;
		int count;
		boolean hasStores;
		int backgroundColor;
		boolean isNotNone;
		boolean isNone;
		LiveData ordersValue;
		List orders;

		// 0x67f covers every observable bit except the tab binding's 0x80, plus the view model and
		// full-invalidate bits. Every mask in this block includes 0x600, so swapping the view
		// model or invalidating all recomputes each value.
		if ((dirty & 0x67fL) != 0L) {
			long ordersDirty = dirty & 0x602L;
			if (ordersDirty != 0L) {
				ordersValue = viewModel != null ? viewModel.getSelectedStoreStateView() : null;
				// Registering under local field id 1 observes the LiveData, so its changes reach
				// onFieldChange; a null observable drops the earlier observer, as when the view
				// model is null.
				updateLiveDataRegistration(1, ordersValue);
				orders = ordersValue != null ? (List) ordersValue.getValue() : null;
				hasOrders = orders != null;
				// Records the branch: 0x1000 when the list exists and 0x800 when it is null. Later
				// steps test these bits instead of the value.
				if (ordersDirty != 0L) dirty = hasOrders ? dirty | 0x1000L : dirty | 0x800L;
			} else {
				ordersValue = null;
				orders = null;
				hasOrders = false;
			}
			if ((dirty & 0x604L) != 0L) {
				LiveData simpleFlagValue = viewModel != null ? viewModel.getSimpleFlagView() : null;
				updateLiveDataRegistration(2, simpleFlagValue);
				simpleFlag = simpleFlagValue != null ? (Boolean) simpleFlagValue.getValue() : null;
			} else {
				simpleFlag = null;
			}
			if ((dirty & 0x608L) != 0L) {
				StateFlow orderStartTab = viewModel != null ? viewModel.getOrderStartTabFlow() : null;
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, orderStartTab);
				// safeUnbox turns a null Boolean into false, so a missing flow or value leaves the
				// check unticked.
				orderStartTabChecked = safeUnbox(orderStartTab != null ? (Boolean) orderStartTab.getValue() : null);
			} else {
				orderStartTabChecked = false;
			}
			if ((dirty & 0x610L) != 0L) {
				LiveData loadingValue = viewModel != null ? viewModel.getLoadingStateView() : null;
				updateLiveDataRegistration(4, loadingValue);
				isLoading = safeUnbox(loadingValue != null ? (Boolean) loadingValue.getValue() : null);
			} else {
				isLoading = false;
			}
			// 0x622 also contains the orders bit 0x2 because the store count is compared with the
			// orders count for the select-all check.
			if ((dirty & 0x622L) != 0L) {
				StateFlow storeList = viewModel != null ? viewModel.getStoreListFlow() : null;
				ViewDataBindingKtx.updateStateFlowRegistration(this, 5, storeList);
				List stores = storeList != null ? (List) storeList.getValue() : null;
				long storeListDirty = dirty & 0x620L;
				if (storeListDirty != 0L) {
					hasStoreList = stores != null;
					if (storeListDirty != 0L) dirty |= hasStoreList ? 0x4000000L : 0x2000000L;
				} else {
					hasStoreList = false;
				}
				// Example: a store list of 3 gives count 3 and hasStores true, which sets 0x40000
				// and enables the select-all comparison later.
				count = stores != null ? stores.size() : 0;
				hasStores = count > 0;
				if ((dirty & 0x622L) != 0L) dirty = hasStores ? dirty | 0x40000L : dirty | 0x20000L;
			} else {
				count = 0;
				hasStores = false;
				hasStoreList = false;
			}
			// The order type, a DeleteAction, drives several views. Its mask 0x643 adds the orders
			// bit and the drop guide bit because the drop guide and order type layout also depend
			// on it.
			long orderTypeDirty = dirty & 0x643L;
			if (orderTypeDirty != 0L) {
				StateFlow orderType = viewModel != null ? viewModel.getOrderTypeFlow() : null;
				ViewDataBindingKtx.updateStateFlowRegistration(this, 6, orderType);
				DeleteAction deleteAction = orderType != null ? (DeleteAction) orderType.getValue() : null;
				isNone = deleteAction == DeleteAction.None;
				// The same None test is recorded under three bit pairs, one per mask it feeds:
				// 0x643 for the drop guide, 0x642 for the order type layout and 0x640 for the
				// background and card visibility.
				if (orderTypeDirty != 0L) dirty = isNone ? dirty | 0x400000L : dirty | 0x200000L;
				if ((dirty & 0x642L) != 0L) dirty = isNone ? dirty | 0x1000000L : dirty | 0x800000L;
				if ((dirty & 0x640L) != 0L) dirty = isNone ? dirty | 0x10000000L : dirty | 0x8000000L;
				long backgroundDirty = dirty & 0x640L;
				// None mode paints the loading container with the c_f8f8f8 color resource; any
				// other mode paints it white.
				backgroundColor = backgroundDirty != 0L ? (isNone ? getColorFromResource(loadingContainer, com.cylador.foodproapp.syvavia.R.color.c_f8f8f8)
						: getColorFromResource(loadingContainer, com.cylador.foodproapp.syvavia.R.color.white)) : 0;
				if (backgroundDirty != 0L) {
					isNotNone = deleteAction != DeleteAction.None;
				} else {
					isNotNone = false;
				}
			} else {
				backgroundColor = 0;
				isNotNone = false;
				isNone = false;
			}
		} else {
			// No value this block computes is dirty, so each derived value takes its default and
			// the views gated on them are skipped.
			backgroundColor = 0;
			isNotNone = false;
			simpleFlag = null;
			ordersValue = null;
			orders = null;
			orderStartTabChecked = false;
			isLoading = false;
			count = 0;
			hasStores = false;
			isNone = false;
			hasOrders = false;
			hasStoreList = false;
		}
		// The refresh text is enabled only when the store list exists and holds at least one
		// entry.
		boolean refreshEnabled = (dirty & 0x620L) != 0L && hasStoreList ? hasStores : false;
		boolean ordersMissing;
		int orderCount;
		boolean allSelected;
		// 0x1440000 is the union of hasStores true, isNone true for the order type layout and
		// isNone true for the drop guide; only these branches need the orders list again.
		if ((dirty & 0x1440000L) != 0L) {
			if (viewModel != null) ordersValue = viewModel.getSelectedStoreStateView();
			updateLiveDataRegistration(1, ordersValue);
			if (ordersValue != null) orders = (List) ordersValue.getValue();
			if ((dirty & 0x40000L) != 0L) {
				orderCount = orders != null ? orders.size() : 0;
				// allSelected compares the orders count with the store count. Example: 2 orders
				// and 3 stores leave the store list check unticked, while 3 and 3 tick it.
				allSelected = orderCount == count;
			} else {
				orderCount = 0;
				allSelected = false;
			}
			long missingDirty = dirty & 0x1000000L;
			if (missingDirty != 0L) {
				ordersMissing = orders == null;
				// 0x100000 when orders are null and 0x80000 when present; the latter lets the
				// empty test below run.
				if (missingDirty != 0L) dirty = ordersMissing ? dirty | 0x100000L : dirty | 0x80000L;
			} else {
				ordersMissing = false;
			}
			if ((dirty & 0x400000L) != 0L) {
				hasOrders = orders != null;
				if ((dirty & 0x602L) != 0L) dirty = hasOrders ? dirty | 0x1000L : dirty | 0x800L;
			}
		} else {
			orderCount = 0;
			allSelected = false;
			ordersMissing = false;
		}
		// Without stores the select-all check is cleared, even though two zero counts would
		// compare equal.
		if ((dirty & 0x622L) == 0L || !hasStores) allSelected = false;
		long dropGuideDirty = dirty & 0x643L;
		boolean dropGuideCandidate;
		if (dropGuideDirty != 0L) {
			// The drop guide can show only in None mode with a non-null orders list; 0x4000 or
			// 0x2000 records which case applies.
			dropGuideCandidate = isNone ? hasOrders : false;
			if (dropGuideDirty != 0L) dirty = dropGuideCandidate ? dirty | 0x4000L : dirty | 0x2000L;
		} else {
			dropGuideCandidate = false;
		}
		boolean ordersEmpty;
		boolean ordersPresent;
		// 0x85000 gathers the branches that need the orders size: orders present (0x80000), orders
		// non-null (0x1000) and drop guide candidate (0x4000).
		if ((dirty & 0x85000L) != 0L) {
			LiveData ordersSource = viewModel != null ? viewModel.getSelectedStoreStateView() : ordersValue;
			updateLiveDataRegistration(1, ordersSource);
			if (ordersSource != null) orders = (List) ordersSource.getValue();
			if (orders != null) orderCount = orders.size();
			// ordersEmpty holds only for a present but empty list, and ordersPresent only for a
			// list of at least one entry.
			ordersEmpty = (dirty & 0x80000L) != 0L && orderCount == 0;
			ordersPresent = (dirty & 0x5000L) != 0L && orderCount > 0;
		} else {
			ordersPresent = false;
			ordersEmpty = false;
		}
		// The group shows only when the orders list is non-null and has at least one entry.
		boolean groupVisible = (dirty & 0x602L) != 0L ? hasOrders ? ordersPresent : false : false;
		long presentDirty = dirty & 0x643L;
		if (presentDirty != 0L) {
			// Narrowed for the drop guide: outside None mode ordersPresent is reset, and 0x10000
			// then gates reading the drop guide flag.
			if (!dropGuideCandidate) ordersPresent = false;
			if (presentDirty != 0L) dirty = ordersPresent ? dirty | 0x10000L : dirty | 0x8000L;
		} else {
			ordersPresent = false;
		}
		// True when orders are null or empty; the result is read only in None mode.
		boolean ordersMissingOrEmpty = (dirty & 0x1000000L) != 0L ? ordersMissing ? true : ordersEmpty : false;
		long orderTypeLayoutDirty = dirty & 0x642L;
		// The order type layout shows only in None mode when there are no orders to list. Example:
		// None with an empty list shows it, and Delete mode hides it.
		boolean orderTypeVisible = orderTypeLayoutDirty != 0L ? (!isNone ? false : ordersMissingOrEmpty) : false;
		boolean dropGuideVisible;
		if ((dirty & 0x10000L) != 0L) {
			LiveData dropGuideValue = viewModel != null ? viewModel.getDropGuideFlagView() : null;
			// Field id 0 is read and registered only when ordersPresent survived the None test; in
			// other passes the earlier registration is left as it was.
			updateLiveDataRegistration(0, dropGuideValue);
			dropGuideVisible = safeUnbox(dropGuideValue != null ? (Boolean) dropGuideValue.getValue() : null);
		} else {
			dropGuideVisible = false;
		}
		long dropGuideLayoutDirty = dirty & 0x643L;
		// The drop guide needs all three conditions: None mode, a non-empty orders list and the
		// stored flag set to true.
		if (dropGuideLayoutDirty == 0L || !ordersPresent) dropGuideVisible = false;

		// Only invalidateAll sets bit 0x400, so listeners and the tab's constant card type are
		// assigned once per full invalidation, not on every pass.
		if ((dirty & 0x400L) != 0L) {
			topDivider.setOnClickListener(locationListener);
			bottomDivider.setOnClickListener(deleteListener);
			selectedCheck.setOnClickListener(toggleListener);
			selectButton.setOnClickListener(addListener);
			noneOptionText.setOnClickListener(noneListener);
			refreshText.setOnClickListener(refreshClickListener);
			storeListCheck.setOnClickListener(storeListListener);
			refreshLayout.setOnRefreshListener(refreshListener);
			itemBinding.setCardData(app.type.OrderType.Simple);
			emptyText.setOnClickListener(emptyClickListener);
		}
		if ((dirty & 0x608L) != 0L) selectedCheck.setChecked(orderStartTabChecked);
		if ((dirty & 0x602L) != 0L) BindingAdaptersKt.setGroupVisible(group, groupVisible);
		if ((dirty & 0x640L) != 0L) {
			loadingContainer.setBackgroundColor(backgroundColor);
			BindingAdaptersKt.setVisible(storeCard, isNotNone);
			BindingAdaptersKt.setVisible(noneLayout, isNone);
			BindingAdaptersKt.setVisible(storeLayout, isNotNone);
		}
		// The nullable flag is passed as it is, so the include receives null when the view model
		// or value is missing.
		if ((dirty & 0x604L) != 0L) loadingBinding.setChecked(simpleFlag);
		if (dropGuideLayoutDirty != 0L) BindingAdaptersKt.setVisible(dropGuideLayout, dropGuideVisible);
		if (orderTypeLayoutDirty != 0L) BindingAdaptersKt.setVisible(orderTypeLayout, orderTypeVisible);
		if ((dirty & 0x620L) != 0L) BindingAdaptersKt.setEnabledState(refreshText, refreshEnabled);
		if ((dirty & 0x622L) != 0L) storeListCheck.setChecked(allSelected);
		if ((dirty & 0x610L) != 0L) refreshLayout.setRefreshing(isLoading);
		// The fragment reaches the tab include when it changes (0x100) or on full invalidation.
		if ((dirty & 0x500L) != 0L) itemBinding.setSettingsData(fragment);
		// Child bindings run after this binding's setters, so they see the card type and fragment
		// assigned in the same pass.
		executeBindingsOn(itemBinding);
		executeBindingsOn(loadingBinding);
	}

	/**
	 * Pending work in either include counts as pending here, after this binding's own flags are
	 * checked.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) return true;
		}
		if (itemBinding.hasPendingBindings()) return true;
		if (loadingBinding.hasPendingBindings()) return true;
		return false;
	}

	/**
	 * Resets the flags to just 0x400, which every observable mask includes, and invalidates both
	 * includes before scheduling a pass.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x400L;
		}
		itemBinding.invalidateAll();
		loadingBinding.invalidateAll();
		requestRebind();
	}

	// Marks the dirty bit of the observable that reported a change.
	@Override
	public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Each local id maps to bit 1 << id. Returning true makes the base class schedule a
		// rebind; returning false leaves the flags unchanged.
		switch (localFieldId) {
			case 0: {
				LiveData dropGuideFlagValue = (LiveData) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x1L; } return true; }
				break;
			}
			case 1: {
				LiveData ordersValue = (LiveData) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x2L; } return true; }
				break;
			}
			case 2: {
				LiveData simpleFlagValue = (LiveData) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x4L; } return true; }
				break;
			}
			case 3: {
				StateFlow orderStartTab = (StateFlow) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x8L; } return true; }
				break;
			}
			case 4: {
				LiveData loadingValue = (LiveData) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x10L; } return true; }
				break;
			}
			case 5: {
				StateFlow storeList = (StateFlow) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x20L; } return true; }
				break;
			}
			case 6: {
				StateFlow orderType = (StateFlow) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x40L; } return true; }
				break;
			}
			case 7: {
				BaseCardBinding tabBinding = (BaseCardBinding) observable;
				if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x80L; } return true; }
				break;
			}
			default:
				break;
		}
		return false;
	}

	// The page's variables as the mapper's setVariable sets them (the fragment sets the fields, before the first pass)
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// the view model is bit 0x200 (in every mask above), the fragment bit 0x100 (the tab row's 0x500)
		long bit;
		// variableId is not consulted; the variable's runtime type alone picks the field, and any
		// other type is refused with false.
		if (variable instanceof SimpleOrderSettingViewModel) {
			viewModel = (SimpleOrderSettingViewModel) variable;
			bit = 0x200L;
		} else if (variable instanceof OrderSettingSimpleFragment) {
			fragment = (OrderSettingSimpleFragment) variable;
			bit = 0x100L;
		} else {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= bit;
		}
		requestRebind();
		return true;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Passing the owner to both includes makes their LiveData observers follow the same
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		itemBinding.setLifecycleOwner(lifecycleOwner);
		loadingBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void onItemClick(int sourceId) {
		// sourceId is the number each listener was built with in the constructor; id 5 does not
		// come here because the refresh listener reports through onRefresh.
		switch (sourceId) {
			case 1: { // switch to delete mode
				OrderSettingSimpleFragment fragment = this.fragment;
				if (fragment != null) {
					DeleteAction target = DeleteAction.Delete;
					MutableStateFlow editMode = fragment.getViewModel().getOrderTypeState();
					Object current;
					DeleteAction next;
					// The compare-and-set loop retries whenever another write slipped in between
					// the read and the write; the stored result is Delete whatever the previous
					// mode was.
					do {
						current = editMode.getValue();
						next = (DeleteAction) current;
						if (target != next) {
							next = target;
						}
					} while (!editMode.compareAndSet(current, next));
				}
				break;
			}
			case 2: { // open the store search
				OrderSettingSimpleFragment fragment = this.fragment;
				if (fragment != null) {
					ActivityResultLauncher launcher = fragment.storeResultLauncher;
					// The fragment registered the launcher and receives its result; requireContext
					// needs the fragment to be attached.
					launcher.launch(ActivityIntents.createIntent(fragment.requireContext(), OrderType.Simple));
					return;
				}
				break;
			}
			case 3: { // toggle the order start tab
				OrderSettingSimpleFragment fragment = this.fragment;
				SimpleOrderSettingViewModel viewModel = this.viewModel;
				if (fragment != null && viewModel != null) {
					StateFlow state = viewModel.getOrderStartTabFlow();
					if (state != null) {
						// The new value is the negation of the bound flow's current value, written
						// into the fragment's view model state.
						boolean value = !(Boolean) state.getValue();
						MutableStateFlow tabState = fragment.getViewModel().getOrderStartTabState();
						Object current;
						do {
							current = tabState.getValue();
						} while (!tabState.compareAndSet(current, Boolean.valueOf(value)));
					}
				}
				break;
			}
			case 4: { // select all orders, or clear the selection when all are selected
				OrderSettingSimpleFragment fragment = this.fragment;
				SimpleOrderSettingViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData ordersValue = viewModel.getSelectedStoreStateView();
					if (ordersValue != null) {
						List orders = (List) ordersValue.getValue();
						if (orders != null) {
							int count = orders.size();
							StateFlow storeList = viewModel.getStoreListFlow();
							if (storeList != null) {
								List value = (List) storeList.getValue();
								if (value != null) {
									// Equal sizes mean every entry is already selected, so the
									// selection becomes empty. Example: 3 orders against a store
									// list of 3 clears it, while 2 against 3 writes all order ids.
									if (count == value.size()) {
										if (fragment != null) {
											MutableStateFlow selectedIds = fragment.getViewModel().storeListState;
											Object current;
											do {
												current = selectedIds.getValue();
											} while (!selectedIds.compareAndSet(current, kotlin.collections.CollectionsKt.emptyList()));
										}
										break;
									}
									if (fragment != null) {
										MutableStateFlow selectedIds = fragment.getViewModel().storeListState;
										Object current;
										List<Integer> ids;
										do {
											current = selectedIds.getValue();
											// The id list is rebuilt from the orders on each
											// retry, so a failed compare-and-set never leaves a
											// partly filled list behind.
											ids = new ArrayList<>();
											Iterator iterator = orders.iterator();
											while (iterator.hasNext()) {
												ids.add(Integer.valueOf(((SimpleOrder) iterator.next()).getId()));
											}
										} while (!selectedIds.compareAndSet(current, ids));
									}
								}
							}
						}
					}
				}
				break;
			}
			case 6: { // hide the drop guide and remember it
				SimpleOrderSettingViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					MutableLiveData dropGuideFlag = viewModel.dropGuideFlag;
					Object current = dropGuideFlag.getValue();
					Boolean hidden = Boolean.FALSE;
					// Writes false only when the flag is not already false, and also stores it
					// under the preference key.
					if (!hidden.equals(current)) {
						dropGuideFlag.setValue(hidden);
						SettingPreference.putValue(viewModel.context,
								"SettingKey_IS_SHOW_ORDER_SETTING_SIMPLE_DROP_GUIDE", hidden);
						return;
					}
				}
				break;
			}
			case 7: { // open the store search
				OrderSettingSimpleFragment fragment = this.fragment;
				if (fragment != null) {
					ActivityResultLauncher launcher = fragment.storeResultLauncher;
					launcher.launch(ActivityIntents.createIntent(fragment.requireContext(), OrderType.Simple));
					return;
				}
				break;
			}
			case 8: { // leave delete mode
				OrderSettingSimpleFragment fragment = this.fragment;
				if (fragment != null) {
					DeleteAction target = DeleteAction.None;
					MutableStateFlow editMode = fragment.getViewModel().getOrderTypeState();
					Object current;
					DeleteAction next;
					// The same update as case 1 with None as the target, which the order type mask
					// then shows as the none layout.
					do {
						current = editMode.getValue();
						next = (DeleteAction) current;
						if (target != next) {
							next = target;
						}
					} while (!editMode.compareAndSet(current, next));
				}
				break;
			}
			case 9: { // restart the pending fetch
				OrderSettingSimpleFragment fragment = this.fragment;
				if (fragment != null) {
					SimpleOrderSettingViewModel viewModel = fragment.getViewModel();
					// Cancelling the stored job first stops repeated clicks from stacking fetches
					// from this button. The new job is stored so the next click can cancel it.
					Job job = viewModel.pendingAction;
					if (job != null) job.cancel(null);
					viewModel.pendingAction = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
							EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchIndexesCoroutine(viewModel, null));
					return;
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public final void onRefresh() {
		// A swipe marks loading and records the start in uptime milliseconds, a clock that does
		// not jump with wall-clock changes.
		SimpleOrderSettingViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.loadingState.setValue(Boolean.TRUE);
			viewModel.startTimeMillis.setValue(SystemClock.uptimeMillis());
		}
	}
}
