/*
 * Binds the point refund screen. It reads a WithdrawInfo from the view model's LiveData and the
 * selected PointUiState from its StateFlow, then writes formatted balances, a status message with
 * its color and background, and the action view's enabled state. onFieldChange records changes as
 * dirty bits. executeBindings takes and clears those bits under the lock, derives more bits from
 * them, and writes only the view groups whose bits are set. An included spinner binding shows the
 * selected type's text and is invalidated and rebound together with this one. Tapping the action
 * view reaches onItemClick, which navigates to the withdraw screen carrying the selected type.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.binding.adapters.BindingAdaptersKt;
import androidx.navigation.fragment.FragmentKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridge.AppUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.membership.PointUiState;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeViewModel;
import com.lantevik.utils.LLog;

public final class PointRefundBinding extends RefundTypeBinding implements ItemClickCallback {

    /**
     * Sixteen binding slots. Slot 1, the inner LinearLayout, hosts the included spinner layout,
     * whose binding lands in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

    /**
     * Maps the notice views' resource ids to slots 10–15 so mapBindings can locate views that
     * carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView textCurrent, textPoint, textLastDate, textBalance,
            textAvailable, textPercent, textAction;

    /**
     * Uses source id 1, so a click on the action view calls back into onItemClick with that id.
     */
    public final ItemClickListener clickListener;

    /**
     * Bit 0x2 marks a WithdrawInfo change, 0x4 a selected-type change and 0x20 a full rebind from
     * invalidateAll. executeBindings ORs in higher bits to decide which individual getters to
     * call.
     */
    public long mDirtyFlags;

    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludedLayouts.setIncludes(1, new String[]{"spinner"}, new int[]{9}, new int[]{R.layout.spinner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_dot_refund_notice_01, 10);
        sViewsWithIds.put(R.id.text_refund_notice_01, 11);
        sViewsWithIds.put(R.id.text_dot_refund_notice_02, 12);
        sViewsWithIds.put(R.id.text_refund_notice_02, 13);
        sViewsWithIds.put(R.id.text_dot_refund_notice_03, 14);
        sViewsWithIds.put(R.id.text_refund_notice_03, 15);
    }


    public PointRefundBinding(View root) {
        // mapBindings fills a 16-slot array with the root's views and the included binding before
        // the private constructor stores them.
        this(root, mapBindings(null, root, 16, sIncludedLayouts, sViewsWithIds));
    }

    private PointRefundBinding(View root, Object[] bindings) {
        // Slot 9 holds the binding of the included spinner layout.
        super(null, root, (EditableTextBinding) bindings[9]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that data binding placed on the view during mapping; every bound view
        // below gets the same treatment.
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.textCurrent = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.textPoint = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.textLastDate = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.textBalance = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[6];
        this.textAvailable = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[7];
        this.textPercent = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) bindings[8];
        this.textAction = textView7;
        textView7.setTag(null);
        this.setContainedBinding(this.callbacks);
        // Stores this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        this.clickListener = new ItemClickListener(this, 1);
        // Schedules the first full pass, which is why every field used by executeBindings is
        // assigned before this call.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Does nothing when no fragment is set. Otherwise it navigates along
        // action_type_to_withdraw with the current state's pointType under key "TYPE". A null view
        // model or null state throws inside the try and is only logged, so the tap is ignored.
        // Example: a selected state with pointType 2 puts 2 under TYPE.
        RefundTypeFragment fragment = this.mFragment;
        if (fragment != null) {
            try {
                int type = ((PointUiState) this.mViewModel.selectedTypeFlow
                        .getValue()).pointType;
                NavController navController = FragmentKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", type);
                navController.navigate(R.id.action_type_to_withdraw, bundle, null);
                return;
            } catch (Throwable e) {
                LLog.e(e);
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so changes that arrive during this
        // pass set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RefundTypeViewModel viewModel = this.mViewModel;
        boolean defaultActionEnabled = false;
        WithdrawInfo value;
        int flag;
        kotlinx.coroutines.flow.StateFlow selectedTypeFlow;
        PointUiState pointUiState;
        String selectedTypeText;
        boolean success;
        // When none of the WithdrawInfo, selected-type, 0x10 or full-rebind bits is set, every
        // derived value keeps the defaults of the else branch.
        if ((dirtyFlags & 0x36L) != 0x0L) {
            LiveData<?> liveData;
            if (viewModel != null) {
                liveData = viewModel.liveData;
            } else {
                liveData = null;
            }
            // Re-registers the LiveData in slot 1 on each pass, so a replaced or missing view
            // model changes which LiveData feeds onFieldChange id 1.
            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                value = (WithdrawInfo) liveData.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                success = true;
            } else {
                success = false;
            }
            // success means a WithdrawInfo is present. In that case the ORed bits allow reading
            // available and testing lastBalance below.
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (success) {
                    dirtyFlags |= 524800L;
                } else {
                    dirtyFlags |= 262400L;
                }
            }
            // With a value present, bit 0x20000 is set so the point-type comparison below runs.
            if ((dirtyFlags & 0x36L) != 0x0L) {
                if (success) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                // flag is 1 when there is no WithdrawInfo. On the value-present side, the mask
                // turns on the bits that gate reading the formatted point, date, percent, balance,
                // current count and message.
                if (value == null) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if ((dirtyFlags & 0x32L) != 0x0L) {
                    if (flag != 0) {
                        dirtyFlags |= 178268160L;
                    } else {
                        dirtyFlags |= 89134080L;
                    }
                }
            } else {
                flag = 0;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (viewModel != null) {
                    selectedTypeFlow = viewModel.selectedTypeFlow;
                } else {
                    selectedTypeFlow = null;
                }
                // Registers the selected-type StateFlow in slot 2 so its emissions reach
                // onFieldChange id 2, then takes its text for the spinner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedTypeFlow);
                if (selectedTypeFlow != null) {
                    pointUiState = (PointUiState) selectedTypeFlow.getValue();
                } else {
                    pointUiState = null;
                }
                if (pointUiState != null) {
                    selectedTypeText = pointUiState.text;
                } else {
                    selectedTypeText = null;
                }
            } else {
                selectedTypeFlow = null;
                pointUiState = null;
                selectedTypeText = null;
            }
        } else {
            success = false;
            flag = 0;
            selectedTypeFlow = null;
            pointUiState = null;
            selectedTypeText = null;
            value = null;
        }
        String availablePoint = null;
        // Each getter runs only when its gating bit was set above and a value exists; otherwise
        // the local stays null, false or zero.
        if ((dirtyFlags & 0x1000L) != 0x0L && value != null) {
            availablePoint = value.getFormatAvailablePoint();
        }
        String lastDate = null;
        if ((dirtyFlags & 0x100000L) != 0x0L && value != null) {
            lastDate = value.getFormatLastDate();
        }
        boolean available = false;
        if ((dirtyFlags & 0x200L) != 0x0L && value != null) {
            available = value.getAvailable();
        }
        String message = null;
        if ((dirtyFlags & 0x4000000L) != 0x0L && value != null) {
            message = value.getMessage();
        }
        int current = 0;
        if ((dirtyFlags & 0x1000000L) != 0x0L && value != null) {
            current = value.getCurrent();
        }
        int pointTypeChecked;
        // Compares the WithdrawInfo's point type with the selected state's, using 0 for a missing
        // side. Example: value type 2 with selected type 2 gives 1, while selected type 3 gives 0.
        if ((dirtyFlags & 0x20000L) != 0x0L) {
            int pointType;
            if (value != null) {
                pointType = value.getPointType();
            } else {
                pointType = 0;
            }
            if (viewModel != null) {
                selectedTypeFlow = viewModel.selectedTypeFlow;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedTypeFlow);
            if (selectedTypeFlow != null) {
                pointUiState = (PointUiState) selectedTypeFlow.getValue();
            }
            if ((pointUiState != null ? pointUiState.pointType : 0) == pointType) {
                pointTypeChecked = 1;
            } else {
                pointTypeChecked = 0;
            }
        } else {
            pointTypeChecked = 0;
        }
        int lastBalance;
        boolean hasLastBalance;
        // hasLastBalance is true only for a positive lastBalance. For example, 1500 makes the
        // percent view visible, while 0 hides it.
        if ((dirtyFlags & 0x480000L) != 0x0L) {
            if (value != null) {
                lastBalance = value.getLastBalance();
            } else {
                lastBalance = 0;
            }
            if ((dirtyFlags & 0x80000L) != 0x0L && lastBalance > 0) {
                hasLastBalance = true;
            } else {
                hasLastBalance = false;
            }
        } else {
            lastBalance = 0;
            hasLastBalance = false;
        }
        String accrualPercent = null;
        if ((dirtyFlags & 0x400L) != 0x0L && value != null) {
            accrualPercent = value.getFormatUsePercent();
        }
        Drawable backGroundDrawable;
        String currentText;
        String percentText;
        String balance;
        int textColor;
        // With no WithdrawInfo (flag 1), texts become empty and counts 0 so stale values are
        // overwritten. enabled is true only when a value exists and reports available.
        if ((dirtyFlags & 0x32L) != 0x0L) {
            boolean enabled;
            if (success) {
                enabled = available;
            } else {
                enabled = false;
            }
            if (flag != 0) {
                accrualPercent = "";
            }
            if (flag != 0) {
                availablePoint = "";
            }
            if (!success) {
                hasLastBalance = false;
            }
            if (flag != 0) {
                lastDate = "";
            }
            if (flag != 0) {
                lastBalance = 0;
            }
            if (flag != 0) {
                current = 0;
            }
            if (flag != 0) {
                message = "";
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (enabled) {
                    dirtyFlags |= 536903680L;
                } else {
                    dirtyFlags |= 268451840L;
                }
            }
            // The message view's text color and background both follow enabled, each picking one
            // of two resources.
            textColor = ViewDataBinding.getColorFromResource(this.textPoint, enabled ? R.color.c_f1658a : R.color.c_f63367);
            Context context;
            int drawableRes;
            if (enabled) {
                context = this.textPoint.getContext();
                drawableRes = R.drawable.b_white_s_dddddd_1_r_200;
            } else {
                context = this.textPoint.getContext();
                drawableRes = R.drawable.b_white_s_f1658a_1_r_200;
            }
            backGroundDrawable = AppCompatResources.getDrawable(context, drawableRes);
            // The percent string is built even when its view is hidden, with an empty argument
            // when no value is present.
            percentText = this.textPercent.getResources().getString(R.string.word_refund_current_use_percent, accrualPercent);
            // Both counts pass through AppUtils.formatNumber, so a missing value shows
            // formatNumber(0) rather than blank text.
            balance = AppUtils.formatNumber(lastBalance);
            currentText = AppUtils.formatNumber(current);
        } else {
            textColor = 0;
            hasLastBalance = false;
            availablePoint = null;
            message = null;
            balance = null;
            percentText = null;
            lastDate = null;
            backGroundDrawable = null;
            currentText = null;
        }
        if ((dirtyFlags & 0x36L) != 0x0L) {
            // A type match only counts when a value exists. Bit 0x80 then lets typeAvailable read
            // the value's available flag.
            if (!success) {
                pointTypeChecked = 0;
            }
            if ((dirtyFlags & 0x36L) != 0x0L) {
                if (pointTypeChecked != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            pointTypeChecked = 0;
        }
        boolean typeAvailable;
        if ((dirtyFlags & 0x80L) != 0x0L && value != null) {
            typeAvailable = value.getAvailable();
        } else {
            typeAvailable = available;
        }
        long actionFlags = dirtyFlags & 0x36L;
        boolean actionEnabled;
        // The action view is enabled only when a value exists, its point type matches the selected
        // one, and the value reports available. Example: matching types 2 and 2 with available
        // false still disable it.
        if (actionFlags != 0x0L && pointTypeChecked != 0) {
            actionEnabled = typeAvailable;
        } else {
            actionEnabled = defaultActionEnabled;
        }
        // All WithdrawInfo-driven views are written together; textPoint is visible only when a
        // value exists.
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textCurrent, currentText);
            this.textPoint.setBackground(backGroundDrawable);
            this.textPoint.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.textPoint, message);
            BindingAdaptersKt.setVisible(this.textPoint, success);
            TextViewBindingAdapter.setText(this.textLastDate, lastDate);
            TextViewBindingAdapter.setText(this.textBalance, balance);
            TextViewBindingAdapter.setText(this.textAvailable, availablePoint);
            BindingAdaptersKt.setVisible(this.textPercent, hasLastBalance);
            TextViewBindingAdapter.setText(this.textPercent, percentText);
        }
        if (actionFlags != 0x0L) {
            BindingAdaptersKt.setEnabledState(this.textAction, actionEnabled);
        }
        // The click listener and spinner hint are set only on a full rebind, since neither depends
        // on observed data.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.textAction.setOnClickListener(this.clickListener);
            this.callbacks.setHint(this.getRoot().getResources().getString(R.string.message_hint_spinner_point_type));
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            // A null selected state clears the spinner text.
            this.callbacks.setText(selectedTypeText);
        }
        // Runs the included binding's pending work after this binding's own writes.
        executeBindingsOn(this.callbacks);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Also reports the included binding's pending work, so waiting on this binding covers
        // both.
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.callbacks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x20 is part of every mask that writes a view, so the next pass rewrites all views. The
        // included binding is invalidated as well.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.callbacks.invalidateAll();
        this.requestRebind();
    }

    // Marks the dirty bit of the observable that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole observable, is acted on. Id 1 is the WithdrawInfo
        // LiveData and id 2 the selected-type StateFlow registered in executeBindings.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.callbacks.setLifecycleOwner(lifecycleOwner);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
