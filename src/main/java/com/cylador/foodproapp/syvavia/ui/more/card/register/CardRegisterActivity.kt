package com.cylador.foodproapp.syvavia.ui.more.card.register

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampCallback
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.HistoryObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCardRegisterBinding
import hm.p1_2

/**
 * Screen for entering a new card; number and expiry fields get their own text watchers, and the
 * card list from the view model is observed for the activity's lifecycle.
 */
@AndroidEntryPoint
class CardRegisterActivity : BaseActivity() {

    val viewModel: CardRegisterViewModel by viewModels()

    lateinit var binding: ActivityCardRegisterBinding

    @Volatile
    var cards: List<Any?> = emptyList()
    private var helper: p1_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's lifecycle owner must be set before setContentView so LiveData-bound views
        // update as soon as they are shown.
        binding = ActivityCardRegisterBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CardRegisterActivity
            viewModel = this@CardRegisterActivity.viewModel
            activity = this@CardRegisterActivity
        }

        setContentView(binding.root)
        binding.cardNumberEt.addTextChangedListener(
            CardNumberWatcher(
                this@CardRegisterActivity,
                binding.cardNumberEt
            )
        )
        binding.monthYearEt.addTextChangedListener(
            CardFieldWatcher(
                this@CardRegisterActivity,
                binding.monthYearEt
            )
        )
        // Observation is tied to this activity, so updates stop when it is destroyed and resume on
        // recreation.
        this@CardRegisterActivity.viewModel.cards.observe(
            this@CardRegisterActivity,
            HistoryObserver(StampCallback(16, this@CardRegisterActivity), 12)
        )
    }
}
