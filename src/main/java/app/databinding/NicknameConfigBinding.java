/*
 * Binds the nickname input sheet to its view model and fragment. Three view-model values are
 * observed in local slots 0 to 2 (editingView, validFlow, nicknameView). A change to one sets its
 * dirty bit, and executeBindings then re-reads and re-applies only that group, while bit 0x10 (new
 * view model) and bit 0x20 (full invalidation) force all groups. Input flows the other way: clicks
 * on three views reach onItemClick by source id and go to the fragment, and text edits reach
 * onItemTextChanged and go to the view model's nicknameSubscriber. An included loading layout is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.content.Context;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.dialog.DialogHelper;
import app.binding.adapters.BindingAdaptersKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.StateFlow;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameViewModel;

import java.util.Objects;

public final class NicknameConfigBinding extends NicknameBinding implements ItemClickCallback, ItemTextListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 editingView, 0x2 validFlow, 0x4 nicknameView, 0x8 handler, 0x10 view model, 0x20 full
     * rebind.
     */
    public long mDirtyFlags = -1;
    public final LoadingBinding loadingBinding;
    public final TextView nicknameNotice;
    public final ConstraintLayout nicknameContainer;
    public final TextView editNameHint;
    public final ItemClickListener clickListenerV;
    public final TextChangeListener nicknameWatcher;
    public final ItemClickListener clickListenerT;
    public final ItemClickListener clickListenerU;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Nineteen slots match the mapBindings count; the loading layout is included under slot 0,
        // the root, and its binding lands in slot 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0, new String[]{"loading"}, new int[]{8}, new int[]{R.layout.loading});
        // Slots 9 to 18 are views located by id that carry no expression here and get no field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_title, 9);
        VIEW_IDS.put(R.id.icon_close, 10);
        VIEW_IDS.put(R.id.text_dot_notice_01, 11);
        VIEW_IDS.put(R.id.text_dot_notice_02, 12);
        VIEW_IDS.put(R.id.text_dot_notice_03, 13);
        VIEW_IDS.put(R.id.text_dot_notice_04, 14);
        VIEW_IDS.put(R.id.text_dot_standard_01, 15);
        VIEW_IDS.put(R.id.text_dot_standard_02, 16);
        VIEW_IDS.put(R.id.text_dot_standard_03, 17);
        VIEW_IDS.put(R.id.text_dot_standard_04, 18);
    }

    public NicknameConfigBinding(View view) {
        // mapBindings walks the inflated tree and fills a 19-element array by slot, which the
        // private constructor then unpacks.
        this(view, mapBindings(null, view, 19, INCLUDES, VIEW_IDS));
    }

    private NicknameConfigBinding(View view, Object[] bindings) {
        // Slots 6, 1, 7 and 2 become the superclass's titleView, backgroundView, countView and
        // nicknameInput.
        super(null, view, (TextView) bindings[6], (View) bindings[1], (TextView) bindings[7], (EditText) bindings[2]);
        // Clears the layout tags that mapBindings used to locate each view.
        this.titleView.setTag(null);
        this.backgroundView.setTag(null);
        this.countView.setTag(null);
        this.nicknameInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (LoadingBinding) bindings[8];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.nicknameNotice = (TextView) bindings[3];
        this.nicknameNotice.setTag(null);
        this.nicknameContainer = (ConstraintLayout) bindings[4];
        this.nicknameContainer.setTag(null);
        this.editNameHint = (TextView) bindings[5];
        this.editNameHint.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(view);
        // The second argument is the source id that onItemClick switches on: 4 for countView, 1
        // for backgroundView and 3 for titleView; the text watcher below uses id 2.
        this.clickListenerV = new ItemClickListener(this, 4);
        this.nicknameWatcher = new TextChangeListener(2, 0, this);
        this.clickListenerU = new ItemClickListener(this, 1);
        this.clickListenerT = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending field bits are replaced by the single
            // full-rebind bit, which every mask in executeBindings contains.
            mDirtyFlags = 0x20L;
        }
        // The included loading binding is invalidated as well, so both rebind on the next pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // The slot id is the one passed at registration in executeBindings; returning true asks
        // the library to schedule a rebind.
        switch (mLocalFieldId) {
            case 0: {
                return onChangeViewModelEditingView((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelValidFlow((StateFlow) object, fieldId);
            }
            case 2: {
                return onChangeViewModelNicknameView((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEditingView(LiveData ViewModelEditingView, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValidFlow(StateFlow ViewModelValidFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNicknameView(LiveData ViewModelNicknameView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow viewModelValidFlow = null;
        boolean viewModelGetValidFlowValueGetValueJavaLangObjectUnboxed = false;
        LiveData viewModelEditingView = null;
        LiveData viewModelNicknameView = null;
        NicknameViewModel viewModel = this.mViewModel;
        java.lang.String viewModelNicknameViewGetValue = null;
        java.lang.Boolean viewModelEditingViewGetValue = null;

        // 0x37 joins the three field bits with the view-model and full-rebind bits; the handler
        // bit 0x8 is not in it, so a new handler alone re-reads nothing.
        if ((dirtyFlags & 0x37) != 0) {

            // Example: when nicknameView emits, only 0x4 is set, so this block and the validFlow
            // block are skipped and just the nicknameView group below runs.
            if ((dirtyFlags & 0x31) != 0) {

                if (viewModel != null) {
                    // read viewModel.editingView
                    viewModelEditingView = viewModel.editingView;
                }
                // Registering on every pass moves slot 0 to the current view model's LiveData;
                // with no view model it registers null and drops the old observer.
                updateRegistration(0, viewModelEditingView);

                if (viewModelEditingView != null) {
                    // read viewModel.editingView.getValue()
                    viewModelEditingViewGetValue = (java.lang.Boolean) viewModelEditingView.getValue();
                }
            }
            if ((dirtyFlags & 0x32) != 0) {

                if (viewModel != null) {
                    // read viewModel.validFlow
                    viewModelValidFlow = viewModel.validFlow;
                }
                // StateFlows use the Ktx registration, which collects the flow under the lifecycle
                // owner; slot 1 is kept for it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidFlow);

                // read unboxed viewModel.validFlow value
                viewModelGetValidFlowValueGetValueJavaLangObjectUnboxed = safeUnbox(viewModelValidFlow != null ? (java.lang.Boolean) viewModelValidFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x34) != 0) {

                if (viewModel != null) {
                    // read viewModel.nicknameView
                    viewModelNicknameView = viewModel.nicknameView;
                }
                updateRegistration(2, viewModelNicknameView);

                if (viewModelNicknameView != null) {
                    // read viewModel.nicknameView.getValue()
                    viewModelNicknameViewGetValue = (java.lang.String) viewModelNicknameView.getValue();
                }
            }
        }

        // Only full invalidation sets 0x20, so listeners and the HTML hint are applied on the
        // first pass and after invalidateAll, not on field changes.
        if ((dirtyFlags & 0x20) != 0) {

            this.titleView.setOnClickListener(clickListenerT);
            this.backgroundView.setOnClickListener(clickListenerU);
            this.countView.setOnClickListener(clickListenerV);
            this.nicknameInput.addTextChangedListener(nicknameWatcher);
            BindingAdaptersKt.setHtmlText(this.editNameHint, editNameHint.getResources().getString(R.string.message_notice_edit_profile_name_when_election));
        }
        if ((dirtyFlags & 0x34) != 0) {

            BindingAdapters.setEditText(this.nicknameInput, viewModelNicknameViewGetValue);
        }
        if ((dirtyFlags & 0x31) != 0) {

            // The included binding gets the editing flag, possibly null, before executeBindingsOn
            // below runs it in the same pass.
            this.loadingBinding.setChecked(viewModelEditingViewGetValue);
        }
        if ((dirtyFlags & 0x32) != 0) {

            BindingAdaptersKt.setVisible(this.nicknameNotice, viewModelGetValidFlowValueGetValueJavaLangObjectUnboxed);
            BindingAdaptersKt.setVisible(this.nicknameContainer, viewModelGetValidFlowValueGetValueJavaLangObjectUnboxed);
        }
        // Runs the included binding's pending work after its variable was set, so it shows this
        // pass's value.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the included layout's LiveData would have no owner to observe with.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemTextChanged(int sourceId, Editable editable) {
        // localize variables for thread safety
        // viewModel
        NicknameViewModel viewModel = mViewModel;

        // Edits that arrive with no view model set are dropped.
        if (viewModel != null) {
            // viewModel.nicknameSubscriber
            MutableLiveData nicknameSubscriber = viewModel.nicknameSubscriber;

            if (editable != null) {
                java.lang.String editableToString = editable.toString();

                // Skips setValue when the text already equals the held value, so observers are not
                // told of a no-op edit.
                if (editableToString != null && !Objects.equals(nicknameSubscriber.getValue(), editableToString)) {
                    nicknameSubscriber.setValue(editableToString);
                }
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        switch (sourceId) {
            // Source 1 is backgroundView: it dismisses the sheet.
            case 1: {
                // listener
                NicknameInputFragment listener3 = mListener;
                if (listener3 != null) {

                    listener3.dismiss();
                }
                break;
            }
            // Source 3 is titleView: it submits an empty nickname.
            case 3: {
                // listener
                NicknameInputFragment listener2 = mListener;
                if (listener2 != null) {

                    listener2.changeNickname("");
                }
                break;
            }
            // Source 4 is countView: it reads the nickname from the fragment's own view model, not
            // from this binding's mViewModel.
            case 4: {
                // listener
                NicknameInputFragment listener = mListener;
                if (listener != null) {
                    // listener.viewModel.nicknameView.getValue()
                    java.lang.String listenerViewModelNicknameViewGetValue = (java.lang.String) listener.getViewModel().nicknameView.getValue();

                    // A null value counts as empty.
                    if (listenerViewModelNicknameViewGetValue == null) {

                        listenerViewModelNicknameViewGetValue = "";
                    }

                    // Example: a null value becomes an empty string of length 0, so a toast with
                    // message_input_nickname shows and changeNickname is not called; a value of
                    // "abc" is passed to changeNickname.
                    if ((listenerViewModelNicknameViewGetValue.length()) == (0)) {
                        // show message
                        // listener.requireContext()
                        Context listenerRequireContext = listener.requireContext();
                        // listener.getString(R.string.message_input_nickname)
                        java.lang.String listenerGetStringMessageInputNickname = listener.getString(R.string.message_input_nickname);
                        // invoke show
                        DialogHelper.showToast(0, listenerRequireContext, listenerGetStringMessageInputNickname);
                        return;
                    }
                    // invoke changeNickname
                    listener.changeNickname(listenerViewModelNicknameViewGetValue);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables are set only through setViewModel and
        // setHandler.
        return false;
    }

    @Override
    public void setViewModel(NicknameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all three group masks, so a new view model re-registers and re-reads
            // editingView, validFlow and nicknameView.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(NicknameInputFragment handler) {
        this.mListener = handler;
        synchronized (this) {
            // 0x8 feeds no expression; the handler is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }
}
