/*
 * Handles activity results for PointRegisterActivity, and acts only when the result code is -1.
 * kind 0 takes a scanned code string, inserts dashes when it has none, and stores it in the view
 * model's valueState. Any other kind cancels the view model's previous job and launches a new
 * CoroutineTask in the view model's scope.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.register;

import android.content.Intent;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine2.CoroutineTask;

public final class PointRegisterResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final PointRegisterActivity activity;

    public PointRegisterResultHandler(PointRegisterActivity pointRegisterActivity, int kind) {
        this.kind = kind;
        this.activity = pointRegisterActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String raw;
        int kind = this.kind;
        PointRegisterActivity pointRegisterActivity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        switch (kind) {
            case 0:
                int stable = PointRegisterActivity.$stable;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK, so cancelled or other results are ignored.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    String stringExtra;
                    // A missing intent or extra becomes an empty string, which is trimmed and
                    // stored like any other value.
                    if (intent == null || (stringExtra = intent.getStringExtra("BarcodeKey_RAW_VALUE")) == null) {
                        stringExtra = "";
                    }
                    raw = StringsKt.trim((CharSequence) stringExtra).toString();
                    // a scanned code without dashes is split into groups of four
                    if (!StringsKt.contains(raw, "-", false) && raw.length() > 12) {
                        // Example: "1234567890123456" becomes "1234-5678-9012-3456", and a
                        // 13-character "1234567890123" becomes "1234-5678-9012-3". Values of 12 or
                        // fewer characters, or values already containing a dash, pass through
                        // unchanged, and non-digit characters are kept.
                        String substring = raw.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        String substring2 = raw.substring(4, 8);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        String substring3 = raw.substring(8, 12);
                        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        String substring4 = raw.substring(12);
                        Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                        raw = substring + "-" + substring2 + "-" + substring3 + "-" + substring4;
                    }
                    PointRegisterViewModel viewModel = pointRegisterActivity.getViewModel();
                    Intrinsics.checkNotNullParameter(raw, "value");
                    MutableLiveData observableBoolean = viewModel.valueState;
                    // Sets the value only when it differs, so observers do not react to a repeated
                    // scan of the same code.
                    if (!Intrinsics.areEqual(observableBoolean.getValue(), raw)) {
                        observableBoolean.setValue(raw);
                        return;
                    }
                    return;
                }
                return;
            default:
                int stable2 = PointRegisterActivity.$stable;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    PointRegisterViewModel viewModel2 = pointRegisterActivity.getViewModel();
                    // Cancels any earlier job before storing the new one, so only the most
                    // recently launched task is left running.
                    Job job = viewModel2.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job belongs to the view model's scope, so it is also cancelled when the
                    // view model is cleared.
                    viewModel2.job = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(20, null, viewModel2));
                    return;
                }
                return;
        }
    }
}
