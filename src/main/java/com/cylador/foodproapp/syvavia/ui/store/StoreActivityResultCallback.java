/*
 * Handles results from activities that StoreFragment starts, with callbackType choosing the rule.
 * Type 0 takes an OK result as a search word for the store view model, and result code 1 as a
 * request to open a menu by FCODE. Every other type opens a menu by FCODE only on an OK result.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class StoreActivityResultCallback implements ActivityResultCallback {

    public final int callbackType;

    public final StoreFragment fragment;

    public StoreActivityResultCallback(StoreFragment fragment, int i) {
        callbackType = i;
        this.fragment = fragment;
    }

    // parameter : result
    @Override
    public final void onActivityResult(Object obj) {
        int i = callbackType;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK) {
                    // A missing Intent and a missing WORD extra both fall back to the empty
                    // string, so setSearchWord always gets a non-null word.
                    String searchWord = "";
                    if (data != null) {
                        String str = data.getStringExtra("WORD");
                        if (str == null) {
                            str = searchWord;
                        }
                        searchWord = str;
                    }
                    fragment.getStoreViewModel().setSearchWord(searchWord);
                } else if (resultCode == 1) {
                    int intExtra = 0;
                    if (data != null) {
                        intExtra = data.getIntExtra("FCODE", 0);
                    }
                    // FCODE defaults to 0 when absent, and only positive codes open a menu; for
                    // example, FCODE 0 or no data does nothing.
                    if (intExtra > 0) {
                        fragment.openMenu(intExtra);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                // Cancelled results and any other result codes are ignored in this branch.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = result.getData();
                    int intExtra2 = 0;
                    if (data2 != null) {
                        intExtra2 = data2.getIntExtra("FCODE", 0);
                    }
                    if (intExtra2 > 0) {
                        fragment.openMenu(intExtra2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
