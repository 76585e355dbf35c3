/*
 * Receives activity results for IntroAgreementFragment and acts on them according to the mode
 * fixed at construction. Mode 0 stores whether the launched activity returned RESULT_OK into the
 * view model's progressSource flow. Any other mode reads an identification result. On success it
 * starts a sign-up action coroutine in the fragment's lifecycle scope and tracks it in
 * termsHelper. On failure it shows a confirm dialog whose callback calls collectState through
 * IntroAgreementLambda mode 0. Exceptions in either branch are logged, not rethrown.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.lantevik.utils.LLog;
import b8.CompatUtils;
// The identified phone's sign-up (ActionCoroutine kind 22)
import app.coroutine2.ActionCoroutine;
import app.dialog.DialogHelper;
/* library copy (kotlinx.coroutines: hm.x_2 is BuildersKt): a minified import; the body names launch by its real class
import hm.x_2;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
/* library copy (androidx.lifecycle: o3.t0_2 is LifecycleOwnerKt): a minified import; the body names it by its real class
import o3.t0_2;
*/

public final class IntroAgreementResultCallback implements ActivityResultCallback {

    public final int mode;
    public final IntroAgreementFragment fragment;

    public IntroAgreementResultCallback(IntroAgreementFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (mode) {
            case 0:
                var fragment = this.fragment;
                var result = (ActivityResult) object;

                // Throws on a null result before any state is changed.
                Intrinsics.checkNotNullParameter(result, "result");

                try {
                    MutableStateFlow stateFlow = fragment.getViewModel().progressSource;
                    Object value;
                    // Compare-and-set loop: it rereads and retries if another writer changed the
                    // flow between the read and the set. The new value ignores the old one, for
                    // example RESULT_OK (-1) stores true and RESULT_CANCELED (0) stores false.
                    do {
                        value = stateFlow.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!stateFlow.compareAndSet(value, Boolean.valueOf(result.getResultCode() == Activity.RESULT_OK)));
                } catch (Throwable th) {
                    LLog.e(th);
                }
                break;

            default:
                result = (ActivityResult) object;
                Intrinsics.checkNotNullParameter(result, "result");
                var data = result.getData();
                try {
                    int i = result.getResultCode();
                    fragment = this.fragment;
                    if (i == Activity.RESULT_OK) {
                        NiceIdentification niceIdentification = null;
                        // On API 33 and above CompatUtils reads the identification from the
                        // intent; older versions read the parcelable extra named
                        // NICE_IDENTIFICATION directly.
                        if (Build.VERSION.SDK_INT >= 33) {
                            // A success without data, or without an identification, returns
                            // silently: no job is cancelled and nothing is launched.
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) CompatUtils.getNiceIdentification(data);
                            if (niceIdentification == null) {
                               return;
                            }
                        } else {
                            if (data == null || (niceIdentification = (NiceIdentification) data.getParcelableExtra("NICE_IDENTIFICATION")) == null) {
                               return;
                            }
                        }

                        // The previous termsHelper job is cancelled before the new launch so the
                        // field holds only the latest sign-up coroutine.
                        Job job = fragment.termsHelper;
                        if (job != null) {
                            job.cancel(null);
                        }

                        // The identified phone's sign-up in this step (ActionCoroutine kind 22)
                        fragment.termsHelper = kotlinx.coroutines.BuildersKt.launch(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ActionCoroutine(fragment, niceIdentification, null, 22)
                            );

                    } else {
                        // The message stays empty when data is absent or lacks the ValueKey_STRING
                        // extra; for example, null data leaves "", which is then replaced by the
                        // message_fail_identification string.
                        String stringExtra = "";
                        if (data != null && (stringExtra = data.getStringExtra("ValueKey_STRING")) == null) {
                            stringExtra = "";
                        }

                        // requireContext throws if the fragment is detached; the catch below logs
                        // this and no dialog is shown.
                        Context context = fragment.requireContext();
                        if (stringExtra.length() == 0) {
                            stringExtra = fragment.getString(R.string.message_fail_identification);
                            Intrinsics.checkNotNullExpressionValue(stringExtra, "getString(...)");
                        }

                        // The dialog's callback is IntroAgreementLambda mode 0, which ignores its
                        // Boolean argument and calls collectState.
                        DialogHelper.showConfirmDialog(
                            context, null,
                            stringExtra,
                            null, null, false, false,
                            new IntroAgreementLambda(fragment, 0),
                            154);
                    }
                } catch (Throwable th2) {
                    // Any failure in reading the result, launching or showing the dialog is logged
                    // and swallowed.
                    LLog.e(th2);
                }
                break;
        }
    }
}
