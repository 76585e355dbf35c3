package giftintents;

import android.content.Context;
import android.content.Intent;

import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity;

/**
 * The intent that opens the gift screen (GiftActivity) on page [tabIndex] ("ValueKey_Int", read by
 * GiftViewModel.tabIndex) with [id] ("ID", GiftViewModel's selected id), brought forward if it is
 * open already. Written for the build from its caller (the point screen's gift button).
 */
public final class GiftIntentFactory {
    private GiftIntentFactory() {
    }

    public static Intent createGiftIntent(Context context, int tabIndex, int id) {
        Intent intent = new Intent(context, GiftActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("ValueKey_Int", tabIndex);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
