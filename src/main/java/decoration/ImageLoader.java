package decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The receipt lists' item spacing, as the card receipt's binding (HistoryDetailCreditReceiptBinding2)
 * names it on its first bind: {@link extensions.RecyclerViewExtensions#addItemSpacing}.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** A space of the dimension spacingRes (dp_10 in every caller) below each item of view but the last. */
    public static void applyDp_10(RecyclerView view, int spacingRes, RecyclerView list) {
        extensions.RecyclerViewExtensions.addItemSpacing(view, spacingRes, list);
    }
}
