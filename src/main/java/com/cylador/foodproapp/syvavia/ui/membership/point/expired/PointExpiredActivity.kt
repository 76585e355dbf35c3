/*
 * Lists the member's expiring points. The activity inflates its layout, closes when the header is
 * tapped, and passes each list that PointExpiredViewModel emits to a DetailListAdapter.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.expired

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityPointExpiredBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import dagger.hilt.android.AndroidEntryPoint
import k7.BaseActivity

@AndroidEntryPoint
class PointExpiredActivity : BaseActivity() {
    private val viewModel: PointExpiredViewModel by viewModels()
    @JvmField val adapter = DetailListAdapter(6)
    private lateinit var binding: ActivityPointExpiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. setContentView below attaches it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_point_expired,
            null,
            false
        )
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.mHeader.setOnClickListener { finish() }
        binding.mRecyclerView.adapter = adapter
        // Observing activates the view model's MediatorLiveData, which starts its load. The
        // initial empty list arrives first, and any different list fetched afterwards replaces the
        // adapter's items.
        viewModel.expiredPoints.observe(this) { items ->
            adapter.setItems(items)
        }
    }
}
