/*
 * Handles results from activities that the mobile payment fragment launches, with caseId choosing
 * between a returned card (case 0) and a status result carrying a flag, an id and a message. Both
 * branches act only on RESULT_OK (-1) and read their data from Intent extras. They catch any
 * Throwable and log it through LLog, so a malformed result does not propagate out of the callback.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import action.DeleteAction;

import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.lantevik.utils.LLog;

import b8.CompatUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import config.TimerConfig;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogHelper;

import androidx.databinding.ViewDataBinding;

public final class PayResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final MobilePayFragment fragment;

    public PayResultCallback(MobilePayFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (caseId) {
            case 0:
                {
                    MobilePayFragment fragment = this.fragment;
                    ActivityResult result = (ActivityResult) o;
                    Intrinsics.checkNotNullParameter(result, "result");
                    Intent data = result.getData();

                    try {
                        if (result.getResultCode() == -1) {
                            CreditCard creditCard;
                            // On API 33 and above, the card is read through CompatUtils, and on
                            // earlier versions through getParcelableExtra under the CREDIT_CARD
                            // key. A missing Intent or a missing card ends the callback without
                            // any action.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (data == null || (creditCard = (CreditCard) CompatUtils.getCreditCard(data)) == null) {
                                    return;
                                }
                            } else {
                                if (data == null || (creditCard = (CreditCard) data.getParcelableExtra("CREDIT_CARD")) == null) {
                                    return;
                                }
                            }
                            // Only an available card is applied, and it is posted on the binding
                            // root after the INPUT_RESET delay instead of being applied at once.
                            // An unset binding throws, and the catch below logs it.
                            if (creditCard.getAvailable()) {
                                ViewDataBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.getRoot().postDelayed(new DeleteAction(fragment, creditCard, 11), TimerConfig.INPUT_RESET.millis());
                            }
                        }
                    } catch (Throwable error) {
                        LLog.e(error);
                    }
                    return;
                }
            default:
                {
                    MobilePayFragment fragment = this.fragment;
                    ActivityResult result = (ActivityResult) o;
                    Intrinsics.checkNotNullParameter(result, "result");
                    Intent data = result.getData();

                    try {
                        if (result.getResultCode() == -1) {
                            MutableStateFlow refreshTrigger = fragment.getViewModel().repository.getLastUpdated();
                            Object current;
                            // This compare-and-set loop rereads lastUpdated and retries until its
                            // value is replaced with the current uptime, so a concurrent change is
                            // not overwritten from a stale read. The Number cast throws if the
                            // flow holds anything else.
                            do {
                                Object value;
                                current = value = refreshTrigger.getValue();
                                ((Number) value).longValue();
                            } while (!refreshTrigger.compareAndSet(current, SystemClock.uptimeMillis()));
                            // If the data or its extras are missing, the values fall back to
                            // success false, id 0 and an empty message.
                            boolean success = data != null ? data.getBooleanExtra("ValueKey_BOOLEAN", false) : false;
                            int id;
                            if (data != null) {
                                id = data.getIntExtra("ValueKey_ID", 0);
                            } else {
                                id = 0;
                            }
                            String message;
                            if (data == null || (message = data.getStringExtra("ValueKey_STRING")) == null) {
                                message = "";
                            }
                            // A toast appears only for a failure that has a message. For example,
                            // success false with an empty message still takes the else path and
                            // selects the returned id, which is 0 when absent.
                            if (!success && message.length() > 0) {
                                DialogHelper.showToast(0, fragment.requireContext(), message);
                            } else {
                                MutableLiveData selectedCardId = fragment.getViewModel().selectedCardId;
                                Integer currentId = (Integer) selectedCardId.getValue();
                                // Setting the id only when it changes avoids notifying
                                // selectedCardId observers again for the same id.
                                if (currentId == null || currentId.intValue() != id) {
                                    selectedCardId.setValue(id);
                                }
                            }
                        }
                    } catch (Throwable error) {
                        LLog.e(error);
                    }
                    return;
                }
        }
    }

}
