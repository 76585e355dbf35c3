/*
 * Activity result handler for AllianceCouponFragment, with kind picking the branch. Kind 0 takes a
 * scanned barcode from the result intent, trims it, inserts dashes when it has none, and stores it
 * in the view model's message LiveData. Any other kind, on success, cancels the fragment's pending
 * job and launches a new AllianceCouponCoroutine in the fragment's lifecycle scope. Results other
 * than RESULT_OK (-1) are ignored in both branches.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

public final class AllianceResultCallback implements ActivityResultCallback {
    public final int kind;
    public final AllianceCouponFragment fragment;

    public AllianceResultCallback(AllianceCouponFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; cancelled or failed scans leave the message untouched.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    String raw = intent == null ? null : intent.getStringExtra("BarcodeKey_RAW_VALUE");
                    // A missing intent or extra is treated as empty text.
                    if (raw == null) {
                        raw = "";
                    }
                    String value = StringsKt.trim((CharSequence) raw).toString();
                    // A scanned number without dashes is split as 4-4-rest.
                    if (!StringsKt.contains(value, "-", false) && value.length() > 8) {
                        String substring = value.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        String substring2 = value.substring(4, 8);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        String substring3 = value.substring(8);
                        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        // Example: 123456789012 becomes 1234-5678-9012; an 8-character value, or
                        // one already containing a dash, is kept as is.
                        value = substring + "-" + substring2 + "-" + substring3;
                    }
                    AllianceCouponViewModel viewModel = this.fragment.getViewModel();
                    Intrinsics.checkNotNullParameter(value, "value");
                    MutableLiveData observableBoolean = viewModel.message;
                    // Skips setValue for an unchanged value, since LiveData notifies observers on
                    // every set.
                    if (!Intrinsics.areEqual(observableBoolean.getValue(), value)) {
                        observableBoolean.setValue(value);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    AllianceCouponFragment fragment = this.fragment;
                    Job job = fragment.pendingJob;
                    // The previous job is cancelled before the new one is stored, so pendingJob
                    // always refers to the latest launch from here.
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled
                    // when the fragment is destroyed.
                    fragment.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AllianceCouponCoroutine(fragment, null, 0));
                    return;
                }
                return;
        }
    }
}
