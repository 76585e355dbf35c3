/*
 * Dismiss listener whose behaviour is picked by the integer given at construction. Value 2 clears
 * the progress dialog that DialogHelper tracks. Every other value, including ones outside 0 to 23
 * and negatives, passes the dismissed dialog on to DialogHelper.dialogs.onDismiss, so all case
 * labels except 2 act alike.
 */
package app.dialog;

import android.content.DialogInterface;

import com.lantevik.utils.LLog;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Read on every dismiss; only 2 differs from the rest, so any other number gives the same
     * result here.
     */
    public final int dismissType;

    public DismissHandler(int i) {
        this.dismissType = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.dismissType) {
            case 0:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 1:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 2:
                // Forget the tracked progress dialog
                try {
                    // The write happens while holding DialogHelper.lock, so it cannot interleave
                    // with other code that guards progressDialog with the same lock. It clears the
                    // field whichever dialog was dismissed, since dialogInterface is not compared.
                    synchronized (DialogHelper.lock) {
                        DialogHelper.progressDialog = null;
                    }
                    break;
                } catch (Throwable th) {
                    // Any Throwable from the locked write is logged and swallowed, and the method
                    // returns without rethrowing.
                    LLog.e(th);
                    return;
                }
            case 3:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 4:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 5:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 6:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 7:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 8:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 9:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 10:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 11:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 12:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 13:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 14:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 15:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 16:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 17:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 18:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 19:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 20:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 21:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 22:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            case 23:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
            // Unlisted values land here and behave exactly like cases 0, 1 and 3 to 23.
            default:
                DialogHelper.dialogs.onDismiss(dialogInterface);
                break;
        }
    }
}
