/*
 * Builds the content for one of five dialog kinds, picked by type. Types 0, 1 and 3 are text entry
 * with cancel and OK, each with its own layout; type 2 is a delivery memo option form; any other
 * type is a store QR coupon view. value supplies the starting data, and callback is handed to the
 * listeners that report the result. Each branch stores its binding in the shared binding field,
 * which FocusChangeHandler and the Host methods selectOption and submitNote read back, so
 * createContentView has to run before any of them.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingClickListener;

import base.BaseDialog;

import app.bridge.AppUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.MatchResultHolder;
import viewbinding.NameDialogBinding;

import app.creators.StoreQrCoupon;

import app.databinding.OptionSelectBindingBase;
import app.databinding.SelectorOptionsBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.QrCouponBinding;

import app.bridge2.CouponOptionsModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import message.MessageDialogBinding;

import order.RequestNote;

import androidx.viewbinding.ViewBindings;

public final class DialogContentFactory extends BaseDialog implements CouponOptionsModel.Host {
    /**
     * Selects the createContentView branch: 0, 1, 2 and 3 each have their own case, and every
     * other value builds the QR coupon view.
     */
    public final int type;

    /**
     * The starting data, whose runtime class must fit the branch: a String for types 0, 1 and 3, a
     * RequestNote for 2, and a StoreQrCoupon otherwise. A value of another class fails with
     * ClassCastException when the branch casts it.
     */
    public final Object value;

    public final Function1 callback;

    /**
     * Holds the current branch's binding: NameDialogBinding, MatchResultHolder,
     * OptionSelectBindingBase, MessageDialogBinding or SingleTextBinding2. It stays null until
     * createContentView assigns it, and each reader casts it back to the class its type expects.
     */
    public Object binding;

    public DialogContentFactory(Context context, Object obj, Function1 resultCallback, int style, int type) {
        super(context, style, 12);
        this.type = type;
        this.value = obj;
        this.callback = resultCallback;
    }

    /**
     * Each branch inflates its layout without a parent, wires listeners, stores the binding and
     * returns the root view. In the branches that use ViewBindings lookups, a missing child view
     * ends in a NullPointerException naming that view's id.
     */
    @Override
    public final View createContentView(Context context) {
        int type = this.type;
        // missingId and messageMissingId record which lookup failed so the exception can name it.
        // In type 0, if cancel and OK are found, missingId keeps its edit_name start value; if OK
        // is missing, btn_ok is copied in. Type 3 uses messageMissingId the same way.
        int missingId = R.id.edit_name;
        int messageMissingId = R.id.btn_ok;
        Object obj = this.value;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                View inflate = getLayoutInflater().inflate(R.layout.dialog_input_card_nick_name, null, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
                    if (textView2 != null) {
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edit_name);
                        if (editText != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // The binding is stored before the prefill and listener wiring below,
                            // which read it back through the field.
                            this.binding = new NameDialogBinding(linearLayout, textView, textView2, editText);
                            // The String value prefills the field. Setting the selection to the
                            // text length puts the cursor after the last character, so "Home"
                            // leaves it at position 4.
                            editText.setText((String) obj);
                            editText.setSelection(editText.getText().length());
                            NameDialogBinding nameDialogBinding = (NameDialogBinding) this.binding;
                            // Each read of the field passes a null check. If the field were null,
                            // UninitializedPropertyAccessException would be raised, and the throw
                            // null after it only ends the branch for Java. Cancel gets
                            // SettingClickListener and OK gets ConfirmClickListener; both use mode
                            // 1 here and mode 2 in type 1.
                            if (nameDialogBinding != null) {
                                ((TextView) nameDialogBinding.cancelButton).setOnClickListener(new SettingClickListener(context, this, 1));
                                NameDialogBinding nameDialogBinding2 = (NameDialogBinding) this.binding;
                                if (nameDialogBinding2 != null) {
                                    ((TextView) nameDialogBinding2.okButton).setOnClickListener(new ConfirmClickListener(context, this, this.callback, 1));
                                    NameDialogBinding nameDialogBinding3 = (NameDialogBinding) this.binding;
                                    if (nameDialogBinding3 != null) {
                                        LinearLayout root = (LinearLayout) nameDialogBinding3.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Cancel was found but OK was not, so the error names btn_ok.
                        missingId = messageMissingId;
                    }
                } else {
                    // Cancel itself is missing, so the later lookups never ran.
                    missingId = R.id.btn_cancel;
                }
                // getResourceName turns the id into its full resource name, in the
                // package:id/entry form, for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                View inflate2 = getLayoutInflater().inflate(R.layout.dialog_input_simple_name, null, false);
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.btn_cancel);
                if (textView3 != null) {
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.btn_ok);
                    if (textView4 != null) {
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate2, R.id.edit_name);
                        if (editText2 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) inflate2;
                            // Type 1 fills a MatchResultHolder field by field: first holds the
                            // root, second the cancel button, third OK, and input the text field.
                            // The root is later read back from first.
                            MatchResultHolder matchResultHolder = new MatchResultHolder();
                            matchResultHolder.first = linearLayout2;
                            matchResultHolder.second = textView3;
                            matchResultHolder.third = textView4;
                            matchResultHolder.input = editText2;
                            this.binding = matchResultHolder;
                            editText2.setText((String) obj);
                            editText2.setSelection(editText2.getText().length());
                            MatchResultHolder matchResultHolder2 = (MatchResultHolder) this.binding;
                            if (matchResultHolder2 != null) {
                                ((TextView) matchResultHolder2.second).setOnClickListener(new SettingClickListener(context, this, 2));
                                MatchResultHolder matchResultHolder3 = (MatchResultHolder) this.binding;
                                if (matchResultHolder3 != null) {
                                    ((TextView) matchResultHolder3.third).setOnClickListener(new ConfirmClickListener(context, this, this.callback, 2));
                                    MatchResultHolder matchResultHolder4 = (MatchResultHolder) this.binding;
                                    if (matchResultHolder4 != null) {
                                        LinearLayout root2 = (LinearLayout) matchResultHolder4.first;
                                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                        return root2;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        missingId = R.id.btn_ok;
                    }
                } else {
                    missingId = R.id.btn_cancel;
                }
                // The failure order matches type 0: cancel, then OK, then the text field, which
                // keeps the edit_name start value.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                LayoutInflater layoutInflater = getLayoutInflater();
                int defaultFlag = OptionSelectBindingBase.DEFAULT_SELECTION;
                                OptionSelectBindingBase inflate3 = (OptionSelectBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_order_delivery_memo, null, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                RequestNote requestNote = (RequestNote) obj;
                Function1 orderActivityCallback = this.callback;
                // Preselects the option matching the existing note. RequestNote.type serves as the
                // option index, the same value submitNote later puts into the new RequestNote.
                inflate3.setSelectedIndex(requestNote.type);
                // This dialog is passed as the model's Host, the role that selectOption and
                // submitNote below fill.
                CouponOptionsModel couponOptionsModel = new CouponOptionsModel(this, context, orderActivityCallback, 13);
                SelectorOptionsBinding selectorOptionsBinding = (SelectorOptionsBinding) inflate3;
                selectorOptionsBinding.viewModel = couponOptionsModel;
                // The model is set directly on the implementation class. Its dirty bit is then
                // raised under the binding's lock, observers are notified and everything is
                // invalidated, so the layout picks the model up on its next rebind.
                synchronized (selectorOptionsBinding) {
                    selectorOptionsBinding.mDirtyFlags |= 2;
                }
                selectorOptionsBinding.notifyPropertyChanged(55);
                selectorOptionsBinding.invalidateAll();
                // The binding is stored only after the model is bound; the prefill and focus
                // wiring below read it through the field.
                this.binding = inflate3;
                RequestNote requestNote2 = (RequestNote) obj;
                // The form is prefilled only when the saved memo is non-empty: type 2 puts it in
                // phoneEdit, type 3 in nameEdit, and types 0 and 1 leave both fields as the layout
                // defines them. For example, RequestNote(3, "ring twice") fills nameEdit and
                // places the cursor after its 10 characters.
                if (requestNote2.type != 2 || requestNote2.memo.length() <= 0) {
                    RequestNote requestNote3 = (RequestNote) obj;
                    if (requestNote3.type == 3 && requestNote3.memo.length() > 0) {
                        OptionSelectBindingBase optionSelectBindingBase = (OptionSelectBindingBase) this.binding;
                        if (optionSelectBindingBase != null) {
                            optionSelectBindingBase.nameEdit.setText(((RequestNote) obj).memo);
                            EditText editText3 = optionSelectBindingBase.nameEdit;
                            editText3.setSelection(editText3.getText().length());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    OptionSelectBindingBase optionSelectBindingBase2 = (OptionSelectBindingBase) this.binding;
                    if (optionSelectBindingBase2 != null) {
                        optionSelectBindingBase2.phoneEdit.setText(((RequestNote) obj).memo);
                        EditText editText4 = optionSelectBindingBase2.phoneEdit;
                        editText4.setSelection(editText4.getText().length());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                OptionSelectBindingBase optionSelectBindingBase3 = (OptionSelectBindingBase) this.binding;
                if (optionSelectBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Focusing phoneEdit selects option 2 and focusing nameEdit selects 3, so typing
                // in either field switches to the option that submitNote reads that field for.
                optionSelectBindingBase3.phoneEdit.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
                OptionSelectBindingBase optionSelectBindingBase4 = (OptionSelectBindingBase) this.binding;
                if (optionSelectBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                optionSelectBindingBase4.nameEdit.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
                ViewDataBinding viewDataBinding = (OptionSelectBindingBase) this.binding;
                if (viewDataBinding != null) {
                    View view = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    return view;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                View inflate4 = getLayoutInflater().inflate(R.layout.dialog_order_pickup_message, null, false);
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.btn_cancel);
                if (textView5 != null) {
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.btn_ok);
                    if (textView6 != null) {
                        // messageMissingId moves to edit_message only once cancel and OK are
                        // found; a missing OK leaves its btn_ok start value in place.
                        messageMissingId = R.id.edit_message;
                        EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate4, R.id.edit_message);
                        if (editText5 != null) {
                            this.binding = new MessageDialogBinding((LinearLayout) inflate4, textView5, textView6, editText5);
                            editText5.setText((String) obj);
                            editText5.setSelection(editText5.getText().length());
                            MessageDialogBinding messageDialogBinding = (MessageDialogBinding) this.binding;
                            if (messageDialogBinding != null) {
                                // Cancel uses DialogClickListener mode 7 with this dialog. OK uses
                                // a ConfirmClickListener built from this dialog, the callback and
                                // the context.
                                messageDialogBinding.cancelButton.setOnClickListener(new DialogClickListener(7, this));
                                MessageDialogBinding messageDialogBinding2 = (MessageDialogBinding) this.binding;
                                if (messageDialogBinding2 != null) {
                                    messageDialogBinding2.okButton.setOnClickListener(new ConfirmClickListener(this, this.callback, context));
                                    MessageDialogBinding messageDialogBinding3 = (MessageDialogBinding) this.binding;
                                    if (messageDialogBinding3 != null) {
                                        LinearLayout linearLayout3 = (LinearLayout) messageDialogBinding3.root;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                        return linearLayout3;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    messageMissingId = R.id.btn_cancel;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(messageMissingId)));
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                LayoutInflater layoutInflater2 = getLayoutInflater();
                int defaultId = SingleTextBinding2.DEFAULT_VALUE;
                                SingleTextBinding2 storeQrCouponBinding = (SingleTextBinding2) DataBindingUtil.inflate(layoutInflater2, R.layout.dialog_store_qr_coupon, null, false);
                Intrinsics.checkNotNullExpressionValue(storeQrCouponBinding, "inflate(...)");
                // The StoreQrCoupon value becomes the layout's model. The binding inflated as
                // SingleTextBinding2 must also be a QrCouponBinding for the next cast to succeed.
                StoreQrCoupon storeQrCoupon = (StoreQrCoupon) obj;
                QrCouponBinding storeQrCouponBindingImpl = (QrCouponBinding) storeQrCouponBinding;
                storeQrCouponBindingImpl.viewModel = storeQrCoupon;
                synchronized (storeQrCouponBindingImpl) {
                    storeQrCouponBindingImpl.dirtyFlags |= 1;
                }
                storeQrCouponBindingImpl.notifyPropertyChanged(24);
                storeQrCouponBindingImpl.invalidateAll();
                this.binding = storeQrCouponBinding;
                View button = storeQrCouponBinding.textView;
                Function1 resultCallback = this.callback;
                // The text view gets ChoiceClickListener mode 2 with the callback; it is the only
                // listener this branch wires.
                button.setOnClickListener(new ChoiceClickListener(this, resultCallback, 2));
                ViewDataBinding viewDataBinding2 = (SingleTextBinding2) this.binding;
                if (viewDataBinding2 != null) {
                    View view2 = viewDataBinding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                    return view2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /** Delivery memo form (type 2): option index picked, 0 to 3. */
    @Override
    public final void selectOption(int index) {
        OptionSelectBindingBase form = (OptionSelectBindingBase) this.binding;
        // A null binding, before createContentView runs, makes this call do nothing. A binding of
        // another class fails the cast above with ClassCastException.
        if (form != null) {
            form.setSelectedIndex(index);
        }
    }

    /**
     * Delivery memo form (type 2): closes the dialog; when confirmed, reports a RequestNote of the
     * selected option. Options 2 and 3 take the memo typed in phoneEdit and nameEdit, options 0
     * and 1 the text of their own option view.
     */
    @Override
    public final void submitNote(Context context, Function1 callback, boolean confirmed) {
        OptionSelectBindingBase form = (OptionSelectBindingBase) this.binding;
        // Without a form, the dialog still closes, but the keyboard is not hidden and no callback
        // runs.
        if (form == null) {
            dismiss();
            return;
        }
        int index = form.selectedIndex;
        TextView source;
        // Option views are read by index as they stand: index 0 from optionThreeView and 1 from
        // optionOneView. An index outside 0 to 3 leaves source null, so the memo is empty but the
        // index is still reported.
        switch (index) {
            case 0:
                source = form.optionThreeView;
                break;
            case 1:
                source = form.optionOneView;
                break;
            case 2:
                source = form.phoneEdit;
                break;
            case 3:
                source = form.nameEdit;
                break;
            default:
                source = null;
                break;
        }
        // Both edits sit in the dialog's window, so either gives the window token for hiding the
        // soft keyboard. phoneEdit is used only when it holds focus.
        EditText focused = form.phoneEdit.hasFocus() ? form.phoneEdit : form.nameEdit;
        AppUtils.hideKeyboard(context, focused.getWindowToken());
        // The dialog closes before the callback runs. A false confirmed or a null callback stops
        // here.
        dismiss();
        if (confirmed && callback != null) {
            // Surrounding spaces are trimmed. For example, index 2 with phoneEdit holding "  leave
            // at door " reports RequestNote(2, "leave at door").
            String memo = source != null ? source.getText().toString().trim() : "";
            callback.invoke(new RequestNote(index, memo));
        }
    }
}
