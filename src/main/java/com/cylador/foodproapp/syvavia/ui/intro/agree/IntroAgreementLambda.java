/*
 * Handles Boolean callbacks for IntroAgreementFragment, choosing the branch by the mode fixed at
 * construction. Most modes just refresh the fragment through collectState. Mode 3 starts an
 * agreement action coroutine when the value is true, and the default mode moves on to the Login
 * choice. Every branch unboxes its argument, so a null or non-Boolean argument throws before any
 * work is done.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

import model.IntroAuthBaseLaunch;
import com.lantevik.utils.LLog;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;

public final class IntroAgreementLambda implements Function1 {

    public final int mode;
    public final IntroAgreementFragment fragment;

    public IntroAgreementLambda(IntroAgreementFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;

        // Modes 0, 1, 2, 4 and 5 ignore the value and only call collectState;
        // IntroAgreementResultCallback uses mode 0 as its failure dialog's callback.
        switch (mode) {
            case 0:
                ((Boolean) object).booleanValue();
                fragment.collectState();
                return unit;
            case 1:
                ((Boolean) object).booleanValue();
                fragment.collectState();
                return unit;
            case 2:
                ((Boolean) object).booleanValue();
                fragment.collectState();
                return unit;
            case 3:
                var booleanValue = ((Boolean) object).booleanValue();
                if (booleanValue) {
                    try {
                        // On true, any running termsHelper job is cancelled first, so the field
                        // tracks only the newest launch.
                        Job job = fragment.termsHelper;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // Launched in the fragment's lifecycle scope, so the coroutine is
                        // cancelled when that lifecycle is destroyed.
                        fragment.termsHelper = BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(fragment),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntroAgreementActionCoroutine(fragment, 1));
                    } catch (Throwable th) {
                        // A failure while cancelling or launching is logged instead of being
                        // thrown back to the caller.
                        LLog.e(th);
                    }
                } else {
                    // On false, no action is started and the fragment only refreshes its state.
                    fragment.collectState();
                }
                return unit;
            case 4:
                ((Boolean) object).booleanValue();
                fragment.collectState();
                return unit;
            case 5:
                ((Boolean) object).booleanValue();
                fragment.collectState();
                return unit;
            default:
                ((Boolean) object).booleanValue();
                // Any other mode, such as 6, ignores the value and reports the Login choice to the
                // fragment.
                IntroAuthBaseLaunch type = IntroAuthBaseLaunch.Login;
                this.fragment.onAgreementSelected(type);
                return unit;
        }
    }
}
