/*
 * Builds a generic message dialog by pushing the title, message, button labels, cancelable flag
 * and a click handler into a data-bound layout. Empty button labels fall back to the app's ok and
 * cancel strings. Clicks go to a MessageDialogClickHandler built from this dialog and the result
 * callback.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;


import com.cylador.foodproapp.syvavia.R;

import base.BaseDialog;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.MessageDialogClickHandler;

import app.databinding.InfoRowBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFactory extends BaseDialog {
    public final String cancelText;
    public final String confirmText;
    /**
     * Bound to the layout's enabled field.
     */
    public final boolean cancelable;
    public final Function1 listener;
    public final String message;
    public final String title;

    public MessageDialogFactory(Context context, int style, String title, String message, String confirmText, String cancelText, boolean cancelable, Function1 resultCallback) {
        super(context, style, 12);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
        this.listener = resultCallback;
    }

    @Override
    public final View createContentView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = getLayoutInflater();
        int defaultFlag = InfoRowBinding.defaultFlag;
                InfoRowBinding infoRowBinding = (InfoRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_message, null, false);
        String title = this.title;
        String message = this.message;
        String confirmText = this.confirmText;
        String cancelText = this.cancelText;
        boolean cancelable = this.cancelable;
        Function1 resultCallback = this.listener;
        // The binding's field names differ from the constructor's: title goes to valueText,
        // message to subtitle, the confirm label to linkText, the cancel label to title, and
        // cancelable to enabled.
        infoRowBinding.valueText = title;
        // After each assignment, the dirty bit is set under the binding's lock, observers are
        // notified and all bindings are invalidated, so the next rebind shows the value.
        synchronized (infoRowBinding) {
            infoRowBinding.dirtyFlags |= 16;
        }
        infoRowBinding.notifyPropertyChanged(96);
        infoRowBinding.invalidateAll();
        infoRowBinding.subtitle = message;
        synchronized (infoRowBinding) {
            infoRowBinding.dirtyFlags |= 4;
        }
        infoRowBinding.notifyPropertyChanged(62);
        infoRowBinding.invalidateAll();
        // Only a zero-length label is replaced: "" becomes the ok string, " " is kept as it is,
        // and null would throw NullPointerException on length().
        if (confirmText.length() == 0) {
            confirmText = context.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
        }
        infoRowBinding.linkText = confirmText;
        synchronized (infoRowBinding) {
            infoRowBinding.dirtyFlags |= 8;
        }
        infoRowBinding.notifyPropertyChanged(76);
        infoRowBinding.invalidateAll();
        if (cancelText.length() == 0) {
            cancelText = context.getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        }
        infoRowBinding.title = cancelText;
        synchronized (infoRowBinding) {
            infoRowBinding.dirtyFlags |= 2;
        }
        infoRowBinding.notifyPropertyChanged(65);
        infoRowBinding.invalidateAll();
        infoRowBinding.enabled = cancelable;
        synchronized (infoRowBinding) {
            infoRowBinding.dirtyFlags |= 1;
        }
        infoRowBinding.notifyPropertyChanged(50);
        infoRowBinding.invalidateAll();
        infoRowBinding.listener = new MessageDialogClickHandler(this, resultCallback);
        synchronized (infoRowBinding) {
            infoRowBinding.dirtyFlags |= 32;
        }
        infoRowBinding.notifyPropertyChanged(55);
        infoRowBinding.invalidateAll();
        View view = infoRowBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
