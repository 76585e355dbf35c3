/*
 * Builds the card registration screen. It inflates a data-binding layout tied to this activity and
 * its Hilt view model, then attaches input watchers to the card-number and expiry fields. It also
 * observes the view model's card list. All of this runs in onCreate after super.onCreate, because
 * the injected view model and the binding only exist from then on.
 */
package com.cylador.foodproapp.syvavia.ui.more.card.register

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampCallback
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.HistoryObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardRegisterActivityBinding
import kotlinx.coroutines.Job

@AndroidEntryPoint
class CardRegisterActivity : BaseActivity() {

    // The member injection its Hilt base registers (ActivityInjector's default kind)
    init {
        addOnContextAvailableListener(b8.ActivityInjector(this, 29))
    }

    val viewModel: CardRegisterViewModel by viewModels()

    lateinit var binding: CardRegisterActivityBinding

    /**
     * Volatile, so a list written on one thread is seen by reads on another thread.
     */
    @Volatile
    @JvmField
    var cards: List<CreditCard> = emptyList()
    @JvmField var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With lifecycleOwner set, LiveData used in the layout updates the views.
        binding = CardRegisterActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CardRegisterActivity
            viewModel = this@CardRegisterActivity.viewModel
            activity = this@CardRegisterActivity
        }

        setContentView(binding.root)
        // Each watcher receives the activity and the exact field it listens to.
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
        // The observer is bound to this activity's lifecycle, so it gets no updates after the
        // activity is destroyed.
        this@CardRegisterActivity.viewModel.cards.observe(
            this@CardRegisterActivity,
            HistoryObserver(StampCallback(16, this@CardRegisterActivity), 12)
        )
    }

    companion object {
        /** The stable flag that the screen's dialog callbacks read (0, as the compiler writes it). */
        const val DEFAULT_FLAG = 0
    }
}
