package k7;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's centred dialog fragments (NicknameInputFragment): the dialog takes the width
 * that the subclass gives in getDialogWidth, or wraps its content when that is 0.
 */
public abstract class CenteredDialogFragment extends DialogFragment {

    /** Width of the dialog in pixels; 0 keeps the width of the content. */
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        int width = getDialogWidth();
        if (window != null && width > 0) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
