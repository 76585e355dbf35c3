package common

import androidx.activity.OnBackPressedCallback
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity

/**
 * The back press of a gift card order's screen ([GiftOrderIdActivity]): in the cancel mode it
 * leaves the mode first (asking when cards are picked), otherwise it closes the screen.
 */
internal class OrderBackCallback(private val activity: GiftOrderIdActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.viewModel.paymentStateFlow.value != DeleteAction.None) activity.setMode(DeleteAction.None)
        else activity.finish()
    }
}
