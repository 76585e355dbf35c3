/*
 * Binds the delivery store result screen to its view model. The constructor maps the layout's
 * views, and the view model's query flow and its loading, search result and stores LiveData feed
 * the title, message text, refresh spinner and search buttons. Each change callback sets one dirty
 * bit, and requestRebind leads to executeBindings. That method takes and clears the bits under the
 * lock, then updates only the views whose mask overlaps them. Clicks and pull-to-refresh return
 * through listeners built in the constructor, whose fixed ids pick a fragment or view model action
 * in onItemClick or onRefresh.
 */
package app.databinding;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.listener.RefreshListener;
import search.SearchMode;
import search.SearchType;
import navigation.StoreMapIntents;
import app.store.StoreSearchIntents;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultFragment;
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantevik.utils.LLog;

import java.util.List;

public final class DeliveryStoreResultBinding2 extends DeliveryStoreResultBinding implements ItemClickCallback, ActionCallback {
	/**
	 * Maps view ids that carry no binding expression to their slots in the bindings array. Slots 8
	 * to 12 follow the bound views in slots 0 to 7, so mapBindings is asked for 13 slots in total.
	 */
	public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_INDEX_MAP.put(R.id.text_delivery_message, 8);
		VIEW_INDEX_MAP.put(R.id.layout_search_buttons, 9);
		VIEW_INDEX_MAP.put(R.id.text_cancel, 10);
		VIEW_INDEX_MAP.put(R.id.icon_map, 11);
		VIEW_INDEX_MAP.put(R.id.recycler, 12);
	}
	public final Group groupSearchButtons;
	public final MaterialToolbar toolbar;
	public final TextView textMessage;
	/**
	 * Each listener passes its id back to onItemClick or onRefresh: 1 for the title, 2 for cancel,
	 * 3 for the map and 4 for refresh. These numbers must match the switch cases below.
	 */
	public final ItemClickListener listenerBack;
	public final ItemClickListener listenerMap;
	public final RefreshListener listenerRefresh;
	public final ItemClickListener listenerSearch;

	public DeliveryStoreResultBinding2(View root) {
		// mapBindings walks the view tree once and fills a 13-slot array, so every index cast in
		// the private constructor must agree with the layout and VIEW_INDEX_MAP.
		this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, VIEW_INDEX_MAP));
	}

	private DeliveryStoreResultBinding2(View root, Object[] bindings) {
		// The superclass takes slots 2, 3, 12, 7 and 1. The setTag(null) calls that follow clear
		// the tags mapBindings used to find each view, so those tags do not stay on the live
		// views.
		super(null, root, (View) bindings[2], (View) bindings[3], (RecyclerView) bindings[12], (SwipeRefreshLayout) bindings[7], (TextView) bindings[1]);
		layoutCancel.setTag(null);
		layoutMap.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);

		groupSearchButtons = (Group) bindings[4];
		groupSearchButtons.setTag(null);
		toolbar = (MaterialToolbar) bindings[5];
		toolbar.setTag(null);
		textMessage = (TextView) bindings[6];
		textMessage.setTag(null);
		layoutRefresh.setTag(null);
		titleText.setTag(null);

		// Links the root view back to this binding so the binding can be looked up from the view.
		setRootTag(root);
		listenerBack = new ItemClickListener(this, 1);
		listenerMap = new ItemClickListener(this, 3);
		listenerRefresh = new RefreshListener(this, 4);
		listenerSearch = new ItemClickListener(this, 2);

		// invalidateAll sets only bit 0x40. Every mask in executeBindings includes 0x40, so the
		// first pass reads every observed field and also attaches the click listeners.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// This is a plain assignment, not an OR, because a full rebind covers any partial
				// bits already pending.
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit means executeBindings still has views to update.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot registered in executeBindings: 0 for the query, 1 for loading,
		// 2 for the search result and 3 for the stores. An unknown slot returns false, so no
		// rebind is requested.
		switch (localFieldId) {
			case 0 :
				return onChangeDeliveryViewModelQueryFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
			case 1 :
				return onChangeDeliveryViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
			case 2 :
				return onChangeDeliveryViewModelSearchResult((androidx.lifecycle.LiveData) object, fieldId);
			case 3 :
				return onChangeDeliveryViewModelStores((androidx.lifecycle.LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDeliveryViewModelQueryFlow(kotlinx.coroutines.flow.StateFlow DeliveryViewModelQueryFlow, int fieldId) {
		// fieldId 0 means the observed value itself changed. Only then is the bit set and true
		// returned, which lets the base class schedule a rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDeliveryViewModelLoading(androidx.lifecycle.LiveData DeliveryViewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDeliveryViewModelSearchResult(androidx.lifecycle.LiveData DeliveryViewModelSearchResult, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDeliveryViewModelStores(androidx.lifecycle.LiveData DeliveryViewModelStores, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// The flags are copied and cleared inside the lock. A change that arrives during
			// binding then sets fresh bits and causes another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		DeliveryStoreResultViewModel deliveryViewModel = this.deliveryViewModel;
		boolean searchResultSearch = false;
		String message = null;
		String deliveryViewModelQueryFlowQuery;
		boolean deliveryViewModelLoading;
		// 0x6f is the union of the value masks below. For example, if only loading changed the
		// flags are 0x02. That passes 0x6f and 0x62 but fails 0x69, 0x64 and 0x61, so only the
		// refresh spinner is touched.
		if ((dirtyFlags & 0x6fL) != 0L) {
			// The query and stores are read together because the message combines both, so a
			// change to either bit 0x1 or 0x8 rebuilds it.
			if ((dirtyFlags & 0x69L) != 0L) {
				kotlinx.coroutines.flow.StateFlow deliveryViewModelQueryFlow;
				androidx.lifecycle.LiveData deliveryViewModelStores;
				if (deliveryViewModel != null) {
					deliveryViewModelQueryFlow = deliveryViewModel.queryFlow;
					deliveryViewModelStores = deliveryViewModel.stores;
				} else {
					deliveryViewModelQueryFlow = null;
					deliveryViewModelStores = null;
				}
				// Registering points observation at the current objects; a null view model passes
				// null, which drops the earlier observer.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, deliveryViewModelQueryFlow);
				updateLiveDataRegistration(3, deliveryViewModelStores);
				if (deliveryViewModelQueryFlow != null) {
					deliveryViewModelQueryFlowQuery = (String) deliveryViewModelQueryFlow.getValue();
				} else {
					deliveryViewModelQueryFlowQuery = null;
				}
				List storesValue;
				if (deliveryViewModelStores != null) {
					storesValue = (List) deliveryViewModelStores.getValue();
				} else {
					storesValue = null;
				}
				// A null list counts as zero stores. With query "pizza" and no store list yet, the
				// format string receives ("pizza", 0).
				int storesValueSize = storesValue != null ? storesValue.size() : 0;
				message = textMessage.getResources().getString(R.string.message_format_search_result, deliveryViewModelQueryFlowQuery, Integer.valueOf(storesValueSize));
			} else {
				deliveryViewModelQueryFlowQuery = null;
				message = null;
			}
			if ((dirtyFlags & 0x62L) != 0L) {
				androidx.lifecycle.LiveData deliveryViewModelLoading1 = deliveryViewModel != null ? deliveryViewModel.loading : null;
				updateLiveDataRegistration(1, deliveryViewModelLoading1);
				// safeUnbox turns a null Boolean into false, so the spinner is off while loading
				// has no value.
				deliveryViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(deliveryViewModelLoading1 != null ? (Boolean) deliveryViewModelLoading1.getValue() : null);
			} else {
				deliveryViewModelLoading = false;
			}
			if ((dirtyFlags & 0x64L) != 0L) {
				androidx.lifecycle.LiveData deliveryViewModelSearchResult = deliveryViewModel != null ? deliveryViewModel.searchResult : null;
				updateLiveDataRegistration(2, deliveryViewModelSearchResult);
				SearchMode deliveryViewModelSearchResultValue = null;
				if (deliveryViewModelSearchResult != null) {
					deliveryViewModelSearchResultValue = (SearchMode) deliveryViewModelSearchResult.getValue();
				}
				// Only SearchMode.Search shows the search buttons and the toolbar; a null value or
				// any other mode hides them.
				if (deliveryViewModelSearchResultValue == SearchMode.Search) {
					searchResultSearch = true;
				}
			}
		} else {
			deliveryViewModelLoading = false;
			deliveryViewModelQueryFlowQuery = null;
		}
		// The listeners are fixed objects, so they are attached only on a full rebind.
		if ((dirtyFlags & 0x40L) != 0) {
			this.layoutCancel.setOnClickListener(listenerSearch);
			this.layoutMap.setOnClickListener(listenerMap);
			this.layoutRefresh.setOnRefreshListener(listenerRefresh);
			this.titleText.setOnClickListener(listenerBack);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			BindingAdaptersKt.setGroupVisible(this.groupSearchButtons, searchResultSearch);
			BindingAdaptersKt.setVisible(this.toolbar, searchResultSearch);
		}
		if ((dirtyFlags & 0x69L) != 0) {
			BindingAdaptersKt.setHtmlText(this.textMessage, message);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			this.layoutRefresh.setRefreshing(deliveryViewModelLoading);
		}
		// Mask 0x61 lets a query-only change refresh the title, which shows the raw query text.
		if ((dirtyFlags & 0x61L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, deliveryViewModelQueryFlowQuery);
		}
	}

	@Override
	public final void onItemClick(int callbackArg_0) {
		// Each case does nothing while the fragment field is null.
		switch(callbackArg_0) {
			case 1 : {
				boolean fragmentJavaLangObjectNull = false;
				DeliveryStoreResultFragment fragment = this.fragment;

				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {
					try {
						androidx.activity.result.ActivityResultLauncher searchLauncher = fragment.searchLauncher;
						// Opens the search screen, seeded with the current query and the delivery
						// search type. requireActivity throws if the fragment is detached, and the
						// catch logs that instead of letting it escape the click.
						searchLauncher.launch(StoreSearchIntents.createIntent(fragment.requireActivity(), fragment.getViewModel().queryFlow.getValue(), SearchType.Delivery));
					} catch (Throwable e) {
						LLog.e(e);
					}
				}
				break;
			}
			case 2 : {
				boolean fragmentJavaLangObjectNull = false;
				DeliveryStoreResultFragment fragment = this.fragment;

				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {
					// Clearing the query makes the query flow emit, so the title and message
					// rebind through bit 0x1.
					fragment.getViewModel().clearQuery();
				}
				break;
			}
			case 3 : {
				boolean fragmentJavaLangObjectNull = false;
				DeliveryStoreResultFragment fragment = this.fragment;

				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {
					try {
						androidx.activity.result.ActivityResultLauncher mapLauncher = fragment.mapLauncher;
						mapLauncher.launch(StoreMapIntents.createIntent(fragment.requireActivity()));
					} catch (Throwable e) {
						LLog.e(e);
					}
				}
				break;
			}
		}
	}
	@Override
	public final void onRefresh() {
		boolean deliveryViewModelJavaLangObjectNull = false;
		DeliveryStoreResultViewModel deliveryViewModel = this.deliveryViewModel;

		// Marks loading as true and stores SystemClock.uptimeMillis, a monotonic clock, as the
		// refresh time. Nothing happens while the view model field is null.
		deliveryViewModelJavaLangObjectNull = (deliveryViewModel) != (null);
		if (deliveryViewModelJavaLangObjectNull) {
			deliveryViewModel.loadingState.setValue(Boolean.TRUE);
			deliveryViewModel.timeState.setValue(SystemClock.uptimeMillis());
		}
	}
	// The page sets its variables through the fields (deliveryViewModel, fragment)
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returning false tells callers that this binding accepts no variable id.
		return false;
	}

	// dirty bits 0x1-0x8 track the observed view model fields; 0x40 marks a full rebind
	public long mDirtyFlags = 0xffffffffffffffffL;
}
