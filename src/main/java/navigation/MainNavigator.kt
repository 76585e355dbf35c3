package navigation

import android.app.Activity
import android.os.Bundle
import config.RemoteConfigValue
import z6.MainTab

/**
 * Opens the main screen on a tab, as the screens of an order name it (the order screen's home
 * button, its paid order): [RemoteConfigValue.startMainActivity]; [defaults] is the Kotlin default
 * mask of the decompiled calls (bit 2: no tab).
 */
object MainNavigator {

    @JvmStatic
    fun openMain(activity: Activity, tab: MainTab, defaults: Int) =
        RemoteConfigValue.startMainActivityDefaults(activity, tab, defaults)

    @JvmStatic
    @JvmName("start\$default")
    fun startDefault(activity: Activity, tab: MainTab, defaults: Int) =
        RemoteConfigValue.startMainActivityDefaults(activity, tab, defaults)

    @JvmStatic
    fun open(activity: Activity, tab: MainTab, extras: Bundle?) =
        RemoteConfigValue.startMainActivity(activity, tab, extras)
}
