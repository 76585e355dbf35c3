/*
 * Binds the order screen's payment-options section: agreement checkboxes, the chosen payment
 * method's logo and card text, and the top and card-info rows, all read from an
 * OrderCheckViewModel's LiveData. Each LiveData registers under a local field id. A change to it
 * sets one bit in mDirtyFlags through onFieldChange, while the setters and invalidateAll set
 * higher bits, and each of these calls requests a rebind. executeBindings then snapshots and
 * clears the bits, recomputes only the values whose mask is hit, and pushes them into the views.
 * Taps reach onItemClick through ItemClickListener ids 1 to 9, which either write agreement values
 * back into the view model's MutableLiveData or call into the OrderActivity held as orderHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.order.RcpCharge;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import errors.InvalidOrderTypeException;
import androidx.fragment.app.FragmentManager;
import types.ChannelType;
import model.PayType;
import app.core2.TextJoiner;

/**
 * Order payment options settings
 */
public final class PaymentOptionsBinding extends OrderOptionBindingBase implements ItemClickCallback {

    /**
     * Maps view ids that carry no binding expression to slots 16 to 24 of the 25-slot array that
     * mapBindings fills; slot 17 becomes the expandable agreement layout passed to the base
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bitmask, read and written under synchronized(this). Bits 0x01 to 0x80 each mark
     * a change in one registered LiveData (local field ids 0 to 7), 0x100 a new orderHeader, 0x200
     * a new orderOptions and 0x400 a full refresh. Bits from 0x800 upward are only set inside
     * executeBindings, on its local copy, to record derived choices.
     */
    public long mDirtyFlags;
    public final LinearLayout layoutTop;
    public final ConstraintLayout layoutAgreements;
    /**
     * Six tappable agreement rows: the first three toggle an agreement and the last three open a
     * policy page, as wired in executeBindings and handled in onItemClick.
     */
    public final View layoutAgreeItemOne;
    public final View layoutAgreeItemTwo;
    public final View layoutAgreeItemThree;
    public final View layoutAgreeItemFour;
    public final View layoutAgreeItemFive;
    public final View layoutAgreeItemSix;

    public final LinearLayout layoutCardInfo;
    public final android.widget.TextView textCardInfo;
    /**
     * Each listener forwards a click to onItemClick with the id given in the constructor, so the
     * id, not the field name, decides what a tap does.
     */
    public final ItemClickListener listenerAgreeAll;
    public final ItemClickListener listenerPayMethod;
    public final CheckedTextView checkAgreeAll;


