package app.databinding;

import android.view.View;

/**
 * Binding of the loading layout that many screens include (layout/loading_0), under the name the
 * binding mapper's loading case creates: {@link ToggleLayoutBinding}, whose
 * checked value shows the progress overlay, and which the including bindings cast the slot to.
 */
public final class LoadingBinding extends ToggleLayoutBinding {

    public LoadingBinding(View view) {
        super(view);
    }
}
