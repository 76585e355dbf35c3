package giftcard;

import androidx.navigation.NavController;

import com.cylador.foodproapp.syvavia.R;

/**
 * The three tabs of the gift card screens: ordering a card, cards received and the order history.
 */
public enum GiftCardTab {
    Order,
    Received,
    History;

    /** Shows this tab's page of the gift card graph (nav_gift_card) in [navController]. */
    public void navigate(NavController navController) {
        int destination = this == Order ? R.id.card_order : this == Received ? R.id.card_received : R.id.card_history;
        if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != destination) {
            navController.navigate(destination);
        }
    }

    /** {@link #navigate}, as the history tab (GiftCardHistoryFragment) names it. */
    public void select(NavController navController) {
        navigate(navController);
    }
}
