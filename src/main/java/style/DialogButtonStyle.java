package style;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lantevik.utils.LLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The dialogs DialogHelper shows (DialogHelper.dialogs; callers also name the class DialogQueue):
 * each one is shown and kept by weak reference, so DialogHelper.dismissAll can close every one
 * still alive; a dismissed dialog leaves the list through onDismiss.
 */
public final class DialogButtonStyle implements DialogInterface.OnDismissListener {
    public final ArrayList<WeakReference<Object>> references = new ArrayList<>();
    public final int initialCapacity;
    public final boolean flag;

    public DialogButtonStyle(int initialCapacity, boolean flag) {
        this.initialCapacity = initialCapacity;
        this.flag = flag;
    }

    /** Shows the dialog (a Dialog or a Toast) and keeps it for dismissAll. */
    public final void add(Object dialog) {
        if (dialog == null) {
            return;
        }
        try {
            references.add(new WeakReference<>(dialog));
            if (dialog instanceof Dialog) {
                ((Dialog) dialog).show();
            } else if (dialog instanceof Toast) {
                ((Toast) dialog).show();
            }
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /** Forgets a dismissed dialog, and any entry whose dialog is gone. */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Iterator<WeakReference<Object>> it = references.iterator();
        while (it.hasNext()) {
            Object obj = it.next().get();
            if (obj == null || obj == dialogInterface) {
                it.remove();
            }
        }
    }
}
