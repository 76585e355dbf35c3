/*
 * Binds the point-registration screen. It reads four observables from PointRegisterViewModel
 * (loading, input, option and identity), pushes their values into the views, and turns clicks on
 * nine views into view-model writes or activity actions. Observable changes arrive through
 * onFieldChange, which sets one dirty bit per source. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views fed by them. invalidateAll sets bit 0x40, which
 * is part of every mask, so the first pass reads all sources and attaches the click listeners. The
 * included loading layout is invalidated, rebound and given the lifecycle owner along with this
 * binding.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.RefundWithdrawCoroutine;
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.lantevik.utils.LLog;
import app.dialog.DialogHelper;
import app.callback.DialogCallback;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Each view field is cast from the mapBindings array by a fixed slot index, and each listener
 * field carries an id that onItemClick switches on.
 */
public final class PointRegisterBinding2 extends PointRegisterBinding implements ItemClickCallback {
	public final ToggleLayoutBinding loadingBinding;
	public final TextView textHelpFirst;
	public final TextView textHelpSecond;
	public final CheckedTextView optionYes;
	public final CheckedTextView optionNo;
	public final TextView textInfoFirst;
	public final TextView textActionFirst;
    public final TextView textActionSecond;
    public final ItemClickListener optionYesListener;
    public final ItemClickListener helpFirstListener;
    public final ItemClickListener infoListener;
    public final ItemClickListener actionSecondListener;
    public final ItemClickListener backListener;
    public final ItemClickListener optionNoListener;
    public final ItemClickListener helpSecondListener;
    public final ItemClickListener registerListener;
    public final ItemClickListener agreeListener;
    /**
     * Pending-update bits: 0x1 loading, 0x2 input, 0x4 option, 0x8 identity and 0x40 full rebind.
     * They are read and written only inside synchronized(this).
     */
    public long dirtyFlags;
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;

