/*
 * Shows the group ranking list. onCreateView inflates the data-bound layout and keeps its binding,
 * so it must run before onViewCreated. onViewCreated then gives the binding the ViewModel and this
 * fragment as its listener, and attaches the list adapter to the recycler view. Each value the
 * ViewModel's result live data emits is passed to a new PointDispatchFunction of kind 1.
 */
package com.cylador.foodproapp.syvavia.ui.order.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentOrderGroupRankBinding
import app.creators.CustomerInfo
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction

class GroupRankFragment : BaseRankFragment() {
  val viewModel: GroupRankViewModel by viewModels()

  lateinit var binding: DialogFragmentOrderGroupRankBinding

  @Volatile
  var orderActivityCallback: ((CustomerInfo) -> Unit)? = null

  /**
   * Built once with the fragment, so the same adapter is reattached whenever the view is
   * recreated.
   */
  private val rankListAdapter = GiftCardHistoryAdapter(this)

  /** The ranking's list, as PointDispatchFunction kind 1 reads it ([rankListAdapter]). */
  @JvmField
  val rankAdapter = rankListAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return DialogFragmentOrderGroupRankBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.let {
      // Tying the binding to the view lifecycle stops its live data bindings when the view is
      // destroyed.
      it.lifecycleOwner = viewLifecycleOwner
      it.viewModel = viewModel
      it.listener = this
    }

    binding.recyclerView.let {
      it.adapter = rankListAdapter
    }

    // Each emission of the ranking is the list the adapter shows (PointDispatchFunction kind 1).
    viewModel.resultLiveDataView.observe(viewLifecycleOwner) {
      PointDispatchFunction(1, this).invoke(it)
    }
  }

}
