package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's dialogs (callers import it as base.BaseDialog; app.base.BaseDialog builds on it). The
 * subclass builds the content in createContentView; the dialog has no title, a transparent window
 * background and the given width in pixels (0 or less: wrap content).
 */
public abstract class BaseDialog extends Dialog {
    public final int width;

    /**
     * The last argument is the default-argument mask of the original Kotlin constructor and is
     * not used.
     */
    public BaseDialog(Context context, int width, int defaultsMask) {
        super(context);
        this.width = width;
    }

    public abstract View createContentView(Context context);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(getContext()));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
