package app.animation;

import android.view.View;

/**
 * The store states' click listener under the name StoreStatusViewHolder imports: the first
 * commit's catch-all {@link SwitchClickListener} under another decompile's name. A tap runs
 * SwitchClickListener's case kind on target (10 the notice, 11 the toggle).
 */
public final class ClickAction implements View.OnClickListener {
    private final SwitchClickListener listener;

    public ClickAction(int kind, Object target) {
        this.listener = new SwitchClickListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
