package app.main;

import android.app.Activity;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import z6.MainTab;

/**
 * The main screen's start on a tab, as the order page's home icon ({@code HistoryDetailBinding})
 * calls it: {@link MainActivity#startMainActivity} with the defaults mask of its call (4: the
 * argument bundle left at its default, none).
 */
public final class MainLauncher {

    private MainLauncher() {
    }

    public static void start(Activity activity, MainTab tab, int defaults) {
        MainActivity.startMainActivity(activity, tab, null);
    }
}
