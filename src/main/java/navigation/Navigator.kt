package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cylador.foodproapp.syvavia.data.common.LoginMessage
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import z6.MainTab

/**
 * Opens the app's main screens from other screens (the class is not in the decompile; WebActivity and
 * MainFinishCoroutine name it). [open] hands the main screen an action of [MainTab] by name
 * ("ActionKey_NAME") with its argument ("ActionKey_ARGUMENT"), as WebActivity's own startMainAction
 * does; [navigateToIntro] starts the intro afresh (a new task) with a login message, if any.
 */
object Navigator {

    /** The main screen's class (MainActivity); named, so that its callers need not be built with it. */
    const val MAIN_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.main.MainActivity"

    /** The other screens WebActivity's JS bridge opens, named for the same reason. */
    const val MENU_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.menu.MenuActivity"
    const val AR_MAIN_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.ar.ARMainActivity"
    const val BARCODE_SCANNER_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity"

    /** The screens MainActivity's actions open, named while they are outside the build. */
    const val EVENT_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.event.EventActivity"
    const val HISTORY_DETAIL_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity"
    const val POINT_CHARGE_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity"
    const val CART_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity"
    const val CONFIG_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity"
    const val PROFILE_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity"
    const val ORDER_SETTING_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity"
    const val GIFT_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.gift.GiftActivity"
    const val STORY_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity"
    // The home footer's settings link (HomeFragmentBinding), while HomeSettingActivity is outside
    const val HOME_SETTING_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity"

    /** The event detail screen, which an event banner opens (GalleryPositionWork kind 10, Banner.start). */
    const val EVENT_DETAIL_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity"

    /** The finger chooser game, which the home tab's menu opens. */
    const val FINGER_CHOOSER_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.finger.FingerChooserActivity"

    /** The point card registration: the home tab's point button opens it. */
    const val POINT_REGISTER_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity"

    /** An explicit intent for the screen of class [className] in this app. */
    @JvmStatic
    fun intent(context: android.content.Context, className: String): Intent =
        Intent().setClassName(context, className)

    @JvmStatic
    @JvmOverloads
    fun open(activity: Activity, tab: MainTab, argument: Bundle? = null) {
        val intent = Intent().setClassName(activity, MAIN_ACTIVITY)
        intent.putExtra("ActionKey_NAME", tab.name)
        if (argument != null) intent.putExtra("ActionKey_ARGUMENT", argument)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    @JvmStatic
    fun navigateToIntro(activity: Activity, message: LoginMessage?) {
        val intent = Intent(activity, IntroActivity::class.java)
        if (message != null) intent.putExtra("LOGIN_MESSAGE", message)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /** The main screen's action [tab] without an argument (MainActivity's name for [open]). */
    @JvmStatic
    fun navigate(activity: Activity, tab: MainTab) = open(activity, tab)
}
