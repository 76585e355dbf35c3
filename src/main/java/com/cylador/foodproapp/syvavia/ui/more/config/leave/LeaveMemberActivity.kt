/*
 * Shows the leave-membership screen: binds LeaveMemberViewModel and the activity as handler into
 * the layout, and feeds a DetailListAdapter with each leave-status list the view model emits. The
 * activity-result launcher is created at construction, with its answer going to CallbackDispatcher
 * built with 21 and this activity.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import base.BaseActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LeaveMemberBinding

@AndroidEntryPoint
class LeaveMemberActivity : BaseActivity() {

    val viewModel by viewModels<LeaveMemberViewModel>()

    /**
     * Starts empty so the recycler has a list before the first status arrives.
     */
    @JvmField
    val adapter: DetailListAdapter = DetailListAdapter(10, false).apply {
        items = emptyList<LeaveStatusItem>()
    }

    /**
     * Registered as a property because registerForActivityResult throws IllegalStateException once
     * the activity has reached STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            callbacks.CallbackDispatcher(21, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    private lateinit var binding: LeaveMemberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LeaveMemberBinding.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = this@LeaveMemberActivity
            viewModel = this@LeaveMemberActivity.viewModel
            handler = this@LeaveMemberActivity
        }

        setContentView(binding.root)

        binding.memberRecycler.adapter = adapter

        // Each emission replaces the whole list and notifyDataSetChanged redraws every row, as
        // nothing diffs old against new items.
        viewModel.leaveStatus.observe(this) { status ->

            adapter.items = status
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /** Read by the identification page's answer (CallbackDispatcher case 21) before it acts. */
        const val REQUEST_CODE = 0

        /** Read by the confirm dialog's close (CardRegisterLambda kind 2), as the other screens' flags. */
        const val DEFAULT_FLAG = 0
    }
}
