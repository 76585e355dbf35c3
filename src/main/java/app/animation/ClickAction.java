package app.animation;

/**
 * The store states' click listener under the name StoreStatusViewHolder imports: the decompiled
 * catch-all {@link SwitchClickListener} under another decompile's name, as
 * {@link ClickListener} is for the home sections. A tap runs SwitchClickListener's case kind on
 * target (10 the notice, 11 the toggle).
 */
public final class ClickAction extends ClickListener {
    public ClickAction(int kind, Object target) {
        super(kind, target);
    }
}
