/*
 * Builds one of two dialog contents, picked by type. Type 0 inflates a data-bound layout, binds
 * value as its count, and binds a CartViewModel built from this dialog and the callback. Any other
 * type inflates a notice with cancel, OK and a check toggle found through ViewBindings. The toggle
 * starts from a saved preference tied to value, and both buttons get an AlertClickListener
 * carrying the context, value, toggle and callback, differing only in mode 0 or 1.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.cylador.foodproapp.syvavia.R;



import util.AlertPrefs;
import text.NumberParser;
import androidx.viewbinding.ViewBindings;

import app.databinding.CartOrderBinding;

import base.BaseDialog;

import cart.CartViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogFactory extends BaseDialog {
    /**
     * 0 builds the count message; every other value builds the notice.
     */
    public final int type;

    /**
     * For type 0 this is the count; for the notice it forms part of the preference key and is
     * passed to both button listeners.
     */
    public final int value;

    public final Function1 callback;

    public ConfirmDialogFactory(Context context, int value, Function1 resultCallback, int style, int type) {
        super(context, style, 12);
        this.type = type;
        this.value = value;
        this.callback = resultCallback;
    }

    @Override
    public final View createContentView(Context context) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                LayoutInflater layoutInflater = getLayoutInflater();
                int bindingVersion = CartOrderBinding.NONE;
                                CartOrderBinding cartOrderBinding = (CartOrderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_message_with_cart, null, false);
                int count = this.value;
                Function1 menuDetailRetryAction = this.callback;
                // Each property is set directly. Its dirty bit is then raised under the binding's
                // lock, observers are notified and all bindings are invalidated, so the next
                // rebind shows the new value.
                cartOrderBinding.count = count;
                synchronized (cartOrderBinding) {
                    cartOrderBinding.dirtyFlags |= 1;
                }
                cartOrderBinding.notifyPropertyChanged(23);
                cartOrderBinding.invalidateAll();
                cartOrderBinding.viewModel = new CartViewModel(this, menuDetailRetryAction, 11);
                synchronized (cartOrderBinding) {
                    cartOrderBinding.dirtyFlags |= 2;
                }
                cartOrderBinding.notifyPropertyChanged(55);
                cartOrderBinding.invalidateAll();
                View view = cartOrderBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                return view;
            default:
                Function1 resultCallback = this.callback;
                Intrinsics.checkNotNullParameter(context, "context");
                View inflate = getLayoutInflater().inflate(R.layout.dialog_simple_order_tumbler_notice, null, false);
                // missingId is updated before each lookup, so the exception names the first child
                // not found. For example, a layout without btn_not_show reports that id, and
                // btn_ok is never looked up.
                int missingId = R.id.btn_cancel;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
                if (textView != null) {
                    missingId = R.id.btn_not_show;
                    CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(inflate, R.id.btn_not_show);
                    if (checkedTextView != null) {
                        missingId = R.id.btn_ok;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
                        if (textView2 != null) {
                            // The layout root must be a LinearLayout; it is what this branch
                            // returns.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            CheckedTextView agreeItemBinding = checkedTextView;
                            // The key joins the fixed prefix with value through
                            // NumberParser.concat. The stored result is cast to Boolean and
                            // unboxed, so a non-Boolean entry fails with ClassCastException and a
                            // null one with NullPointerException.
                            checkedTextView.setChecked(((Boolean) AlertPrefs.get(context, NumberParser.concat("SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_", this.value), Boolean.FALSE)).booleanValue());
                            // Cancel (mode 0) and OK (mode 1) get the same toggle view, so both
                            // see its state as it stands when clicked.
                            textView.setOnClickListener(new AlertClickListener(this, context, this.value, agreeItemBinding, resultCallback, 0));
                            textView2.setOnClickListener(new AlertClickListener(this, context, this.value, agreeItemBinding, resultCallback, 1));
                            // Clicks on the toggle itself go to DialogClickListener mode 9, which
                            // holds the toggle view.
                            checkedTextView.setOnClickListener(new DialogClickListener(9, agreeItemBinding));
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