	static {
		// There are twenty binding slots. Slot 0, the root FrameLayout, includes the loading
		// layout, whose binding lands in slot 12.
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
		includes.setIncludes(0, new String[] {"loading"}, new int[] {12}, new int[] {com.cylador.foodproapp.syvavia.R.layout.loading});
		viewsWithIds = new SparseIntArray();
		// Views that have an id but no binding expression go into slots 13 to 19 so mapBindings
		// can still locate them. Of these, only slot 16, the expandable notice, is handed to the
		// superclass.
		viewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.toolbar, 13);
		viewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_back, 14);
		viewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title, 15);
		viewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.layout_expandable_notice, 16);
		viewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_01, 17);
		viewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_02, 18);
		viewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_03, 19);
	}

	public PointRegisterBinding2(final View root) {
		// mapBindings walks the inflated tree once and fills the array that the private
		// constructor casts into typed fields.
		this(root, mapBindings(null, root, 20, includes, viewsWithIds));
	}

	private PointRegisterBinding2(final View root, final Object[] bindings) {
		// Slots 6, 1, 9 and 4 become titleText, divider, agreeCheck and inputField in the
		// superclass, which the setTag calls below rely on.
		super(null, root
        , (TextView) bindings[6], (View) bindings[1], (CheckedTextView) bindings[9], (EditText) bindings[4], (ExpandableLayout) bindings[16]
        );
		// This is overwritten with 0x40 by invalidateAll at the end of the constructor.
		this.dirtyFlags = -1L;
		// Removes the layout tags that mapBindings used to find these views.
		this.titleText.setTag(null);
		this.divider.setTag(null);
		this.agreeCheck.setTag(null);
		this.inputField.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		this.loadingBinding = (ToggleLayoutBinding) bindings[12];
		if (this.loadingBinding != null) {
			// Registers the included binding as a child of this one.
			setContainedBinding(this.loadingBinding);
		}
		this.textHelpFirst = (TextView) bindings[10];
		this.textHelpFirst.setTag(null);
		this.textHelpSecond = (TextView) bindings[11];
		this.textHelpSecond.setTag(null);
		this.optionYes = (CheckedTextView) bindings[2];
		this.optionYes.setTag(null);
		this.optionNo = (CheckedTextView) bindings[3];
		this.optionNo.setTag(null);
		this.textInfoFirst = (TextView) bindings[5];
		this.textInfoFirst.setTag(null);
		this.textActionFirst = (TextView) bindings[7];
		this.textActionFirst.setTag(null);
		this.textActionSecond = (TextView) bindings[8];
		this.textActionSecond.setTag(null);
		// Tags the root with this binding so the binding can later be looked up from the view.
		setRootTag(root);
        // These ids must match the cases in onItemClick. For example, 2 and 3 switch the option,
        // and 9 starts registration.
        this.optionYesListener = new ItemClickListener(this, 2);
        this.helpFirstListener = new ItemClickListener(this, 8);
        this.infoListener = new ItemClickListener(this, 4);
        this.actionSecondListener = new ItemClickListener(this, 6);
        this.backListener = new ItemClickListener(this, 1);
        this.optionNoListener = new ItemClickListener(this, 3);
        this.helpSecondListener = new ItemClickListener(this, 9);
        this.registerListener = new ItemClickListener(this, 5);
        this.agreeListener = new ItemClickListener(this, 7);
		// Schedules the first full pass, which also attaches these listeners to their views.
		invalidateAll();
	}

	// The screen sets its view model and activity on the binding's fields (PointRegisterActivity)
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every variable id.
		return false;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		// The included layout gets the same owner, so its LiveData observers follow this screen's
		// lifecycle.
		super.setLifecycleOwner(owner);
		loadingBinding.setLifecycleOwner(owner);
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// localFieldId is the slot passed to the registration calls in executeBindings: 0 loading,
		// 1 input, 2 option, 3 identity. A true return makes the base class schedule a rebind.
		switch(localFieldId) {
		case 0 :
			return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
		case 1 :
			return onChangeViewModelInput((androidx.lifecycle.LiveData) object, fieldId);
		case 2 :
			return onChangeViewModelOption((kotlinx.coroutines.flow.StateFlow) object, fieldId);
		case 3 :
			return onChangeViewModelIdentity((kotlinx.coroutines.flow.StateFlow) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelLoading(final androidx.lifecycle.LiveData viewModelLoading, final int fieldId) {
		switch (fieldId) {
		// fieldId 0 is a change of the whole value. Any other field id is ignored and returns
		// false.
		case 0 :
			synchronized(this) {
					// The OR keeps bits already pending from other sources, so several changes
					// before one pass are applied together.
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelInput(final androidx.lifecycle.LiveData viewModelInput, final int fieldId) {
		switch (fieldId) {
		case 0 :
			synchronized(this) {
					this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelOption(final kotlinx.coroutines.flow.StateFlow viewModelOption, final int fieldId) {
		switch (fieldId) {
		case 0 :
			synchronized(this) {
					this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIdentity(final kotlinx.coroutines.flow.StateFlow viewModelIdentity, final int fieldId) {
		switch (fieldId) {
		case 0 :
			synchronized(this) {
					this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes the bits and clears them in one locked step. A change that arrives during the
			// pass sets fresh bits and gets its own pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        Boolean loadingValue;
        String inputValue;
        boolean optionYesChecked;
        boolean optionNoChecked;
        boolean identityEmpty;
        PointRegisterViewModel viewModel = this.viewModel;
        // 0x6f contains each source bit and 0x40. The nested checks read only the sources whose
        // bits are set. The defaults in the else branches never reach a view, because the updates
        // below test the same masks.
        if ((dirtyFlags & 0x6fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        androidx.lifecycle.LiveData loading = (viewModel != null) ? viewModel.loading : null;
                        // Re-registers slot 0 against the current LiveData, so replacing
                        // viewModel.loading moves the observer; a null unregisters it.
                        updateLiveDataRegistration(0, loading);
                        loadingValue = (loading != null) ? (Boolean) loading.getValue() : null;
                } else {
                        loadingValue = null;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.lifecycle.LiveData input = (viewModel != null) ? viewModel.input : null;
                        updateLiveDataRegistration(1, input);
                        inputValue = (input != null) ? (String) input.getValue() : null;
                } else {
                        inputValue = null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        kotlinx.coroutines.flow.MutableStateFlow option = (viewModel != null) ? viewModel.option : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, option);
                        // safeUnbox turns null into false. Example: option true leaves optionYes
                        // unchecked and optionNo checked; false or null gives the reverse.
                        boolean optionValue = androidx.databinding.ViewDataBinding.safeUnbox(option != null ? (Boolean) option.getValue() : null);
                        optionYesChecked = !optionValue;
                        optionNoChecked = optionValue;
                } else {
                        optionYesChecked = false;
                        optionNoChecked = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        kotlinx.coroutines.flow.StateFlow identity = (viewModel != null) ? viewModel.identity : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, identity);
                        // TextUtils.isEmpty treats null and an empty string alike, so a missing
                        // identity counts as empty.
                        identityEmpty = TextUtils.isEmpty(identity != null ? (String) identity.getValue() : null);
                } else {
                        identityEmpty = false;
                }
        } else {
                loadingValue = null;
                inputValue = null;
                optionYesChecked = false;
                optionNoChecked = false;
                identityEmpty = false;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
                // Trace: an input change sets only 0x2, so this block is skipped and only
                // inputField's text is rewritten below.
                this.titleText.setOnClickListener(this.registerListener);
                this.divider.setOnClickListener(this.backListener);
                this.agreeCheck.setOnClickListener(this.agreeListener);
                this.textHelpFirst.setOnClickListener(this.helpFirstListener);
                this.textHelpSecond.setOnClickListener(this.helpSecondListener);
                this.optionYes.setOnClickListener(this.optionYesListener);
                this.optionNo.setOnClickListener(this.optionNoListener);
                this.textInfoFirst.setOnClickListener(this.infoListener);
                this.textActionSecond.setOnClickListener(this.actionSecondListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.loadingBinding.setChecked(loadingValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.optionYes.setChecked(optionYesChecked);
                this.optionNo.setChecked(optionNoChecked);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // identityEmpty goes to setVisible for both action texts, so the two always change
                // together.
                BindingAdaptersKt.setVisible(this.textActionFirst, identityEmpty);
                BindingAdaptersKt.setVisible(this.textActionSecond, identityEmpty);
        }
        // Runs any pending pass of the included binding right after this binding's own view
        // updates.
        executeBindingsOn(this.loadingBinding);
    }

	@Override
	public boolean hasPendingBindings() {
		// The binding counts as pending if it has any dirty bit or the included loading binding
		// still has work.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (loadingBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is an assignment rather than an OR, because 0x40 alone is enough: every mask in
			// executeBindings contains it.
			dirtyFlags = 0x40L;
		}
		// The included binding is invalidated first, then requestRebind schedules the pass.
		loadingBinding.invalidateAll();
		requestRebind();
	}

    @Override
    public final void onItemClick(int id) {
        switch(id) {
                // optionYes (id 2) writes only when option is currently true, storing false. A
                // click on the already-selected choice does nothing.
                case 2:{
                        PointRegisterViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                                kotlinx.coroutines.flow.MutableStateFlow option = viewModel.option;
                                if (option != null && (Boolean) option.getValue()) {
                                        // compare-and-set until the new value is stored
                                        kotlinx.coroutines.flow.MutableStateFlow state = viewModel.mutableOption;
                                        Object current;
                                        do {
                                                current = state.getValue();
                                        } while (!state.compareAndSet(current, Boolean.FALSE));
                                }
                        }
                        break;
                }
                // helpFirst (id 8) sets result code 0, which is Activity.RESULT_CANCELED, and
                // closes the screen.
                case 8:{
                        Activity activity = this.activity;
                        if (activity != null) {
                                activity.setResult(0);
                                activity.finish();
                        }
                        break;
                }
                // infoListener (id 4) starts the barcode scanner through the activity's launcher.
                // Any exception from launching is logged, not rethrown.
                case 4:{
                        PointRegisterActivity activity = this.activity;
                        if (activity != null) {
                                try {
                                        activity.barcodeLauncher.launch(new Intent(activity, BarcodeScannerActivity.class));
                                } catch (Throwable e) {
                                        LLog.e(e);
                                }
                        }
                        break;
                }
                // actionSecond (id 6) opens identification when identity is empty, and the break
                // skips the alert. Otherwise an alert says identification is already confirmed.
                // Anything thrown inside the try, including from reading identity, is only logged.
                case 6:{
                        PointRegisterActivity activity = this.activity;
                        if (activity != null) {
                                try {
                                        if (activity.getViewModel().identity.getValue().length() == 0) {
                                                activity.identificationLauncher.launch(new Intent(activity, IdentificationActivity.class));
                                                break;
                                        }
                                        String message = activity.getString(com.cylador.foodproapp.syvavia.R.string.message_already_confirm_identification);
                                        DialogHelper.showAlert(activity, null, message, null, null, true, false, new DialogCallback(15), 218);
                                } catch (Throwable e) {
                                        LLog.e(e);
                                }
                        }
                        break;
                }
                // backListener (id 1) closes the screen without setting a result.
                case 1:{
                        Activity activity = this.activity;
                        if (activity != null) {
                                activity.finish();
                        }
                        break;
                }
                // agreeListener (id 7) toggles the notice panel, then copies its expanded state
                // onto agreeCheck so the check follows the panel.
                case 7:{
                        PointRegisterActivity activity = this.activity;
                        if (activity != null) {
                                activity.binding.layoutExpandable.toggle();
                                PointRegisterBinding binding = activity.binding;
                                binding.agreeCheck.setChecked(binding.layoutExpandable.isExpanded());
                        }
                        break;
                }
                // optionNo (id 3) mirrors id 2: it writes true only when option is currently
                // false.
                case 3:{
                        PointRegisterViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                                kotlinx.coroutines.flow.MutableStateFlow option = viewModel.option;
                                if (option != null && !(Boolean) option.getValue()) {
                                        // compare-and-set until the new value is stored
                                        kotlinx.coroutines.flow.MutableStateFlow state = viewModel.mutableOption;
                                        Object current;
                                        do {
                                                current = state.getValue();
                                        } while (!state.compareAndSet(current, Boolean.TRUE));
                                }
                        }
                        break;
                }
                // helpSecond (id 9) starts registration only when activity, view model and all
                // three values are non-null. Otherwise the click is dropped without feedback.
                case 9:{
                        PointRegisterActivity activity = this.activity;
                        PointRegisterViewModel viewModel = this.viewModel;
                        if (activity != null && viewModel != null) {
                            kotlinx.coroutines.flow.MutableStateFlow option = viewModel.option;
                            if (option != null) {
                                Boolean optionValue = (Boolean) option.getValue();
                                kotlinx.coroutines.flow.StateFlow identity = viewModel.identity;
                                if (identity != null) {
                                    String identityValue = (String) identity.getValue();
                                    androidx.lifecycle.LiveData input = viewModel.input;
                                    if (input != null) {
                                        String inputValue = (String) input.getValue();
                                        if (optionValue != null && identityValue != null && inputValue != null) {
                                            try {
                                                kotlinx.coroutines.Job job = activity.registerJob;
                                                // Cancels the earlier request before starting a new
                                                // one, so repeated clicks do not stack jobs in
                                                // registerJob.
                                                if (job != null) {
                                                    job.cancel(null);
                                                }
                                                // The coroutine is launched on the activity's
                                                // lifecycle scope, which cancels it when the
                                                // activity is destroyed. The returned Job is kept so
                                                // the next click can cancel it.
                                                activity.registerJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                                        new RefundWithdrawCoroutine(activity, optionValue, identityValue, inputValue, null, 1));
                                            } catch (Throwable e) {
                                                LLog.e(e);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
                // registerListener (id 5), attached to titleText, opens the activity info dialog;
                // any exception is logged.
                case 5:{
                        PointRegisterActivity activity = this.activity;
                        if (activity != null) {
                                try {
                                        DialogHelper.showActivityInfoDialog(activity);
                                } catch (Throwable e) {
                                        LLog.e(e);
                                }
                        }
                        break;
                }
        }
    }
}
