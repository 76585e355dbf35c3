/*
 * Binds the point-charge screen's views to its view model and turns their clicks into screen
 * actions. The constructor resolves 42 view slots, keeps the tagged views as fields and creates
 * eight click listeners. Each listener calls back into onItemClick with its own case number.
 * Changes to the view model's LiveData and StateFlow values arrive through onFieldChange, which
 * sets one bit per source in dirtyFlags. executeBindings then takes and clears those bits under
 * the lock, re-reads only the matching sources and pushes text, checked state and visibility into
 * the views. Click handling reads the activity and view model stored in the fields at click time,
 * so a case does nothing while its field is still null.
 */
package app.databinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.NicePayAgreementFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.lantevik.utils.LLog;
import app.bridge.AppUtils;
import app.bridge.ValueMapper;
import androidx.appcompat.app.AppCompatActivity;
import app.dialog.DialogHelper;
import app.dialog.DismissHandler;
import app.dialog.InfoDialog;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import z6.AmountFormatter;
import androidx.fragment.app.FragmentManager;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import charge.PointCharge;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PointChargeBinding2 extends PointChargeBinding implements ItemClickCallback {
    /**
     * Slot 20 of the 42-slot binding array holds the included loading layout's binding, not a
     * plain view.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(42);
    /**
     * Maps untagged view ids to slots 21 to 41 so mapBindings can find them by id; the constructor
     * reads those slots only into locals.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * One bit per observed source: 0x1 noticeVisible, 0x2 charge_amount, 0x4 agreed, 0x8 loading,
     * 0x10 mobileGiftPay, 0x20 amountRange, 0x40 pointAmount, 0x80 saveMobileGiftPay, 0x100
     * identification, 0x400 view model replaced, 0x800 full invalidate. The constructor ends with
     * invalidateAll, which overwrites the initial value with 0x800.
     */
    public long dirtyFlags = -1L;
    public final ToggleLayoutBinding loadingLayout;
    public final CheckedTextView checkCardPay;
    public final ConstraintLayout layoutSaveMobileGiftPay;
    public final CheckedTextView checkMobileGiftPay;
    public final TextView textNotice;
    public final LinearLayout layoutTerms;
    public final ConstraintLayout buttonIdentification;
    public final CheckedTextView checkAgreement;
    public final View buttonExpandNotice;
    public final TextView buttonPayment;
    public final TextView textPoint;
    public final TextView textChargeLimit;
    public final View buttonInfo;
    public final TextView textCurrentPoint;
    public final TextView textChargeAmount;
    public final LinearLayout layoutBonus;
    public final TextView textBonus;
    public final TextView textTotalPoint;
    /**
     * Each listener carries the case number that onItemClick switches on: back 1, info 2, card pay
     * 3, mobile gift pay 4, identification 5, notice toggle 6, terms toggle 7, payment 8.
     */
    public final ItemClickListener noticeToggleListener;
    public final ItemClickListener infoListener;
    public final ItemClickListener cardPayListener;
    public final ItemClickListener termsToggleListener;
    public final ItemClickListener mobileGiftPayListener;
    public final ItemClickListener paymentListener;
    public final ItemClickListener identificationListener;
    public final ItemClickListener backListener;
    /** The screen whose actions the clicks run, and the view model the views show. */
    public PointChargeActivity activity;
    /**
     * Replaced through setViewModel, which marks bit 0x400 so the next pass re-reads every source
     * from the new model.
     */
    public PointChargeViewModel viewModel;

    static {
        INCLUDES.setIncludes(0, new String[] { "loading" }, new int[] { 20 }, new int[] { R.layout.loading });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 21);
        VIEW_IDS.put(R.id.icon_back, 22);
        VIEW_IDS.put(R.id.text_title, 23);
        VIEW_IDS.put(R.id.recycler_amount, 24);
        VIEW_IDS.put(R.id.text_about_credit_card, 25);
        VIEW_IDS.put(R.id.check_expandable_terms, 26);
        VIEW_IDS.put(R.id.layout_expandable_terms, 27);
        VIEW_IDS.put(R.id.text_dot_terms_01, 28);
        VIEW_IDS.put(R.id.text_dot_terms_02, 29);
        VIEW_IDS.put(R.id.divider_expandable_top, 30);
        VIEW_IDS.put(R.id.layout_expandable_notice, 31);
        VIEW_IDS.put(R.id.text_dot_charge_notice_01, 32);
        VIEW_IDS.put(R.id.text_charge_notice_01, 33);
        VIEW_IDS.put(R.id.text_dot_charge_notice_02, 34);
        VIEW_IDS.put(R.id.text_charge_notice_02, 35);
        VIEW_IDS.put(R.id.text_dot_charge_notice_03, 36);
        VIEW_IDS.put(R.id.text_charge_notice_03, 37);
        VIEW_IDS.put(R.id.text_dot_charge_notice_04, 38);
        VIEW_IDS.put(R.id.text_charge_notice_04, 39);
        VIEW_IDS.put(R.id.text_dot_charge_notice_05, 40);
        VIEW_IDS.put(R.id.text_charge_notice_05, 41);
    }

    public PointChargeBinding2(View root) {
        // Resolves all 42 slots from the inflated root before the fields are assigned, so the
        // private constructor can cast each slot to its view type.
        this(root, ViewDataBinding.mapBindings(null, root, 42, INCLUDES, VIEW_IDS));
    }

    private PointChargeBinding2(View root, Object[] bindings) {
        // Slots 1, 18, 26, 31, 27 and 24 go to the superclass, which exposes them as header,
        // checkedTitle, arrow, expandableSecond, expandableFirst and the amount list.
        super(null, root,
                (View) bindings[1],
                (CheckedTextView) bindings[18],
                (CheckableImageView) bindings[26],
                (ExpandableLayout) bindings[31],
                (ExpandableLayout) bindings[27],
                (RecyclerView) bindings[24]);
        View dividerExpandableTop = (View) bindings[30];
        ImageView iconBack = (ImageView) bindings[22];
        TextView textAboutCreditCard = (TextView) bindings[25];
        TextView textChargeNotice01 = (TextView) bindings[33];
        TextView textChargeNotice02 = (TextView) bindings[35];
        TextView textChargeNotice03 = (TextView) bindings[37];
        TextView textChargeNotice04 = (TextView) bindings[39];
        TextView textChargeNotice05 = (TextView) bindings[41];
        TextView textDotChargeNotice01 = (TextView) bindings[32];
        TextView textDotChargeNotice02 = (TextView) bindings[34];
        TextView textDotChargeNotice03 = (TextView) bindings[36];
        TextView textDotChargeNotice04 = (TextView) bindings[38];
        TextView textDotChargeNotice05 = (TextView) bindings[40];
        TextView textDotTerms01 = (TextView) bindings[28];
        TextView textDotTerms02 = (TextView) bindings[29];
        TextView textTitle = (TextView) bindings[23];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[21];
        // Clearing each tag removes the binding marker mapBindings used to find the view, leaving
        // the tag free for other use.
        this.header.setTag(null);
        this.checkedTitle.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The included layout's binding must be registered as contained so that it takes part in
        // pending-binding checks and lifecycle changes.
        this.loadingLayout = (ToggleLayoutBinding) bindings[20];
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        this.checkCardPay = (CheckedTextView) bindings[10];
        this.checkCardPay.setTag(null);
        this.layoutSaveMobileGiftPay = (ConstraintLayout) bindings[11];
        this.layoutSaveMobileGiftPay.setTag(null);
        this.checkMobileGiftPay = (CheckedTextView) bindings[12];
        this.checkMobileGiftPay.setTag(null);
        this.textNotice = (TextView) bindings[13];
        this.textNotice.setTag(null);
        this.layoutTerms = (LinearLayout) bindings[14];
        this.layoutTerms.setTag(null);
        this.buttonIdentification = (ConstraintLayout) bindings[15];
        this.buttonIdentification.setTag(null);
        this.checkAgreement = (CheckedTextView) bindings[16];
        this.checkAgreement.setTag(null);
        this.buttonExpandNotice = (View) bindings[17];
        this.buttonExpandNotice.setTag(null);
        this.buttonPayment = (TextView) bindings[19];
        this.buttonPayment.setTag(null);
        this.textPoint = (TextView) bindings[2];
        this.textPoint.setTag(null);
        this.textChargeLimit = (TextView) bindings[3];
        this.textChargeLimit.setTag(null);
        this.buttonInfo = (View) bindings[4];
        this.buttonInfo.setTag(null);
        this.textCurrentPoint = (TextView) bindings[5];
        this.textCurrentPoint.setTag(null);
        this.textChargeAmount = (TextView) bindings[6];
        this.textChargeAmount.setTag(null);
        this.layoutBonus = (LinearLayout) bindings[7];
        this.layoutBonus.setTag(null);
        this.textBonus = (TextView) bindings[8];
        this.textBonus.setTag(null);
        this.textTotalPoint = (TextView) bindings[9];
        this.textTotalPoint.setTag(null);
        this.setRootTag(root);
        // Listeners are created after every view field is set and before invalidateAll, so the
        // first pass can attach them.
        this.noticeToggleListener = new ItemClickListener(this, 6);
        this.infoListener = new ItemClickListener(this, 2);
        this.cardPayListener = new ItemClickListener(this, 3);
        this.termsToggleListener = new ItemClickListener(this, 7);
        this.mobileGiftPayListener = new ItemClickListener(this, 4);
        this.paymentListener = new ItemClickListener(this, 8);
        this.identificationListener = new ItemClickListener(this, 5);
        this.backListener = new ItemClickListener(this, 1);
        // Sets the full-invalidate bit and requests a rebind, so the first executeBindings reads
        // every source and attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int index) {
        // Dispatches on the case number fixed in the constructor; a null activity or view model
        // makes its case a no-op.
        switch (index) {
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    // The back case only finishes the activity and does not go through any
                    // confirmation.
                    activity.finish();
                }
                break;
            }
            case 2: {
                AppCompatActivity compatActivity = this.activity;
                if (compatActivity != null) {
                    try {
                        // The dialog width comes from a dimension resource, so it scales with
                        // screen density rather than being a fixed pixel count.
                        int dimensionPixelSize = compatActivity.getResources().getDimensionPixelSize(R.dimen.dp_330);
                        Dialog dialog = new InfoDialog(compatActivity, dimensionPixelSize, 12, 4);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnDismissListener(new DismissHandler(20));
                        // The dialog is only registered in the shared DialogHelper list here. Any
                        // failure while building it is logged and swallowed, so the click never
                        // throws.
                        DialogHelper.dialogs.add(dialog);
                        return;
                    } catch (Throwable throwable) {
                        LLog.e(throwable);
                        return;
                    }
                }
                break;
            }
            case 3: {
                PointChargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Card pay forces mobileGiftPay to false. The compare-and-set loop retries if
                    // another writer changes the flow between the read and the write, so a true
                    // value always ends as false.
                    MutableStateFlow state = viewModel.mutableMobileGiftPay;
                    Object current;
                    boolean booleanValue;
                    do {
                        Object value;
                        current = value = state.getValue();
                        booleanValue = (Boolean) value;
                        if (booleanValue) {
                            booleanValue = false;
                        }
                    } while (!state.compareAndSet(current, booleanValue));
                }
                break;
            }
            case 4: {
                PointChargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Mirror of the card-pay case: the loop ends with mobileGiftPay set to true
                    // whatever it held before.
                    MutableStateFlow state = viewModel.mutableMobileGiftPay;
                    Object current;
                    boolean booleanValue;
                    do {
                        Object value;
                        current = value = state.getValue();
                        booleanValue = (Boolean) value;
                        if (!booleanValue) {
                            booleanValue = true;
                        }
                    } while (!state.compareAndSet(current, booleanValue));
                }
                break;
            }
            case 5: {
                PointChargeActivity activity = this.activity;
                if (activity != null) {
                    // A non-empty identification string counts as already identified, so the user
                    // gets a notice instead of a second identification flow.
                    if (activity.getViewModel().identification.getValue().length() > 0) {
                        String string = activity.getString(R.string.message_already_confirm_identification);
                        DialogHelper.showConfirmDialog(activity, null, string, null, null, true, false, new ValueMapper(13), 218);
                        return;
                    }
                    // Identification runs through the activity's result launcher, so its outcome
                    // returns to the activity rather than to this binding.
                    activity.chargeLauncher.launch(new Intent(activity, IdentificationActivity.class));
                    return;
                }
                break;
            }
            case 6: {
                PointChargeActivity activity = this.activity;
                if (activity != null) {
                    PointChargeBinding binding = activity.binding;
                    // The expanded state is read back after the toggle so the arrow's checked
                    // state always matches where the panel ended up.
                    binding.expandableSecond.toggle();
                    PointChargeBinding refreshedBinding = activity.binding;
                    refreshedBinding.arrow.setChecked(refreshedBinding.expandableSecond.isExpanded());
                    return;
                }
                break;
            }
            case 7: {
                PointChargeActivity activity = this.activity;
                if (activity != null) {
                    PointChargeBinding binding = activity.binding;
                    // Same pattern as the notice toggle, for the terms panel and the title's
                    // checked state.
                    binding.expandableFirst.toggle();
                    PointChargeBinding refreshedBinding = activity.binding;
                    refreshedBinding.checkedTitle.setChecked(refreshedBinding.expandableFirst.isExpanded());
                    return;
                }
                break;
            }
            case 8: {
                PointChargeActivity activity = this.activity;
                if (activity != null) {
                    // charge_amount acts as the charge limit in the checks below; with no value
                    // set yet, the payment click does nothing.
                    Integer integer = (Integer) activity.getViewModel().charge_amount.getValue();
                    if (integer != null) {
                        int intValue = integer;
                        PointCharge amountRange = activity.getViewModel().amountRange.getValue();
                        // Without a selected amount range the click ends silently, with no dialog.
                        if (amountRange == null) {
                            break;
                        }
                        boolean booleanValue = activity.getViewModel().mobileGiftPay.getValue();
                        int amount = amountRange.amount;
                        // Checks run in a fixed order and stop at the first failure: no amount
                        // chosen, amount over the limit, then missing identification. For example,
                        // with a limit of 50000 and a selected amount of 100000, the user sees the
                        // over-limit message built from the formatted 50000 and the identification
                        // check is never reached.
                        if (amount <= 0) {
                            String string = activity.getString(R.string.message_choice_charge_price);
                            DialogHelper.showConfirmDialog(activity, null, string, null, null, true, false, new ValueMapper(13), 218);
                            return;
                        }
                        if (amount > intValue) {
                            String string = activity.getString(R.string.message_over_limit_charge_point,
                                    AmountFormatter.format(intValue).concat("\uc6d0"));
                            DialogHelper.showConfirmDialog(activity, null, string, null, null, true, false, new ValueMapper(13), 218);
                            return;
                        }
                        if (activity.getViewModel().identification.getValue().length() == 0) {
                            String string = activity.getString(R.string.message_agree_terms_and_identification);
                            DialogHelper.showConfirmDialog(activity, null, string, null, null, true, false, new ValueMapper(13), 218);
                            return;
                        }
                        // With mobile gift pay selected, payment waits for the agreement dialog,
                        // whose listener receives the activity and the chosen range. Otherwise
                        // payment starts at once with the second argument false.
                        if (booleanValue) {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            ActionHandler agreementHandler = new ActionHandler(activity, amountRange, 10);
                            NicePayAgreementFragment agreementFragment = new NicePayAgreementFragment();
                            agreementFragment.agreementListener = agreementHandler;
                            // The fragment is shown under a fixed tag through the activity's
                            // support fragment manager.
                            agreementFragment.show(fragmentManager, "NICE_PAY_AGREEMENT_DIALOG_FRAGMENT");
                            return;
                        }
                        activity.processPayment(amountRange, false);
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PointChargeViewModel viewModel = this.viewModel;
        boolean showNotice;
        LiveData agreedData;
        Boolean agreedValue;
        Boolean loadingValue;
        String pointText;
        boolean identificationEmpty;
        String paymentText;
        boolean mobileGiftPay;
        boolean saveVisible;
        boolean hasAmount;
        boolean hasBonus;
        boolean cardPay;
        String amountText;
        String bonusText;
        boolean agreementChecked;
        String totalText;
        String limitText;
        // 0xdff covers every source bit plus the view-model and invalidate bits, so any of them
        // makes this pass re-read data; otherwise every value keeps its default.
        if ((0xdffL & dirtyFlags) != 0L) {
            // Each mask joins a source's own bit with 0xc00, so a new view model or a full
            // invalidate also refreshes that source.
            if ((dirtyFlags & 0xc01L) != 0L) {
                StateFlow noticeFlow;
                if (viewModel != null) {
                    noticeFlow = viewModel.noticeVisible;
                } else {
                    noticeFlow = null;
                }
                // Registration slot 0 matches case 0 in onFieldChange. Re-registering on each pass
                // moves the observation to the current model's flow, or drops it when the model is
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, noticeFlow);
                // safeUnbox turns a missing model or null value into false, so the notice stays
                // hidden until the flow holds true.
                if (ViewDataBinding.safeUnbox(noticeFlow != null ? (Boolean) noticeFlow.getValue() : null)) {
                    showNotice = true;
                } else {
                    showNotice = false;
                }
            } else {
                showNotice = false;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData limitData;
                if (viewModel != null) {
                    limitData = viewModel.charge_amount;
                } else {
                    limitData = null;
                }
                updateLiveDataRegistration(1, limitData);
                // A missing limit unboxes to 0 and is still formatted, so the limit text shows a
                // zero amount rather than staying empty.
                limitText = AppUtils.formatWon(ViewDataBinding.safeUnbox(limitData != null ? (Integer) limitData.getValue() : null));
            } else {
                limitText = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                if (viewModel != null) {
                    agreedData = viewModel.agreed;
                } else {
                    agreedData = null;
                }
                // The agreement source uses registration slot 2 here and again in the identified
                // branch below, so both paths observe the same LiveData.
                updateLiveDataRegistration(2, agreedData);
                if (agreedData != null) {
                    agreedValue = (Boolean) agreedData.getValue();
                } else {
                    agreedValue = null;
                }
                agreementChecked = ViewDataBinding.safeUnbox(agreedValue);
            } else {
                agreedData = null;
                agreedValue = null;
                agreementChecked = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                // The raw Boolean, possibly null, is passed on unchanged to the loading layout.
                updateLiveDataRegistration(3, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                StateFlow payFlow;
                if (viewModel != null) {
                    payFlow = viewModel.mobileGiftPay;
                } else {
                    payFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, payFlow);
                boolean payValue = ViewDataBinding.safeUnbox(payFlow != null ? (Boolean) payFlow.getValue() : null);
                if (payValue) {
                    mobileGiftPay = true;
                } else {
                    mobileGiftPay = false;
                }
                // The two pay options are always opposite: a true flow checks mobile gift pay and
                // unchecks card pay, and false or null does the reverse.
                cardPay = !payValue;
            } else {
                cardPay = false;
                mobileGiftPay = false;
            }
            // Total points depend on both the selected range and the current points, so either bit
            // re-reads both sources.
            if ((dirtyFlags & 0xc60L) != 0L) {
                LiveData rangeData;
                LiveData pointData;
                if (viewModel != null) {
                    rangeData = viewModel.amountRange;
                    pointData = viewModel.pointAmount;
                } else {
                    rangeData = null;
                    pointData = null;
                }
                updateLiveDataRegistration(5, rangeData);
                updateLiveDataRegistration(6, pointData);
                PointCharge amountRange;
                if (rangeData != null) {
                    amountRange = (PointCharge) rangeData.getValue();
                } else {
                    amountRange = null;
                }
                // An empty range counts as 0 amount and 0 bonus, and a null point count unboxes to
                // 0.
                Integer point = pointData != null ? (Integer) pointData.getValue() : null;
                int amount;
                int bonus;
                if (amountRange != null) {
                    amount = amountRange.amount;
                    bonus = amountRange.getBonusPoints();
                } else {
                    amount = 0;
                    bonus = 0;
                }
                int currentPoint = ViewDataBinding.safeUnbox(point);
                // Amount, bonus and payment-button text depend only on the range, so a change to
                // current points alone skips them.
                long amountFlags = dirtyFlags & 0xc20L;
                if (amountFlags != 0L) {
                    if (amount > 0) {
                        hasAmount = true;
                    } else {
                        hasAmount = false;
                    }
                    // The signed formatter handles both amount and bonus; the bonus row is shown
                    // only for a bonus above 0.
                    amountText = AppUtils.formatSignedPoints(amount);
                    if (bonus > 0) {
                        hasBonus = true;
                    } else {
                        hasBonus = false;
                    }
                    bonusText = AppUtils.formatSignedPoints(bonus);
                } else {
                    hasAmount = false;
                    amountText = null;
                    hasBonus = false;
                    bonusText = null;
                }
                // The total adds selected amount, current points and bonus. For example, amount
                // 10000, current 2500 and bonus 500 give 13000.
                totalText = AppUtils.formatPoints(amount + currentPoint + bonus);
                if ((dirtyFlags & 0xc40L) != 0L) {
                    // One formatted string feeds both the header point text and the current-point
                    // row.
                    pointText = AppUtils.formatPoints(currentPoint);
                } else {
                    pointText = null;
                }
                if (amountFlags != 0L) {
                    // The payment button's label embeds the range's own amount text, and the
                    // argument is null when no range is selected.
                    String formattedAmount = amountRange != null ? amountRange.amountText() : null;
                    paymentText = buttonPayment.getResources()
                            .getString(R.string.word_do_payment_with_amount, formattedAmount);
                } else {
                    paymentText = null;
                }
            } else {
                paymentText = null;
                pointText = null;
                totalText = null;
                hasAmount = false;
                amountText = null;
                hasBonus = false;
                bonusText = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                StateFlow saveFlow;
                if (viewModel != null) {
                    saveFlow = viewModel.saveMobileGiftPay;
                } else {
                    saveFlow = null;
                }
                // Visibility of the save-mobile-gift-pay row follows this flow, with null treated
                // as hidden.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, saveFlow);
                if (ViewDataBinding.safeUnbox(saveFlow != null ? (Boolean) saveFlow.getValue() : null)) {
                    saveVisible = true;
                } else {
                    saveVisible = false;
                }
            } else {
                saveVisible = false;
            }
            // 0xd04 joins the identification bit with the agreement bit, because the terms row
            // depends on both.
            long identificationFlags = dirtyFlags & 0xd04L;
            if (identificationFlags != 0L) {
                StateFlow identificationFlow;
                if (viewModel != null) {
                    identificationFlow = viewModel.identification;
                } else {
                    identificationFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, identificationFlow);
                // TextUtils.isEmpty treats null and "" alike, so a missing model or value counts
                // as not identified.
                identificationEmpty = TextUtils.isEmpty(identificationFlow != null ? (String) identificationFlow.getValue() : null);
                if (identificationFlags != 0L) {
                    // 0x1000 means identified: the terms row then follows the agreement flag
                    if (identificationEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                identificationEmpty = false;
            }
        } else {
            saveVisible = false;
            hasAmount = false;
            hasBonus = false;
            paymentText = null;
            showNotice = false;
            amountText = null;
            agreedData = null;
            loadingValue = null;
            bonusText = null;
            limitText = null;
            cardPay = false;
            pointText = null;
            totalText = null;
            mobileGiftPay = false;
            identificationEmpty = false;
            agreedValue = null;
            agreementChecked = false;
        }
        boolean agreedWhenIdentified;
        // This branch runs only when identification is non-empty, and then re-reads the agreement
        // value.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                agreedData = viewModel.agreed;
            }
            updateLiveDataRegistration(2, agreedData);
            // If no LiveData is available, the value captured earlier in this pass is used
            // instead, with null unboxing to false.
            agreementChecked = ViewDataBinding.safeUnbox(agreedData != null ? (Boolean) agreedData.getValue() : agreedValue);
            if (agreementChecked) {
                agreedWhenIdentified = true;
            } else {
                agreedWhenIdentified = false;
            }
        } else {
            agreedWhenIdentified = false;
        }
        long termsFlags = dirtyFlags & 0xd04L;
        // The terms row shows while identification is empty. Once identified, it shows only if the
        // user agreed. For example, identified and not agreed hides it, and not identified shows
        // it whatever the agreement.
        boolean termsVisible = termsFlags != 0L ? identificationEmpty ? true : agreedWhenIdentified : false;
        // Listeners are attached only on a full invalidate; they read the activity at click time,
        // so replacing the activity needs no rebind.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.header.setOnClickListener(backListener);
            this.checkedTitle.setOnClickListener(termsToggleListener);
            checkCardPay.setOnClickListener(cardPayListener);
            checkMobileGiftPay.setOnClickListener(mobileGiftPayListener);
            buttonIdentification.setOnClickListener(identificationListener);
            buttonExpandNotice.setOnClickListener(noticeToggleListener);
            buttonPayment.setOnClickListener(paymentListener);
            buttonInfo.setOnClickListener(infoListener);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // The loading binding receives the raw value, including null when the model has none.
            loadingLayout.setLoading(loadingValue);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            checkCardPay.setChecked(cardPay);
            checkMobileGiftPay.setChecked(mobileGiftPay);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            ViewAdapters.setVisible(layoutSaveMobileGiftPay, saveVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            ViewAdapters.setVisible(textNotice, showNotice);
        }
        if (termsFlags != 0L) {
            ViewAdapters.setVisible(layoutTerms, termsVisible);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The agreement check box follows agreed directly, whether or not the user has passed
            // identification.
            checkAgreement.setChecked(agreementChecked);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(buttonPayment, paymentText);
            // The payment button is enabled only when the selected amount is above 0; the click
            // handler checks the amount again regardless.
            buttonPayment.setEnabled(hasAmount);
            TextViewBindingAdapter.setText(textChargeAmount, amountText);
            ViewAdapters.setVisible(layoutBonus, hasBonus);
            TextViewBindingAdapter.setText(textBonus, bonusText);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(textPoint, pointText);
            TextViewBindingAdapter.setText(textCurrentPoint, pointText);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(textChargeLimit, limitText);
        }
        if ((dirtyFlags & 0xc60L) != 0L) {
            // The total refreshes on either range or point changes, unlike the amount rows above,
            // which need the range bit.
            TextViewBindingAdapter.setText(textTotalPoint, totalText);
        }
        // Runs the included loading layout's pending bindings after this binding's own updates.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included layout counts too, so callers know a pass is needed
            // even when this binding's own flags are clear.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-invalidate bit, which every mask in executeBindings
            // includes, and invalidates the included layout as well.
            dirtyFlags = 2048L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the registration slot used in executeBindings, and sets only
        // that source's bit. Field id 0 means the whole observed value changed. Returning true
        // asks for a rebind, and false for any other id ignores the event.
        switch (localFieldId) {
            case 0: {
                StateFlow observedFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                LiveData observableData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                LiveData observableData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                LiveData observableData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                StateFlow observedFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                LiveData observableData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                LiveData observableData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                StateFlow observedFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                StateFlow observedFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observers start and stop with
        // this screen.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public PointChargeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setViewModel(PointChargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is part of every source mask, so all values, and every registration, are
            // re-read from the new model on the next pass.
            dirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Override
    public PointChargeActivity getClickCallback() {
        return activity;
    }

    @Override
    public void setClickCallback(PointChargeActivity activity) {
        // Sets no dirty bit and asks for no rebind, because the click handlers read this field
        // only when a click happens.
        this.activity = activity;
    }
    /**
     * Reports every variable id as unhandled, so values reach this binding only through
     * setViewModel and setClickCallback.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
