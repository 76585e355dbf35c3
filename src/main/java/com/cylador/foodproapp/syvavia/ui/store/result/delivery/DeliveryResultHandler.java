/*
 * Handles activity results for the delivery store result fragment. The mode given at construction
 * decides how each result is read. Mode 0 treats an OK result as a search word that becomes the
 * view model's query, and result code 1 as an item code to open. Every other mode only accepts an
 * OK result that carries an item code. Each path ends either in the fragment's requestItem or in a
 * write to the view model's query state flow.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import android.content.Intent;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeliveryResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int mode;
    public final DeliveryStoreResultFragment fragment;

    public DeliveryResultHandler(DeliveryStoreResultFragment self, int i) {
        this.mode = i;
        this.fragment = self;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        // Any mode other than 0 falls to the default branch.
        switch (this.mode) {
            case 0:
                androidx.activity.result.ActivityResult activityResult = result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                int resultCode = activityResult.getResultCode();
                DeliveryStoreResultFragment deliveryStoreResultFragment = this.fragment;
                // -1 is Activity.RESULT_OK. If the Intent or its WORD extra is missing, the query
                // becomes an empty string.
                if (resultCode == -1) {
                    String str = "";
                    String stringExtra = data != null ? data.getStringExtra("WORD") : null;
                    if (stringExtra != null) {
                        str = stringExtra;
                    }
                    MutableStateFlow stateFlow2 = deliveryStoreResultFragment.getViewModel().queryState;
                    String word = str;
                    Object value;
                    // Replace the current query with the returned word
                    do {
                        // The loop retries until compareAndSet wins against concurrent writers. If
                        // the flow already holds the word, the same value is written back, and a
                        // StateFlow does not re-emit an equal value.
                        value = stateFlow2.getValue();
                    } while (!stateFlow2.compareAndSet(value, !kotlin.jvm.internal.Intrinsics.areEqual((String) value, word) ? word : (String) value));
                } else if (resultCode == 1) {
                    int intExtra = data != null ? data.getIntExtra("FCODE", 0) : 0;
                    // Codes of zero or below are ignored, including the 0 default for a missing
                    // extra or Intent, so no item is requested.
                    if (intExtra > 0) {
                        deliveryStoreResultFragment.requestItem(intExtra);
                    }
                }
                return;
            default:
                androidx.activity.result.ActivityResult activityResult2 = result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult2, "result");
                // Unlike mode 0, only an OK result is honoured here, so result code 1 or a cancel
                // does nothing.
                if (activityResult2.getResultCode() == -1) {
                    Intent data2 = activityResult2.getData();
                    int intExtra2 = data2 != null ? data2.getIntExtra("FCODE", 0) : 0;
                    if (intExtra2 > 0) {
                        this.fragment.requestItem(intExtra2);
                    }
                }
                return;
        }
    }
}
