package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding.SimpleOrderItemBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment
import common.DeleteAction

/**
 * A quick-order preset's card (layout include_item_order_setting_simple_order, inside a preset's row,
 * app.databinding.SimpleOrderSettingBinding; the binding mapper names it): the preset's place label, its
 * name, its store and its menus. [priceView] shows the place label. A tap on the card asks for a new name,
 * prefilled with the preset's own, as the tree's other decompile of the card (OrderSettingItemBinding3,
 * outside) does: OrderSettingSimpleLambda kind 0 sends it.
 */
class IncludeItemOrderSettingSimpleOrderBinding(root: View) : SimpleOrderItemBinding(
    null, root,
    root as CardView,
    root.findViewById<ImageView>(R.id.image_simple_order),
    root.findViewById<TextView>(R.id.text_simple_order_name),
    root.findViewById<TextView>(R.id.text_simple_order_store),
    root.findViewById<TextView>(R.id.text_simple_order_label),
    root.findViewById<TextView>(R.id.text_simple_order_menus),
    root.findViewById(R.id.view_simple_order_divider),
    root.findViewById(R.id.view_simple_order_bottom),
) {
    private var dirty = true

    init {
        root.tag = null
        setRootTag(root)
        root.setOnClickListener {
            val fragment = settingFragment
            val order = order
            if (fragment != null && order != null) {
                app.dialog.DialogHelper.showListDialog(fragment.requireContext(), order.name,
                    com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleLambda(fragment, order, 0))
            }
        }
    }

    override fun setOrder(order: SimpleOrder?) { this.order = order; changed() }
    override fun setCount(count: Int) { this.count = count; changed() }
    override fun setLabel(label: String?) { this.label = label; changed() }
    override fun setSettingItem(item: DeleteAction?) { this.settingItem = item; changed() }
    override fun setSettingFragment(fragment: OrderSettingSimpleFragment?) { this.settingFragment = fragment; changed() }

    private fun changed() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val order = order
        titleView.text = order?.name.orEmpty()
        subtitleView.text = order?.storeName.orEmpty()
        detailView.text = order?.itemTitle.orEmpty()
        priceView.text = label.orEmpty()
        priceView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun invalidateAll() = changed()

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
