/*
 * Handles results from activities launched by the payment screen, with the type chosen at
 * construction deciding which of two flows runs. Type 0 reads a gift payment and a boolean flag
 * from the returned intent. It then either cancels the screen, shows the payment's result message
 * and cancels, or starts a SuspendTask coroutine for the payment. Any other type starts an
 * OrderPaymentCoroutine on an OK result and cancels otherwise. Both launching paths cancel the
 * activity's pendingJob before storing the new one.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

import android.content.Intent;
import android.os.Build;

import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask;
import com.lantevik.utils.LLog;

import b8.CompatUtils;
import app.dialog.DialogHelper;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OrderPaymentResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int type;
    public final OrderPaymentActivity activity;

    public OrderPaymentResultHandler(OrderPaymentActivity orderPaymentActivity, int i) {
        this.type = i;
        this.activity = orderPaymentActivity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        OrderPaymentActivity orderPaymentActivity = this.activity;
        int i = this.type;
        androidx.activity.result.ActivityResult activityResult = obj;
        switch (i) {
            case 0:
                int i2 = OrderPaymentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                try {
                    // -1 is Activity.RESULT_OK. Any other code, a user cancel for example, goes
                    // straight to cancelAndFinish.
                    if (activityResult.getResultCode() == -1) {
                        // The flag defaults to false when the intent or the extra is absent. That
                        // later sends a non-null payment to the cancel branch.
                        boolean booleanExtra = data != null ? data.getBooleanExtra("ValueKey_BOOLEAN", false) : false;
                        NiceGiftPayment niceGiftPayment;
                        // From API 33 the payment is read through CompatUtils instead of the
                        // getParcelableExtra call used below.
                        if (Build.VERSION.SDK_INT >= 33) {
                            niceGiftPayment = data != null ? (NiceGiftPayment) CompatUtils.getNiceGiftPayment(data) : null;
                        } else {
                            // Below API 33 a missing intent or payment gives a null payment, which
                            // cancels.
                            niceGiftPayment = data != null ? (NiceGiftPayment) data.getParcelableExtra("NICE_GIFT_PAYMENT") : null;
                        }
                        // Reached on every API level when the payment is missing.
                        if (niceGiftPayment == null) {
                            orderPaymentActivity.cancelAndFinish();
                        } else if (!booleanExtra || niceGiftPayment.getOid() <= 0) {
                            // An empty result message shows no toast, but the screen is still
                            // cancelled.
                            if (niceGiftPayment.getResultMessage().length() > 0) {
                                DialogHelper.showToast(0, orderPaymentActivity, niceGiftPayment.getResultMessage());
                            }
                            orderPaymentActivity.cancelAndFinish();
                        } else {
                            // The previous job is cancelled and the field is overwritten, so
                            // pendingJob always refers to the latest launch from here.
                            Job job = orderPaymentActivity.pendingJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            orderPaymentActivity.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderPaymentActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(orderPaymentActivity, niceGiftPayment, null, 1));
                        }
                    } else {
                        orderPaymentActivity.cancelAndFinish();
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            default:
                int i3 = OrderPaymentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                // On RESULT_OK, pendingJob is cancelled and replaced in the same way, here by an
                // OrderPaymentCoroutine built with argument 0. Any other code cancels the screen.
                if (activityResult.getResultCode() == -1) {
                    Job job2 = orderPaymentActivity.pendingJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    orderPaymentActivity.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderPaymentActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderPaymentCoroutine(orderPaymentActivity, 0));
                    return;
                }
                orderPaymentActivity.cancelAndFinish();
                return;
        }
    }
}
