package app.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import base.BaseDialog;

/**
 * Base of a dialog that hides itself after a delay: hideRunnable is posted on the binding's root,
 * and DialogClickListener removes it before dismissing on a tap.
 */
public abstract class StampDialog extends BaseDialog {
    public ViewDataBinding binding;
    public Runnable hideRunnable;

    public StampDialog(Context context, int width, int defaultsMask) {
        super(context, width, defaultsMask);
    }
}
