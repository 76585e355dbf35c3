package app.databinding;

import android.app.Activity;
import android.text.Editable;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterLambda;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel;
import com.lantevik.utils.LLog;
import app.coroutine2.ResumableTask;
import app.dialog.DialogHelper;

import java.util.Calendar;

/**
 * Data-binding class for the card registration screen; one object answers every click and text
 * change, told apart by the id each listener was built with.
 */
public final class CardRegisterBinding extends CardRegisterActivityBinding implements ItemClickCallback, ItemTextListener {

    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set so the first f() pushes all values and attaches the listeners.
     */
    public long mDirtyFlags = -1L;
    public final CheckedTextView offerAgreeView;
    public final CheckedTextView saveCardAgreeView;
    public final TextView submitButton;
    public final ItemClickListener offerAgreeListener;
    public final TextChangeListener nickNameWatcher;
    public final ItemClickListener submitListener;
    public final ItemClickListener saveCardListener;
    public final TextChangeListener emailWatcher;
    public final ItemClickListener closeListener;

    static {
        // These views have no binding expression; slots 9 to 11 of the bindings array are reserved
        // for them so slots 0 to 8 stay for bound views.
        VIEW_IDS.put(R.id.toolbar, 9);
        VIEW_IDS.put(R.id.icon_back, 10);
        VIEW_IDS.put(R.id.text_title, 11);
    }

    public CardRegisterBinding(View view) {
        this(view, v2.i.p(view, 12, null, VIEW_IDS));
    }

    private CardRegisterBinding(View view, Object[] bindings) {
        // Array slot order matters: 1 is the back button, 2 nickname, 3 card number, 4 expiry, 5
        // email, 6 and 7 the agree checkboxes, 8 submit, 0 the root.
        super(null, view, (View) bindings[1], (EditText) bindings[5], (EditText) bindings[4],
                (EditText) bindings[2], (EditText) bindings[3]);
        mBackButton.setTag(null);
        mEmailEdit.setTag(null);
        mExpiryEdit.setTag(null);
        mNickNameEdit.setTag(null);
        mCardNumberEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        offerAgreeView = (CheckedTextView) bindings[6];
        offerAgreeView.setTag(null);
        saveCardAgreeView = (CheckedTextView) bindings[7];
        saveCardAgreeView.setTag(null);
        submitButton = (TextView) bindings[8];
        submitButton.setTag(null);
        w(view);
        // Ids 1, 4, 5 and 6 are the case labels in onItemClick; ids 2 and 3 are the case labels in
        // onItemTextChanged, so changing one here needs the matching switch changed too.
        offerAgreeListener = new ItemClickListener(this, 4);
        nickNameWatcher = new TextChangeListener(2, 0, this);
        submitListener = new ItemClickListener(this, 6);
        saveCardListener = new ItemClickListener(this, 5);
        emailWatcher = new TextChangeListener(3, 0, this);
        closeListener = new ItemClickListener(this, 1);
        n();
    }

    @Override
    public final void onItemTextChanged(int position, Editable item) {

        // Read once into a local so a view model swapped mid-call does not mix two instances.
        final CardRegisterViewModel viewModel = mViewModel;
        if (item != null) {
            String value = item.toString();
            if (value != null) {
                switch (position) {
                    case 2:
                        if (viewModel != null) {
                            o3.i0_2 nickNameInput = viewModel.nickNameInput;
                            // Writes only on a real change; writing the same text back would
                            // trigger a rebind that resets the text in the field being typed in.
                            if (!oj.k_2.a(nickNameInput.d(), value)) {
                                nickNameInput.k(value);
                            }
                        }
                        break;
                    case 3:
                        if (viewModel != null) {
                            o3.h0_2 emailInput = viewModel.emailInput;
                            if (!oj.k_2.a(emailInput.d(), value)) {
                                emailInput.k(value);
                            }
                        }
                        break;
                }

            }
        }

    }

