package app.dispatch;

import navigation.MainTab;
// The menu screen's page (the default case) is the tree's MenuScreenType
import menu.MenuScreenType;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.MutableLiveData;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

/**
 * Routes one navigation destination-change callback to one of three owners, chosen by variant: 0
 * is a GiftCardFragment, 1 is a MainActivity, and any other value is a MenuActivity. The field
 * must hold the matching type, or the cast fails at the first callback.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {

    public final int variant;

    public final Object field;

    public DestinationListener(int i, Object obj) {
        this.variant = i;
        this.field = obj;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, android.os.Bundle arguments) {
        onDestinationChanged(navController, navDestination);
    }

    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        switch (this.variant) {
            /* Aside: GiftCardFragment (in the build, another decompile) follows its tabs with its own listener; this copy reads members it lacks
            case 0: {
                GiftCardFragment giftCardFragment = (GiftCardFragment) this.field;
                // This tracks the last destination seen, so repeated callbacks for the same
                // destination do nothing. The id is recorded on every change, but the fragment is
                // only refreshed while tab index 0 is selected.
                int currentId = giftCardFragment.currentDestinationId;
                int destinationId = navDestination.b.a;
                if (currentId != destinationId) {
                    giftCardFragment.currentDestinationId = destinationId;
                    if (giftCardFragment.selectedTabIndex == 0) {
                        giftCardFragment.updateDestination(giftCardFragment.currentDestinationId, giftCardFragment.selectedTabIndex);
                    }
                }
                return;
            }
            */
            case 1: {
                MainActivity mainActivity = (MainActivity) this.field;
                int delegate = MainActivity.delegate;
                int destinationId = navDestination.getId();
                MainTab tab;
                // Only the five main tab destinations map to a tab. Any other destination returns
                // before the view model is touched, so the current tab is left as it was.
                if (destinationId == R.id.main_home) {
                    tab = MainTab.HOME;
                } else if (destinationId == R.id.main_membership) {
                    tab = MainTab.MEMBERSHIP;
                } else if (destinationId == R.id.main_store) {
                    tab = MainTab.STORE;
                } else if (destinationId == R.id.main_history) {
                    tab = MainTab.HISTORY;
                } else if (destinationId != R.id.main_more) {
                    return;
                } else {
                    tab = MainTab.MORE;
                }
                MutableLiveData selectedTab = mainActivity.getViewModel().currentTab;
                // The tab is written only when it differs, so observers are not notified again
                // when the value is unchanged.
                if (selectedTab.getValue() != tab) {
                    selectedTab.setValue(tab);
                }
                return;
            }
            // The menu screen's page follows its destination (MenuViewModel.viewMode, which the title's
            // DispatchSuspendLambda kind 4 reads; the built MenuActivity constructs no DestinationListener)
            default: {
                MenuActivity menuActivity = (MenuActivity) this.field;
                int initMarker = MenuActivity.initMarker;
                int destinationId = navDestination.getId();
                // Destinations other than the three menu screens map to null. They leave
                // currentPage as it is.
                MenuScreenType page = destinationId == R.id.menu_pager ? MenuScreenType.PAGER : destinationId == R.id.menu_total ? MenuScreenType.CATEGORY : destinationId == R.id.menu_search_result ? MenuScreenType.SEARCH : null;
                if (page == null) {
                    return;
                }
                MutableStateFlow pageFlow = menuActivity.getViewModel().getViewMode();
                Object current;
                MenuScreenType next;
                // Retry until the page value is swapped atomically.
                do {
                    current = pageFlow.getValue();
                    // The loop always ends up proposing page. Comparing against the value just
                    // read means the swap only succeeds if no other writer changed it in between;
                    // otherwise it reads again and retries.
                    next = (MenuScreenType) current;
                    if (next != page) {
                        next = page;
                    }
                } while (!pageFlow.compareAndSet(current, next));
                return;
            }
        }
    }
}
