package app.base;

import android.content.Context;
import android.view.View;

/**
 * The dialog base as the decompiled store info and auto-apply dialogs (InfoDialog,
 * AutoApplyDialog) extend it: a base.BaseDialog whose content they build in createView.
 */
public abstract class BaseDialog extends base.BaseDialog {
    public BaseDialog(Context context, int width, int defaultsMask) {
        super(context, width, defaultsMask);
    }

    public abstract View createView(Context context);

    @Override
    public View createContentView(Context context) {
        return createView(context);
    }
}
