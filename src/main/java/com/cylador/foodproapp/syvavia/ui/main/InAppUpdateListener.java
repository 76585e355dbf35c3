/*
 * Reacts to Play in-app update install-state changes for one of two screens, chosen by kind: 0
 * treats the host as MainActivity and any other value treats it as ConfigActivity. When the
 * download has finished, it unregisters the listener stored on the host and clears that field. It
 * then dismisses the screen's current Snackbar if it is shown or queued, and shows an indefinite
 * Snackbar with a restart action. The host's pending-listener field and Snackbar field are shared
 * state that this class reads and replaces, and any failure along the way is logged and swallowed.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import app.animation.SwitchClickListener;
import base.BaseActivity;
import app.databinding.ConfigBase;
import app.databinding.MainDrawerBinding;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.lantevik.utils.LLog;

public final class InAppUpdateListener implements InstallStateUpdatedListener {
    public final int kind;
    /**
     * Cast in onStateUpdate to MainActivity or ConfigActivity according to kind; the cast sits
     * outside the try, so a host of the wrong class throws ClassCastException to the caller.
     */
    public final BaseActivity host;

    public InAppUpdateListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    @Override
    public final void onStateUpdate(InstallState zzaVar) {
        switch (this.kind) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.host;
                    int unused = MainActivity.DEFAULT_INT;
                    // 11: the update has been downloaded
                    if (zzaVar.installStatus() == 11) {
                        try {
                            // The host's stored listener, which may be this instance or another,
                            // is unregistered and cleared so it gets no further install updates
                            // after the download is complete.
                            InAppUpdateListener inAppUpdateListener = mainActivity.pendingCallback;
                            if (inAppUpdateListener != null) {
                                mainActivity.getAppUpdateManager().unregisterListener(inAppUpdateListener);
                            }
                            mainActivity.pendingCallback = null;
                            // Any older bar that is still shown or queued is dismissed before the
                            // restart bar replaces it in the same field.
                            Snackbar messageBar = mainActivity.sessionHelper;
                            if (messageBar != null) {
                                boolean shown;
                                // isShownOrQueued checks the shown bar under the Snackbar manager's
                                // lock, so it sees a consistent state.
                                shown = messageBar.isShownOrQueued();
                                if (shown) {
                                    Snackbar current = mainActivity.sessionHelper;
                                    if (current != null) {
                                        current.dismiss();
                                    }
                                }
                            }
                            MainDrawerBinding mainDrawerBinding = mainActivity.binding;
                            // An unset binding throws through Kotlin's lateinit helper; the catch
                            // below logs it, so no restart bar appears, although the listener has
                            // already been unregistered.
                            if (mainDrawerBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // LENGTH_INDEFINITE keeps the restart prompt on screen until it is
                            // dismissed or its action is pressed.
                            Snackbar action = Snackbar.make(mainDrawerBinding.mainLayout, mainActivity.getString(R.string.message_in_app_update_has_been_download), Snackbar.LENGTH_INDEFINITE);
                            // The restart action is a SwitchClickListener of kind 12 bound to the
                            // activity; what it runs depends on that class.
                            action.setAction(R.string.word_in_app_update_restart, new SwitchClickListener(12, mainActivity));
                            // Stored on the activity so a later download event, or other code, can
                            // find the bar and dismiss it.
                            mainActivity.sessionHelper = action;
                            action.show();
                        } catch (Throwable th) {
                            LLog.e(th);
                        }
                    }
                    return;
                }
            default:
                {
                    // Same sequence for ConfigActivity, using mainNavigator as the pending
                    // listener and dialogManager as the bar; its restart click uses a
                    // SwitchClickListener of kind 22.
                    ConfigActivity configActivity = (ConfigActivity) this.host;
                    if (zzaVar.installStatus() == 11) {
                        try {
                            InAppUpdateListener inAppUpdateListener3 = configActivity.mainNavigator;
                            if (inAppUpdateListener3 != null) {
                                configActivity.getAppUpdateManager().unregisterListener(inAppUpdateListener3);
                            }
                            configActivity.mainNavigator = null;
                            Snackbar messageBar2 = configActivity.dialogManager;
                            if (messageBar2 != null) {
                                boolean shown;
                                shown = messageBar2.isShownOrQueued();
                                if (shown) {
                                    Snackbar messageBar3 = configActivity.dialogManager;
                                    if (messageBar3 != null) {
                                        messageBar3.dismiss();
                                    }
                                }
                            }
                            ConfigBase configBinding = configActivity.binding;
                            if (configBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The bar attaches to the root of the ConfigBase binding rather than
                            // to a named layout.
                            Snackbar action2 = Snackbar.make(configBinding.getRoot(), configActivity.getString(R.string.message_in_app_update_has_been_download), Snackbar.LENGTH_INDEFINITE);
                            action2.setAction(R.string.word_in_app_update_restart, new SwitchClickListener(22, configActivity));
                            configActivity.dialogManager = action2;
                            action2.show();
                        } catch (Throwable th2) {
                            LLog.e(th2);
                        }
                    }
                    return;
                }
        }
    }
}
