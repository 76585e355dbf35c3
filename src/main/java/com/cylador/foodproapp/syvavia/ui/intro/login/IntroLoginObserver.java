/*
 * Single callback type for IntroLoginFragment whose index picks the reaction. The reactions are:
 * mirroring a Boolean into the login view model and starting the login flow, handling permission
 * results, showing a pending login message, starting app initialisation and routing the launch
 * intent, or shutting the app down. Each instance stays bound to one fragment and one index. Most
 * branches drive the initialiser held by the view model's appNavigator through start, reset or
 * finish. Index 4 creates an index 5 instance and passes it to its confirm dialog.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

import android.content.Context;
import android.net.Uri;

import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.LoginMessage;
import com.lantevik.utils.LLog;

import app.coroutine2.ActionCoroutine;

import app.dialog.DialogHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntroLoginObserver implements Function1 {
    /**
     * Fixed at construction; values 0 to 6 have their own branches, and any other value shuts the
     * app down.
     */
    public final int index;
    public final IntroLoginFragment fragment;

    public IntroLoginObserver(IntroLoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        IntroLoginFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    Boolean value = (Boolean) o;
                    boolean booleanValue = value;
                    MutableLiveData screenResume = fragment.getLoginViewModel().loginEvent;
                    // Sets loginEvent only on change, so its observers do not get a repeated
                    // value, while the login flow still starts on every true.
                    if (!Intrinsics.areEqual(screenResume.getValue(), value)) {
                        screenResume.setValue(value);
                    }
                    if (booleanValue) {
                        fragment.startLoginFlow();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                if ((Boolean) o) {
                    // On true, hands the initialise permission message to requestLauncher; on
                    // false, finishes initialisation and exits the app.
                    fragment.requestLauncher.n(fragment.getString(R.string.message_permissions_app_initialize));
                } else {
                    fragment.getLoginViewModel().appNavigator.appInitializer.finish();
                    AppUtils.exitApp(fragment.requireActivity());
                }
                return Unit.INSTANCE;
            case 2:
                {
                    LoginMessage message = (LoginMessage) o;
                    // Messages are acted on only once index 6 has set loginChecked; null messages
                    // and earlier ones are dropped.
                    if (message != null && fragment.loginChecked) {
                        // The previous dialog job is cancelled first, so only the coroutine for
                        // the latest message keeps running.
                        Job job = fragment.pendingDialog;
                        if (job != null) {
                            job.cancel(null);
                        }
                        fragment.pendingDialog = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(fragment, message, null, 27));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                if ((Boolean) o) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    try {
                        LLog.d("start()");
                        fragment.getLoginViewModel().appNavigator.appInitializer.start();
                        Uri deepLinkUri = activity.getIntent().getData();
                        // Null URIs, schemes and hosts become empty, so the comparisons below need
                        // no null checks, and an intent without data falls through to messaging
                        // handling.
                        if (deepLinkUri == null) {
                            deepLinkUri = Uri.EMPTY;
                        }
                        String scheme = deepLinkUri.getScheme();
                        if (scheme == null) {
                            scheme = "";
                        }
                        String host = deepLinkUri.getHost();
                        if (host == null) {
                            host = "";
                        }
                        // A deep link needs one of the two scheme and host pairs to match
                        // together; a matching scheme with the other pair's host does not count.
                        if ((scheme.equals(fragment.getString(R.string.app_link_scheme)) && host.equals(fragment.getString(R.string.app_link_host))) || (scheme.equals(fragment.getString(R.string.syvavia_scheme)) && host.equals(fragment.getString(R.string.syvavia_host)))) {
                            IntroLoginFragment.handleDeepLink(activity, deepLinkUri);
                        } else {
                            fragment.handleMessagingIntent(activity, activity.getIntent());
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                        fragment.handleMessagingIntent(activity, activity.getIntent());
                    }
                }
                return Unit.INSTANCE;
            case 4:
                if (!(Boolean) o) {
                    Context context = fragment.requireContext();
                    String message = fragment.getString(R.string.message_permissions_denied_app_initialize);
                    String finishLabel = fragment.getString(R.string.finish);
                    // Runs only on denial: shows a confirm dialog with a finish label whose
                    // callback is index 5, which exits the app.
                    DialogHelper.showConfirmDialog(context, null, message, finishLabel, null, false, false, new IntroLoginObserver(fragment, 5), 146);
                }
                return Unit.INSTANCE;
            case 5:
                fragment.getLoginViewModel().appNavigator.appInitializer.finish();
                AppUtils.exitApp(fragment.requireActivity());
                break;
            case 6:
                // Resets the initialiser and sets loginChecked before starting again, so login
                // messages that arrive during the restart pass the index 2 guard.
                fragment.getLoginViewModel().appNavigator.appInitializer.reset();
                fragment.loginChecked = true;
                fragment.getLoginViewModel().appNavigator.appInitializer.start();
                break;
            // Same shutdown as index 5.
            default:
                fragment.getLoginViewModel().appNavigator.appInitializer.finish();
                AppUtils.exitApp(fragment.requireActivity());
                break;
        }
        return Unit.INSTANCE;
    }
}
