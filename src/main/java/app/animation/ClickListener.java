package app.animation;

import android.view.View;

/**
 * The home sections' click listener under the name their holders (ActivityHomeSettingBinding)
 * import: the decompiled catch-all {@link SwitchClickListener} under another decompile's name.
 * A tap runs SwitchClickListener's case kind on target (5 to 9 the sections' toggles).
 */
public class ClickListener implements View.OnClickListener {
    private final SwitchClickListener listener;

    public ClickListener(int kind, Object target) {
        this.listener = new SwitchClickListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