    public final ItemClickListener listenerPolicyOne;
    public final ItemClickListener listenerPolicyTwo;
    public final ItemClickListener listenerPolicyThree;
    public final ItemClickListener listenerPolicyFour;
    public final ItemClickListener listenerPolicyFive;
    public final ItemClickListener listenerPolicySix;
    public final ItemClickListener listenerPolicySeven;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_arrow_mobile_pay, 16);
        sViewsWithIds.put(R.id.layout_expandable_mobile_agreement, 17);
        sViewsWithIds.put(R.id.divider_top_expandable_mobile_agreement, 18);
        sViewsWithIds.put(R.id.icon_policy_electronic_finance, 19);
        sViewsWithIds.put(R.id.barrier_policy_electronic_finance, 20);
        sViewsWithIds.put(R.id.icon_policy_collect_privacy, 21);
        sViewsWithIds.put(R.id.barrier_policy_collect_privacy, 22);
        sViewsWithIds.put(R.id.icon_policy_provide_other, 23);
        sViewsWithIds.put(R.id.barrier_policy_provide_other, 24);
    }

    /**
     * Maps the inflated root's views into a 25-slot array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public PaymentOptionsBinding(View root) {
        this(root, mapBindings(null, root, 25, null, sViewsWithIds));
    }

    /**
     * The base class receives the pay toggle, three agreement check views, the logo and the
     * expandable layout. Slot indexes must match the array that mapBindings filled, or the casts
     * throw ClassCastException.
     */
    private PaymentOptionsBinding(View root, Object[] bindings) {
        super(null, root,
                (CheckableImageView) bindings[6],
                (CheckedTextView) bindings[8],
                (CheckedTextView) bindings[7],
                (CheckedTextView) bindings[9],
                (ImageView) bindings[2],
                (ExpandableLayout) bindings[17]);
        // Starts with every bit set; invalidateAll at the end replaces this with 0x400 before the
        // first pass.
        this.mDirtyFlags = -1L;
        // Clears each bound view's tag once mapBindings has used it to find the view.
        checkMobilePay.setTag(null);
        checkPolicyCollectPrivacy.setTag(null);
        checkPolicyElectronicFinance.setTag(null);
        checkPolicyProvideOther.setTag(null);
        iconPayLogo.setTag(null);
        layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        layoutAgreements = (ConstraintLayout) bindings[1];
        this.layoutAgreements.setTag(null);
        this.layoutAgreeItemOne = (View) bindings[10];
        this.layoutAgreeItemOne.setTag(null);
        this.layoutAgreeItemTwo = (View) bindings[11];
        this.layoutAgreeItemTwo.setTag(null);
        this.layoutAgreeItemThree = (View) bindings[12];
        this.layoutAgreeItemThree.setTag(null);
        this.layoutAgreeItemFour = (View) bindings[13];
        this.layoutAgreeItemFour.setTag(null);
        this.layoutAgreeItemFive = (View) bindings[14];
        this.layoutAgreeItemFive.setTag(null);
        this.layoutAgreeItemSix = (View) bindings[15];
        this.layoutAgreeItemSix.setTag(null);

        textCardInfo = (android.widget.TextView) bindings[3];
        this.textCardInfo.setTag(null);
        layoutCardInfo = (LinearLayout) bindings[4];
        this.layoutCardInfo.setTag(null);
        checkAgreeAll = (CheckedTextView) bindings[5];
        this.checkAgreeAll.setTag(null);
        setRootTag(root);

        // Ids 2 to 9 follow field order, and id 1 goes to listenerPolicySeven; onItemClick's
        // switch is keyed on these numbers.
        this.listenerAgreeAll = new ItemClickListener(this, 2);
        this.listenerPayMethod = new ItemClickListener(this, 3);
        this.listenerPolicyOne = new ItemClickListener(this, 4);
        this.listenerPolicyTwo = new ItemClickListener(this, 5);
        this.listenerPolicyThree = new ItemClickListener(this, 6);
        this.listenerPolicyFour = new ItemClickListener(this, 7);
        this.listenerPolicyFive = new ItemClickListener(this, 8);
        this.listenerPolicySix = new ItemClickListener(this, 9);
        this.listenerPolicySeven = new ItemClickListener(this, 1);
        // Sets 0x400 and requests the first pass. That pass is where the click listeners get
        // attached.
        invalidateAll();
    }

    /**
     * Handles every tap by listener id. Ids 1, 3, 7, 8 and 9 need orderHeader, and ids 2, 4, 5 and
     * 6 need orderOptions; when the needed object is null the tap does nothing. orderHeader is
     * cast to OrderActivity, so any other implementation makes those taps throw
     * ClassCastException. return and break both end the method, as nothing follows the switch.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // The three policy rows are captured only to reach Resources for the title and link
        // strings used by ids 7 to 9.
        View policyElectronicFinanceView = layoutAgreeItemFour;
        View policyCollectPrivacyView = layoutAgreeItemFive;
        View policyProvideOtherView = layoutAgreeItemSix;
        // Starts false, so a toggle case writes true only when the current value is false.
        boolean agreed = false;
        switch (sourceId) {
            // Id 1 comes from the agreements layout. It shows a MobilePayFragment dialog under a
            // fixed tag on the activity's fragment manager, with a selection callback built from
            // the activity and the value 2.
            case 1: {
                OrderUpdateListener orderHeader = this.orderHeader;
                if (orderHeader != null) {
                    OrderActivity activity = (OrderActivity) orderHeader;
                    FragmentManager fm = activity.getSupportFragmentManager();
                    com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction callback = new com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction(activity, 2);
                    MobilePayFragment fragment = new MobilePayFragment();
                    fragment.mobilePayHolder = callback;
                    fragment.show(fm, "ORDER_MOBILE_PAY_DIALOG_FRAGMENT");
                }
                break;
            }

            // Id 2, the agree-all check, sets all three agreements to true. Each setValue runs
            // only when the stored value differs, so an agreement that is already true emits no
            // extra change, while a null value counts as different. Pressing it again never clears
            // them.
            case 2: {
                OrderCheckViewModel viewModel = orderOptions;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> provideOther = viewModel.mutableAgreeProvideOther;
                    androidx.lifecycle.MutableLiveData<Boolean> collectPrivacy = viewModel.mutableAgreeCollectPrivacy;
                    androidx.lifecycle.MutableLiveData<Boolean> electronicFinance = viewModel.mutableAgreeElectronicFinance;
                    Boolean agreeAll = Boolean.TRUE;
                    if (!Objects.equals(electronicFinance.getValue(), agreeAll)) {
                        electronicFinance.setValue(agreeAll);
                    }
                    if (!Objects.equals(collectPrivacy.getValue(), agreeAll)) {
                        collectPrivacy.setValue(agreeAll);
                    }
                    if (!Objects.equals(provideOther.getValue(), agreeAll)) {
                        provideOther.setValue(agreeAll);
                        return;
                    }
                }
                break;
            }
            // Id 3, the mobile-pay toggle, acts on the includeMobilePay binding held by the
            // activity's own binding, not on the fields of this instance.
            case 3: {
                OrderUpdateListener orderHeader = this.orderHeader;
                if (orderHeader != null) {
                    OrderActivityBinding binding = ((OrderActivity) orderHeader).binding;
                    OrderOptionBindingBase paymentOptions = binding.includeMobilePay;
                    // Expand or collapse the agreements and mirror the state on the toggle icon
                    paymentOptions.layoutExpandableMobileAgreement.toggle();
                    // toggle() runs first, so isExpanded() already reports the new state;
                    // reversing the two steps would set the check to the old state.
                    paymentOptions.checkMobilePay.setChecked(paymentOptions.layoutExpandableMobileAgreement.isExpanded());
                    return;
                }
                break;
            }

            // Id 4 flips the electronic-finance agreement by reading the observed LiveData and
            // writing its negation into the mutable one. Example: if agreeElectronicFinance holds
            // true, agreed stays false, and false is written unless the mutable value already is
            // false. The observed value must not be null, since it is unboxed.
            case 4: {
                OrderCheckViewModel viewModel = orderOptions;
                if (viewModel != null) {
                    androidx.lifecycle.LiveData<Boolean> agreeElectronicFinance = viewModel.agreeElectronicFinance;
                    if (agreeElectronicFinance != null) {
                        if (!agreeElectronicFinance.getValue()) {
                            agreed = true;
                        }
                        androidx.lifecycle.MutableLiveData<Boolean> electronicFinance = viewModel.mutableAgreeElectronicFinance;
                        if (!Objects.equals(electronicFinance.getValue(), agreed)) {
                            electronicFinance.setValue(agreed);
                            return;
                        }
                    }
                }
                break;
            }

            // Id 5 flips the collect-privacy agreement the same way, and id 6 below flips the
            // provide-other agreement.
            case 5: {
                OrderCheckViewModel viewModel = orderOptions;
                if (viewModel != null) {
                    androidx.lifecycle.LiveData<Boolean> agreeCollectPrivacy = viewModel.agreeCollectPrivacy;
                    if (agreeCollectPrivacy != null) {
                        if (!agreeCollectPrivacy.getValue()) {
                            agreed = true;
                        }
                        androidx.lifecycle.MutableLiveData<Boolean> collectPrivacy = viewModel.mutableAgreeCollectPrivacy;
                        if (!Objects.equals(collectPrivacy.getValue(), agreed)) {
                            collectPrivacy.setValue(agreed);
                            return;
                        }
                    }
                }
                break;
            }

            case 6: {
                OrderCheckViewModel viewModel = orderOptions;
                if (viewModel != null) {
                    androidx.lifecycle.LiveData<Boolean> agreeProvideOther = viewModel.agreeProvideOther;
                    if (agreeProvideOther != null) {
                        if (!agreeProvideOther.getValue()) {
                            agreed = true;
                        }
                        androidx.lifecycle.MutableLiveData<Boolean> provideOther = viewModel.mutableAgreeProvideOther;
                        if (!Objects.equals(provideOther.getValue(), agreed)) {
                            provideOther.setValue(agreed);
                            return;
                        }
                    }
                }
                break;
            }
            // Ids 7, 8 and 9 each open one policy page through OrderActivity.openPolicy, with a
            // title and link read from string resources.
            case 7: {
                OrderUpdateListener orderHeader = this.orderHeader;
                if (orderHeader != null) {
                    String title = policyElectronicFinanceView.getResources()
                            .getString(R.string.word_title_policy_electronic_finance);
                    String url = policyElectronicFinanceView.getResources()
                            .getString(R.string.nice_auth_pay_electronic_finance_url);
                    ((OrderActivity) orderHeader).openPolicy(title, url);
                    return;
                }
                break;
            }
            case 8: {
                OrderUpdateListener orderHeader = this.orderHeader;
                if (orderHeader != null) {
                    String title = policyCollectPrivacyView.getResources()
                            .getString(R.string.word_title_policy_collect_privacy);
                    String url = policyCollectPrivacyView.getResources()
                            .getString(R.string.nice_auth_pay_collect_privacy_url);
                    ((OrderActivity) orderHeader).openPolicy(title, url);
                    return;
                }
                break;
            }
            case 9: {
                OrderUpdateListener orderHeader = this.orderHeader;
                if (orderHeader != null) {
                    String title = policyProvideOtherView.getResources()
                            .getString(R.string.word_title_policy_provide_other);
                    String url = policyProvideOtherView.getResources()
                            .getString(R.string.nice_auth_pay_provide_other_url);
                    ((OrderActivity) orderHeader).openPolicy(title, url);
                    return;
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }

    /**
     * Computes and applies all view values in one pass. Every mask tested below includes 0x600, so
     * a new view model or a full refresh recomputes every value, while a single LiveData bit
     * recomputes only the values that read it. Derived bits set on the local copy steer later
     * steps: 0x1000 marks a Mobile channel, 0x10000 a non-null pay type, 0x40000 an online pay
     * type and 0x4000 a non-null total charge. 0x100 appears in no mask, so a new orderHeader
     * alone changes no view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits atomically. A change that arrives during the pass sets
        // fresh bits and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model is handled by treating each LiveData as null, which yields false, zero
        // or null values below.
        OrderCheckViewModel viewModel = this.orderOptions;

        boolean isOptionChecked1;
        int isMobileChannel;
        boolean isOptionChecked3;
        boolean isOptionChecked2;
        PayType payType;
        int typeEnable;
        String cardInfoText;
        boolean isPayMethodVisible;
        int selectedPayImage;
        boolean isAgreeAllChecked;

        // 0x6ff covers bits 0x01 to 0x80 plus 0x200 and 0x400; if none of them is set, every value
        // takes its default in the else branch at the end.
        if ((dirtyFlags & 0x6ffL) != 0L) {

            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> optionInfo;
                if (viewModel != null) {
                    optionInfo = viewModel.agreeElectronicFinance;
                } else {
                    optionInfo = null;
                }
                // Registering under local id 0 makes a later change of this LiveData arrive in
                // onFieldChange as id 0, which sets bit 0x01; passing null drops the old
                // registration. safeUnbox then turns a null value into false.
                updateLiveDataRegistration(0, optionInfo);
                isOptionChecked1 = safeUnbox(optionInfo != null ? optionInfo.getValue() : null);
            } else {
                isOptionChecked1 = false;
            }

            // Recomputed when channelType (0x04) or totalCharge (0x02) changes, since the top row
            // depends on both.
            long channelFlags = dirtyFlags & 0x606L;
            if (channelFlags != 0L) {
                androidx.lifecycle.LiveData<ChannelType> channelType;
                if (viewModel != null) {
                    channelType = viewModel.channelType;
                } else {
                    channelType = null;
                }
                updateLiveDataRegistration(2, channelType);
                if ((channelType != null ? channelType.getValue() : null) == ChannelType.Mobile) {
                    isMobileChannel = 1;
                } else {
                    isMobileChannel = 0;
                }
                // Records the channel result as bit 0x1000 (Mobile) or 0x800 (any other). Only
                // 0x1000 is read later, to decide whether the total charge is loaded.
                if (channelFlags != 0L) {
                    if (isMobileChannel != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                isMobileChannel = 0;
            }

            CreditCard creditCardInfo;
            // The credit card is read when either it or the pay type changes (0x08 or 0x40),
            // because the card text below needs both.
            if ((dirtyFlags & 0x648L) != 0L) {
                androidx.lifecycle.LiveData<CreditCard> creditCard;
                if (viewModel != null) {
                    creditCard = viewModel.creditCard;
                } else {
                    creditCard = null;
                }
                updateLiveDataRegistration(3, creditCard);
                if (creditCard != null) {
                    creditCardInfo = creditCard.getValue();
                } else {
                    creditCardInfo = null;
                }
            } else {
                creditCardInfo = null;
            }

            if ((dirtyFlags & 0x610L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> optionInfo1;
                if (viewModel != null) {
                    optionInfo1 = viewModel.agreeProvideOther;
                } else {
                    optionInfo1 = null;
                }
                updateLiveDataRegistration(4, optionInfo1);
                isOptionChecked3 = safeUnbox(optionInfo1 != null ? optionInfo1.getValue() : null);
            } else {
                isOptionChecked3 = false;
            }

            if ((dirtyFlags & 0x620L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> optionInfo2;
                if (viewModel != null) {
                    optionInfo2 = viewModel.agreeCollectPrivacy;
                } else {
                    optionInfo2 = null;
                }
                updateLiveDataRegistration(5, optionInfo2);
                isOptionChecked2 = safeUnbox(optionInfo2 != null ? optionInfo2.getValue() : null);
            } else {
                isOptionChecked2 = false;
            }

            // 0x64a adds bits 0x02 and 0x08 to the pay-type bit, so the pay type is also re-read
            // when the total charge or card changes. Every later step that depends on the pay type
            // uses this value.
            if ((dirtyFlags & 0x64aL) != 0L) {
                androidx.lifecycle.LiveData<PayType> typeOptionInfo;
                if (viewModel != null) {
                    typeOptionInfo = viewModel.payType;
                } else {
                    typeOptionInfo = null;
                }
                updateLiveDataRegistration(6, typeOptionInfo);
                if (typeOptionInfo != null) {
                    payType = typeOptionInfo.getValue();
                } else {
                    payType = null;
                }

                // typeEnable is 1 when a pay type is set. It becomes bit 0x10000 or 0x8000, and
                // only 0x10000 lets isOnlinePay be asked later.
                long typeFlags = dirtyFlags & 0x642L;
                if (typeFlags != 0L) {
                    if (payType != null) {
                        typeEnable = 1;
                    } else {
                        typeEnable = 0;
                    }
                    if (typeFlags != 0L) {
                        if (typeEnable != 0) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                } else {
                    typeEnable = 0;
                }

                // Text describing the selected payment method, by the pay type's ordinal
                if ((dirtyFlags & 0x648L) != 0L && viewModel != null) {
                    // Ordinal 0 keeps this empty string, and ordinal 1 shows the saved card.
                    // Ordinals 2 to 13 come in pairs (2 and 8, 3 and 9, up to 7 and 13), and each
                    // pair shares one fixed label. Any other ordinal throws
                    // InvalidOrderTypeException.
                    cardInfoText = "";
                    if (payType != null) {
                        switch (payType.ordinal()) {
                            case 0:
                                break;
                            case 1:
                                if (creditCardInfo != null) {
                                    String cardText;
                                    // For an available card, the text is the nickname and, on the
                                    // next line, the formatted number, followed by the company in
                                    // parentheses when the company is not empty. Example: company
                                    // "X" gives the number then " (X)", while an empty company
                                    // gives the number alone. An unavailable card gives an empty
                                    // string.
                                    if (creditCardInfo.getAvailable()) {
                                        cardText = TextJoiner.join("\n", creditCardInfo.getNickname(),
                                                creditCardInfo.getCompany().length() > 0
                                                        ? creditCardInfo.getFormatEncryptedNumber() + " (" + creditCardInfo.getCompany() + ")"
                                                        : creditCardInfo.getFormatEncryptedNumber());
                                    } else {
                                        cardText = "";
                                    }
                                    // If the joiner returns null, the empty default stays.
                                    if (cardText == null) {
                                        break;
                                    }
                                    cardInfoText = cardText;
                                }
                                break;
                            case 2:
                            case 8:
                                cardInfoText = "신용/체크카드";
                                break;
                            case 3:
                            case 9:
                                cardInfoText = "카카오페이";
                                break;
                            case 4:
                            case 10:
                                cardInfoText = "네이버페이(포인트)";
                                break;
                            case 5:
                            case 11:
                                cardInfoText = "네이버페이(카드)";
                                break;
                            case 6:
                            case 12:
                                cardInfoText = "삼성페이";
                                break;
                            case 7:
                            case 13:
                                cardInfoText = "토스페이";
                                break;
                            default:
                                throw new InvalidOrderTypeException(0);
                        }
                    }
                } else {
                    // With no matching bits or no view model the text is null, but the text is
                    // only set on the view when 0x648 is hit.
                    cardInfoText = null;
                }

                // The logo is hidden for None and Syvavia. Ordinals without a logo use a
                // transparent drawable, so an older logo does not stay on screen.
                if ((dirtyFlags & 0x640L) != 0L && payType != null) {
                    // The logo view is hidden for None and Syvavia and shown for any other
                    // non-null pay type. A null pay type hides it and leaves resource id 0.
                    isPayMethodVisible = !java.util.Arrays.asList(new PayType[]{PayType.None, PayType.Syvavia}).contains(payType);
                    // Logo of the selected payment method, by the pay type's ordinal
                    switch (payType.ordinal()) {
                        // The pairs follow the card text's pairs, except that ordinals 4, 5, 10
                        // and 11 all share one logo.
                        case 2:
                        case 8:
                            selectedPayImage = R.drawable.icon_pay_logo_credit_trim;
                            break;
                        case 3:
                        case 9:
                            selectedPayImage = R.drawable.icon_pay_logo_kakao;
                            break;
                        case 4:
                        case 5:
                        case 10:
                        case 11:
                            selectedPayImage = R.drawable.icon_pay_logo_naver;
                            break;
                        case 6:
                        case 12:
                            selectedPayImage = R.drawable.icon_pay_logo_samsung;
                            break;
                        case 7:
                        case 13:
                            selectedPayImage = R.drawable.icon_pay_logo_toss;
                            break;
                        default:
                            selectedPayImage = R.drawable.transparent;
                            break;
                    }
                } else {
                    isPayMethodVisible = false;
                    selectedPayImage = 0;
                }
            } else {
                isPayMethodVisible = false;
                selectedPayImage = 0;
                payType = null;
                cardInfoText = null;
                typeEnable = 0;
            }

            // The agree-all check state comes from its own LiveData (local id 7), not from the
            // three agreement values read in this method.
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> agreeAll;
                if (viewModel != null) {
                    agreeAll = viewModel.agreeAll;
                } else {
                    agreeAll = null;
                }
                updateLiveDataRegistration(7, agreeAll);
                isAgreeAllChecked = safeUnbox(agreeAll != null ? agreeAll.getValue() : null);
            } else {
                isAgreeAllChecked = false;
            }
        } else {
            isPayMethodVisible = false;
            isMobileChannel = 0;
            isOptionChecked1 = false;
            selectedPayImage = 0;
            isOptionChecked3 = false;
            isOptionChecked2 = false;
            payType = null;
            cardInfoText = null;
            typeEnable = 0;
            isAgreeAllChecked = false;
        }

        RcpCharge total;
        int totalPrice;
        boolean isTotalAvailable;
        androidx.lifecycle.LiveData<RcpCharge> totalBenefitCharge;
        // The total charge is only loaded for a Mobile channel (0x1000). Example: a Mobile channel
        // with totalPrice 5000 gives isTotalAvailable true, while a totalPrice of 0 or a null
        // charge gives false.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                totalBenefitCharge = viewModel.totalCharge;
            } else {
                totalBenefitCharge = null;
            }
            updateLiveDataRegistration(1, totalBenefitCharge);
            if (totalBenefitCharge != null) {
                total = totalBenefitCharge.getValue();
            } else {
                total = null;
            }
            if (total != null) {
                totalPrice = total.totalPrice;
            } else {
                totalPrice = 0;
            }
            isTotalAvailable = totalPrice > 0;
        } else {
            total = null;
            totalPrice = 0;
            isTotalAvailable = false;
            totalBenefitCharge = null;
        }

        boolean isOnlinePay;
        // isOnlinePay is asked only when a pay type is set (0x10000), so PayType.isOnlinePay never
        // runs on null.
        if ((dirtyFlags & 0x10000L) != 0L && payType != null) {
            isOnlinePay = payType.isOnlinePay();
        } else {
            isOnlinePay = false;
        }

        // The top row is shown only for a Mobile channel with a positive total. When the channel
        // bits are not hit, the value is false and is not applied.
        boolean isTopVisible = (dirtyFlags & 0x606L) != 0L && isMobileChannel != 0 ? isTotalAvailable : false;

        // A null pay type forces isOnlinePay to false. The result becomes bit 0x40000 (online) or
        // 0x20000, and only 0x40000 leads to reading the total charge again.
        long onlinePayFlags = dirtyFlags & 0x642L;
        if (onlinePayFlags != 0L) {
            if (typeEnable == 0) {
                isOnlinePay = false;
            }
            if (onlinePayFlags != 0L) {
                if (isOnlinePay) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            isOnlinePay = false;
        }

        int hasTotal;
        // The total charge is read again here because the first read ran only for a Mobile
        // channel. hasTotal is 1 when a charge value exists.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                totalBenefitCharge = viewModel.totalCharge;
            }
            updateLiveDataRegistration(1, totalBenefitCharge);
            if (totalBenefitCharge != null) {
                total = totalBenefitCharge.getValue();
            }
            if (total != null) {
                hasTotal = 1;
            } else {
                hasTotal = 0;
            }
        } else {
            hasTotal = 0;
        }

        // hasTotal is kept only for an online pay type, then recorded as bit 0x4000 (has a total)
        // or 0x2000.
        long totalFlags = dirtyFlags & 0x642L;
        if (totalFlags != 0L) {
            if (!isOnlinePay) {
                hasTotal = 0;
            }
            if (totalFlags != 0L) {
                if (hasTotal != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hasTotal = 0;
        }

        // With a total present, isTotalAvailable is recomputed from it, falling back to the
        // earlier totalPrice when the value is null.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                totalBenefitCharge = viewModel.totalCharge;
            }
            updateLiveDataRegistration(1, totalBenefitCharge);
            if (totalBenefitCharge != null) {
                total = totalBenefitCharge.getValue();
            }
            isTotalAvailable = (total != null ? total.totalPrice : totalPrice) > 0;
        }

        long cardInfoFlags = dirtyFlags & 0x642L;
        // The card-info row is visible only when a pay type is set, it is an online pay type, a
        // total charge exists and its totalPrice is above zero. Example: an online pay type with
        // totalPrice 12000 shows the row; the same type with totalPrice 0, or an offline type,
        // hides it.
        boolean isCardInfoVisible = cardInfoFlags != 0L ? hasTotal != 0 ? isTotalAvailable : false : false;

        // Click listeners are attached only on a full refresh (0x400), which invalidateAll sets.
        // The listeners hold this binding and read orderHeader and orderOptions at click time, so
        // they keep working after either changes.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.checkMobilePay.setOnClickListener(this.listenerPayMethod);
            this.layoutAgreements.setOnClickListener(this.listenerPolicySeven);
            this.layoutAgreeItemOne.setOnClickListener(this.listenerPolicyOne);
            this.layoutAgreeItemTwo.setOnClickListener(this.listenerPolicyTwo);
            this.layoutAgreeItemThree.setOnClickListener(this.listenerPolicyThree);
            this.layoutAgreeItemFour.setOnClickListener(this.listenerPolicyFour);
            this.layoutAgreeItemFive.setOnClickListener(this.listenerPolicyFive);
            this.layoutAgreeItemSix.setOnClickListener(this.listenerPolicySix);
            this.checkAgreeAll.setOnClickListener(this.listenerAgreeAll);
        }
        // Each view is written only when its own mask is hit, so a default computed above never
        // overwrites a view whose inputs did not change.
        if ((dirtyFlags & 0x620L) != 0L) {
            this.checkPolicyCollectPrivacy.setChecked(isOptionChecked2);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.checkPolicyElectronicFinance.setChecked(isOptionChecked1);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.checkPolicyProvideOther.setChecked(isOptionChecked3);
        }
        // The image is set before visibility, so a logo that is being shown already has its new
        // drawable.
        if ((dirtyFlags & 0x640L) != 0L) {
            BindingAdaptersKt.setImageRes(this.iconPayLogo, selectedPayImage);
            BindingAdaptersKt.setVisible(this.iconPayLogo, isPayMethodVisible);
        }
        if ((dirtyFlags & 0x606L) != 0L) {
            BindingAdaptersKt.setVisible(this.layoutTop, isTopVisible);
        }
        if ((dirtyFlags & 0x648L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInfo, cardInfoText);
        }
        if (cardInfoFlags != 0L) {
            BindingAdaptersKt.setVisible(this.layoutCardInfo, isCardInfoVisible);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.checkAgreeAll.setChecked(isAgreeAllChecked);
        }
    }

    /**
     * Reports pending work while any bit is set, even when the only bit is a new orderHeader
     * (0x100), which executeBindings applies to no view.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bits with 0x400 rather than adding it. Since 0x400 is in every mask, all values
     * are recomputed and the click listeners are attached.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Maps a change from local field id n (0 to 7, as registered in executeBindings) to bit 1 <<
     * n; for example, id 6, the pay type, becomes 0x40. Only fieldId 0 counts: returning true asks
     * for a rebind, and false ignores the event.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x01L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x02L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x04L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x08L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Stores the header used by taps with ids 1, 3, 7, 8 and 9, then marks 0x100, notifies the
     * property id and requests a rebind.
     */
    @Override
    public final void setOrderHeader(OrderUpdateListener orderHeader) {
        this.orderHeader = orderHeader;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Stores the view model and sets 0x200, which is part of every mask in executeBindings, so the
     * next pass re-reads every LiveData from the new model and moves each registration to it.
     */
    @Override
    public final void setOrderOptions(OrderCheckViewModel viewModel) {
        this.orderOptions = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
    /**
     * Returns false for any id, so variables can be set only through setOrderHeader and
     * setOrderOptions.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
