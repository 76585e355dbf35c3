package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActivityIntents
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel
import types.OrderType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The quick-order presets' page (layout fragment_order_setting_simple; the class was not in the tree,
 * OrderSettingSimpleFragment names it): the list of the member's presets ([recyclerView], whose rows
 * the fragment's adapter fills), with the page's owner, view model and fragment as the page sets them.
 * Its add button opens the store choice for a new preset, as the tree's binding of this page
 * (app.databinding.OrderSettingSimpleBinding2, click 7) does.
 */
class FragmentOrderSettingSimpleBinding private constructor(val root: View) {

    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_order_setting_simple)

    /** The add button: a store, then its menus, for a new preset (click 7). */
    val addButton: View = root.findViewById(R.id.group_btn_add)

    /** The delete mode: its key, and its bar (shown in it) with its cancel and delete keys. */
    val deleteButton: View = root.findViewById(R.id.icon_delete)
    val deleteBar: View = root.findViewById(R.id.layout_delete_mode)
    val cancelDeleteButton: View = root.findViewById(R.id.text_delete_none)
    val deleteSelectedButton: View = root.findViewById(R.id.text_delete_selected)

    /** The start tab (the tree's binding's selectedCheck): checked while the page is the one the order settings open on. */
    val startTabCheck: android.widget.CheckedTextView = root.findViewById(R.id.check_order_start_tab)

    /** The list pulled down reads the presets afresh, as the tree's binding's refresh listener (source 5) does. */
    @JvmField val refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout = root.findViewById(R.id.refresh_order_setting_simple)

    var lifecycleOwner: LifecycleOwner? = null
    /** The page's view model: its loading shows as the list's refreshing (the tree's binding's bit 0x10). */
    var viewModel: SimpleOrderSettingViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value?.loadingStateView?.observe(owner) { refreshLayout.isRefreshing = it == true }
            if (value != null) owner.lifecycleScope.launch { value.orderStartTabFlow.collect { startTabCheck.isChecked = it } }
        }
    /** The tab row (the tree's OrderSettingTabsBinding): this page's tab checked, a tap on another asks the page to show it. */
    val tabs: app.databinding.OrderSettingTabsBinding = androidx.databinding.DataBindingUtil.bind<app.databinding.OrderSettingTabsBinding>(
        root.findViewById(R.id.include_order_setting_tab))!!.apply { setCardData(navigation.OrderSettingTab.Simple) }

    var fragment: OrderSettingSimpleFragment? = null
        set(value) { field = value; tabs.setSettingsData(value) }

    init {
        recyclerView.layoutManager = LinearLayoutManager(root.context)
        addButton.setOnClickListener {
            val page = fragment ?: return@setOnClickListener
            page.storeResultLauncher.launch(ActivityIntents.createIntent(page.requireActivity() as BaseActivity, OrderType.Simple))
        }
        refreshLayout.setOnRefreshListener {
            viewModel?.run {
                loadingState.value = true
                startTimeMillis.value = android.os.SystemClock.uptimeMillis()
            }
        }
        // a tap flips the start tab (the tree's binding's click 3); the view model saves it
        startTabCheck.setOnClickListener { viewModel?.orderStartTabState?.update { !it } }
        deleteButton.setOnClickListener { viewModel?.deleteMode?.value = common.DeleteAction.Delete }
        cancelDeleteButton.setOnClickListener { viewModel?.deleteMode?.value = common.DeleteAction.None }
        deleteSelectedButton.setOnClickListener { fragment?.deleteSelected() }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentOrderSettingSimpleBinding =
            FragmentOrderSettingSimpleBinding(inflater.inflate(R.layout.fragment_order_setting_simple, container, attachToRoot))
    }
}
