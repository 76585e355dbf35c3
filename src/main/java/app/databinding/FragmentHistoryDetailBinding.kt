package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel
import z6.AmountFormatter
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler

/**
 * The order detail page's views (layout fragment_history_detail; the class was not in the tree,
 * HistoryDetailFragment names it): the page title, the making steps ([itemList]), the store ([storeBinding], the tree's HistoryDetailBinding4), the
 * order's menus (the cart include: a line each, its name and price), the charge include (the price
 * rows, GiftCardHistoryAdapter type 3, and the total: the tree's HistoryDetailBinding7), and [itemBinding]'s favourite button and lists. It binds what the
 * order's load ([HistoryDetailViewModel]) publishes once [lifecycleOwner] and [detailViewModel] are set.
 */
class FragmentHistoryDetailBinding private constructor(val root: View) {

    /** The making steps' include. */
    class ItemList(val recyclerView: RecyclerView)

    /** The cart include: the favourite button, the cart's lines and the order's requests. */
    class ItemBinding(val favoriteButton: CheckBox, val expandableView: RecyclerView, val detailList: RecyclerView)

    val textTitle: TextView = root.findViewById(R.id.text_title)
    /** The store include (the tree's binding): the store's name, the branch's phone and map. */
    val storeBinding = HistoryDetailBinding4(root.findViewById(R.id.include_store))
    val menusLayout: LinearLayout = root.findViewById(R.id.layout_history_detail_menus)
    val pricesLayout: LinearLayout = root.findViewById(R.id.layout_history_detail_prices)
    /** P07: the making include (the tree's HistoryDetailBinding9): its state, the pre-make push switch and the making list. */
    val makingBinding = HistoryDetailBinding9(root.findViewById(R.id.include_making))
    val itemList = ItemList(list(R.id.recycler_making))
    val itemBinding = ItemBinding(root.findViewById(R.id.check_history_detail_favorite), list(R.id.list_history_detail_cart), list(R.id.list_history_detail_request))
    /** The charge include (the tree's binding): the price rows and the order's total. */
    val nameBinding = HistoryDetailBinding7(root.findViewById(R.id.include_charge))

    /** P07: the tree's includes of the page: the making notice, the delivery address, how a delivery is paid, the app payment and the stamps to come. */
    val makingNoticeBinding = MakingNoticeBinding(root.findViewById(R.id.include_making_notice))
    val addressBinding = HistoryAddressBinding(root.findViewById(R.id.include_delivery_address))
    val deliveryPayBinding = HistoryDetailStatusBinding(root.findViewById(R.id.include_delivery_pay))
    val mobilePayBinding = HistoryDetailBinding2(root.findViewById(R.id.include_mobile_pay))
    val stampBinding = StampExpectedBinding(root.findViewById(R.id.include_stamp_expected))

    /**
     * P07: the order's actions, as the tree's page binding (HistoryDetailBinding, its onItemClick cases 8
     * and 6) runs them through the page's loader: a pickup's menus go back in the cart
     * ([HistoryDetailLoader] case 0), a delivery is ordered again (case 3); a new tap cancels the last one.
     */
    val orderActionButton: TextView = root.findViewById(R.id.button_history_detail_order_action)
    val deliveryActionButton: TextView = root.findViewById(R.id.button_history_detail_delivery_action)
    /**
     * P07: the menu info button (the tree's page binding, its onItemClick case 7): a pickup's name dialog,
     * whose name saves the order as a simple order (ActionHandler case 6).
     */
    val menuInfoButton: TextView = root.findViewById(R.id.button_history_detail_menu_info)
    /**
     * P07: the order's state include (the tree's HistoryDetailBinding3): the state message, the steps of a
     * pickup, a delivery or a cancelled order with their times, the store's status and the order's cancel
     * ([HistoryDetailLoader] case 2, AppRepository.processRcp), shown while the order's load finds it
     * cancelable (HistoryDetailFlow: on the order's day, waiting or received).
     */
    val stateBinding = HistoryDetailBinding3(root.findViewById(R.id.include_state_message))
    private var actionJob: Job? = null

    private fun runAction(kind: Int) {
        val fragment = detailFragment ?: return
        val order = detailViewModel?.order?.value ?: return
        actionJob?.cancel()
        actionJob = fragment.lifecycleScope.launch { HistoryDetailLoader(kind, fragment, order).invokeSuspend(null) }
    }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var detailViewModel: HistoryDetailViewModel? = null
        set(value) { field = value; bind() }
    var detailFragment: HistoryDetailFragment? = null
        set(value) { field = value; storeBinding.setFragment(value); stampBinding.setFragment(value); makingBinding.setFragment(value); stateBinding.setFragment(value) }

    private fun list(id: Int): RecyclerView =
        root.findViewById<RecyclerView>(id).also { it.layoutManager = LinearLayoutManager(root.context) }

    private fun row(parent: LinearLayout, text: String) {
        val view = LayoutInflater.from(root.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        view.text = text
        parent.addView(view)
    }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = detailViewModel ?: return
        nameBinding.setViewModel(model)
        nameBinding.lifecycleOwner = owner
        storeBinding.setViewModel(model)
        storeBinding.lifecycleOwner = owner
        for (include in listOf(stateBinding, makingNoticeBinding, addressBinding, deliveryPayBinding, mobilePayBinding, stampBinding, makingBinding)) {
            include.setVariable(100, model)
            include.lifecycleOwner = owner
        }
        model.title.observe(owner) { textTitle.text = it }
        model.order.observe(owner) { order ->
            orderActionButton.visibility = if (order.hasDelivery()) View.GONE else View.VISIBLE
            deliveryActionButton.visibility = if (order.hasDelivery()) View.VISIBLE else View.GONE
            menuInfoButton.visibility = orderActionButton.visibility
        }
        menuInfoButton.setOnClickListener {
            val fragment = detailFragment
            val order = model.order.value
            if (fragment != null && order != null && !order.hasDelivery()) {
                DialogHelper.showNamedListDialog(fragment.requireContext(), order.menuName, ActionHandler(fragment, order, 6))
            }
        }
        orderActionButton.setOnClickListener { runAction(0) }
        deliveryActionButton.setOnClickListener { runAction(3) }
        model.orderLines.observe(owner) { lines ->
            menusLayout.removeAllViews()
            for (line in lines) {
                row(menusLayout, "${line.menu.item?.name.orEmpty()} ${AmountFormatter.format(line.discountedPrice)}")
            }
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHistoryDetailBinding =
            FragmentHistoryDetailBinding(inflater.inflate(R.layout.fragment_history_detail, parent, attachToParent))
    }
}
