/*
 * Keeps a text field's content as digit groups joined by dashes, and after each edit copies the
 * field's text into a LiveData on the owning screen's view model. The PointRegisterActivity
 * constructor sets a 16-digit limit and kind 0, and the AllianceCouponFragment constructor sets a
 * 12-digit limit and kind 1. afterTextChanged first calls formatDigits, which rewrites the text
 * only when it is not already well formed. It then reads the bound input field and updates
 * valueState or message. formatDigits detaches the watcher while it calls setText and reattaches
 * it afterwards, so its own rewrite does not trigger another pass.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel;
import com.lantevik.utils.LLog;

import app.databinding.CouponAllianceBinding;
import app.databinding.PointRegisterBinding;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class DashGroupingTextWatcher implements TextWatcher {
    /**
     * Selects the owner type in afterTextChanged: 0 casts owner to PointRegisterActivity, and any
     * other value casts it to AllianceCouponFragment.
     */
    public int kind;
    public final int digitCount;
    public final EditText edit;
    public final char groupSeparator;
    public final int groupSize;
    public final int maxLength;
    public final int rawLength;
    public Object owner;

    public DashGroupingTextWatcher(PointRegisterActivity pointRegisterActivity, EditText editText) {
        this(editText, 16);
        this.kind = 0;
        this.owner = pointRegisterActivity;
        Intrinsics.checkNotNull(editText);
    }

    public DashGroupingTextWatcher(AllianceCouponFragment allianceCouponFragment, EditText editText) {
        this(editText, 12);
        this.kind = 1;
        this.owner = allianceCouponFragment;
        Intrinsics.checkNotNull(editText);
    }

    public DashGroupingTextWatcher(EditText editText, int digits) {
        Intrinsics.checkNotNullParameter(editText, "edit");
        // Allows one separator between each pair of four-digit groups: 16 digits give 3 + 16 = 19
        // characters and 12 digits give 2 + 12 = 14. Fewer than 4 digits gives -1, which is
        // clamped to 0 separators.
        int max = Math.max(0, digits / 4 - 1) + digits;
        this.edit = editText;
        this.maxLength = max;
        this.digitCount = digits;
        // One group of four digits plus its separator, so the check below expects a separator at
        // indexes 4, 9, 14 and so on.
        this.rawLength = 5;
        this.groupSize = 4;
        this.groupSeparator = '-';
    }

    /** Rewrites the text as digit groups joined by the separator unless it already has that form. */
    public final void formatDigits(Editable editable) {
        // Holding the monitor keeps two formatDigits calls on the same watcher from interleaving
        // their detach, rewrite and reattach steps.
        synchronized (this) {
            if (editable != null) {
                // Without this, setText below would call afterTextChanged again from inside this
                // method.
                this.edit.removeTextChangedListener(this);
                try {
                    int maxLength = this.maxLength;
                    int rawLength = this.rawLength;
                    char groupSeparator = this.groupSeparator;
                    int index = 0;
                    boolean valid;
                    try {
                        // Text is valid when it fits maxLength and has digits everywhere except
                        // each fifth character, which must be the separator. "1234-56" and "1234-"
                        // pass, but "12345" fails because index 4 is '5'. Empty text passes and is
                        // left as it is.
                        if (editable.length() <= maxLength) {
                            valid = true;
                        } else {
                            valid = false;
                        }
                        int length = editable.length();
                        for (int i = 0; i < length; i++) {
                            boolean matches;
                            if (i > 0 && (i + 1) % rawLength == 0) {
                                Character character = StringsKt.getOrNull(editable, i);
                                if (character != null && groupSeparator == character.charValue()) {
                                    matches = true;
                                } else {
                                    matches = false;
                                }
                            } else {
                                Character character = StringsKt.getOrNull(editable, i);
                                if (character != null) {
                                    matches = Character.isDigit(character.charValue());
                                } else {
                                    matches = false;
                                }
                            }
                            valid &= matches;
                        }
                    } catch (Throwable e) {
                        // A failed check counts as invalid, so the text is rebuilt rather than
                        // kept.
                        LLog.e(e);
                        valid = false;
                    }
                    if (!valid) {
                        int oldLength = this.edit.getText().length();
                        int selectionStart = this.edit.getSelectionStart();
                        TextView view = this.edit;
                        int digitCount = this.digitCount;
                        // Collects only the digit characters, which drops separators and any other
                        // typed characters.
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < editable.length(); i++) {
                            char charAt = editable.charAt(i);
                            Character character;
                            if (Character.isDigit(charAt)) {
                                character = charAt;
                            } else {
                                character = null;
                            }
                            if (character != null) {
                                list.add(character);
                            }
                        }
                        // Keeps the first digitCount digits, so extra digits are cut off. Slots
                        // after the collected digits get '\0', which the loop below skips.
                        char[] digits = new char[digitCount];
                        for (int i = 0; i < digitCount; i++) {
                            digits[i] = i >= 0 && i < list.size() ? ((Character) list.get(i)).charValue() : (char) 0;
                        }
                        int groupSize = this.groupSize;
                        char separator = this.groupSeparator;
                        String formatted;
                        try {
                            StringBuilder builder = new StringBuilder();
                            int position = 0;
                            // Adds a separator after each digit whose 1-based position is a
                            // multiple of groupSize, except at the last slot. With a limit of 16,
                            // "12345" becomes "1234-5" and "1234" becomes "1234-" with a trailing
                            // dash, while 16 digits end without a dash.
                            while (index < digitCount) {
                                char digit = digits[index];
                                int next = position + 1;
                                if (digit != '\0') {
                                    builder.append(digit);
                                    if (position > 0 && position < digitCount - 1 && next % groupSize == 0) {
                                        builder.append(separator);
                                    }
                                }
                                index++;
                                position = next;
                            }
                            formatted = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
                        } catch (Throwable e1) {
                            // If building fails, the field is cleared.
                            formatted = "";
                        }
                        view.setText(formatted);
                        int newLength = this.edit.getText().length();
                        // Moves the cursor by the change in length. Typing the fifth digit makes
                        // old length 5 and cursor 5, and the new "1234-5" has length 6, so the
                        // cursor goes to 6.
                        int cursor = newLength - oldLength + selectionStart;
                        if (0 <= cursor && cursor <= newLength) {
                            this.edit.setSelection(cursor);
                        } else {
                            // Out-of-range cursors fall back to just before the end; for empty
                            // text this is 0.
                            this.edit.setSelection(Math.max(0, newLength - 1));
                        }
                    }
                } catch (Throwable e) {
                    // If logging itself throws, the watcher is reattached before the error
                    // propagates, so the field does not lose formatting.
                    try {
                        LLog.e(e);
                    } catch (Throwable e1) {
                        this.edit.addTextChangedListener(this);
                        throw e1;
                    }
                }
                // Reattaches on both the normal path and the logged-error path.
                this.edit.addTextChangedListener(this);
            }
        }
    }

    /**
     * Formats first, so the view model receives the dashed text rather than what was typed.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        String obj;
        switch (this.kind) {
            case 0:
                formatDigits(editable);
                PointRegisterActivity pointRegisterActivity = (PointRegisterActivity) this.owner;
                int stable = PointRegisterActivity.$stable;
                PointRegisterViewModel viewModel = pointRegisterActivity.getViewModel();
                PointRegisterBinding pointRegisterBinding = pointRegisterActivity.binding;
                // A binding that was never set raises Kotlin's
                // UninitializedPropertyAccessException.
                if (pointRegisterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = pointRegisterBinding.inputField;
                String str = "";
                Editable text;
                // A missing field or text becomes an empty string instead of null.
                if (editText != null && (text = editText.getText()) != null && (obj = text.toString()) != null) {
                    str = obj;
                }
                MutableLiveData observableBoolean = viewModel.valueState;
                // Sets the value only when it differs, so observers are not notified of an
                // unchanged value.
                if (!Intrinsics.areEqual(observableBoolean.getValue(), str)) {
                    observableBoolean.setValue(str);
                    return;
                }
                return;
            default:
                // Covers every kind other than 0; the coupon screen's text goes into the message
                // LiveData.
                formatDigits(editable);
                AllianceCouponFragment allianceCouponFragment = (AllianceCouponFragment) this.owner;
                AllianceCouponViewModel viewModel2 = allianceCouponFragment.getViewModel();
                CouponAllianceBinding couponAllianceBinding = allianceCouponFragment.binding;
                if (couponAllianceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText2 = couponAllianceBinding.couponCodeInput;
                String str2 = "";
                Editable text2;
                String obj2;
                if (editText2 != null && (text2 = editText2.getText()) != null && (obj2 = text2.toString()) != null) {
                    str2 = obj2;
                }
                MutableLiveData observableBoolean2 = viewModel2.message;
                if (!Intrinsics.areEqual(observableBoolean2.getValue(), str2)) {
                    observableBoolean2.setValue(str2);
                    return;
                }
                return;
        }
    }

    /**
     * Both before and during hooks are empty, because all the work happens once the edit is
     * complete.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
