/*
 * OnBackPressedCallback that sends a back press to the target object, cast by kind: dismiss for
 * the fortune cookie activity, closeScreen for the dessert activity, handleBack for the stamp
 * activity, popBackStack on a NavController, web history for the fortune web fragment, and
 * close-search-or-finish for the order-setting store fragment. The two-argument constructor starts
 * enabled; the NavController constructor starts disabled, so its owner must enable it before it
 * receives back presses.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;
import com.lantevik.utils.LLog;

import java.util.List;

import app.databinding.TodayFortuneWebBinding;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import search.SearchMode;

/** Wraps the system back press (dismiss / pop). */
public final class ScreenBackCallback extends OnBackPressedCallback {
    public final int kind;

    public final Object target;

    public ScreenBackCallback(int i, Object obj) {
        // Enabled from the start, so registering it takes over back at once.
        super(true);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int flag = this.kind;
        Object obj = this.target;
        switch (flag) {
            case 0:
                int i = ARFortuneCookieActivity.DEFAULT_FLAG;
                ((ARFortuneCookieActivity) obj).dismiss();
                return;
            // The AR dessert screen
            case 1:
                ((ARDessertActivity) obj).closeScreen();
                return;
            case 2:
                List list = ValsaTraActivity.STAMP_LIST;
                ((ValsaTraActivity) obj).handleBack();
                return;
            case 3:
                ((NavController) obj).popBackStack();
                return;
            case 4:
                TodayFortuneWebFragment todayFortuneWebFragment = (TodayFortuneWebFragment) obj;
                try {
                    TodayFortuneWebBinding todayFortuneWebBinding = todayFortuneWebFragment.binding;
                    if (todayFortuneWebBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (todayFortuneWebBinding.container.getChildCount() > 0) {
                        TodayFortuneWebBinding todayFortuneWebBinding2 = todayFortuneWebFragment.binding;
                        if (todayFortuneWebBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup container = todayFortuneWebBinding2.container;
                        View childAt = container.getChildAt(container.getChildCount() - 1);
                        // A child WebView with history goes back one page; one with no history is
                        // asked to run window.close() in its page instead of leaving the screen.
                        if ((childAt instanceof WebView)) {
                            if (((WebView) childAt).canGoBack()) {
                                ((WebView) childAt).goBack();
                            } else {
                                ((WebView) childAt).loadUrl("javascript:window.close();");
                            }
                        }
                    } else {
                        TodayFortuneWebBinding todayFortuneWebBinding3 = todayFortuneWebFragment.binding;
                        if (todayFortuneWebBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // With no child views, back steps through the main WebView's history, and
                        // finishIfLoggedOut runs only once that history is used up.
                        WebView webView = todayFortuneWebBinding3.webView;
                        if (webView.canGoBack()) {
                            TodayFortuneWebBinding todayFortuneWebBinding4 = todayFortuneWebFragment.binding;
                            if (todayFortuneWebBinding4 != null) {
                                todayFortuneWebBinding4.webView.goBack();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            todayFortuneWebFragment.finishIfLoggedOut();
                        }
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            // The order-setting store screen (kind 5)
            default:
                OrderSettingStoreFragment orderSettingStoreFragment = (OrderSettingStoreFragment) obj;
                // Kinds other than 0 to 4 end here and cast the target to this fragment; in search
                // mode back only closes the search, otherwise it finishes the hosting activity.
                if (orderSettingStoreFragment.getStoreViewModel().searchMode.getValue() == SearchMode.Search) {
                    orderSettingStoreFragment.getStoreViewModel().closeSearch();
                    return;
                } else {
                    orderSettingStoreFragment.requireActivity().finish();
                    return;
                }

        }
    }

    public ScreenBackCallback(NavController navController) {
        // Starts disabled with kind 3, so it does not take over back until setEnabled(true) is
        // called.
        super(false);
        this.kind = 3;
        this.target = navController;
    }
}
