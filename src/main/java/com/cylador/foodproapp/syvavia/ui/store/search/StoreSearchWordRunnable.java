/*
 * Runs one of several follow-up tasks on the search activity, chosen by the action number given at
 * construction. Action 0 ends the screen with a transition that does not move, actions 1 to 3 each
 * restart observation of the search state, and any other value returns the user to typing in the
 * search box.
 */
package com.cylador.foodproapp.syvavia.ui.store.search;

import android.os.Build;
import android.widget.EditText;

import b4.GiftOrderSuccessComponent;

import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.StoreSearchBinding;

public final class StoreSearchWordRunnable implements Runnable {
    public final int action;
    public final StoreSearchWordActivity activity;

    public StoreSearchWordRunnable(StoreSearchWordActivity storeSearchWordActivity, int i) {
        this.action = i;
        this.activity = storeSearchWordActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        StoreSearchWordActivity storeSearchWordActivity = this.activity;
        switch (i) {
            case 0:
                // Loading is cleared on the view model before finish so that the state is settled
                // by the time the screen closes.
                storeSearchWordActivity.getViewModel().setLoading(false);
                storeSearchWordActivity.finish();
                // On API 34 and above the close transition goes through the helper; older versions
                // pass the same do-not-move animation for both enter and exit, so the screen
                // vanishes without sliding.
                if (Build.VERSION.SDK_INT >= 34) {
                    // Android 14+ path for the exit transition
                    GiftOrderSuccessComponent.overrideCloseTransition(storeSearchWordActivity);
                    return;
                } else {
                    storeSearchWordActivity.overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
                    return;
                }
            case 1:
                storeSearchWordActivity.observeSearchState();
                return;
            case 2:
                storeSearchWordActivity.observeSearchState();
                return;
            case 3:
                storeSearchWordActivity.observeSearchState();
                return;
            default:
                // The binding is set up later than construction; if it is still null the Kotlin
                // runtime throws an uninitialized-property exception, and the throw after it is
                // never reached.
                StoreSearchBinding storeSearchBinding = storeSearchWordActivity.binding;
                if (storeSearchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = storeSearchBinding.searchInput;
                // Moving the selection to the text length puts the caret after the last character;
                // with "pizza" typed, the caret lands at index 5.
                editText.setSelection(editText.getText().length());
                editText.requestFocus();
                // Focus is requested before the keyboard is shown so the keyboard attaches to the
                // search field.
                AppUtils.showKeyboard(storeSearchWordActivity, editText);
                return;
        }
    }
}
