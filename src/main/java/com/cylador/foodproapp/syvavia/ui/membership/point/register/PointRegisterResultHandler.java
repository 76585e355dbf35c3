package com.cylador.foodproapp.syvavia.ui.membership.point.register;

import android.content.Intent;

import em.l_2;

import hm.h1_2;
import hm.x_2;

import o3.i0_2;
import o3.t0_2;

import oj.k_2;

import app.coroutine2.CoroutineTask;

/**
 * Activity-result callback shared by two launchers; kind 0 handles a barcode scan, any other kind
 * restarts the view model's job.
 */
public final class PointRegisterResultHandler implements e.b_2 {
    public final int kind;
    public final PointRegisterActivity activity;

    public PointRegisterResultHandler(PointRegisterActivity pointRegisterActivity, int kind) {
        this.kind = kind;
        this.activity = pointRegisterActivity;
    }

    @Override
    public final void h(Object obj) {
        String raw;
        int kind = this.kind;
        PointRegisterActivity pointRegisterActivity = this.activity;
        e.a_2 activityResult = (e.a_2) obj;
        switch (kind) {
            case 0:
                int stable = PointRegisterActivity.$stable;
                k_2.f("result", activityResult);
                // -1 is Activity.RESULT_OK; cancelled or failed results change nothing.
                if (activityResult.a == -1) {
                    Intent intent = activityResult.b;
                    String stringExtra;
                    // A missing intent or missing extra is treated as an empty scan, which the
                    // length check then leaves unformatted.
                    if (intent == null || (stringExtra = intent.getStringExtra("BarcodeKey_RAW_VALUE")) == null) {
                        stringExtra = "";
                    }
                    // Trimmed before grouping so surrounding whitespace does not shift the
                    // four-character boundaries.
                    raw = l_2.X(stringExtra).toString();
                    // a scanned code without dashes is split into groups of four
                    if (!l_2.s(raw, "-", false) && raw.length() > 12) {
                        String substring = raw.substring(0, 4);
                        k_2.e("substring(...)", substring);
                        String substring2 = raw.substring(4, 8);
                        k_2.e("substring(...)", substring2);
                        String substring3 = raw.substring(8, 12);
                        k_2.e("substring(...)", substring3);
                        String substring4 = raw.substring(12);
                        k_2.e("substring(...)", substring4);
                        raw = substring + "-" + substring2 + "-" + substring3 + "-" + substring4;
                    }
                    PointRegisterViewModel viewModel = pointRegisterActivity.getViewModel();
                    k_2.f("value", raw);
                    i0_2 observableBoolean = viewModel.valueState;
                    // Writes only when the value differs, so observers are not notified for an
                    // unchanged code.
                    if (!k_2.a(observableBoolean.d(), raw)) {
                        observableBoolean.k(raw);
                        return;
                    }
                    return;
                }
                return;
            default:
                int stable2 = PointRegisterActivity.$stable;
                k_2.f("result", activityResult);
                if (activityResult.a == -1) {
                    PointRegisterViewModel viewModel2 = pointRegisterActivity.getViewModel();
                    h1_2 job = viewModel2.job;
                    // Any running job is cancelled first so only one request from this screen is
                    // in flight.
                    if (job != null) {
                        job.d(null);
                    }
                    viewModel2.job = x_2.u(t0_2.h(viewModel2), null, null, new CoroutineTask(20, null, viewModel2), 3);
                    return;
                }
                return;
        }
    }
}
