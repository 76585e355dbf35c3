package giftintents;

import android.content.Context;
import android.content.Intent;

import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity;

/**
 * The intent that opens the gift screen (GiftActivity) on page [tabIndex] ("ValueKey_Int", read by
 * GiftViewModel.tabIndex) with no design asked for ("ID" 0, GiftViewModel's selected id), brought
 * forward if it is open already. Written for the build from its caller (the point screen's gift
 * button), which calls it in Kotlin's defaults form: [defaultsMask] 6 leaves the page (passed as 0)
 * and the id at their default 0.
 */
public final class GiftIntentFactory {
    private GiftIntentFactory() {
    }

    public static Intent createGiftIntent(Context context, int tabIndex, int defaultsMask) {
        Intent intent = new Intent(context, GiftActivity.class);
        intent.putExtra("ID", 0);
        intent.putExtra("ValueKey_Int", tabIndex);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
