/*
 * Binds the alliance coupon sheet's layout to its view model and fragment, and turns view clicks
 * into fragment actions. The constructor picks the views out of the mapped bindings array, creates
 * four UnSafeRunnable listeners whose ids 1 to 4 come back through onItemClick, and marks the
 * binding for a full rebind. setViewModel, setHandler and the LiveData callbacks routed through
 * onFieldChange set bits in dirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits, re-registers the loading and messageText LiveData, and pushes their values into the
 * code input and the included loading layout. The fragment is read only when a click arrives, so
 * clicks before setHandler do nothing.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponCoroutine;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel;
import com.lantevik.utils.LLog;

import app.binding.callback.ItemClickCallback;
import callback.UnSafeRunnable;
import app.bridge.AppUtils;
import androidx.databinding.ViewDataBinding;

public final class CouponAllianceBindingImpl extends CouponAllianceBinding implements ItemClickCallback {

    /**
     * Tells mapBindings that the root (slot 0) holds the "loading" include, placed in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps untagged view ids to slots 7 to 21; slots 1 to 5 are found through their layout tags
     * instead.
     */
    public static final SparseIntArray sparseViewIds;

    /**
     * The point card registration screen that click 3 opens (written nowhere in the tree: opened by
     * its name, with the extras its other caller, the gift card detail, passes).
     */
    public static final String POINT_REGISTER_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity";

    static {
        // 22 is the total number of binding slots and must match the count the constructor passes
        // to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0, new String[] {"loading"}, new int[] {6}, new int[] {R.layout.loading});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.drag_top, 7);
        sparseViewIds.put(R.id.text_title, 8);
        sparseViewIds.put(R.id.icon_close, 9);
        sparseViewIds.put(R.id.barrier_title_bottom, 10);
        sparseViewIds.put(R.id.divider_header_bottom, 11);
        sparseViewIds.put(R.id.text_dot_01, 12);
        sparseViewIds.put(R.id.text_notice_01_01, 13);
        sparseViewIds.put(R.id.text_notice_01_02, 14);
        sparseViewIds.put(R.id.text_notice_01_03, 15);
        sparseViewIds.put(R.id.line_notice_01_02, 16);
        sparseViewIds.put(R.id.text_dot_02, 17);
        sparseViewIds.put(R.id.text_notice_02, 18);
        sparseViewIds.put(R.id.text_dot_03, 19);
        sparseViewIds.put(R.id.text_notice_03_01, 20);
        sparseViewIds.put(R.id.text_notice_03_02, 21);
    }

    public final UnSafeRunnable noticeClickListener;
    public final UnSafeRunnable submitClickListener;
    public final TextView textAction;
    public final UnSafeRunnable dragClickListener;
    public final View lineBottom;
    public final ToggleLayoutBinding loadingBinding;
    public final TextView textSubmit;
    public final UnSafeRunnable lineClickListener;
    /**
     * Bits: 0x1 loading changed, 0x2 messageText changed, 0x4 handler set, 0x8 view model set,
     * 0x10 full rebind; read and written only under this object's lock.
     */
    public long dirtyFlags;

    public CouponAllianceBindingImpl(View view) {
        // mapBindings fills a 22-entry array with the root, the tagged views, the include and the
        // id-mapped views, indexed as the static block set up.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 22, includedLayouts, sparseViewIds));
    }

    // The layout's views are resolved once and handed over as an array.
    private CouponAllianceBindingImpl(View view, Object[] bindings) {
        // Slots 1 and 2 become the base class's submitView and couponCodeInput, which the setTag
        // calls below use.
        super(null, view, (View) bindings[1], (EditText) bindings[2]);
        this.dirtyFlags = -1L;
        Barrier barrier = (Barrier) bindings[10];
        View submitView = (View) bindings[1];
        View dividerHeaderBottom = (View) bindings[11];
        View dragTop = (View) bindings[7];
        EditText couponCodeInput = (EditText) bindings[2];
        ImageView iconClose = (ImageView) bindings[9];
        View lineNotice0102 = (View) bindings[16];
        TextView textDot01 = (TextView) bindings[12];
        TextView textDot02 = (TextView) bindings[17];
        TextView textDot03 = (TextView) bindings[19];
        TextView textNotice0101 = (TextView) bindings[13];
        TextView textNotice0102 = (TextView) bindings[14];
        TextView textNotice0103 = (TextView) bindings[15];
        TextView textNotice02 = (TextView) bindings[18];
        TextView textNotice0301 = (TextView) bindings[20];
        TextView textNotice0302 = (TextView) bindings[21];
        TextView textTitle = (TextView) bindings[8];

        // Clearing the tags that were used to find these views leaves the tags free for other
        // uses.
        this.submitView.setTag(null);
        this.couponCodeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (ToggleLayoutBinding) bindings[6];
        // The included loading binding is attached only if mapBindings produced one for slot 6.
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.textAction = (TextView) bindings[3];
        this.textAction.setTag(null);
        this.lineBottom = (View) bindings[4];
        this.lineBottom.setTag(null);
        this.textSubmit = (TextView) bindings[5];
        this.textSubmit.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(view);
        // Each listener carries its id into onItemClick: 1 dismisses, 2 opens the barcode scanner,
        // 3 opens point registration, 4 submits the code.
        noticeClickListener = new UnSafeRunnable(this, 2);
        submitClickListener = new UnSafeRunnable(this, 4);
        dragClickListener = new UnSafeRunnable(this, 1);
        lineClickListener = new UnSafeRunnable(this, 3);
        // Replaces the -1 set above with 0x10, so the first executeBindings sets the listeners and
        // reads both LiveData values.
        invalidateAll();
    }

    // Dispatches clicks by the callback id given to each listener.
    @Override
    public final void onItemClick(int position) {
        // Ids other than 1 to 4 fall through and do nothing.
        switch (position) {
            case 1: {
                AllianceCouponFragment allianceFragment = this.fragment;
                // A null fragment, meaning setHandler has not been called yet, makes the click a
                // no-op.
                if (allianceFragment != null) {
                    allianceFragment.dismiss();
                }
                return;
            }
            case 2: {
                AllianceCouponFragment allianceFragment = this.fragment;
                if (allianceFragment != null) {
                    // Failures here, such as requireContext throwing on a fragment that is no
                    // longer attached, are logged rather than thrown out of the click.
                    try {
                        allianceFragment.barcodeLauncher.launch(new Intent(allianceFragment.requireContext(), BarcodeScannerActivity.class));
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return;
            }
            case 3: {
                AllianceCouponFragment allianceFragment = this.fragment;
                if (allianceFragment != null) {
                    try {
                        // The extras are a true boolean and the int 4 under the keys this screen
                        // reads.
                        allianceFragment.pointRegisterLauncher.launch(navigation.Navigator.intent(allianceFragment.requireContext(), POINT_REGISTER_ACTIVITY).putExtra("ValueKey_BOOLEAN", true).putExtra("ValueKey_INT", 4));
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return;
            }
            case 4: {
                AllianceCouponFragment allianceFragment = this.fragment;
                if (allianceFragment != null) {
                    try {
                        Context context = allianceFragment.requireContext();
                        CouponAllianceBinding binding = allianceFragment.binding;
                        // Hides the keyboard by using the code input's window token before the
                        // submission starts.
                        AppUtils.hideKeyboard(context, binding.couponCodeInput.getWindowToken());
                        kotlinx.coroutines.Job submitJob = allianceFragment.pendingJob;
                        // Cancelling the earlier job first means repeated taps leave only the
                        // latest submission running.
                        if (submitJob != null) {
                            submitJob.cancel(null);
                        }
                        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        allianceFragment.pendingJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(allianceFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new AllianceCouponCoroutine(allianceFragment, null, 1));
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllianceCouponViewModel allianceViewModel2 = this.allianceViewModel;
        String messageText4 = null;
        Boolean loading0 = null;
        // Worked case: after only messageText changes, the flags are 0x2. 0x2 & 0x1b is nonzero,
        // 0x2 & 0x19 is 0, so the loading read is skipped, and 0x2 & 0x1a is nonzero, so the text
        // is reread. Because 0x10 is clear, the listeners are left alone.
        if ((0x1bL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0x19L) != 0L) {

                androidx.lifecycle.LiveData loading11 = null;
                if (allianceViewModel2 != null) {
                    // read allianceViewModel.loading
                    loading11 = allianceViewModel2.loading;
                }
                // Slot 0 is observed from now on; passing null when there is no view model drops
                // the earlier observer.
                updateLiveDataRegistration(0, loading11);


                if (loading11 != null) {
                    // read allianceViewModel.loading.getValue()
                    loading0 = (Boolean) loading11.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {

                androidx.lifecycle.LiveData messageText12 = null;
                if (allianceViewModel2 != null) {
                    // read allianceViewModel.messageText
                    messageText12 = allianceViewModel2.messageText;
                }
                // Slot 1 matches the localFieldId 1 case in onFieldChange.
                updateLiveDataRegistration(1, messageText12);


                if (messageText12 != null) {
                    // read allianceViewModel.messageText.getValue()
                    messageText4 = (String) messageText12.getValue();
                }
            }
        }
        // Listeners are set only on a full rebind, because they never change after construction.
        if ((dirtyFlags & 0x10L) != 0L) {

            this.submitView.setOnClickListener(dragClickListener);
            this.textAction.setOnClickListener(noticeClickListener);
            this.lineBottom.setOnClickListener(lineClickListener);
            this.textSubmit.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeInput, messageText4);
        }
        if ((dirtyFlags & 0x19L) != 0L) {

            this.loadingBinding.setChecked(loading0);
        }
        // The included loading layout runs its own pending bindings on every pass.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included loading layout also counts as pending here.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every block in executeBindings tests it.
            this.dirtyFlags = 16;
        }
        loadingBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeAllianceViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onFieldChangeAllianceViewModelMessageText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeAllianceViewModelLoading(androidx.lifecycle.LiveData loading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change to the LiveData's whole value, which is the only
            // change LiveData reports.
            case 0 :
                {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class to schedule executeBindings.
                    return true;
                }
        }
        return false;
    }

    private boolean onFieldChangeAllianceViewModelMessageText(androidx.lifecycle.LiveData messageText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AllianceCouponViewModel viewModel) {
        this.allianceViewModel = viewModel;
        synchronized (this) {
            // 0x8 makes both LiveData blocks run, which re-registers both LiveData against the new
            // view model.
            this.dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(AllianceCouponFragment handler) {
        this.fragment = handler;
        synchronized (this) {
            // No block in executeBindings tests 0x4, because the clicks read the fragment field
            // directly.
            this.dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    /** The layout's variables: the sheet's view model and its fragment (the click handler). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and the variable is matched by its type; null or any other type
        // returns false.
        if (variable instanceof AllianceCouponViewModel) {
            setViewModel((AllianceCouponViewModel) variable);
        } else if (variable instanceof AllianceCouponFragment) {
            setHandler((AllianceCouponFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}
