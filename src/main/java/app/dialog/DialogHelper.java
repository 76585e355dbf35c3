/*
 * Static entry points that build the app's dialogs and toasts. Most show methods read a width from
 * a dimension resource, build one dialog type, set how it may be cancelled, attach a
 * DismissHandler and pass the dialog to the shared DialogButtonStyle tracker. Each does this
 * inside a try that logs any Throwable instead of letting it escape. Several first call
 * dismissAll, which closes everything the tracker still references and empties its list. The
 * progress dialog lives in its own lock-guarded field and is shown directly. Toasts share one
 * field, so each new toast cancels the last one.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.Toast;

import base.BaseActivity;
import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;
import app.creators.StoreQrCoupon;
import style.DialogButtonStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogHelper {
    /**
     * Shared tracker that receives every dialog built here except the progress dialog. dismissAll
     * walks its references list as WeakReference entries.
     */
    public static final DialogButtonStyle dialogs = new DialogButtonStyle(2, false);
    /**
     * Kept apart from dialogs, so dismissAll never closes it. Only showProgress and
     * dismissProgress replace or clear it, and both do so under lock.
     */
    public static InfoDialog progressDialog;
    /**
     * Monitor held for every read and write of progressDialog, so a show and a dismiss on
     * different threads cannot interleave.
     */
    public static final Object lock = new Object();
    /**
     * The last toast made by showToast or showToastRes, kept so the next call can cancel it before
     * showing its own.
     */
    public static Toast toast;

    /**
     * Closes whatever each weak reference still points to, choosing the close call by type:
     * dismiss for dialogs, fragments and popups, cancel for a toast. Entries already cleared by
     * the garbage collector, or of any other type, are skipped.
     */
    public static final void dismissAll() {
        DialogButtonStyle dialogButtonStyle = dialogs;
        dialogButtonStyle.getClass();
        try {
            ArrayList references = dialogButtonStyle.references;
            Iterator it = references.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                WeakReference weakReference = (WeakReference) next;
                // Each entry has its own try, so one failing dismiss is logged and the loop goes
                // on to the rest.
                try {
                    Object obj = weakReference.get();
                    if (obj != null) {
                        // The checks run in this order, so a Dialog, being a DialogInterface, is
                        // handled by this first branch.
                        if (obj instanceof DialogInterface) {
                            ((DialogInterface) obj).dismiss();
                        } else if (obj instanceof androidx.fragment.app.DialogFragment) {
                            ((androidx.fragment.app.DialogFragment) obj).dismiss();
                        } else if (obj instanceof Dialog) {
                            ((Dialog) obj).dismiss();
                        } else if (obj instanceof PopupWindow) {
                            ((PopupWindow) obj).dismiss();
                        } else if (obj instanceof Toast) {
                            ((Toast) obj).cancel();
                        }
                    }
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                }
            }
            // The list is emptied only after the loop, so the iterator never sees a concurrent
            // removal. The tracker then holds nothing until the next add.
            references.clear();
        } catch (Throwable throwable) {
            // An error outside the per-entry try, such as one while iterating, skips the clear, so
            // the old references stay in the list.
            LLog.e(throwable);
        }
    }

    /**
     * Dismisses the progress dialog and forgets it. It holds the same lock as showProgress, so a
     * concurrent show cannot install a new dialog between the dismiss and the reset.
     */
    public static final void dismissProgress() {
        Object obj = lock;
        synchronized (obj) {
            try {
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The field is reset even when it was already null, so the next showProgress
                // always builds a fresh dialog.
                progressDialog = null;
            } catch (Throwable throwable) {
                LLog.e(throwable);
            }
        }
    }

    /**
     * Closes all tracked dialogs, then builds an InfoDialog sized from the dp_335 dimension. Back
     * or an outside touch can cancel it. A null context is rejected before the try, so it throws
     * to the caller.
     */
    public static final void showInfoDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            dismissAll();
            // getDimensionPixelSize turns the resource into whole pixels for the current screen
            // density.
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_335);
            InfoDialog infoDialog = new InfoDialog(context, dimensionPixelSize, 12, 0);
            infoDialog.setCancelable(true);
            infoDialog.setCanceledOnTouchOutside(true);
            infoDialog.setOnDismissListener(new DismissHandler(11));
            dialogs.add(infoDialog);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Same construction as showInfoDialog, but with the dp_330 size, another last constructor
     * argument and another dismiss handler. There is no dismissAll, so already tracked dialogs
     * stay open.
     */
    public static final void showActivityInfoDialog(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        try {
            int dimensionPixelSize = baseActivity.getResources().getDimensionPixelSize(R.dimen.dp_330);
            InfoDialog infoDialog = new InfoDialog(baseActivity, dimensionPixelSize, 12, 1);
            infoDialog.setCancelable(true);
            infoDialog.setCanceledOnTouchOutside(true);
            infoDialog.setOnDismissListener(new DismissHandler(17));
            dialogs.add(infoDialog);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * The agreement dialog must not close on back. Dialog.setCanceledOnTouchOutside(true) turns
     * cancelable back on after setCancelable(false), so an outside touch can still cancel it. The
     * key listener is what keeps the back key from doing so.
     */
    public static final void showAgreeDialog(BaseActivity baseActivity, Function1 resultCallback) {
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        try {
            int dimensionPixelSize = baseActivity.getResources().getDimensionPixelSize(R.dimen.dp_330);
            AgreeDialog agreeDialog = new AgreeDialog(dimensionPixelSize, baseActivity, resultCallback);
            agreeDialog.setCancelable(false);
            agreeDialog.setCanceledOnTouchOutside(true);
            agreeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Returning true for KEYCODE_BACK consumes both its down and up events before
                    // the dialog's own cancel handling. All other keys pass through.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
            agreeDialog.setOnDismissListener(new DismissHandler(3));
            dialogs.add(agreeDialog);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    public static final void showDatePicker(Context context, Calendar calendar, DatePickerDialog.OnDateSetListener onDateSetListener) {
        try {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
            // the calendar's date. MONTH is zero-based, as DatePickerDialog expects, so March
            // arrives as 2. A null calendar throws inside the try and is only logged.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, calendar.get(1), calendar.get(2), calendar.get(5));
            dialogs.add(datePickerDialog);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Like showOptionDialog with 1 as the last constructor argument, but the confirm index comes
     * first and tracked dialogs are not closed first.
     */
    public static void showOptionDialogAlt(int confirmIndex, Context context, Function1 resultCallback) {
        try {
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
            ConfirmDialogFactory confirmDialogFactory = new ConfirmDialogFactory(context, confirmIndex, resultCallback, dimensionPixelSize, 1);
            confirmDialogFactory.setCancelable(true);
            confirmDialogFactory.setCanceledOnTouchOutside(true);
            confirmDialogFactory.setOnDismissListener(new DismissHandler(24));
            dialogs.add(confirmDialogFactory);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Builds the content with 2 as the last constructor argument. There is no dismissAll, so it
     * opens over any tracked dialog.
     */
    public static final void showOrderConfirmDialog(Context context, Function1 resultCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
            PermissionDialogFactory permissionDialogFactory = new PermissionDialogFactory(context, resultCallback, dimensionPixelSize, 2);
            permissionDialogFactory.setCancelable(true);
            permissionDialogFactory.setCanceledOnTouchOutside(true);
            permissionDialogFactory.setOnDismissListener(new DismissHandler(12));
            dialogs.add(permissionDialogFactory);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Cancels the previous toast before making a new one, so rapid calls replace the message
     * instead of queueing it. Both context and message must be non-null; these checks run before
     * the try and throw to the caller.
     */
    public static final void showToast(int duration, Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            Toast previousToast = toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            // The message is parsed as HTML in legacy mode, so markup in it is rendered rather
            // than shown as text.
            toast = Toast.makeText(context, androidx.core.text.HtmlCompat.fromHtml(message, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY), duration);
            Toast newToast = toast;
            if (newToast != null) {
                newToast.show();
            }
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Same replace-the-last-toast logic as showToast, but with a string resource and duration 0,
     * which is Toast.LENGTH_SHORT. The resource text is not HTML-parsed here.
     */
    public static final void showToastRes(Context context, int resId) {
        try {
            Toast previousToast = toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            toast = Toast.makeText(context, resId, 0);
            Toast newToast = toast;
            if (newToast != null) {
                newToast.show();
            }
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Same as showListDialog apart from the last constructor argument (1) and the dismiss handler.
     * A null context is not checked up front; it fails inside the try and is only logged.
     */
    public static final void showNamedListDialog(Context context, String name, Function1 resultCallback) {
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            dismissAll();
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
            DialogContentFactory dialogContentFactory = new DialogContentFactory(context, name, resultCallback, dimensionPixelSize, 1);
            dialogContentFactory.setCancelable(true);
            dialogContentFactory.setCanceledOnTouchOutside(true);
            dialogContentFactory.setOnDismissListener(new DismissHandler(9));
            dialogs.add(dialogContentFactory);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * A message with its confirm button only (MainActivity's alert): the title, the button texts and
     * the extra option take their defaults (mask 218, as the main screen's message dialog passes it).
     */
    public static void showAlert(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean extraOption, Function1 resultCallback) {
        // 218 is 128+64+16+8+2. Title, positiveText and negativeText become empty and extraOption
        // false, while message and cancelable pass through as given. Bit 128 matches no test in
        // showConfirmDialog.
        showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, extraOption, resultCallback, 218);
    }

    /** {@link #showConfirmDialog} with its defaults mask, as the sign-in, settings and point bindings name it. */
    public static void showAlert(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean extraOption, Function1 resultCallback, int defaultsMask) {
        showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, extraOption, resultCallback, defaultsMask);
    }

    /** {@link #showConfirmDialog} with its defaults mask, under the name the card registration's binding (CardRegisterBinding) calls. */
    public static void showConfirmDialog$default(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean extraOption, Function1 resultCallback, int defaultsMask) {
        showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, extraOption, resultCallback, defaultsMask);
    }

    // The order detail page's call (HistoryDetailFragment) passes every argument
    public static void showConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean extraOption, Function1 resultCallback) {
        // With mask 0 nothing is defaulted, so a null title or message reaches the non-null checks
        // in the target and throws to the caller.
        showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, extraOption, resultCallback, 0);
    }

    // each set bit of defaultsMask replaces the matching argument with its default
    public static void showConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean extraOption, Function1 resultCallback, int defaultsMask) {
        // Bit 1 is never tested, so context is never defaulted. Bits 2 to 64 map to title,
        // message, positiveText, negativeText, cancelable and extraOption in argument order.
        // Example: mask 6 empties only title and message.
        if ((defaultsMask & 2) != 0) {
            title = "";
        }
        if ((defaultsMask & 4) != 0) {
            message = "";
        }
        if ((defaultsMask & 8) != 0) {
            positiveText = "";
        }
        if ((defaultsMask & 16) != 0) {
            negativeText = "";
        }
        if ((defaultsMask & 32) != 0) {
            cancelable = false;
        }
        if ((defaultsMask & 64) != 0) {
            extraOption = false;
        }
        // The width lookup and the non-null checks run before the try, so a null context, title or
        // message throws to the caller instead of being logged. The button texts are not checked.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            // Closes tracked dialogs first, so this message replaces any one still open.
            dismissAll();
            MessageDialogFactory messageDialogFactory = new MessageDialogFactory(context, dimensionPixelSize, title, message, positiveText, negativeText, extraOption, resultCallback);
            // One flag drives both back-key and outside-touch cancelling.
            messageDialogFactory.setCancelable(cancelable);
            messageDialogFactory.setCanceledOnTouchOutside(cancelable);
            messageDialogFactory.setOnDismissListener(new DismissHandler(1));
            dialogs.add(messageDialogFactory);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    // The profile's notice (the election period's) names the confirm dialog so: its two buttons'
    // texts, whether it is cancelable, and its extra option.
    // The order page's loader (HistoryDetailLoader) calls it without a title, as a call that leaves
    // its texts to their defaults: a text given as null takes its default (the mask's bit for it).
    public static void showDialog(Context context, String title, String message, String leftText, String rightText, boolean cancelable, boolean extraOption, Function1 resultCallback) {
        // Example: a null title with non-null other texts gives 2, so only the title becomes
        // empty. Bits 32 and 64 are never set here, so cancelable and extraOption always pass
        // through as given.
        int defaults = (title == null ? 2 : 0) | (message == null ? 4 : 0) | (leftText == null ? 8 : 0) | (rightText == null ? 16 : 0);
        showConfirmDialog(context, title, message, leftText, rightText, cancelable, extraOption, resultCallback, defaults);
    }

    // The agreement step's binding (IntroAgreementBinding2's confirm without every agreement) and the
    // picture page's (ImagePagerBinding) name the confirm dialog so, with the mask of the texts left to their defaults.
    public static void showDialog(Context context, String title, String message, String leftText, String rightText, boolean cancelable, boolean extraOption, Function1 resultCallback, int defaultsMask) {
        showConfirmDialog(context, title, message, leftText, rightText, cancelable, extraOption, resultCallback, defaultsMask);
    }

    // The order screen's callbacks name showConfirmDialog and its button style so.
    public static final DialogButtonStyle defaultStyle = dialogs;

    // The cart screens name the confirm dialog (the chosen menus' delete) and the tumbler's
    // notice (the order confirm dialog, as the pickup sheet's tumbler shows it) so.
    public static void show(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean extraOption, Function1 resultCallback, int defaultsMask) {
        showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, extraOption, resultCallback, defaultsMask);
    }

    // The cart's location-settings result (CartLocationResultHandler) names the toast so.
    public static void show(int duration, Context context, String message) {
        showToast(duration, context, message);
    }

    /**
     * This overload opens the order confirm dialog, not a message dialog like the overloads around
     * it.
     */
    public static void show(Context context, Function1 resultCallback) {
        showOrderConfirmDialog(context, resultCallback);
    }

    public static void show$default(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean extraOption, Function1 resultCallback, int defaultsMask) {
        showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, extraOption, resultCallback, defaultsMask);
    }

    /** The name input of a card ([showListDialog]), as the card list's row names it: [resultCallback] gets the name typed. */
    public static void showConfirm(Context context, String name, Function1 resultCallback) {
        showListDialog(context, name, resultCallback);
    }

    /**
     * Closes tracked dialogs, then builds the content dialog with 0 as the last constructor
     * argument. Null context or name throws before the try.
     */
    public static final void showListDialog(Context context, String name, Function1 resultCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            dismissAll();
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
            DialogContentFactory dialogContentFactory = new DialogContentFactory(context, name, resultCallback, dimensionPixelSize, 0);
            dialogContentFactory.setCancelable(true);
            dialogContentFactory.setCanceledOnTouchOutside(true);
            dialogContentFactory.setOnDismissListener(new DismissHandler(4));
            dialogs.add(dialogContentFactory);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    // The order's coupon and point guides (OrderSyvaviaCouponBinding, OrderPointBinding2): the
    // auto-apply setting of coupons (false) or points (true), as showNoticeDialog shows it.
    public static final void showCouponGuide(Context context, boolean pointMode) {
        showNoticeDialog(context, pointMode);
    }

    /**
     * Same as showCouponGuide; pointMode becomes the notice's enabled flag.
     */
    public static final void open(Context context, boolean pointMode) {
        showNoticeDialog(context, pointMode);
    }

    /**
     * There is no dismissAll here, so the notice opens over any tracked dialog.
     */
    public static final void showNoticeDialog(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
            AutoApplyDialog autoApplyDialog = new AutoApplyDialog(dimensionPixelSize, context, enabled);
            autoApplyDialog.setCancelable(true);
            autoApplyDialog.setCanceledOnTouchOutside(true);
            autoApplyDialog.setOnDismissListener(new DismissHandler(21));
            dialogs.add(autoApplyDialog);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Uses the same content class as showListDialog, but takes a StoreQrCoupon instead of a name
     * and 4 as the last constructor argument. Neither back nor an outside touch closes it.
     */
    public static final void showItemDialog(Context context, StoreQrCoupon qrCoupon, Function1 resultCallback) {
        try {
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
            DialogContentFactory dialogContentFactory = new DialogContentFactory(context, qrCoupon, resultCallback, dimensionPixelSize, 4);
            dialogContentFactory.setCancelable(false);
            dialogContentFactory.setCanceledOnTouchOutside(false);
            dialogContentFactory.setOnDismissListener(new DismissHandler(16));
            dialogs.add(dialogContentFactory);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * The callback goes to the same constructor slot as showOptionDialogAlt's. This variant closes
     * tracked dialogs first and passes 0 as the last argument.
     */
    public static final void showOptionDialog(Context context, int confirmIndex, Function1 retryAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            dismissAll();
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
            ConfirmDialogFactory confirmDialogFactory = new ConfirmDialogFactory(context, confirmIndex, retryAction, dimensionPixelSize, 0);
            confirmDialogFactory.setCancelable(true);
            confirmDialogFactory.setCanceledOnTouchOutside(true);
            confirmDialogFactory.setOnDismissListener(new DismissHandler(14));
            dialogs.add(confirmDialogFactory);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * takeOutEnabled becomes the initial checked state of the dialog's second option. There is no
     * up-front null check; a null activity fails inside the try and is only logged.
     */
    public static void showPickupDialog(BaseActivity baseActivity, boolean takeOutEnabled, Function1 resultCallback) {
        try {
            dismissAll();
            int dimensionPixelSize = baseActivity.getResources().getDimensionPixelSize(R.dimen.dp_330);
            PickupChoiceDialog pickupChoiceDialog = new PickupChoiceDialog(baseActivity, takeOutEnabled, resultCallback, dimensionPixelSize);
            pickupChoiceDialog.setCancelable(true);
            pickupChoiceDialog.setCanceledOnTouchOutside(true);
            pickupChoiceDialog.setOnDismissListener(new DismissHandler(8));
            dialogs.add(pickupChoiceDialog);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Reuses the agreement dialog class with a URL, a Uri and 2 as the last argument. Unlike
     * showAgreeDialog, it is cancelable and has no key listener.
     */
    public static final void showProfileDialog(android.app.Activity profileActivity, String url, Uri uri) {
        Intrinsics.checkNotNullParameter(profileActivity, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            int dimensionPixelSize = profileActivity.getResources().getDimensionPixelSize(R.dimen.dp_330);
            AgreeDialog agreeDialog = new AgreeDialog(profileActivity, url, uri, dimensionPixelSize, 2);
            agreeDialog.setCancelable(true);
            agreeDialog.setCanceledOnTouchOutside(true);
            agreeDialog.setOnDismissListener(new DismissHandler(0));
            dialogs.add(agreeDialog);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }

    /**
     * Keeps at most one progress dialog. If one is already showing, the call does nothing.
     * Otherwise a stale instance is dismissed and replaced by a new, non-cancelable InfoDialog
     * that is shown at once. All of this happens under lock.
     */
    public static final void showProgress(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object obj = lock;
        synchronized (obj) {
            try {
                Dialog dialog = progressDialog;
                // Example: a dialog stored earlier but since closed fails isShowing. It is
                // dismissed again and replaced, instead of blocking the new progress.
                if (dialog == null || !dialog.isShowing()) {
                    Dialog dialog2 = progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    progressDialog = null;
                    InfoDialog infoDialog = new InfoDialog(context, 0, 8, 6);
                    progressDialog = infoDialog;
                    infoDialog.setCancelable(false);
                    infoDialog.setCanceledOnTouchOutside(false);
                    infoDialog.setOnDismissListener(new DismissHandler(2));
                    // Shown here directly and never added to dialogs, so dismissAll leaves it
                    // open; only dismissProgress closes it.
                    infoDialog.show();
                }
            } catch (Throwable throwable) {
                LLog.e(throwable);
            }
        }
    }

    // The name that the card list gives the short message

    /** {@link #showToast}, as the card list (CardActivity) names it. */
    public static final void showMessage(int duration, Context context, String message) {
        showToast(duration, context, message);
    }
}
