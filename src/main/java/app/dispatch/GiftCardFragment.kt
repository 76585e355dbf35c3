/*
 * Hosts a nested navigation graph of gift card tabs and logs a screen analytics event for each
 * tab. The destination listener maps the new destination to a tab id, logs a first visit with
 * state 0, and stores that tab with pending state 1 so later resumes log revisits. Gift states
 * from the shared view model navigate to the received tab. The back callback is added on attach
 * and on resume and removed on pause, and the destination listener lives from onViewCreated to
 * onDestroyView.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.address.ScreenAnalyticsRepository
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.FragmentGiftCardBinding
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel
import com.cylador.foodproapp.syvavia.ui.gift.GiftState
import com.lantevik.utils.LLog
import javax.inject.Inject

class GiftCardFragment : BaseHiltFragment() {

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /**
     * activityViewModels scopes the view model to the activity, so a gift state set by another
     * screen of that activity reaches the observer here.
     */
    private val giftViewModel: GiftViewModel by activityViewModels()

    private lateinit var navController: NavController

    /**
     * -1 means no known tab, and both logCardEvent and onResume skip it; the field is written by
     * the listener and the observer and read in onResume.
     */
    @Volatile
    @JvmField var pendingCardId: Int = -1

    @Volatile
    @JvmField var pendingState: Int = -1

    /**
     * Each listed tab id maps to itself; any other destination gives -1, so onResume logs no
     * revisit until a listed tab is shown again.
     */
    private val navDestinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        val cardId = when (destination.id) {
            R.id.card_order -> R.id.card_order
            R.id.card_received -> R.id.card_received
            R.id.card_history -> R.id.card_history
            else -> -1
        }
        pendingCardId = cardId
        // State 0 is passed on as a first visit, because logCardEvent reports a revisit only for
        // state 1.
        logCardEvent(cardId, 0)
        pendingState = 1
    }

    @JvmField val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            safeRun { giftViewModel.resetOrder() }
            // navigateUp returns false when the nested graph cannot go further up, and then the
            // whole activity finishes.
            if (!navController.navigateUp()) requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentGiftCardBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The NavHostFragment is found in this fragment's child fragment manager, so it is
        // available only once the view exists.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_gift_card) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(navDestinationListener)
        giftViewModel.giftState.observe(viewLifecycleOwner) { state ->
            when (state) {
                GiftState.Success -> { safeRun { navController.navigate(R.id.action_order_to_received) } }
                // SendRefund also sets the received tab directly, so the next resume logs a
                // revisit for it even if the listener has not run.
                GiftState.SendRefund -> { safeRun { navController.navigate(R.id.action_order_to_received) }; pendingCardId = R.id.card_received; pendingState = 1 }
                null -> Unit
            }
        }
    }

    // Logs the screen that belongs to the given gift card tab; state 1 is reported as a revisit.
    fun logCardEvent(cardId: Int, state: Int) {
        if (cardId == -1 || state == -1) return
        try {
            val log = when (cardId) {
                R.id.card_order -> ScreenAnalyticsLog.PointGift
                R.id.card_received -> ScreenAnalyticsLog.ReceivePointGift
                R.id.card_history -> ScreenAnalyticsLog.SendPointGift
                else -> return
            }
            screenAnalyticsRepository.logEvent(log, state == 1)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is added again here because onPause removes it.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        try {
            // A revisit is logged only while the pending state is 1 and a tab is known.
            if (pendingState == 1 && pendingCardId != -1) {
                logCardEvent(pendingCardId, 1)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here means back presses while paused are not handled by this
        // fragment; it is added again on resume.
        backPressCallback.remove()
    }

    override fun onDestroyView() {
        navController.removeOnDestinationChangedListener(navDestinationListener)
        super.onDestroyView()
    }
}
