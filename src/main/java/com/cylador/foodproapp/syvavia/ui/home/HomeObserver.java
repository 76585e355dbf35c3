/*
 * Sends each observed value to the home screen according to kind. Kind 0 and the default branch
 * fill the item adapter; kinds 5 to 7 update the home adapter's header, footer and list. Kinds 1
 * to 4 set the visible flag, start or cancel the poll timer, reschedule the home task and reload
 * content. Kind 5 also decides whether to post a stamp popup, using a date and stamp count kept in
 * preferences, and every branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lantevik.utils.LLog;

import java.util.Date;
import java.util.List;

import common.DateFormats;
import config.TimerConfig;
import app.core.DispatchRunnable;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.membership2.Benefit;
import home.model.HomeViewFooter;
import home.model.HomeViewHeader;
import popup.StampPopupRunnable;
import navigation.MainTab;
import kotlin.text.StringsKt;
import util.AlertPrefs;
import app.core2.TextJoiner;

/**
 * Observer for the home screen's data sources; {@code kind} selects which source is handled.
 */
public final class HomeObserver implements Function1<Object, Unit> {
    /**
     * Chooses the branch in invoke; values outside 0 to 7 take the default branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNull(obj);
                // Only the details list is given here and the information argument is null, unlike
                // the default branch, which does the reverse.
                HomeItemAdapter.setInformationAndDetails(homeFragment.itemAdapter, null, (List) obj, 1);
                break;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                // The flag is written only when it changes; a null emission fails this equals test
                // and then throws at checkNotNull.
                if (!Boolean.valueOf(homeFragment.visible).equals(bool)) {
                    Intrinsics.checkNotNull(bool);
                    homeFragment.visible = bool.booleanValue();
                }
                break;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                // true starts polling and false cancels it, so the timer follows the observed
                // flag.
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.getHomeViewModel().startPollTimer();
                } else {
                    homeFragment.getHomeViewModel().cancelPollTimer();
                }
                break;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                // Other tabs are ignored. Removing the task before posting it means repeated HOME
                // selections restart the delay, so the task does not queue twice; an unset binding
                // throws before anything is posted.
                if (((MainTab) obj) == MainTab.HOME) {
                    ViewDataBinding binding = homeFragment.binding;
                    DispatchRunnable homeRunnable = homeFragment.getHomeTask();
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.getRoot();
                    root.removeCallbacks(homeRunnable);
                    root.postDelayed(homeRunnable, TimerConfig.homeDelay.millis());
                }
                break;
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                // Content is reloaded only when the flag becomes false; true does nothing.
                if (!((Boolean) obj).booleanValue()) {
                    homeFragment.getContentViewModel().reload();
                }
                break;
            }
            case 5: {
                HomeFragment homeFragment = this.fragment;
                HomeViewHeader homeViewHeader = (HomeViewHeader) obj;
                Intrinsics.checkNotNull(homeViewHeader);
                // The header reaches the adapter before the popup check, so a failure in the check
                // below still leaves the header updated.
                HomeAdapter.updateState$default(homeFragment.homeAdapter, homeViewHeader, null, null, 6);
                Benefit benefit = homeViewHeader.benefit;
                try {
                    // Stored as "<date>_<stamp count>" of the last shown popup
                    String saved = (String) AlertPrefs.get(homeFragment.requireContext(), "SettingKey_HOME_EXPECTED_STAMP_POPUP_DATE_COUNT", "");
                    List parts = StringsKt.split(saved, new String[]{"_"}, false, 0);
                    String savedDate = parts.isEmpty() ? "" : (String) parts.get(0);
                    // A missing second part, or one that is not a number, leaves savedCount at 0.
                    int savedCount = 0;
                    if (parts.size() > 1) {
                        Integer parsed = StringsKt.toIntOrNull(StringsKt.trim((String) parts.get(1)).toString());
                        if (parsed != null) {
                            savedCount = parsed;
                        }
                    }
                    String today = DateFormats.dateFormat.format(new Date());
                    int stampCount = benefit.getStampCount();
                    String dateCount = TextJoiner.join("_", new String[]{today, String.valueOf(stampCount)});
                    int tens = stampCount / 10;
                    // Example: with 25 stamps and saved "<today>_20", tens is 2 and 25 > 20, and
                    // "<today>_25" differs from the saved value, so the popup is posted. With 9
                    // stamps tens is 0, and only a positive pendingCount can trigger it.
                    if ((benefit.pendingCount > 0 || (tens > 0 && (!Intrinsics.areEqual(today, savedDate) || stampCount > savedCount)))
                            && !Intrinsics.areEqual(dateCount, saved)) {
                        // The new date and count are saved before the popup is posted, so a later
                        // header with the same count on the same day fails the last check and
                        // shows nothing again.
                        AlertPrefs.put(homeFragment.requireContext(), "SettingKey_HOME_EXPECTED_STAMP_POPUP_DATE_COUNT", dateCount);
                        ViewDataBinding binding = homeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.getRoot().postDelayed(new StampPopupRunnable(stampCount, 1, homeFragment), TimerConfig.stampPopupDelay.millis());
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                break;
            }
            case 6:
                Intrinsics.checkNotNull(obj);
                // Kinds 6 and 7 pass only the footer or only the list, and the adapter's other
                // arguments are null.
                HomeAdapter.updateState$default(this.fragment.homeAdapter, null, null, (HomeViewFooter) obj, 3);
                break;
            case 7:
                Intrinsics.checkNotNull(obj);
                HomeAdapter.updateState$default(this.fragment.homeAdapter, null, (List) obj, null, 5);
                break;
            default: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNull(obj);
                // Only the information list is given; select mode then follows whether the sheet
                // is expanded, and this throws if bottomSheetBehavior was never assigned.
                HomeItemAdapter.setInformationAndDetails(homeFragment.itemAdapter, (List) obj, null, 2);
                HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                BottomSheetBehavior<?> bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 3 = expanded
                    homeViewModel.setSelectMode(bottomSheetBehavior.getState() == 3);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
