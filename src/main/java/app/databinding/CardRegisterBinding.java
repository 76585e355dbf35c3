/*
 * Binds a card-registration form. Five text fields, two agreement toggles, a back button and a
 * submit button are wired to a CardRegisterViewModel and its screen. Typed text and toggle clicks
 * flow back through onItemTextChanged and onItemClick into the view model's input LiveData, while
 * executeBindings pushes the view model's displayed LiveData into the views. One long of dirty
 * bits, guarded by synchronizing on this, records which of the six observed LiveData, the view
 * model or the whole layout need refreshing. setViewModel and LiveData changes set these bits and
 * request a rebind, and executeBindings consumes them. Submit runs a chain of checks, shows a
 * dialog on the first failure, and otherwise starts a coroutine with the new card.
 */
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.dialog.DialogHelper;

import java.util.Calendar;

public final class CardRegisterBinding extends CardRegisterActivityBinding implements ItemClickCallback, ItemTextListener {

    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding runs. Bits 0x1 to 0x20 stand for the six observed LiveData, 0x80 for the view
     * model and 0x100 for a full refresh.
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
        // The toolbar, back icon and title take slots 9 to 11 of the 12-slot array that
        // mapBindings fills; they are looked up but never bound.
        VIEW_IDS.put(R.id.toolbar, 9);
        VIEW_IDS.put(R.id.icon_back, 10);
        VIEW_IDS.put(R.id.text_title, 11);
    }

    public CardRegisterBinding(View view) {
        // mapBindings walks the view tree into a 12-entry array; slots 0 to 8 are the tagged views
        // that the private constructor casts.
        this(view, mapBindings(null, view, 12, null, VIEW_IDS));
    }

    private CardRegisterBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[1], (EditText) bindings[5], (EditText) bindings[4],
                (EditText) bindings[2], (EditText) bindings[3]);
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // held in fields.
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
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(view);
        // Each click listener carries the number that onItemClick switches on, and each text
        // watcher the number that onItemTextChanged switches on: close 1, nickname 2, email 3,
        // offer 4, save card 5, submit 6.
        offerAgreeListener = new ItemClickListener(this, 4);
        nickNameWatcher = new TextChangeListener(2, 0, this);
        submitListener = new ItemClickListener(this, 6);
        saveCardListener = new ItemClickListener(this, 5);
        emailWatcher = new TextChangeListener(3, 0, this);
        closeListener = new ItemClickListener(this, 1);
        // Sets only the 0x100 bit and requests a rebind, so the first executeBindings attaches the
        // listeners and, because 0x100 is part of every field mask, also reads all six LiveData.
        invalidateAll();
    }

    @Override
    public final void onItemTextChanged(int position, Editable item) {

        // The view model is read once per call; if none is set, text changes are dropped.
        final CardRegisterViewModel viewModel = mViewModel;
        if (item != null) {
            String value = item.toString();
            if (value != null) {
                switch (position) {
                    case 2:
                        if (viewModel != null) {
                            MutableLiveData nickNameInput = viewModel.nickNameInput;
                            // Compares before writing so that text equal to the current value does
                            // not set the LiveData again and notify its observers. Nickname text
                            // goes to nickNameInput and email text to emailInput, not to the
                            // nickName and email LiveData that executeBindings displays.
                            if (!Intrinsics.areEqual(nickNameInput.getValue(), value)) {
                                nickNameInput.setValue(value);
                            }
                        }
                        break;
                    case 3:
                        if (viewModel != null) {
                            MediatorLiveData emailInput = viewModel.emailInput;
                            if (!Intrinsics.areEqual(emailInput.getValue(), value)) {
                                emailInput.setValue(value);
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
            case 1: {
                Activity activity = mActivity;
                if (activity != null) {
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the
                    // registration as cancelled.
                    activity.setResult(0);
                    activity.finish();
                }
                break;
            }
            case 4: {
                CardRegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData offerAgreed = viewModel.offerAgreed;
                    if (offerAgreed != null) {
                        // The new state is the inverse of the displayed offerAgreed value and is
                        // written to offerAgreedInput; a displayed true writes false. Nothing is
                        // written if the input already holds that value.
                        boolean checked = !(Boolean) offerAgreed.getValue();
                        MutableLiveData offerAgreedInput = viewModel.offerAgreedInput;
                        if (!Intrinsics.areEqual(offerAgreedInput.getValue(), checked)) {
                            offerAgreedInput.setValue(checked);
                        }
                    }
                }
                break;
            }
            case 5: {
                CardRegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData saveAgreed = viewModel.saveAgreed;
                    if (saveAgreed != null) {
                        // Same toggle as the offer case, reading saveAgreed and writing
                        // saveAgreedInput.
                        boolean checked = !(Boolean) saveAgreed.getValue();
                        MutableLiveData saveAgreedInput = viewModel.saveAgreedInput;
                        if (!Intrinsics.areEqual(saveAgreedInput.getValue(), checked)) {
                            saveAgreedInput.setValue(checked);
                        }
                    }
                }
                break;
            }
            case 6: {
                CardRegisterActivity activity = mActivity;
                if (activity != null) {
                    // Any Throwable from the checks or the launch is logged with LLog.e and ends
                    // the click without a dialog.
                    try {
                        Boolean offerAgreed = activity.getViewModel().offerAgreed.getValue();
                        // The checks run in a fixed order and stop at the first failure with a
                        // dialog: offer agreement, save-card agreement, nickname, card number,
                        // expiry length, month, year, then email. A null agreement counts as not
                        // agreed.
                        if (offerAgreed == null || !offerAgreed) {
                            String message = activity.getString(R.string.message_agree_offer_card_info);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true, false,
                                    new CardRegisterLambda(0), 218);
                            return;
                        }
                        Boolean saveAgreed = activity.getViewModel().saveAgreed.getValue();
                        if (saveAgreed == null || !saveAgreed) {
                            String message = activity.getString(R.string.message_agree_save_card_info);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true, false,
                                    new CardRegisterLambda(0), 218);
                            return;
                        }
                        // A null nickname, card number or expiry ends the click without any
                        // dialog, because each is checked only inside its non-null branch.
                        String nickName = activity.getViewModel().nickName.getValue();
                        if (nickName != null) {
                            if (nickName.length() == 0) {
                                String message = activity.getString(R.string.message_input_card_nick_name);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true, false,
                                        new CardRegisterLambda(0), 218);
                                return;
                            }
                            String cardNumberText = activity.getViewModel().cardNumber.getValue();
                            if (cardNumberText != null) {
                                // Hyphens are removed and surrounding whitespace is trimmed before
                                // counting. A 19-character entry with three hyphens becomes 16
                                // characters and passes the 14 to 16 check, while 13 or 17
                                // characters show the invalid-number dialog.
                                String cardNumber = StringsKt.trim(cardNumberText.replace("-", "")).toString();
                                if (cardNumber != null) {
                                    if (cardNumber.length() == 0) {
                                        String message = activity.getString(R.string.message_input_card_number);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true,
                                                false, new CardRegisterLambda(0), 218);
                                        return;
                                    }
                                    if (cardNumber.length() < 14 || cardNumber.length() > 16) {
                                        String message = activity.getString(R.string.message_input_valid_card_number);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        DialogHelper.showConfirmDialog$default(activity, null, message, null, null, true,
                                                false, new CardRegisterLambda(0), 218);
                                        return;
                                    }
                                    // Expiry is entered as MM/YY
                                    String expiry = activity.getViewModel().expiry.getValue();
                                    if (expiry != null) {
                                        // Only the length is checked here. The month is then read
                                        // from the first two characters and the year from index 3
                                        // onward; the character at index 2 is not examined.
                                        if (expiry.length() != 5) {
                                            String message = activity.getString(R.string.message_input_valid_card_expire_date);
                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null,
                                                    true, false, new CardRegisterLambda(0), 218);
                                            return;
                                        }
                                        String monthText = expiry.substring(0, 2);
                                        Intrinsics.checkNotNullExpressionValue(monthText, "substring(...)");
                                        Integer parsedMonth = StringsKt.toIntOrNull(monthText);
                                        // A month that does not parse becomes 0 and so fails the 1
                                        // to 12 range. For example, "1x" gives null, then 0, then
                                        // the invalid-month dialog.
                                        int month = parsedMonth != null ? parsedMonth : 0;
                                        if (month >= 1 && month <= 12) {
                                            String yearText = expiry.substring(3);
                                            Intrinsics.checkNotNullExpressionValue(yearText, "substring(...)");
                                            Integer parsedYear = StringsKt.toIntOrNull(yearText);
                                            int year = parsedYear != null ? parsedYear : 0;
                                            // Two-digit year, accepted from this year up to ten years ahead
                                            int currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
                                            // Both ends are inclusive, so eleven two-digit year
                                            // values pass.
                                            if (year >= currentYear && year <= currentYear + 10) {
                                                // A null email becomes empty, and an empty email
                                                // skips the pattern check. Only a non-empty value
                                                // must match Patterns.EMAIL_ADDRESS.
                                                String email = "";
                                                String emailValue = activity.getViewModel().email.getValue();
                                                if (emailValue != null) {
                                                    email = emailValue;
                                                }
                                                if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                                    String message = activity.getString(R.string.message_input_valid_card_email);
                                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                    DialogHelper.showConfirmDialog$default(activity, message, null, null,
                                                            null, true, false, new CardRegisterLambda(0), 220);
                                                    return;
                                                }
                                                // Zero-padding restores two digits after parsing;
                                                // month 7 becomes "07".
                                                String expMonth = String.format("%02d", month);
                                                String expYear = String.format("%02d", year);
                                                // The card is built from the hyphen-free number, the
                                                // padded month and year, and the nickname; the email
                                                // is passed separately to the task.
                                                CreditCard card = new CreditCard(0, cardNumber, expMonth, expYear, "",
                                                        nickName, 1);
                                                // Cancelling the previous job before storing the new
                                                // one keeps one registration coroutine per screen,
                                                // so repeated submit taps restart it rather than
                                                // stack.
                                                Job job = activity.job;
                                                if (job != null) {
                                                    job.cancel(null);
                                                }
                                                // The coroutine runs in the activity's lifecycle
                                                // scope, so it is cancelled when that lifecycle is
                                                // destroyed.
                                                activity.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                        (kotlin.jvm.functions.Function2) new ResumableTask(15, activity, email, card));
                                                return;
                                            }
                                            // Reached when the month is valid but the year is
                                            // outside the accepted range.
                                            String message = activity.getString(R.string.message_input_valid_card_expire_year);
                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                            DialogHelper.showConfirmDialog$default(activity, null, message, null, null,
                                                    true, false, new CardRegisterLambda(0), 218);
                                            return;
                                        }
                                        // Reached when the month is outside 1 to 12.
                                        String message = activity.getString(R.string.message_input_valid_card_expire_month);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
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
    protected final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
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
        // 0x1bf is the union of the six field bits, 0x80 and 0x100; if none of them is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            // Each field mask is its own bit plus 0x80 and 0x100, so 0x181 is 0x1 | 0x80 | 0x100.
            // A card-number change alone sets 0x1 and redisplays only the card number, while a new
            // view model or invalidateAll refreshes all six.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData cardNumberData;
                if (viewModel != null) {
                    cardNumberData = viewModel.cardNumber;
                } else {
                    cardNumberData = null;
                }
                // Registering under local id 0 makes a later change of this LiveData call
                // onFieldChange with localFieldId 0, which sets bit 0x1. A null source removes the
                // earlier registration.
                updateLiveDataRegistration(0, cardNumberData);
                if (cardNumberData != null) {
                    cardNumber = (String) cardNumberData.getValue();
                } else {
                    cardNumber = null;
                }
            } else {
                cardNumber = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData offerAgreedData;
                if (viewModel != null) {
                    offerAgreedData = viewModel.offerAgreed;
                } else {
                    offerAgreedData = null;
                }
                updateLiveDataRegistration(1, offerAgreedData);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // shows the toggle unchecked.
                offerAgreed = safeUnbox(offerAgreedData != null ? (Boolean) offerAgreedData.getValue() : null);
            } else {
                offerAgreed = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData expiryData;
                if (viewModel != null) {
                    expiryData = viewModel.expiry;
                } else {
                    expiryData = null;
                }
                updateLiveDataRegistration(2, expiryData);
                if (expiryData != null) {
                    expiry = (String) expiryData.getValue();
                } else {
                    expiry = null;
                }
            } else {
                expiry = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData emailData;
                if (viewModel != null) {
                    emailData = viewModel.email;
                } else {
                    emailData = null;
                }
                updateLiveDataRegistration(3, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData saveAgreedData;
                if (viewModel != null) {
                    saveAgreedData = viewModel.saveAgreed;
                } else {
                    saveAgreedData = null;
                }
                updateLiveDataRegistration(4, saveAgreedData);
                saveAgreed = safeUnbox(saveAgreedData != null ? (Boolean) saveAgreedData.getValue() : null);
            } else {
                saveAgreed = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData nickNameData;
                if (viewModel != null) {
                    nickNameData = viewModel.nickName;
                } else {
                    nickNameData = null;
                }
                updateLiveDataRegistration(5, nickNameData);
                if (nickNameData != null) {
                    nickName = (String) nickNameData.getValue();
                } else {
                    nickName = null;
                }
            } else {
                nickName = null;
            }
        } else {
            // These defaults are never shown, because every setter below is gated by a mask that
            // did not match here.
            saveAgreed = false;
            offerAgreed = false;
            email = null;
            nickName = null;
            expiry = null;
            cardNumber = null;
        }

        // Listeners and text watchers are attached only on a full refresh, not on every data
        // change.
        if ((dirtyFlags & 0x100L) != 0L) {
            mBackButton.setOnClickListener(closeListener);
            // Only the email and nickname fields get watchers here; card number and expiry are
            // only written with setText.
            TextViewBindingAdapter.setTextWatcher(mEmailEdit, null, null, emailWatcher, null);
            TextViewBindingAdapter.setTextWatcher(mNickNameEdit, null, null, nickNameWatcher, null);
            offerAgreeView.setOnClickListener(offerAgreeListener);
            saveCardAgreeView.setOnClickListener(saveCardListener);
            submitButton.setOnClickListener(submitListener);
        }

        // Each view is written only when its field's mask matched above, which guarantees its
        // value variable was actually read.
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(mEmailEdit, email);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(mExpiryEdit, expiry);
        }

        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(mNickNameEdit, nickName);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(mCardNumberEdit, cardNumber);
        }

        if ((dirtyFlags & 0x182L) != 0L) {
            offerAgreeView.setChecked(offerAgreed);
        }

        if ((dirtyFlags & 0x190L) != 0L) {
            saveCardAgreeView.setChecked(saveAgreed);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass began, means a rebind is
            // still due.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing drops any pending field bits, and no refresh is lost because
        // 0x100 is included in every field mask.
        synchronized (this) {
            // 0x100 marks the one-time setup of listeners
            mDirtyFlags = 256L;
        }

        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, and the bit set is 1
        // shifted left by that index, so ids 0 to 5 give 0x1 to 0x20. fieldId 0 is the whole-value
        // change a LiveData reports. Any other fieldId or id returns false and requests no rebind.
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

    @Override
    public void setViewModel(CardRegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every field mask, so the next pass re-reads and re-registers all six
            // LiveData from the new view model.
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(CardRegisterActivity activity) {
        // Sets no dirty bit and requests no rebind, because the activity is read only when a
        // button is clicked.
        this.mActivity = activity;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values reach this binding only through setViewModel and
        // setActivity.
        return false;
    }
}
