package app.task;

import android.view.View;
import android.widget.TextView;

import app.dialog.MenuItemHolder;

/**
 * A menu card's hide task, posted by its holder once the card is bound (and removed when it is
 * bound again): once the card is laid out, the card's badge view is hidden when it is left without
 * a text or its text does not fit on the card's one line. Kind 20: MenuItemHolder's card (its
 * badge totalText). (Kinds 21 and 23 are BenefitItemHolder's cards, outside the build with it.)
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind != 20) {
            throw new IllegalStateException("hide task of kind " + this.kind + " is not in the build");
        }
        TextView badge = ((MenuItemHolder) this.target).binding.totalText;
        CharSequence text = badge.getText();
        boolean empty = text == null || text.length() == 0;
        // A laid-out badge whose one line is cut (ellipsized) would show a part of its word.
        boolean cut = badge.getLayout() != null && badge.getLayout().getLineCount() > 0
                && badge.getLayout().getEllipsisCount(0) > 0;
        if (empty || cut) {
            badge.setVisibility(View.GONE);
        }
    }
}
