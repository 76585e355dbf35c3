/*
 * Displays a duration dialog on top of DurationBaseFragment. It inflates the layout binding, then
 * hands the binding a view model scoped to this fragment and the fragment itself as the binding's
 * obj.
 */
package com.cylador.foodproapp.syvavia.ui.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.R
import databinding.DurationBindingBase
class DurationDialogFragment : DurationBaseFragment() {

    val viewModel: DurationViewModel by viewModels()

    /**
     * Peek height is the dp_330 dimension resource, converted to whole pixels.
     */
    override fun getPeekHeight() = resources.getDimensionPixelSize(R.dimen.dp_330)

    lateinit var binding: DurationBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to container here; the fragment manager attaches the returned
        // root.
        binding = DurationBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = binding.apply {
            // The binding observes with the view lifecycle as owner, so observers stay active
            // until the dialog's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            obj = this@DurationDialogFragment
        }
    }
}
