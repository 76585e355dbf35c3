/*
 * Keeps the card number field in dash-grouped form and mirrors it into the view model. After each
 * edit, formatCardNumber checks whether the text is at most 19 characters with dashes at indexes
 * 4, 9 and 14 and digits elsewhere. If not, it keeps only the first 16 digits, puts a dash after
 * every fourth one and shifts the cursor by the change in length. afterTextChanged then pushes the
 * field's text into cardNumberInput.
 */
package com.cylador.foodproapp.syvavia.ui.more.card.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.CardRegisterActivityBinding;

import com.lantevik.utils.LLog;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class CardNumberWatcher implements TextWatcher {
    public final CardRegisterActivity activity;
    public final EditText editText;

    public CardNumberWatcher(CardRegisterActivity activity, EditText editText) {
        // Fails fast on a null field, since every later step calls methods on it.
        editText.getClass();
        this.activity = activity;
        this.editText = editText;
    }

    // Rewrites the text as up to four dash-separated groups of four digits unless it already has that shape.
    public final void formatCardNumber(Editable editable) {
        // Serialises formatting on this watcher so two calls cannot interleave their removal and
        // re-adding of the listener.
        synchronized (this) {
            if (editable != null) {
                // Detaches itself before setText below; otherwise the rewrite would call
                // afterTextChanged again and reformat recursively.
                this.editText.removeTextChangedListener(this);
                try {
                    try {
                        boolean z3;
                        try {
                            // 19 is the length of four groups of four digits plus three dashes.
                            z3 = editable.length() <= 19;
                            int length = editable.length();
                            for (int i = 0; i < length; i++) {
                                int i2 = i + 1;
                                // Index i is a dash slot when i+1 is a multiple of 5, that is i =
                                // 4, 9 or 14; every other index must hold a digit. For example
                                // "1234" and "1234-56" pass unchanged, while "12345" fails at
                                // index 4.
                                if (i <= 0 || i2 % 5 != 0) {
                                    Character charAtOrNull = StringsKt.getOrNull(editable, i);
                                    z3 &= charAtOrNull != null ? Character.isDigit(charAtOrNull.charValue()) : false;
                                } else {
                                    Character charAtOrNull2 = StringsKt.getOrNull(editable, i);
                                    z3 &= charAtOrNull2 != null && '-' == charAtOrNull2.charValue();
                                }
                            }
                        } catch (Throwable th) {
                            LLog.e(th);
                            z3 = false;
                        }
                        if (!z3) {
                            // Length and cursor are read before setText so the cursor shift can be
                            // computed from the change in length.
                            int oldLength = this.editText.getText().length();
                            int selectionStart = this.editText.getSelectionStart();
                            TextView textView = this.editText;
                            ArrayList arrayList = new ArrayList();
                            for (int i3 = 0; i3 < editable.length(); i3++) {
                                Character valueOf = Character.valueOf(editable.charAt(i3));
                                if (!Character.isDigit(valueOf.charValue())) {
                                    valueOf = null;
                                }
                                if (valueOf != null) {
                                    arrayList.add(valueOf);
                                }
                            }
                            // Only the first 16 digits are kept; unused slots stay as char 0 and
                            // are skipped in the loop below.
                            char[] cArr = new char[16];
                            for (int i4 = 0; i4 < 16; i4++) {
                                cArr[i4] = (i4 < 0 || i4 >= arrayList.size()) ? (char) 0 : ((Character) arrayList.get(i4)).charValue();
                            }
                            String str = "";
                            try {
                                StringBuilder sb = new StringBuilder();
                                int i5 = 0;
                                int i6 = 0;
                                while (i6 < 16) {
                                    char c = cArr[i6];
                                    i6++;
                                    i5++;
                                    if (c != 0) {
                                        sb.append(c);
                                        // A dash follows the 4th, 8th and 12th digit; i5 < 15
                                        // stops one after the 16th. Tracing "12345" gives
                                        // "1234-5", and sixteen digits give "1234-5678-1234-5678".
                                        if (i5 > 0 && i5 < 15 && i6 % 4 == 0) {
                                            sb.append('-');
                                        }
                                    }
                                }
                                str = sb.toString();
                                str.getClass();
                            } catch (Throwable unused) {
                            }
                            // setText replaces the whole content, so the cursor has to be placed
                            // again afterwards.
                            textView.setText(str);
                            int length2 = this.editText.getText().length();
                            int i7 = length2 - oldLength;
                            // New cursor = old cursor + length change. Example: typing 5 after
                            // "1234" gives old length 5 and cursor 5; the new text "1234-5" has
                            // length 6, so the cursor goes to 6.
                            int i8 = i7 + selectionStart;
                            // A target outside 1..length falls back to one position before the
                            // end.
                            if (1 > i8 || i8 > length2) {
                                this.editText.setSelection(length2 - 1);
                            } else {
                                this.editText.setSelection(i8);
                            }
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                } catch (Throwable th2) {
                    // Re-attaches the listener even when the body throws, then rethrows.
                    this.editText.addTextChangedListener(this);
                    throw th2;
                }
                // Normal path: the listener is attached again once formatting is done.
                this.editText.addTextChangedListener(this);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Formats first, so the value sent to the view model is the reformatted text.
        formatCardNumber(editable);
        CardRegisterActivity cardRegisterActivity = this.activity;
        CardRegisterActivityBinding cardRegisterActivityBinding = cardRegisterActivity.binding;
        if (cardRegisterActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = cardRegisterActivityBinding.mCardNumberEdit.getText();
        if (text != null) {
            String obj2 = text.toString();
            if (obj2 != null) {
                MutableLiveData cardNumberInput = cardRegisterActivity.getViewModel().cardNumberInput;
                // Only a changed string is posted, which avoids redundant observer notifications
                // for the same card number.
                if (!Intrinsics.areEqual(cardNumberInput.getValue(), obj2)) {
                    cardNumberInput.setValue(obj2);
                }
            }
        }
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are required by TextWatcher
     * and left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
