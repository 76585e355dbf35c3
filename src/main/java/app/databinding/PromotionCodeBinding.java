/*
 * Binds the promotion code sheet to a PromotionViewModel and a PromotionDialogFragment. The
 * constructor maps 18 views, attaches the loading include and builds three listeners.
 * executeBindings then reads isLoadingFlow and couponCodeFlow, registers them as LiveData slots 0
 * and 1, and writes the code into the input field and the flag into the include. In the other
 * direction, typing reaches onItemTextChanged, which writes couponCode, and the close and submit
 * taps reach onItemClick, which works on the fragment. Each state change sets bits in dirtyFlags
 * under a lock and asks for a rebind.
 */
package app.databinding;

import android.content.Context;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionViewModel;

import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;

public final class PromotionCodeBinding extends PromotionInputBinding implements ItemClickCallback, ItemTextListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_VIEWS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 (the root) contains the loading include, whose binding lands in slot 4; the array
        // size matches the 18 slots that mapBindings fills.
        INCLUDED_VIEWS = new ViewDataBinding.IncludedLayouts(18);
        INCLUDED_VIEWS.setIncludes(0, new String[]{"loading"}, new int[]{4}, new int[]{R.layout.loading});
        VIEW_IDS = new SparseIntArray();
        // Views with ids but no expressions take slots 5 to 17; slots 0 to 3 are the tagged views
        // that carry bindings.
        VIEW_IDS.put(R.id.drag_top, 5);
        VIEW_IDS.put(R.id.text_title, 6);
        VIEW_IDS.put(R.id.icon_close, 7);
        VIEW_IDS.put(R.id.barrier_title_bottom, 8);
        VIEW_IDS.put(R.id.divider_header_bottom, 9);
        VIEW_IDS.put(R.id.text_dot_01, 10);
        VIEW_IDS.put(R.id.text_notice_01, 11);
        VIEW_IDS.put(R.id.text_dot_02, 12);
        VIEW_IDS.put(R.id.text_notice_02, 13);
        VIEW_IDS.put(R.id.text_dot_03, 14);
        VIEW_IDS.put(R.id.text_notice_03, 15);
        VIEW_IDS.put(R.id.text_dot_04, 16);
        VIEW_IDS.put(R.id.text_notice_04, 17);
    }

    public final LoadingBinding loadingBinding;
    public final ItemClickListener clickListener;
    public final ItemClickListener backListener;
    public final TextChangeListener dataListener;

    /**
     * Bit 0 means the loading flag LiveData changed and bit 1 means the coupon code LiveData
     * changed. Bits 3 and 4 come from setVariable, and bit 4 alone from invalidateAll. The field
     * starts at -1 and the constructor's invalidateAll resets it to 0x10.
     */
    public long dirtyFlags = -1L;

    public PromotionCodeBinding(View root) {
        this(root, mapBindings(null, root, 18, INCLUDED_VIEWS, VIEW_IDS));
    }

    private PromotionCodeBinding(View root, Object[] bindings) {
        // The base class keeps slot 1 (the button) and slot 2 (the code input) as its own fields.
        super(null, root, (View) bindings[1], (EditText) bindings[2]);

        final androidx.constraintlayout.widget.Barrier barrierTitleBottom = (androidx.constraintlayout.widget.Barrier) bindings[8];
        final View buttonView = (View) bindings[1];
        final View dividerHeaderBottom = (View) bindings[9];
        final View dragTop = (View) bindings[5];
        final EditText codeInput = (EditText) bindings[2];
        final ImageView iconClose = (ImageView) bindings[7];
        final TextView textDot01 = (TextView) bindings[10];
        final TextView textDot02 = (TextView) bindings[12];
        final TextView textDot03 = (TextView) bindings[14];
        final TextView textDot04 = (TextView) bindings[16];
        final TextView textNotice01 = (TextView) bindings[11];
        final TextView textNotice02 = (TextView) bindings[13];
        final TextView textNotice03 = (TextView) bindings[15];
        final TextView textNotice04 = (TextView) bindings[17];
        final TextView textTitle = (TextView) bindings[6];

        // ===== 태그 설정 =====
        buttonView.setTag(null);
        // These tags only served mapBindings in finding the views, so they are cleared.
        codeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // include된 레이아웃(binding=loadingBinding 연결)
        loadingBinding = (LoadingBinding) bindings[4];
        // Registers this binding as the include's container, so a rebind the include requests is
        // forwarded here.
        if (loadingBinding != null) setContainedBinding(loadingBinding);

        // Slot 3 is the subtitle text, which executeBindings makes the submit tap target.
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);

        setRootTag(root);

        // 클릭/텍스트 리스너 등록
        this.clickListener = new ItemClickListener(this, 3);
        // The ids 3 and 1 are what onItemClick receives: 3 submits the code and 1 closes the
        // sheet.
        this.backListener = new ItemClickListener(this, 1);
        // Installed as the input's after-change watcher, so it calls onItemTextChanged with each
        // edit.
        this.dataListener = new TextChangeListener(2, 0, this); // EditText

        // Schedules the first full pass, so the listeners and LiveData registrations get set up.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return loadingBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside masks 0x19, 0x1a and 0x10, so a full pass reads both LiveData
            // values and reinstalls the listeners.
            dirtyFlags = 0x10L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include's LiveData observations follow the same owner.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        boolean result = false;
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the loading flag and
        // 1 for the coupon code. Only fieldId 0 marks a bit, and returning true lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 1: {
                final androidx.lifecycle.LiveData promotionCouponCode = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L << 1L;
                    }
                    result = true;
                }
                break;
            }
            case 0: {
                final androidx.lifecycle.LiveData promotionFlag = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L << 0L;
                    }
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final void onItemTextChanged(int sourceId, final Editable editable) {
        // Writes an edit back to couponCode; nothing happens while the view model or the Editable
        // is null.
        PromotionViewModel promotionViewModel = this.promotion;
        if (promotionViewModel != null) {
            final androidx.lifecycle.MutableLiveData couponCode = promotionViewModel.couponCode;
            if (editable != null) {
                String changedText = editable.toString();
                // Equal text is not written again, so the same value does not notify observers a
                // second time.
                if (changedText != null && !kotlin.jvm.internal.Intrinsics.areEqual(couponCode.getValue(), changedText)) {
                    couponCode.setValue(changedText);
                }
            }
        }
    }

    @Override
    public final void onItemClick(int viewId) {
        // Id 1 (close) hides the keyboard using the input's window token, then dismisses the
        // sheet.
        if (viewId == 1) {
            PromotionDialogFragment promotionDialogFragment = this.fragment;
            if (promotionDialogFragment != null) {
                Context activityContext = promotionDialogFragment.requireContext();
                PromotionInputBinding promotionInputBinding = promotionDialogFragment.binding;
                // An unset fragment binding throws UninitializedPropertyAccessException for
                // "binding", so the throw null after it is never reached.
                if (promotionInputBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = promotionInputBinding.inputCode;
                AppUtils.hideKeyboard(activityContext, editText.getWindowToken());

                promotionDialogFragment.dismiss();
            }
        } else if (viewId == 3) {
            // Id 3 (submit) does the same keyboard step, then cancels any earlier load job before
            // launching a new OrderDisableCoroutine in the fragment's lifecycle scope and storing
            // it. A repeated tap therefore replaces the stored job instead of adding a second one.
            PromotionDialogFragment promotionDialogFragment = this.fragment;
            if (promotionDialogFragment != null) {
                Context activityContext = promotionDialogFragment.requireContext();
                PromotionInputBinding promotionInputBinding = promotionDialogFragment.binding;
                if (promotionInputBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = promotionInputBinding.inputCode;
                AppUtils.hideKeyboard(activityContext, editText.getWindowToken());

                kotlinx.coroutines.Job job = promotionDialogFragment.loadJob;
                if (job != null) {
                    job.cancel(null);
                }

                promotionDialogFragment.loadJob = kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(promotionDialogFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new OrderDisableCoroutine(2, null, promotionDialogFragment));
            }
        }
    }


    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 0x19: 로딩 플래그, 0x1a: 쿠폰 코드, 0x10: 리스너
        PromotionViewModel localMember = this.promotion;
        Boolean promotionFlagVal = null;
        String couponCodeVal = null;
        // 0x1b is the union of the two masks below. For example, setVariable leaves 0x18; both
        // 0x18 & 0x19 and 0x18 & 0x1a are nonzero, so both values are read, and with bit 4 set the
        // listeners are reinstalled.
        if ((0x1bL & dirty) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                androidx.lifecycle.LiveData promotionFlagObserver = null;
                if (localMember != null) {
                    promotionFlagObserver = localMember.isLoadingFlow;
                }
                // Called even with a null view model, so a previously observed LiveData is
                // unregistered from slot 0.
                updateLiveDataRegistration(0, promotionFlagObserver);
                if (promotionFlagObserver != null) {
                    promotionFlagVal = (Boolean) promotionFlagObserver.getValue();
                }
            }
            if ((0x1aL & dirty) != 0L) {
                androidx.lifecycle.LiveData promotionCouponCodeObserver = null;
                if (localMember != null) {
                    promotionCouponCodeObserver = localMember.couponCodeFlow;
                }
                updateLiveDataRegistration(1, promotionCouponCodeObserver);
                if (promotionCouponCodeObserver != null) {
                    couponCodeVal = (String) promotionCouponCodeObserver.getValue();
                }
            }
        }
        // Listeners are set only on bit 4, which invalidateAll and setVariable set.
        if ((0x10L & dirty) != 0L) {
            buttonView.setOnClickListener(backListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputCode, null, null, dataListener, null);
            subtitleText.setOnClickListener(clickListener);
        }
        if ((0x1aL & dirty) != 0L) {
            // The adapter leaves the field untouched when its text already matches, so echoing
            // typed text back does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputCode, couponCodeVal);
        }
        if ((dirty & 0x19L) != 0L) {
            // The flag is null when there is no view model or no value.
            loadingBinding.setChecked(promotionFlagVal);
        }
        executeBindingsOn(loadingBinding);
    }

    /* -----------------------------------
     * UI 컴포넌트 필드
     * ----------------------------------- */
    public final TextView subtitleText;


    /** The layout's variables: the sheet's view model (promotion) and its fragment. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are told apart by type, not by variableId; anything else, null included,
        // returns false without a rebind. Either match sets 0x18, which rebinds every value and
        // listener.
        if (variable instanceof PromotionViewModel) {
            this.promotion = (PromotionViewModel) variable;
        } else if (variable instanceof PromotionDialogFragment) {
            this.fragment = (PromotionDialogFragment) variable;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x18L;
        }
        requestRebind();
        return true;
    }
}
