package com.cylador.foodproapp.syvavia.ui.order.store

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity

/**
 * Written for the build (P06): the order store's confirmation that the order checks show before the
 * payment (ResumableTask case 18, the ConfirmStoreAddress step of a pickup order). It shows the store
 * of its FCODE argument; confirming hands that store to [onConfirm] (ActionHandler case 17), which
 * goes on to the payment password. The tree's other decompile of this sheet, StoreFragment2 with its
 * map and pictures, stays out while its binding (StoreDetailBinding2) does not compile; this sheet takes
 * its place under the sheet's Hilt base (BaseStoreFragment) and its bindings' handler (CouponSelectBaseBinding).
 */
class StoreConfirmDialog : BaseStoreFragment() {

    /** Gets the confirmed store (app.store.Store). */
    var onConfirm: ((Any?) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fcode = requireArguments().getInt("FCODE")
        val store = (requireActivity() as OrderActivity).viewModel.orderManager.findStore(fcode)
        val message = if (store == null) getString(R.string.message_order_store_confirm_unknown)
        else getString(R.string.message_order_store_confirm, store.name, store.address)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_order_store_confirm)
            .setMessage(message)
            .setPositiveButton(R.string.button_order_store_confirm) { _, _ -> if (store != null) onConfirm?.invoke(store) }
            .setNegativeButton(R.string.button_order_confirm_cancel, null)
            .create()
    }
}
