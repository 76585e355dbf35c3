package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

import android.content.Intent;

import em.l_2;

import hm.h1_2;
import hm.x_2;

import o3.i0_2;
import o3.t0_2;

import oj.k_2;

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
                k_2.f("result", result);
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
                        k_2.e("substring(...)", substring);
                        String substring2 = value.substring(4, 8);
                        k_2.e("substring(...)", substring2);
                        String substring3 = value.substring(8);
                        k_2.e("substring(...)", substring3);
                        value = substring + "-" + substring2 + "-" + substring3;
                    }
                    AllianceCouponViewModel viewModel = this.fragment.getViewModel();
                    k_2.f("value", value);
                    i0_2 observableBoolean = viewModel.message;
                    // Only a changed value is set, so observers are not told about a repeat scan.
                    if (!k_2.a(observableBoolean.d(), value)) {
                        observableBoolean.k(value);
                        return;
                    }
                    return;
                }
                return;
            default:
                k_2.f("result", result);
                if (result.a == -1) {
                    AllianceCouponFragment fragment = this.fragment;
                    h1_2 job = fragment.pendingJob;
                    // A submission still running is cancelled before the next starts, so only one
                    // runs at a time.
                    if (job != null) {
                        job.d(null);
                    }
                    fragment.pendingJob = x_2.u(t0_2.f(fragment), null, null, new AllianceCouponSubmitCoroutine(fragment, null, 0), 3);
                    return;
                }
                return;
        }
    }
}
