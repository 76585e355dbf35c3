package databinding

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment
import com.cylador.foodproapp.syvavia.ui.more.MoreViewModel
import shortcut.MoreShortcut

/**
 * The more tab's views (layout fragment_more; the class was not in the tree, MoreFragment names it):
 * the member's nickname from [homeViewModel], one row a menu entry that hands its [MoreShortcut] to
 * the fragment's shortcutClickListener, the notification switch, and the order button of
 * [bottomLayout], which opens the order settings (the fragment's onRefresh).
 */
class FragmentMoreBinding private constructor(val root: View) {

    val scroll: NestedScrollView = root.findViewById(R.id.scroll)
    val notificationSwitch: SwitchCompat = root.findViewById(R.id.switch_more_notification)
    val notificationSetting = MoreNotificationSetting(root.context)
    val bottomLayout = BottomLayout(root.findViewById(R.id.layout_more_bottom))
    val nicknameText: TextView = root.findViewById(R.id.text_more_nickname)
    val shortcutLayout: LinearLayout = root.findViewById(R.id.layout_more_shortcuts)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var mainViewModel: MainViewModel? = null
        set(value) { field = value; bind() }
    var homeViewModel: MoreViewModel? = null
        set(value) { field = value; bind() }
    var fragment: MoreFragment? = null
        set(value) { field = value; bind() }

    /** The order button's frame (the include of the main screen's order button). */
    class BottomLayout(val root: View)

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = homeViewModel ?: return
        val host = fragment ?: return
        model.flowLiveData.observe(owner) {
            nicknameText.text = root.resources.getString(R.string.word_more_nickname, it.get()?.nickname.orEmpty())
        }
        val titles = root.resources.getStringArray(R.array.more_shortcut_titles)
        shortcutLayout.removeAllViews()
        for (shortcut in MoreShortcut.values()) {
            if (shortcut == MoreShortcut.AppNoti) continue
            val row = LayoutInflater.from(root.context).inflate(android.R.layout.simple_list_item_1, shortcutLayout, false) as TextView
            row.text = titles[shortcut.ordinal]
            row.tag = "shortcut_" + shortcut.name
            row.setOnClickListener { host.shortcutClickListener(shortcut) }
            shortcutLayout.addView(row)
        }
        root.findViewById<View>(R.id.layout_more_notification).setOnClickListener { host.shortcutClickListener(MoreShortcut.AppNoti) }
        root.findViewById<View>(R.id.button_more_order).setOnClickListener { host.onRefresh() }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentMoreBinding =
            FragmentMoreBinding(inflater.inflate(R.layout.fragment_more, container, attachToRoot))
    }
}

/**
 * The app's notifications as the device keeps them: allowed or not ([isAllowed]); [toggle] opens the
 * device's notification settings of this app, the one place where an app's notifications are
 * switched.
 */
class MoreNotificationSetting(private val context: Context) {
    fun isAllowed(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun toggle() {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
