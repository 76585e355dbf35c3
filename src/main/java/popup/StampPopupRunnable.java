package popup;

import androidx.fragment.app.Fragment;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import util.DialogUtil;

/**
 * The home header's stamp popup, posted once a day for the member's stamps (HomeObserver kind 5):
 * kind 1 tells the member how many stamps they hold, and its confirm opens the membership tab with
 * the stamps (HomeFragment.markStampBadgeShown). Nothing shows once the tab has left its screen.
 */
public final class StampPopupRunnable implements Runnable {
    public final int stampCount;
    public final int kind;
    public final Object target;

    public StampPopupRunnable(int stampCount, int kind, Object target) {
        this.stampCount = stampCount;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("StampPopupRunnable kind " + kind + " is not in the build");
        }
        HomeFragment fragment = (HomeFragment) target;
        if (!((Fragment) fragment).isAdded()) {
            return;
        }
        DialogUtil.showAlert(fragment.requireContext(), "",
                fragment.getString(R.string.message_home_stamp_popup, stampCount), "", "", true, true,
                confirmed -> {
                    if (confirmed) {
                        fragment.markStampBadgeShown();
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
