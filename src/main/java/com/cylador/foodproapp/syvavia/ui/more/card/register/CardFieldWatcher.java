/*
 * Listens to a card-registration text field and, after each edit, copies the current text of the
 * expiry field into the view model's expiryInput LiveData, so the view model always holds the
 * latest expiry string.
 */
package com.cylador.foodproapp.syvavia.ui.more.card.register;

import android.text.Editable;
import android.widget.EditText;

import app.databinding.CardRegisterActivityBinding;

import app.text.BaseTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class CardFieldWatcher extends BaseTextWatcher {
    public final CardRegisterActivity activity;

    /**
     * The editText.getClass() call below makes a null field fail here with a NullPointerException
     * instead of later.
     */
    public CardFieldWatcher(CardRegisterActivity activity, EditText editText) {
        super(editText);
        editText.getClass();
        this.activity = activity;
    }

    @Override // app.text.BaseTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        CardRegisterActivity cardRegisterActivity = this.activity;
        CardRegisterActivityBinding cardRegisterActivityBinding = cardRegisterActivity.binding;
        // binding is assigned by the activity later; reading it before that throws
        // UninitializedPropertyAccessException rather than going on with null.
        if (cardRegisterActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the expiry field itself, whichever field this watcher was attached to.
        Editable text = cardRegisterActivityBinding.mExpiryEdit.getText();
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                MutableLiveData expiryInput = cardRegisterActivity.getViewModel().expiryInput;
                // Writes only when the text differs, so observers are not notified again for an
                // edit that leaves the value unchanged.
                if (!Intrinsics.areEqual(expiryInput.getValue(), obj)) {
                    expiryInput.setValue(obj);
                }
            }
        }
    }
}