    @Override
    public final void onItemClick(int position) {
        switch (position) {
            // Back button: result code 0 tells the caller nothing was registered.
            case 1: {
                Activity activity = mActivity;
                if (activity != null) {
                    activity.setResult(0);
                    activity.finish();
                }
                break;
            }
            case 4: {
                CardRegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    o3.e0_2 offerAgreed = viewModel.offerAgreed;
                    if (offerAgreed != null) {
                        // Flips the current state; a null value in offerAgreed throws on unboxing
                        // rather than being treated as unchecked.
                        boolean checked = !(Boolean) offerAgreed.d();
                        o3.i0_2 offerAgreedInput = viewModel.offerAgreedInput;
                        // Skips equal values so a click does not fire observers twice.
                        if (!oj.k_2.a(offerAgreedInput.d(), checked)) {
                            offerAgreedInput.k(checked);
                        }
                    }
                }
                break;
            }
            case 5: {
                CardRegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    o3.e0_2 saveAgreed = viewModel.saveAgreed;
                    if (saveAgreed != null) {
                        boolean checked = !(Boolean) saveAgreed.d();
                        o3.i0_2 saveAgreedInput = viewModel.saveAgreedInput;
                        if (!oj.k_2.a(saveAgreedInput.d(), checked)) {
                            saveAgreedInput.k(checked);
                        }
                    }
                }
                break;
            }
            // Submit checks run in a fixed order and stop at the first failure, showing one
            // dialog: offer consent, save consent, nickname, card number, expiry month, expiry
            // year, then email.
            case 6: {
                CardRegisterActivity activity = mActivity;
                if (activity != null) {
                    // Any exception during validation or launch is only logged; the user gets no
                    // dialog in that case.
                    try {
                        Boolean offerAgreed = (Boolean) activity.getViewModel().offerAgreed.d();
                        // Unset consent counts the same as declined.
                        if (offerAgreed == null || !offerAgreed) {
                            String message = activity.getString(R.string.message_agree_offer_card_info);
                            oj.k_2.e("getString(...)", message);
                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true, false,
                                    new CardRegisterLambda(0), 218);
                            return;
                        }
                        Boolean saveAgreed = (Boolean) activity.getViewModel().saveAgreed.d();
                        if (saveAgreed == null || !saveAgreed) {
                            String message = activity.getString(R.string.message_agree_save_card_info);
                            oj.k_2.e("getString(...)", message);
                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true, false,
                                    new CardRegisterLambda(0), 218);
                            return;
                        }
                        String nickName = (String) activity.getViewModel().nickName.d();
                        // A null nickname, card number or expiry ends the click silently with no
                        // dialog; only an empty value gets a message.
                        if (nickName != null) {
                            if (nickName.length() == 0) {
                                String message = activity.getString(R.string.message_input_card_nick_name);
                                oj.k_2.e("getString(...)", message);
                                DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true, false,
                                        new CardRegisterLambda(0), 218);
                                return;
                            }
                            String cardNumberText = (String) activity.getViewModel().cardNumber.d();
                            if (cardNumberText != null) {
                                // Dashes are removed and whitespace trimmed before counting, so
                                // "1234-5678-9012-3456" counts as 16 digits.
                                String cardNumber = em.l_2.X(em.t_2.m(cardNumberText, "-", "")).toString();
                                if (cardNumber != null) {
                                    if (cardNumber.length() == 0) {
                                        String message = activity.getString(R.string.message_input_card_number);
                                        oj.k_2.e("getString(...)", message);
                                        DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true,
                                                false, new CardRegisterLambda(0), 218);
                                        return;
                                    }
                                    // Accepts 14 to 16 characters; the characters themselves are
                                    // not checked for being digits.
                                    if (cardNumber.length() < 14 || cardNumber.length() > 16) {
                                        String message = activity.getString(R.string.message_input_valid_card_number);
                                        oj.k_2.e("getString(...)", message);
                                        DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true,
                                                false, new CardRegisterLambda(0), 218);
                                        return;
                                    }
                                    // Expiry is entered as MM/YY
                                    String expiry = (String) activity.getViewModel().expiry.d();
                                    if (expiry != null) {
                                        // Exactly five characters, for example "07/29"; the
                                        // separator at index 2 is never checked.
                                        if (expiry.length() != 5) {
                                            String message = activity.getString(R.string.message_input_valid_card_expire_date);
                                            oj.k_2.e("getString(...)", message);
                                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null,
                                                    true, false, new CardRegisterLambda(0), 218);
                                            return;
                                        }
                                        String monthText = expiry.substring(0, 2);
                                        oj.k_2.e("substring(...)", monthText);
                                        Integer parsedMonth = em.t_2.q(monthText);
                                        // Text that is not a number becomes 0, which then fails
                                        // the 1 to 12 range check.
                                        int month = parsedMonth != null ? parsedMonth : 0;
                                        if (month >= 1 && month <= 12) {
                                            String yearText = expiry.substring(3);
                                            oj.k_2.e("substring(...)", yearText);
                                            Integer parsedYear = em.t_2.q(yearText);
                                            int year = parsedYear != null ? parsedYear : 0;
                                            // Two-digit year, accepted from this year up to ten years ahead
                                            int currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
                                            if (year >= currentYear && year <= currentYear + 10) {
                                                String email = "";
                                                String emailValue = (String) activity.getViewModel().email.d();
                                                if (emailValue != null) {
                                                    email = emailValue;
                                                }
                                                // Email is optional: an empty value skips the
                                                // pattern check.
                                                if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                                    String message = activity.getString(R.string.message_input_valid_card_email);
                                                    oj.k_2.e("getString(...)", message);
                                                    // Unlike the other dialogs, the message goes in the
                                                    // second argument, with a different flags value of
                                                    // 220.
                                                    DialogHelper.showConfirmDialog$default(activity, message, null, null,
                                                            null, true, false, new CardRegisterLambda(0), 220);
                                                    return;
                                                }
                                                // Padded to two digits so a month entered as "7"
                                                // style values still becomes "07".
                                                String expMonth = String.format("%02d", month);
                                                String expYear = String.format("%02d", year);
                                                CreditCard card = new CreditCard(0, cardNumber, expMonth, expYear, null,
                                                        nickName, 1, 17, null);
                                                hm.h1_2 job = activity.job;
                                                // Any registration already running is cancelled
                                                // before a new one starts, so repeat taps do not
                                                // send two requests.
                                                if (job != null) {
                                                    job.d(null);
                                                }
                                                activity.job = hm.x_2.u(o3.t0_2.f(activity), null, null,
                                                        new ResumableTask(activity, email, card, null, 15), 3);
                                                return;
                                            }
                                            String message = activity.getString(R.string.message_input_valid_card_expire_year);
                                            oj.k_2.e("getString(...)", message);
                                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null,
                                                    true, false, new CardRegisterLambda(0), 218);
                                            return;
                                        }
                                        String message = activity.getString(R.string.message_input_valid_card_expire_month);
                                        oj.k_2.e("getString(...)", message);
                                        DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true,
                                                false, new CardRegisterLambda(0), 218);
                                        return;
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        LLog.e(e);
                        return;
                    }
                }
                break;
            }
        }

    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardRegisterViewModel viewModel = mViewModel;
        String expiry;
        String nickName;
        boolean saveAgreed;
        boolean offerAgreed;
        String email;
        String cardNumber;
        // 0x1bf is the union of the six field bits, the view-model bit 0x80 and the setup bit
        // 0x100; each field block below tests its own bit plus 0x180.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                o3.e0_2 cardNumberData;
                if (viewModel != null) {
                    cardNumberData = viewModel.cardNumber;
                } else {
                    cardNumberData = null;
                }
                // Registers the observable in local slot 0 so its changes come back through q() as
                // bit 1.
                x(0, cardNumberData);
                if (cardNumberData != null) {
                    cardNumber = (String) cardNumberData.d();
                } else {
                    cardNumber = null;
                }
            } else {
                cardNumber = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                o3.e0_2 offerAgreedData;
                if (viewModel != null) {
                    offerAgreedData = viewModel.offerAgreed;
                } else {
                    offerAgreedData = null;
                }
                x(1, offerAgreedData);
                // Null or unset counts as unchecked.
                offerAgreed = v2.i.u(offerAgreedData != null ? (Boolean) offerAgreedData.d() : null);
            } else {
                offerAgreed = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                o3.e0_2 expiryData;
                if (viewModel != null) {
                    expiryData = viewModel.expiry;
                } else {
                    expiryData = null;
                }
                x(2, expiryData);
                if (expiryData != null) {
                    expiry = (String) expiryData.d();
                } else {
                    expiry = null;
                }
            } else {
                expiry = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                o3.e0_2 emailData;
                if (viewModel != null) {
                    emailData = viewModel.email;
                } else {
                    emailData = null;
                }
                x(3, emailData);
                if (emailData != null) {
                    email = (String) emailData.d();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                o3.e0_2 saveAgreedData;
                if (viewModel != null) {
                    saveAgreedData = viewModel.saveAgreed;
                } else {
                    saveAgreedData = null;
                }
                x(4, saveAgreedData);
                saveAgreed = v2.i.u(saveAgreedData != null ? (Boolean) saveAgreedData.d() : null);
            } else {
                saveAgreed = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                o3.e0_2 nickNameData;
                if (viewModel != null) {
                    nickNameData = viewModel.nickName;
                } else {
                    nickNameData = null;
                }
                x(5, nickNameData);
                if (nickNameData != null) {
                    nickName = (String) nickNameData.d();
                } else {
                    nickName = null;
                }
            } else {
                nickName = null;
            }
        } else {
            saveAgreed = false;
            offerAgreed = false;
            email = null;
            nickName = null;
            expiry = null;
            cardNumber = null;
        }

        // Listeners are attached only on the setup pass started by n(), not on every rebind.
        if ((dirtyFlags & 0x100L) != 0L) {
            mBackButton.setOnClickListener(closeListener);
            aj.m_2.B(mEmailEdit, emailWatcher);
            aj.m_2.B(mNickNameEdit, nickNameWatcher);
            offerAgreeView.setOnClickListener(offerAgreeListener);
            saveCardAgreeView.setOnClickListener(saveCardListener);
            submitButton.setOnClickListener(submitListener);
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            aj.m_2.A(mEmailEdit, email);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            aj.m_2.A(mExpiryEdit, expiry);
        }

        if ((dirtyFlags & 0x1a0L) != 0L) {
            aj.m_2.A(mNickNameEdit, nickName);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            aj.m_2.A(mCardNumberEdit, cardNumber);
        }

        if ((dirtyFlags & 0x182L) != 0L) {
            offerAgreeView.setChecked(offerAgreed);
        }

        if ((dirtyFlags & 0x190L) != 0L) {
            saveCardAgreeView.setChecked(saveAgreed);
        }

    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 0x100 marks the one-time setup of listeners
            mDirtyFlags = 256L;
        }

        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
        }

        return false;
    }
}
