/*
 * Binds one payment-method row of the mobile pay list: executeBindings reads mPaymentType, mCard,
 * mSelectedType and mCheckedState from public fields and turns them into a logo, labels,
 * visibility, check states and the arrow's tint. Each pass takes a snapshot of mDirtyFlags and
 * recomputes only the groups of values whose mask overlaps it. The 0x20 bit set by invalidateAll
 * is in every mask, so the first pass binds everything and attaches the five click listeners.
 * Those listeners reach onItemClick with their own id, which reads the same fields plus mPresenter
 * and forwards the user's choice to MobilePayFragment.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import adapters.BindingAdapters;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import model.PayType;

/**
 * Implements ItemClickCallback so that each ItemClickListener built in the constructor calls back
 * into onItemClick with its own id.
 */
public final class CardPaymentItemBinding extends ViewDataBinding
        implements ItemClickCallback {

    public static final int sNoFlags;

    /**
     * Only consulted when the payment type is highlighted; a null value counts as false through
     * safeUnbox.
     */
    public Boolean mCheckedState;

    public MobilePayFragment mPresenter;

    public PayType mPaymentType;

    public CreditCard mCard;

    /**
     * Compared by reference with mPaymentType and with the derived Naver point and card types to
     * decide which checks are on.
     */
    public PayType mSelectedType;

    public final ImageView arrowImage;

    public final ImageView logoImage;

    public final CheckedTextView nameCheck;

    public final TextView titleText;

    /**
     * Pending-change bits, read and written only while holding the lock on this; executeBindings
     * clears it and then works from its snapshot.
     */
    public long mDirtyFlags;

    public final CheckableConstraintLayout cardLayout;

    public final LinearLayout naverOptionLayout;

    public final TextView naverDescriptionText;

    public final CheckedTextView naverPointCheck;

    public final CheckedTextView naverCardCheck;

    public final LinearLayout unavailableCardLayout;

    public final LinearLayout availableCardLayout;

    public final CheckedTextView cardTitleCheck;

    public final CheckedTextView cardNumberCheck;

    public final View changeCardButton;

    public final LinearLayout paymentInfoLayout;

    public final CheckableConstraintLayout naverPayLayout;

    public final ItemClickListener naverPayCallback;

    public final ItemClickListener naverPointCallback;

    public final ItemClickListener cardClickCallback;

    public final ItemClickListener naverCardCallback;

    public final ItemClickListener changeCardCallback;

    static {
        sNoFlags = 0;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CardPaymentItemBinding(View root) {
        // Looks up the 17 tagged views under root, with no included layouts and no id map, and
        // passes them on as the slot array os.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, null));
    }

    private CardPaymentItemBinding(View root, Object[] os) {
        // Registers no observable fields, which is why onFieldChange can always answer false.
        super(null, root, 0);
        this.arrowImage = (ImageView) os[2];
        this.logoImage = (ImageView) os[10];
        this.nameCheck = (CheckedTextView) os[11];
        this.titleText = (TextView) os[12];
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 0x20
        // set.
        this.mDirtyFlags = -1L;

        // Clearing each mapped view's tag removes the binding-layout tag once mapBindings has used
        // it to find the view.
        this.arrowImage.setTag(null);
        this.logoImage.setTag(null);
        ((FrameLayout) os[0]).setTag(null);
        this.cardLayout = (CheckableConstraintLayout) os[1];
        this.cardLayout.setTag(null);
        this.naverOptionLayout = (LinearLayout) os[13];
        this.naverOptionLayout.setTag(null);
        this.naverDescriptionText = (TextView) os[14];
        this.naverDescriptionText.setTag(null);
        this.naverPointCheck = (CheckedTextView) os[15];
        this.naverPointCheck.setTag(null);
        this.naverCardCheck = (CheckedTextView) os[16];
        this.naverCardCheck.setTag(null);
        this.unavailableCardLayout = (LinearLayout) os[3];
        this.unavailableCardLayout.setTag(null);
        this.availableCardLayout = (LinearLayout) os[4];
        this.availableCardLayout.setTag(null);
        this.cardTitleCheck = (CheckedTextView) os[5];
        this.cardTitleCheck.setTag(null);
        this.cardNumberCheck = (CheckedTextView) os[6];
        this.cardNumberCheck.setTag(null);
        this.changeCardButton = (View) os[7];
        this.changeCardButton.setTag(null);
        this.paymentInfoLayout = (LinearLayout) os[8];
        this.paymentInfoLayout.setTag(null);
        this.naverPayLayout = (CheckableConstraintLayout) os[9];
        this.naverPayLayout.setTag(null);
        this.nameCheck.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);

        // The id given to each listener selects the branch of onItemClick: 1 card row, 2
        // change-card button, 3 Naver Pay row, 4 point option, 5 card option.
        naverPayCallback = new ItemClickListener(this, 3);
        naverPointCallback = new ItemClickListener(this, 4);
        cardClickCallback = new ItemClickListener(this, 1);
        naverCardCallback = new ItemClickListener(this, 5);
        changeCardCallback = new ItemClickListener(this, 2);

        // Runs after every final field and listener is assigned, since the scheduled pass
        // dereferences all of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a bit set during the pass is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PayType paymentType = this.mPaymentType;
        CreditCard creditCard = this.mCard;
        PayType selectedType = this.mSelectedType;
        Boolean checkedState = this.mCheckedState;

        PayType naverCardType;
        String naverCardText;
        int logo;
        String paymentName;
        boolean isSyvavia;
        boolean showPaymentInfo;
        String payDescription;
        String naverPointText;
        PayType naverPointType;
        boolean highlighted;
        boolean naverPayOption;

        // If no bit of 0x3b is set, the else branch at the end gives every payment-type value its
        // default (null, false or 0), and the view updates guarded by 0x21, 0x29 and 0x31 are
        // skipped as well.
        if ((0x3bL & dirtyFlags) != 0L) {
            long flags21 = dirtyFlags & 0x21L;
            if (flags21 != 0L) {
                boolean isNaverPay;
                if (paymentType != null) {
                    // Only the two Naver and the two gift Naver types show the Naver Pay
                    // description; every other type gets an empty string.
                    isNaverPay = Arrays.asList(new PayType[]{
                            PayType.NiceNaverPoint,
                            PayType.NiceNaverCard,
                            PayType.NiceGiftNaverPoint,
                            PayType.NiceGiftNaverCard
                    }).contains(paymentType);
                    isSyvavia = paymentType == PayType.Syvavia;
                    paymentName = paymentType.getDisplayName();
                    // Each logo covers a fixed set of ordinals (2 and 8; 3 and 9; 4, 5, 10 and 11;
                    // 6 and 12; 7 and 13); any other ordinal shows the transparent drawable.
                    switch (paymentType.ordinal()) {
                        case 2:
                        case 8:
                            logo = R.drawable.icon_pay_logo_credit;
                            break;
                        case 3:
                        case 9:
                            logo = R.drawable.icon_pay_logo_kakao;
                            break;
                        case 4:
                        case 5:
                        case 10:
                        case 11:
                            logo = R.drawable.icon_pay_logo_naver;
                            break;
                        case 6:
                        case 12:
                            logo = R.drawable.icon_pay_logo_samsung;
                            break;
                        case 7:
                        case 13:
                            logo = R.drawable.icon_pay_logo_toss;
                            break;
                        default:
                            logo = R.drawable.transparent;
                            break;
                    }
                } else {
                    // With no payment type, logo 0 and a null name are bound, and since isSyvavia
                    // is false, showPaymentInfo below becomes true.
                    paymentName = null;
                    isNaverPay = false;
                    isSyvavia = false;
                    logo = 0;
                }
                if (flags21 != 0L) {
                    dirtyFlags |= isNaverPay ? 2048L : 1024L;
                }
                if (isNaverPay) {
                    payDescription = "NPay 결제 수단 선택";
                } else {
                    payDescription = "";
                }
                // The card row and the payment-info layout are bound from opposite flags, so
                // turning one on turns the other off.
                showPaymentInfo = !isSyvavia;
            } else {
                payDescription = null;
                paymentName = null;
                showPaymentInfo = false;
                isSyvavia = false;
                logo = 0;
            }

            long flags29 = dirtyFlags & 0x29L;
            if (flags29 != 0L) {
                if (paymentType != null) {
                    // naverCardType starts as NiceNaverCard and is kept for ordinals 4 and 5,
                    // switched to NiceGiftNaverCard for 10 and 11, and set to None otherwise;
                    // onItemClick case 5 repeats this mapping.
                    PayType[] naverTypes = new PayType[4];
                    naverTypes[0] = PayType.NiceNaverPoint;
                    naverCardType = PayType.NiceNaverCard;
                    naverTypes[1] = naverCardType;
                    naverTypes[2] = PayType.NiceGiftNaverPoint;
                    PayType giftNaverCardType = naverTypes[3] = PayType.NiceGiftNaverCard;
                    naverPayOption = Arrays.asList(naverTypes).contains(paymentType);
                    int ordinal = paymentType.ordinal();
                    if (ordinal != 4 && ordinal != 5) {
                        if (ordinal != 10 && ordinal != 11) {
                            naverCardType = PayType.None;
                        } else {
                            naverCardType = giftNaverCardType;
                        }
                    }
                    // The point option targets whatever toPointType returns for this type.
                    naverPointType = paymentType.toPointType();
                } else {
                    naverPointType = null;
                    naverCardType = null;
                    naverPayOption = false;
                }
                if (flags29 != 0L) {
                    dirtyFlags |= naverPayOption ? 512L : 256L;
                }
                // Labels depend only on the payment type, so inside the 0x29 block they are
                // recomputed only under 0x21; otherwise they stay null and the text updates
                // guarded by 0x21 are skipped too.
                if ((dirtyFlags & 0x21L) != 0L) {
                    // Labels of the Naver Pay options: point or card
                    if (naverCardType != null) {
                        // Ordinals 4 and 10 get the point label and 5 and 11 the card label; None
                        // or any other type gets an empty label, and a null type leaves the text
                        // null.
                        switch (naverCardType.ordinal()) {
                            case 4:
                            case 10:
                                naverCardText = "포인트";
                                break;
                            case 5:
                            case 11:
                                naverCardText = "카드";
                                break;
                            default:
                                naverCardText = "";
                                break;
                        }
                    } else {
                        naverCardText = null;
                    }
                    if (naverPointType != null) {
                        switch (naverPointType.ordinal()) {
                            case 4:
                            case 10:
                                naverPointText = "포인트";
                                break;
                            case 5:
                            case 11:
                                naverPointText = "카드";
                                break;
                            default:
                                naverPointText = "";
                                break;
                        }
                    } else {
                        naverPointText = null;
                    }
                } else {
                    naverPointText = null;
                    naverCardText = null;
                }
            } else {
                naverPointText = null;
                naverCardType = null;
                naverPointType = null;
                naverPayOption = false;
                naverCardText = null;
            }

            long flags31 = dirtyFlags & 0x31L;
            if (flags31 != 0L) {
                // Only highlighted types can show titleText, and then only when mCheckedState is
                // true; bit 0x8000 records the highlighted case for the check further down.
                highlighted = paymentType != null ? paymentType.isHighlighted() : false;
                if (flags31 != 0L) {
                    if (highlighted) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                highlighted = false;
            }
        } else {
            naverCardText = null;
            naverPointType = null;
            naverPointText = null;
            payDescription = null;
            paymentName = null;
            naverCardType = null;
            highlighted = false;
            showPaymentInfo = false;
            isSyvavia = false;
            logo = 0;
            naverPayOption = false;
        }

        boolean available;
        String formatEncryptedNumber;
        String title;
        boolean unavailable;
        if ((dirtyFlags & 0x22L) != 0L) {
            // A null card yields null texts and available false, so the unavailable layout is
            // shown and the available one hidden.
            if (creditCard != null) {
                available = creditCard.getAvailable();
                formatEncryptedNumber = creditCard.getFormatEncryptedNumber();
                title = creditCard.getTitle();
            } else {
                formatEncryptedNumber = null;
                title = null;
                available = false;
            }
            unavailable = !available;
        } else {
            title = null;
            formatEncryptedNumber = null;
            unavailable = false;
            available = false;
        }

        long flags2b = dirtyFlags & 0x2bL;
        boolean naverCardChecked;
        boolean naverPointChecked;
        boolean isSelected;
        boolean includesSelected;
        if (flags2b != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                // With a null payment type both derived Naver types are null, so these reference
                // comparisons are true exactly when mSelectedType is also null.
                includesSelected = paymentType != null ? paymentType.includes(selectedType) : false;
                naverCardChecked = selectedType == naverCardType;
                naverPointChecked = selectedType == naverPointType;
            } else {
                naverPointChecked = false;
                naverCardChecked = false;
                includesSelected = false;
            }
            // Bit 0x80 marks the selected case so that the availability lookup below can read the
            // card directly.
            isSelected = paymentType == selectedType;
            if (flags2b != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isSelected = false;
            naverPointChecked = false;
            includesSelected = false;
            naverCardChecked = false;
        }

        // When the row is selected and a card is present, availability is read from the card even
        // on a pass where the card bits are clear; otherwise it falls back to the value computed
        // above, which is false when 0x22 did not match.
        boolean cardAvailable = (dirtyFlags & 0x80L) != 0L && creditCard != null ? creditCard.getAvailable() : available;

        boolean showNaverOptions;
        if ((dirtyFlags & 0x29L) != 0L) {
            // The Naver option list opens only for the four Naver types, and only while the
            // current selection is one they include.
            showNaverOptions = naverPayOption ? includesSelected : false;
        } else {
            showNaverOptions = false;
        }

        boolean checked = (dirtyFlags & 0x8000L) != 0L && safeUnbox(checkedState);

        long flags2bAgain = dirtyFlags & 0x2bL;
        boolean cardSelected;
        int tintColor;
        if (flags2bAgain != 0L) {
            // A row counts as selected only if its type is chosen and the card is available; for
            // example, a chosen type with an unavailable card leaves cardLayout unchecked and
            // tints the arrow with c_777777.
            cardSelected = isSelected ? cardAvailable : false;
            if (flags2bAgain != 0L) {
                dirtyFlags |= cardSelected ? 8192L : 4096L;
            }
            if (cardSelected) {
                tintColor = getColorFromResource(this.arrowImage, R.color.c_f1658a);
            } else {
                tintColor = getColorFromResource(this.arrowImage, R.color.c_777777);
            }
        } else {
            tintColor = 0;
            cardSelected = false;
        }

        long flags31Again = dirtyFlags & 0x31L;
        boolean titleVisible;
        if (flags31Again != 0L) {
            titleVisible = highlighted ? checked : false;
        } else {
            titleVisible = false;
        }

        // Each group of view updates uses the same mask as the values it needs, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x2bL) != 0L) {
            this.arrowImage.setImageTintList(ColorStateList.valueOf(tintColor));
            BindingAdaptersKt.setChecked(cardLayout, cardSelected);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            BindingAdaptersKt.setImageResource(logoImage, logo);
            BindingAdaptersKt.setVisible(cardLayout, isSyvavia);
            BindingAdapters.setText(naverDescriptionText, payDescription);
            BindingAdapters.setText(naverPointCheck, naverPointText);
            BindingAdapters.setText(naverCardCheck, naverCardText);
            BindingAdaptersKt.setVisible(paymentInfoLayout, showPaymentInfo);
            BindingAdapters.setText(nameCheck, paymentName);
        }
        // Listeners are attached only on the initial full rebind
        if ((dirtyFlags & 0x20L) != 0L) {
            cardLayout.setOnClickListener(cardClickCallback);
            naverPointCheck.setOnClickListener(naverPointCallback);
            naverCardCheck.setOnClickListener(naverCardCallback);
            changeCardButton.setOnClickListener(changeCardCallback);
            naverPayLayout.setOnClickListener(naverPayCallback);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            BindingAdaptersKt.setVisible(naverOptionLayout, showNaverOptions);
            naverPointCheck.setChecked(naverPointChecked);
            naverCardCheck.setChecked(naverCardChecked);
            // The card title and number checks follow exact type equality rather than includes, so
            // they can differ from the Naver Pay row's check.
            cardTitleCheck.setChecked(isSelected);
            cardNumberCheck.setChecked(isSelected);
            BindingAdaptersKt.setChecked(naverPayLayout, includesSelected);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            BindingAdaptersKt.setVisible(unavailableCardLayout, unavailable);
            // Uses cardAvailable rather than available, so a selected row reflects the card's
            // current flag.
            BindingAdaptersKt.setVisible(availableCardLayout, cardAvailable);
            BindingAdapters.setText(cardTitleCheck, title);
            BindingAdapters.setText(cardNumberCheck, formatEncryptedNumber);
        }
        if (flags31Again != 0L) {
            BindingAdaptersKt.setVisible(titleText, titleVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass, means a pass is still
            // pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 0x4 is in no mask that executeBindings tests, so setting the presenter changes no view;
     * it is read only when a click is handled.
     */
    public final void setPresenter(MobilePayFragment presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int index) {
        // The id comes from the listener that fired; an id outside 1 to 5 is ignored.
        switch (index) {
            case 1: {
                final CreditCard creditCard = this.mCard;
                final PayType paymentType = this.mPaymentType;
                final MobilePayFragment presenter = this.mPresenter;

                // Clicking the card row does nothing without a card; an available card selects
                // this payment type, and an unavailable one opens card selection instead.
                if (creditCard != null) {
                    if (creditCard.getAvailable()) {
                        if (presenter != null) {
                            presenter.selectMobilePay(paymentType);
                        }
                    } else if (presenter != null) {
                        presenter.openCardSelection();
                    }
                }
                break;
            }
            case 2: {
                final MobilePayFragment presenter = this.mPresenter;

                if (presenter != null) {
                    presenter.openCardSelection();
                }
                break;
            }
            case 3: {
                final PayType paymentType = this.mPaymentType;
                final MobilePayFragment presenter = this.mPresenter;
                final PayType selectedType = this.mSelectedType;

                if (presenter != null && paymentType != null) {
                    // If the current selection already belongs to this type's group it is kept, so
                    // tapping the Naver Pay row does not reset a chosen point or card option.
                    if (paymentType.includes(selectedType)) {
                        presenter.selectMobilePay(selectedType);
                    } else {
                        presenter.selectMobilePay(paymentType);
                    }
                }
                break;
            }
            case 4: {
                final PayType paymentType = this.mPaymentType;
                final MobilePayFragment presenter = this.mPresenter;

                if (presenter != null && paymentType != null) {
                    // Selects the point variant, the same target the point check's state is
                    // compared against.
                    presenter.selectMobilePay(paymentType.toPointType());
                }
                break;
            }
            case 5: {
                final PayType paymentType = this.mPaymentType;
                final MobilePayFragment presenter = this.mPresenter;

                if (presenter != null && paymentType != null) {
                    int ordinal = paymentType.ordinal();
                    // Uses the same ordinal mapping as the binding pass for the card option, so
                    // the clicked option and its checked state agree; other types select None.
                    presenter.selectMobilePay(ordinal != 4 && ordinal != 5
                            ? ordinal != 10 && ordinal != 11 ? PayType.None : PayType.NiceGiftNaverCard
                            : PayType.NiceNaverCard);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public, as the mobile pay sheet's adapter (PaymentItemAdapter) that sets this row's variables asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
