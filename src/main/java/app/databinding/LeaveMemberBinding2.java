/*
 * Drives the leave-membership screen. Five click listeners share one onItemClick that switches on
 * their ids: two of them flip agreement flags in LeaveMemberViewModel, one checks the submit state
 * and opens a confirm dialog, and two finish the activity. executeBindings registers one LiveData
 * and two StateFlows from the view model in observer slots 0 to 2. A change in slot k makes
 * onFieldChange set bit 1<<k, and the next executeBindings redraws only the check image or enabled
 * state tied to that bit. Bit 0x20 is the full-invalidate bit, which wires the listeners and the
 * list spacing.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterLambda;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberCallback;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import app.dialog.DialogHelper;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBindingKtx;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import style.DialogButtonStyle;

public final class LeaveMemberBinding2 extends LeaveMemberBinding implements ItemClickCallback {
    public final LinearLayout     optionLayout;
    public final ItemClickListener agreeClickListener;
    public final LinearLayout     itemLayout;
    public final ItemClickListener leaveClickListener;
    public final CheckableImageView checkOption;
    public final ItemClickListener cancelClickListener;
    public final CheckableImageView agreeCheck;
    public final ItemClickListener itemClickListener;
    public final TextView           confirmText;
    public final TextView           leaveLabel;
    public final ItemClickListener  backClickListener;
    public long                     pendingFlags;

    public LeaveMemberBinding2(final View view) {
        // Thirteen slots: 0 to 8 carry the tagged views used here, and sViewsWithIds places the
        // four id-only views in slots 9 to 12.
        this(view, mapBindings(null, view, 13, null, LeaveMemberBinding2.sViewsWithIds));
    }

    private LeaveMemberBinding2(final View view, final Object[] comps) {
        // Slots 1 and 2 go to the parent constructor and are read back below as adBanner and
        // memberRecycler.
        super(null, view, (View)comps[1], (RecyclerView)comps[2]);
        this.pendingFlags = -1L;
        final ImageView imageView = (ImageView)comps[10];
        final TextView textView = (TextView)comps[12];
        final TextView textView2 = (TextView)comps[11];
        final ConstraintLayout toolbar = (ConstraintLayout)comps[9];
        this.adBanner.setTag(null);
        ((LinearLayout)comps[0]).setTag(null);
        this.optionLayout = (LinearLayout)comps[3];
        this.optionLayout.setTag(null);
        this.checkOption = (CheckableImageView)comps[4];
        this.checkOption.setTag(null);
        this.itemLayout = (LinearLayout)comps[5];
        this.itemLayout.setTag(null);
        this.agreeCheck = (CheckableImageView)comps[6];
        this.agreeCheck.setTag(null);
        this.leaveLabel = (TextView)comps[7];
        this.leaveLabel.setTag(null);
        this.confirmText = (TextView)comps[8];
        this.confirmText.setTag(null);
        this.memberRecycler.setTag(null);
        this.setRootTag(view);
        // The ids match the wiring under bit 0x20: 1 is adBanner, 2 optionLayout, 3 itemLayout, 4
        // leaveLabel and 5 confirmText. onItemClick switches on these ids.
        this.leaveClickListener = new ItemClickListener(this, 4);
        this.agreeClickListener = new ItemClickListener(this, 2);
        this.cancelClickListener = new ItemClickListener(this, 5);
        this.itemClickListener = new ItemClickListener(this, 3);
        this.backClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n) {
        boolean b = false;
        switch (n) {
            default: {
                return;
            }
            // Id 4, a tap on leaveLabel, only closes the screen, the same as id 1.
            case 4: {
                final Activity activity = this.leaveMemberActivity;
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 5: {
                // Id 5, a tap on confirmText, does nothing while submitEnabled has no value. It
                // shows an all-agree notice when the value is false, and otherwise asks for
                // confirmation with wording chosen by timeView.
                final LeaveMemberActivity activity = this.leaveMemberActivity;
                if (activity == null) {
                    return;
                }
                final LeaveMemberViewModel viewModel = activity.getViewModel();
                final Boolean value3 = viewModel.getSubmitEnabled().getValue();
                // This is the message Kotlin's checkNotNullExpressionValue reports if a getString
                // call returns null.
                final String string = "getString(...)";
                if (value3 == null) {
                    return;
                }
                // With submit disabled the user sees only a notice, and the screen stays open.
                if (!value3) {
                    final String string2 = activity.getString(R.string.message_all_agree_item_to_leave_member);
                    Intrinsics.checkNotNullExpressionValue(string2, string);
                    DialogHelper.showConfirmDialog(activity, null, string2, null, null, true, false, new CardRegisterLambda(2), 218);
                    return;
                }
                // A null timeView counts as false, so the no-cashable wording is used.
                final Boolean value4 = viewModel.getTimeView().getValue();
                if (value4 != null) {
                    b = value4;
                }
                // The two branches differ only in the message, the confirm button text and the
                // LeaveMemberCallback mode, which is 0 when timeView is true and 1 otherwise.
                if (b) {
                    final DialogButtonStyle dialogs = DialogHelper.dialogs;
                    final String string3 = activity.getString(R.string.message_confirm_leave_member_when_cashable);
                    Intrinsics.checkNotNullExpressionValue(string3, string);
                    final String string4 = activity.getString(R.string.word_leave_member_after_identification);
                    Intrinsics.checkNotNullExpressionValue(string4, string);
                    final String string5 = activity.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string5, string);
                    DialogHelper.showConfirmDialog(activity, null, string3, string4, string5, false, true, new LeaveMemberCallback(activity, 0), 130);
                }
                else {
                    final DialogButtonStyle dialogs2 = DialogHelper.dialogs;
                    final String string3 = activity.getString(R.string.message_confirm_leave_member_when_no_cashable);
                    Intrinsics.checkNotNullExpressionValue(string3, string);
                    final String string4 = activity.getString(R.string.word_leave_member);
                    Intrinsics.checkNotNullExpressionValue(string4, string);
                    final String string5 = activity.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string5, string);
                    DialogHelper.showConfirmDialog(activity, null, string3, string4, string5, false, true, new LeaveMemberCallback(activity, 1), 130);
                }
                return;
            }
            case 3: {
                // Id 3, a tap on itemLayout, negates the value read from getSubmitFlow and writes
                // it into getViewedFlow. A null view model or flow ignores the tap.
                final LeaveMemberViewModel leaveMemberViewModel = this.leaveMemberViewModel;
                if (leaveMemberViewModel == null) {
                    return;
                }
                final StateFlow<Boolean> enabledFlow = leaveMemberViewModel.getSubmitFlow();
                if (enabledFlow == null) {
                    return;
                }
                // toggle: store the negation of the current value
                if (!(Boolean)enabledFlow.getValue()) {
                    b = true;
                }
                final MutableStateFlow<Boolean> agreeFlow = leaveMemberViewModel.getViewedFlow();
                Object value5;
                boolean agreed;
                // Example: if getSubmitFlow holds true, b stays false and the viewed flow becomes
                // false. The loop repeats only when another writer changes the flow between
                // getValue and compareAndSet.
                do {
                    value5 = agreeFlow.getValue();
                    agreed = (Boolean)value5;
                    if (agreed != b) {
                        agreed = b;
                    }
                } while (!agreeFlow.compareAndSet((Boolean) value5, agreed));
                return;
            }
            case 2: {
                // Id 2, a tap on optionLayout, works the same way with getConfirmFlow as the
                // source and getMutableConfirmFlow as the target.
                final LeaveMemberViewModel leaveMemberViewModel2 = this.leaveMemberViewModel;
                if (leaveMemberViewModel2 == null) {
                    return;
                }
                final StateFlow<Boolean> reasonFlow = leaveMemberViewModel2.getConfirmFlow();
                if (reasonFlow == null) {
                    return;
                }
                if (!reasonFlow.getValue()) {
                    b = true;
                }
                final MutableStateFlow<Boolean> confirmFlow = leaveMemberViewModel2.getMutableConfirmFlow();
                Object value6;
                boolean confirmed;
                do {
                    value6 = confirmFlow.getValue();
                    confirmed = (Boolean)value6;
                    if (confirmed != b) {
                        confirmed = b;
                    }
                } while (!confirmFlow.compareAndSet((Boolean) value6, confirmed));
                return;
            }
            // Id 1, the back tap on adBanner, finishes the activity if one is set.
            case 1: {
                final Activity activity2 = this.leaveMemberActivity;
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final LeaveMemberViewModel leaveMemberViewModel = this.leaveMemberViewModel;
        boolean b = false;
        boolean u;
        boolean b2;
        // Mask 0x37 covers the three observed values, bits 0x1, 0x2 and 0x4, plus bits 0x10 and
        // 0x20, which appear in each of their masks and so refresh all three.
        if ((0x37L & pendingFlags) != 0x0L) {
            if ((pendingFlags & 0x31L) != 0x0L) {
                LiveData<Boolean> stateFlow;
                if (leaveMemberViewModel != null) {
                    stateFlow = leaveMemberViewModel.getSubmitEnabled();
                }
                else {
                    stateFlow = null;
                }
                // Registering on every pass moves observer slot 0 to the current model's LiveData,
                // or clears it when the model is null. Its changes then arrive as onFieldChange id
                // 0.
                this.updateLiveDataRegistration(0, stateFlow);
                u = safeUnbox(stateFlow != null ? stateFlow.getValue() : null);
            }
            else {
                u = false;
            }
            if ((pendingFlags & 0x32L) != 0x0L) {
                StateFlow<Boolean> enabledFlow;
                if (leaveMemberViewModel != null) {
                    enabledFlow = leaveMemberViewModel.getSubmitFlow();
                }
                else {
                    enabledFlow = null;
                }
                // The StateFlow slots 1 and 2 work the same way and report changes as
                // onFieldChange ids 1 and 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enabledFlow);
                b2 = safeUnbox(enabledFlow != null ? enabledFlow.getValue() : null);
            }
            else {
                b2 = false;
            }
            if ((pendingFlags & 0x34L) != 0x0L) {
                StateFlow<Boolean> reasonFlow;
                if (leaveMemberViewModel != null) {
                    reasonFlow = leaveMemberViewModel.getConfirmFlow();
                }
                else {
                    reasonFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, reasonFlow);
                // A null flow or value leaves b false, so checkOption shows unchecked.
                if (safeUnbox(reasonFlow != null ? reasonFlow.getValue() : null)) {
                    b = true;
                }
            }
        }
        else {
            b2 = false;
            u = false;
        }
        // Only the invalidate bit does one-time setup. invalidateAll sets 32, so the first pass
        // wires the five listeners and adds the dp_6 item spacing.
        if ((pendingFlags & 0x20L) != 0x0L) {
            this.adBanner.setOnClickListener(this.backClickListener);
            this.optionLayout.setOnClickListener(this.agreeClickListener);
            this.itemLayout.setOnClickListener(this.itemClickListener);
            this.leaveLabel.setOnClickListener(this.leaveClickListener);
            this.confirmText.setOnClickListener(this.cancelClickListener);
            final RecyclerView memberRecycler = this.memberRecycler;
            BindingAdaptersKt.addVerticalSpacing(memberRecycler, memberRecycler.getResources().getDimension(R.dimen.dp_6));
        }
        // Each view update is guarded by the same mask as the value it shows, so a view changes
        // only when its source was recomputed in this pass.
        if ((pendingFlags & 0x34L) != 0x0L) {
            BindingAdaptersKt.setCheckedImage(this.checkOption, b);
        }
        if ((pendingFlags & 0x32L) != 0x0L) {
            BindingAdaptersKt.setCheckedImage(this.agreeCheck, b2);
        }
        // confirmText takes its enabled state from submitEnabled, so with a null model or a null
        // value it is disabled.
        if ((0x31L & pendingFlags) != 0x0L) {
            BindingAdaptersKt.setEnabledState(this.confirmText, u);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // the view model and the screen are set through LeaveMemberBinding's setters
        return false;
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // n2 is the changed field id. Only 0, a change of the whole observed value, marks
                // the slot dirty, and returning true makes ViewDataBinding schedule a rebind.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 0x1L;
                    return true;
                }
            }
            case 1: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 0x2L;
                    return true;
                }
            }
            case 2: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 0x4L;
                    return true;
                }
            }
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views are found by resource id rather than by binding tag.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.icon_back, 10);
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.text_dot, 12);
    }
}
