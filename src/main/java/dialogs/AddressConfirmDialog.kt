package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cylador.foodproapp.syvavia.R

/**
 * Written for the build (P06): the delivery address confirmation that the order checks show
 * before the payment of a delivery order (ResumableTask case 18, the ConfirmStoreAddress step).
 * Confirming answers true to [onConfirm] (OrderAlertHandler case 3: on to the payment password);
 * cancelling answers false, which leaves the order as it is.
 */
class AddressConfirmDialog : DialogFragment() {

    var onConfirm: ((Any?) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_order_delivery_address_confirm)
            .setMessage(R.string.message_order_delivery_address_confirm)
            .setPositiveButton(R.string.button_order_store_confirm) { _, _ -> onConfirm?.invoke(true) }
            .setNegativeButton(R.string.button_order_confirm_cancel) { _, _ -> onConfirm?.invoke(false) }
            .create()
}
