package notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.StampNoticeBinding
import com.cylador.foodproapp.syvavia.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The notice about the stamps an order is expected to earn (the order screen's stamp row opens it,
 * OrderStampBinding): the three lines of [StampNoticeBinding]; its close icon and button close it.
 */
class OrderStampNoticeDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<StampNoticeBinding>(inflater, R.layout.dialog_fragment_order_stamp_notice, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.findViewById<View>(R.id.icon_close).setOnClickListener { dismiss() }
        binding.root.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
        return binding.root
    }
}
