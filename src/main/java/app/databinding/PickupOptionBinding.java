/*
 * Binds the pickup option sheet to its view model. It observes four StateFlows and one LiveData
 * and shows, hides or enables the delivery, outside, store and tumbler rows from their values.
 * setVariable accepts either the view model or the sheet handler, chosen by runtime type. Each
 * field change sets one dirty bit, and executeBindings consumes the bits and touches only the
 * views whose mask overlaps them. Row clicks return through numbered listeners to onItemClick,
 * which dismisses the sheet, selects a pickup type on the handler, or starts the delivery
 * activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import types.OrderType;
import common.PickupType;
import app.settings.CropIntents;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupViewModel;
import com.lantevik.utils.LLog;

public final class PickupOptionBinding extends PickupSheetBinding implements ItemClickCallback {
	/**
	 * Maps view ids without bindings to slots 7 to 24, after the bound views in slots 0 to 6, so
	 * mapBindings is asked for 25 slots.
	 */
	public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
	static {
		VIEW_INDEX_MAP.put(R.id.drag_top, 7);
		VIEW_INDEX_MAP.put(R.id.text_title, 8);
		VIEW_INDEX_MAP.put(R.id.icon_close, 9);
		VIEW_INDEX_MAP.put(R.id.barrier_title_bottom, 10);
		VIEW_INDEX_MAP.put(R.id.divider_header_bottom, 11);
		VIEW_INDEX_MAP.put(R.id.text_takeout, 12);
		VIEW_INDEX_MAP.put(R.id.text_takeout_explain, 13);
		VIEW_INDEX_MAP.put(R.id.icon_takeout, 14);
		VIEW_INDEX_MAP.put(R.id.text_outside, 15);
		VIEW_INDEX_MAP.put(R.id.text_outside_explain, 16);
		VIEW_INDEX_MAP.put(R.id.icon_outside, 17);
		VIEW_INDEX_MAP.put(R.id.text_store, 18);
		VIEW_INDEX_MAP.put(R.id.text_store_explain, 19);
		VIEW_INDEX_MAP.put(R.id.icon_store, 20);
		VIEW_INDEX_MAP.put(R.id.text_tumbler, 21);
		VIEW_INDEX_MAP.put(R.id.text_tumbler_explain, 22);
		VIEW_INDEX_MAP.put(R.id.icon_tumbler, 23);
		VIEW_INDEX_MAP.put(R.id.text_dot_notice, 24);
	}
	public final ConstraintLayout layoutTakeOut;
	public final ConstraintLayout layoutOutSide;
	public final ConstraintLayout layoutStore;
	public final ConstraintLayout layoutTumbler;
	/**
	 * The listener ids are 1 for close, 2 for take-out, 3 for outside, 4 for store, 5 for tumbler
	 * and 6 for delivery, and each must match a case in onItemClick.
	 */
	public final ItemClickListener listenerClose;
	public final ItemClickListener listenerTumbler;
	public final ItemClickListener listenerOutSide;
	public final ItemClickListener listenerDelivery;
	public final ItemClickListener listenerTakeOut;
	public final ItemClickListener listenerStore;

	public PickupOptionBinding(View root) {
		// Every index cast in the private constructor must fall below the 25 slots requested here
		// and match the layout.
		this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 25, null, VIEW_INDEX_MAP));
	}

	private PickupOptionBinding(View root, Object[] bindings) {
		// The superclass receives slots 1 and 6. The remaining bound views from slots 2 to 5 are
		// cast here, and their mapping tags are cleared.
		super(null, root, (View) bindings[1], (CardView) bindings[6]);
		layoutClose.setTag(null);
		layoutDelivery.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);

		layoutTakeOut = (ConstraintLayout) bindings[2];
		layoutTakeOut.setTag(null);
		layoutOutSide = (ConstraintLayout) bindings[3];
		layoutOutSide.setTag(null);
		layoutStore = (ConstraintLayout) bindings[4];
		layoutStore.setTag(null);
		layoutTumbler = (ConstraintLayout) bindings[5];
		layoutTumbler.setTag(null);

		setRootTag(root);
		listenerClose = new ItemClickListener(this, 1);
		listenerTumbler = new ItemClickListener(this, 5);
		listenerOutSide = new ItemClickListener(this, 3);
		listenerDelivery = new ItemClickListener(this, 6);
		listenerTakeOut = new ItemClickListener(this, 2);
		listenerStore = new ItemClickListener(this, 4);

		// Sets only bit 0x80, which every mask in executeBindings includes, so the first pass
		// reads all five fields and attaches the listeners.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	/** The layout's variables by type: the sheet's view model and the sheet as handler. */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// variableId is ignored and the runtime type alone picks the setter. A value of any other
		// type, including null, returns false.
		if (variable instanceof PickupViewModel) {
			setViewModel((PickupViewModel) variable);
			return true;
		}
		if (variable instanceof PickupTypeFragment) {
			setPickupHandler((PickupTypeFragment) variable);
			return true;
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slots are 0 for outside, 1 for tumbler, 2 for reason, 3 for disabled and 4 for
		// delivery, matching the registrations in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onChangePickupViewModelOutsideEnabledFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
			case 1 :
				return onChangePickupViewModelTumblerEnabledFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
			case 2 :
				return onChangePickupViewModelReasonLiveData((androidx.lifecycle.LiveData) object, fieldId);
			case 3 :
				return onChangePickupViewModelDisabledFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
			case 4 :
				return onChangePickupViewModelDeliveryEnabledFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
		}
		return false;
	}
	private boolean onChangePickupViewModelOutsideEnabledFlow(kotlinx.coroutines.flow.StateFlow PickupViewModelOutsideEnabledFlow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePickupViewModelTumblerEnabledFlow(kotlinx.coroutines.flow.StateFlow PickupViewModelTumblerEnabledFlow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePickupViewModelReasonLiveData(androidx.lifecycle.LiveData PickupViewModelReasonLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePickupViewModelDisabledFlow(kotlinx.coroutines.flow.StateFlow PickupViewModelDisabledFlow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePickupViewModelDeliveryEnabledFlow(kotlinx.coroutines.flow.StateFlow PickupViewModelDeliveryEnabledFlow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// The delivery flow uses the fifth bit, 0x10. Bits 0x1 to 0x10 together with
					// 0xc0 make up the 0xdf guard in executeBindings.
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copying and clearing under the lock means a change that lands mid-pass sets new bits
			// and triggers another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		PickupViewModel viewModel = this.mViewModel;
		boolean pickupViewModelOutsideEnabledFlow;
		boolean pickupViewModelTumblerEnabledFlow;
		boolean pickupViewModelDisabledFlow;
		boolean pickupViewModelDeliveryEnabledFlow;
		boolean storeEnabled;
		// For example, a reason change alone gives flags 0x04. That passes 0xdf and 0xc4 but fails
		// 0xc1, 0xc2, 0xc8 and 0xd0, so only the store row's enabled state is rewritten.
		if ((dirtyFlags & 0xdfL) != 0L) {
			if ((dirtyFlags & 0xc1L) != 0L) {
				kotlinx.coroutines.flow.StateFlow outsideEnabledFlow = viewModel != null ? viewModel.outsideEnabledFlow : null;
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, outsideEnabledFlow);
				// A StateFlow with a null value unboxes to false, which hides the outside row.
				pickupViewModelOutsideEnabledFlow = androidx.databinding.ViewDataBinding.safeUnbox(outsideEnabledFlow != null ? (Boolean) outsideEnabledFlow.getValue() : null);
			} else {
				pickupViewModelOutsideEnabledFlow = false;
			}
			if ((dirtyFlags & 0xc2L) != 0L) {
				kotlinx.coroutines.flow.StateFlow tumblerEnabledFlow = viewModel != null ? viewModel.tumblerEnabledFlow : null;
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tumblerEnabledFlow);
				pickupViewModelTumblerEnabledFlow = androidx.databinding.ViewDataBinding.safeUnbox(tumblerEnabledFlow != null ? (Boolean) tumblerEnabledFlow.getValue() : null);
			} else {
				pickupViewModelTumblerEnabledFlow = false;
			}
			if ((dirtyFlags & 0xc4L) != 0L) {
				// A null reason value unboxes to false, which leaves the store row enabled.
				androidx.lifecycle.LiveData reasonLiveData = viewModel != null ? viewModel.reasonLiveData : null;
				updateLiveDataRegistration(2, reasonLiveData);
				// the store option stays enabled unless a reason is present
				storeEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(reasonLiveData != null ? (Boolean) reasonLiveData.getValue() : null);
			} else {
				// These false defaults are never written to a view, because each value is applied
				// only under the same mask that computed it.
				storeEnabled = false;
			}
			if ((dirtyFlags & 0xc8L) != 0L) {
				kotlinx.coroutines.flow.StateFlow disabledFlow = viewModel != null ? viewModel.disabledFlow : null;
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, disabledFlow);
				pickupViewModelDisabledFlow = androidx.databinding.ViewDataBinding.safeUnbox(disabledFlow != null ? (Boolean) disabledFlow.getValue() : null);
			} else {
				pickupViewModelDisabledFlow = false;
			}
			if ((dirtyFlags & 0xd0L) != 0L) {
				kotlinx.coroutines.flow.StateFlow deliveryEnabledFlow = viewModel != null ? viewModel.deliveryEnabledFlow : null;
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, deliveryEnabledFlow);
				pickupViewModelDeliveryEnabledFlow = androidx.databinding.ViewDataBinding.safeUnbox(deliveryEnabledFlow != null ? (Boolean) deliveryEnabledFlow.getValue() : null);
			} else {
				pickupViewModelDeliveryEnabledFlow = false;
			}
		} else {
			storeEnabled = false;
			pickupViewModelDeliveryEnabledFlow = false;
			pickupViewModelOutsideEnabledFlow = false;
			pickupViewModelTumblerEnabledFlow = false;
			pickupViewModelDisabledFlow = false;
		}
		// The six listeners never change, so they are attached once per full rebind.
		if ((dirtyFlags & 0x80L) != 0) {
			this.layoutClose.setOnClickListener(listenerClose);
			this.layoutDelivery.setOnClickListener(listenerDelivery);
			this.layoutTakeOut.setOnClickListener(listenerTakeOut);
			this.layoutOutSide.setOnClickListener(listenerOutSide);
			this.layoutStore.setOnClickListener(listenerStore);
			this.layoutTumbler.setOnClickListener(listenerTumbler);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			BindingAdaptersKt.setVisible(this.layoutDelivery, pickupViewModelDeliveryEnabledFlow);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			BindingAdaptersKt.setVisible(this.layoutOutSide, pickupViewModelOutsideEnabledFlow);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			BindingAdaptersKt.setEnabledState(this.layoutStore, storeEnabled);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			// The tumbler row's visibility follows disabledFlow, while its enabled state follows
			// tumblerEnabledFlow. Each is observed separately, so either can change without
			// recomputing the other.
			BindingAdaptersKt.setVisible(this.layoutTumbler, pickupViewModelDisabledFlow);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			BindingAdaptersKt.setEnabledState(this.layoutTumbler, pickupViewModelTumblerEnabledFlow);
		}
	}

	@Override
	public final void onItemClick(int callbackArg_0) {
		// Every case checks the handler first and does nothing while it is null.
		switch(callbackArg_0) {
			case 1 : {
				boolean pickupHandlerJavaLangObjectNull = false;
				PickupTypeFragment pickupHandler = mPickupHandler;

				pickupHandlerJavaLangObjectNull = (pickupHandler) != (null);
				if (pickupHandlerJavaLangObjectNull) {
					pickupHandler.dismiss();
				}
				break;
			}
			case 2 : {
				boolean pickupHandlerJavaLangObjectNull = false;
				PickupTypeFragment pickupHandler = mPickupHandler;

				pickupHandlerJavaLangObjectNull = (pickupHandler) != (null);
				if (pickupHandlerJavaLangObjectNull) {
					pickupHandler.selectPickupType(PickupType.TakeOut);
				}
				break;
			}
			case 3 : {
				boolean pickupHandlerJavaLangObjectNull = false;
				PickupTypeFragment pickupHandler = mPickupHandler;

				pickupHandlerJavaLangObjectNull = (pickupHandler) != (null);
				if (pickupHandlerJavaLangObjectNull) {
					pickupHandler.selectPickupType(PickupType.OutSide);
				}
				break;
			}
			case 4 : {
				boolean pickupHandlerJavaLangObjectNull = false;
				PickupTypeFragment pickupHandler = mPickupHandler;

				pickupHandlerJavaLangObjectNull = (pickupHandler) != (null);
				if (pickupHandlerJavaLangObjectNull) {
					pickupHandler.selectPickupType(PickupType.Store);
				}
				break;
			}
			case 5 : {
				boolean pickupHandlerJavaLangObjectNull = false;
				PickupTypeFragment pickupHandler = mPickupHandler;

				pickupHandlerJavaLangObjectNull = (pickupHandler) != (null);
				if (pickupHandlerJavaLangObjectNull) {
					pickupHandler.selectPickupType(PickupType.Tumbler);
				}
				break;
			}
			case 6 : {
				boolean pickupHandlerJavaLangObjectNull = false;
				PickupTypeFragment pickupHandler = mPickupHandler;

				pickupHandlerJavaLangObjectNull = (pickupHandler) != (null);
				if (pickupHandlerJavaLangObjectNull) {
					try {
						// Starts the activity built by CropIntents with OrderType.Delivery and 4,
						// then dismisses the sheet. dismiss runs only if startActivity returned.
						// requireContext throws when the sheet is detached, and the catch logs
						// that failure.
						pickupHandler.startActivity(CropIntents.createIntent(pickupHandler.requireContext(), OrderType.Delivery, 4));
						pickupHandler.dismiss();
					} catch (Throwable e) {
						LLog.e(e);
					}
				}
				break;
			}
			// Ids outside 1 to 6 are ignored.
			default:
				break;
		}
	}
	// dirty bits 0x1-0x10 track the observed view model fields; 0x80 marks a full rebind
	public long mDirtyFlags = 0xffffffffffffffffL;
}
