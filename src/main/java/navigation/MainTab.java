package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.cylador.foodproapp.syvavia.R;

/**
 * The tabs of the main screen's bottom bar, in the bar's order (MainBottomNavBindingImpl), each
 * with the destination of the main graph that shows it. CHARGE has no destination of its own: it
 * opens the point charge screen (HomeFragment.onScreenChanged). Callers also import it as
 * main., tabs., tab., app.main., app.tab., app.tabs., app.navigation. and k8.MainTab.
 */
public enum MainTab {
    HOME(R.id.main_home),
    MEMBERSHIP(R.id.main_membership),
    CHARGE(0),
    STORE(R.id.main_store),
    HISTORY(R.id.main_history),
    MORE(R.id.main_more);

    /** The main graph's destination of this tab; 0 for a tab that opens another screen. */
    public final int destinationId;

    MainTab(int destinationId) {
        this.destinationId = destinationId;
    }

    /**
     * Shows this tab: navigates to its destination unless it is already shown, as a bottom bar
     * does (one copy of each tab, the tabs above the graph's start popped, their state kept).
     */
    public final void select(NavController navController) {
        if (destinationId == 0) {
            return;
        }
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == destinationId) {
            return;
        }
        NavOptions options = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(navController.getGraph().getStartDestinationId(), false, true)
                .build();
        navController.navigate(destinationId, null, options);
    }

    /**
     * Shows this tab from the home tab's bottom menu (HomeFragment.onScreenChanged) and hands it to
     * the main screen's current tab even when it already shows: a tab picked again is told so
     * (the home tab's observer of [com.cylador.foodproapp.syvavia.ui.main.MainViewModel#getHomeEvent]
     * then scrolls back and reloads), which the destination listener, firing on changes only, does not do.
     */
    public final void select(NavController navController, com.cylador.foodproapp.syvavia.ui.main.MainViewModel viewModel) {
        select(navController);
        viewModel.currentTab.setValue(this);
    }

    /** Opens this tab from a screen inside the main graph (HomeFragment's coupon badge). */
    public final void open(NavController navController) {
        select(navController);
    }

    /** Opens this tab from the history tab's bottom menu (HistoryFragment.onScreenChanged), as select(nav, vm). */
    public final void open(NavController navController, com.cylador.foodproapp.syvavia.ui.main.MainViewModel mainViewModel) {
        select(navController, mainViewModel);
    }

    /** Opens this tab from the membership and more tabs' menus (their onScreenChanged), as select(nav, vm). */
    public final void navigate(NavController navController, com.cylador.foodproapp.syvavia.ui.main.MainViewModel mainViewModel) {
        select(navController, mainViewModel);
    }
}
