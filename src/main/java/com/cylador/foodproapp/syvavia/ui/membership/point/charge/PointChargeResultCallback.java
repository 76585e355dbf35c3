/*
 * Handles activity results for PointChargeActivity, with the type passed to the constructor
 * choosing the handler. Type 0 sets the view model's reload event to true when the launched screen
 * returns OK. Any other type reads a payment outcome from the returned intent. A missing payment
 * or a non-OK result refreshes the charge screen, a flagged payment restarts the payment job, and
 * an unflagged one shows its result message in a dialog. That second handler logs exceptions
 * instead of throwing them.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import android.content.Intent;
import android.os.Build;

import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment;
import com.lantevik.utils.LLog;

import b8.CompatUtils;

import app.bridge.ValueMapper;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.DialogHelper;

public final class PointChargeResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int type;
    public final PointChargeActivity activity;

    public PointChargeResultCallback(PointChargeActivity pointChargeActivity, int type) {
        this.type = type;
        this.activity = pointChargeActivity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        int type = this.type;
        androidx.activity.result.ActivityResult activityResult = obj;
        switch (type) {
            case 0: {
                int tag = PointChargeActivity.TAG_UNUSED_CONSTANT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK. A cancelled or any other result does nothing.
                if (activityResult.getResultCode() == -1) {
                    MutableLiveData reloadEvent = this.activity.getViewModel().reloadEvent;
                    Object current = reloadEvent.getValue();
                    Boolean charged = Boolean.TRUE;
                    // Writing only when the value is not already true avoids notifying observers
                    // again with the same value.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(current, charged)) {
                        reloadEvent.setValue(charged);
                    }
                }
                return;
            }
            default: {
                int tag = PointChargeActivity.TAG_UNUSED_CONSTANT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                // The intent may be null. Each read below is guarded, so an OK result with no
                // intent ends in a refresh.
                Intent intent = activityResult.getData();
                int resultCode;
                try {
                    resultCode = activityResult.getResultCode();
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
                PointChargeActivity pointChargeActivity = this.activity;
                try {
                    if (resultCode == -1) {
                        boolean booleanExtra = false;
                        if (intent != null) {
                            booleanExtra = intent.getBooleanExtra("ValueKey_BOOLEAN", false);
                        }
                        NiceGiftPayment payment;
                        // On API 33 and above the payment is read through CompatUtils; below that,
                        // through the untyped getParcelableExtra.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (intent != null) {
                                payment = (NiceGiftPayment) CompatUtils.getNiceGiftPayment(intent);
                            } else {
                                payment = null;
                            }
                        } else {
                            // Below API 33 a missing intent or payment gives a null payment,
                            // which refreshes.
                            payment = intent != null ? (NiceGiftPayment) intent.getParcelableExtra("NICE_GIFT_PAYMENT") : null;
                        }
                        if (payment == null) {
                            pointChargeActivity.refreshCharge();
                            return;
                        }
                        // A flagged payment replaces any running payment job. The old job is
                        // cancelled before the new one is launched.
                        if (booleanExtra) {
                            if (pointChargeActivity.getPaymentJob() != null) {
                                Job job = pointChargeActivity.getPaymentJob();
                                if (job == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
                                    throw null;
                                }
                                job.cancel(null);
                            }
                            // The job runs on the activity's lifecycle scope, so it is cancelled
                            // when the activity is destroyed.
                            pointChargeActivity.setPaymentJob(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pointChargeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChargeContinuation(pointChargeActivity, payment, null)));
                            return;
                        }
                        // An empty result message shows nothing; a non-empty one appears in a
                        // confirm dialog.
                        if (payment.getResultMessage().length() > 0) {
                            DialogHelper.showConfirmDialog(pointChargeActivity, null, payment.getResultMessage(), null, null, true, false, new ValueMapper(13), 218);
                        }
                        return;
                    }
                    // Any result that is not OK, such as a cancel, refreshes the charge screen.
                    pointChargeActivity.refreshCharge();
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
        }
    }
}
