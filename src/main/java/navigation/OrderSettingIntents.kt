package navigation

import android.content.Context
import android.content.Intent

/**
 * The intent that opens the order settings on one of its tabs (the class is not in the decompile under
 * this name; `app.util.CropIntents.createOrderSettingIntent` builds the same intent from the
 * settings screen's own order type). An existing settings screen is brought forward rather than
 * stacked.
 */
object OrderSettingIntents {
    @JvmStatic
    fun create(context: Context, tab: OrderSettingTab): Intent =
        Navigator.intent(context, Navigator.ORDER_SETTING_ACTIVITY)
            .putExtra("ORDER_SETTING_TAB", tab.name)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /**
     * The more tab's form (`OrderSettingActivity.intent(context, type)`): the settings on the tab of
     * [type]; without one the screen opens on its start tab (the setting "SettingKey_ORDER_SETTING_START_TAB").
     */
    @JvmStatic
    @JvmOverloads
    fun intent(context: Context, type: OrderSettingTab? = null): Intent =
        Navigator.intent(context, Navigator.ORDER_SETTING_ACTIVITY)
            .putExtra("ORDER_SETTING_TAB", type?.name ?: preference.PreferenceUtil.read(context, "SettingKey_ORDER_SETTING_START_TAB", "Store"))
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
