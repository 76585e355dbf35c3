/*
 * Shows the point explanation as a list of text lines. The view model picks the lines from the
 * TYPE argument, and this fragment binds it to the layout. A tap on the header closes the dialog,
 * and the list is refilled whenever the content changes.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentPointAboutBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointAboutFragment : PointAboutBaseFragment() {

	private val viewModel: PointAboutViewModel by viewModels()

	lateinit var binding: DialogFragmentPointAboutBinding

	@JvmField val adapter = DetailListAdapter(0, false)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogFragmentPointAboutBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel

		binding.headerView.setOnClickListener {
			// Unlike dismiss, this also closes the dialog after its state has been saved.
			dismissAllowingStateLoss()
		}

		binding.recyclerView.run {
			// Inside run, a bare adapter means the RecyclerView's own property, so the label
			// selects this fragment's field.
			adapter = this@PointAboutFragment.adapter
		}

		viewModel.content.observe(viewLifecycleOwner, Observer {
			adapter.items = it
			adapter.notifyDataSetChanged()
		})
	}
}
