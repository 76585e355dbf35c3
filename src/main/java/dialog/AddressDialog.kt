package dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import base.BaseDialog
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address

/**
 * The delivery address chosen on the address search, with a field for its detail (building,
 * floor, unit). Confirming hands [callback] the address with the detail typed and closes the
 * dialog; cancelling closes it and hands nothing. The last argument is the default-argument mask
 * of the original Kotlin constructor, as in [BaseDialog].
 */
class AddressDialog(
    context: Context,
    private val address: Address,
    private val callback: (Address) -> Any?,
    width: Int,
    defaultsMask: Int,
) : BaseDialog(context, width, defaultsMask) {

    override fun createContentView(context: Context): View {
        val view = layoutInflater.inflate(R.layout.dialog_address_detail, null, false)
        view.findViewById<TextView>(R.id.text_address).text = address.poi.ifEmpty { address.roadAddressIfEmptyJibun }
        view.findViewById<TextView>(R.id.text_address_sub).text =
            if (address.poi.isEmpty()) address.jibunAddress else address.roadAddressIfEmptyJibun
        val detail = view.findViewById<EditText>(R.id.edit_detail)
        detail.setText(address.detail)
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_ok).setOnClickListener {
            dismiss()
            callback(Address(address, detail = detail.text.toString().trim()))
        }
        return view
    }
}
