package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

import android.content.Intent;

import em.l_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles two activity results, picked by kind: 0 is a barcode scan, any other value submits the
 * coupon.
 */
public final class AllianceResultCallback implements e.b_2 {
    public final int kind;
    public final AllianceCouponFragment fragment;

    public AllianceResultCallback(AllianceCouponFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void h(Object obj) {
        int i = this.kind;
        e.a_2 result = (e.a_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is the success result code; any other result is ignored.
                if (result.a == -1) {
                    Intent intent = result.b;
                    String raw = intent == null ? null : intent.getStringExtra("BarcodeKey_RAW_VALUE");
                    if (raw == null) {
                        // A missing extra becomes an empty string, which gets no dashes and is
                        // compared like any other value.
                        raw = "";
                    }
                    String value = l_2.X(raw).toString();
                    // A scanned number without dashes is split as 4-4-rest.
                    if (!l_2.s(value, "-", false) && value.length() > 8) {
                        String substring = value.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        String substring2 = value.substring(4, 8);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        String substring3 = value.substring(8);
                        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        value = substring + "-" + substring2 + "-" + substring3;
                    }
                    AllianceCouponViewModel viewModel = this.fragment.getViewModel();
                    Intrinsics.checkNotNullParameter(value, "value");
                    MutableLiveData observableBoolean = viewModel.message;
                    // Only a changed value is set, so observers are not told about a repeat scan.
                    if (!Intrinsics.areEqual(observableBoolean.d(), value)) {
                        observableBoolean.k(value);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.a == -1) {
                    AllianceCouponFragment fragment = this.fragment;
                    Job job = fragment.pendingJob;
                    // A submission still running is cancelled before the next starts, so only one
                    // runs at a time.
                    if (job != null) {
                        job.d(null);
                    }
                    fragment.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AllianceCouponSubmitCoroutine(fragment, null, 0));
                    return;
                }
                return;
        }
    }
}
