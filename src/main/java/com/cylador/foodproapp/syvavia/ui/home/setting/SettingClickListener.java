/*
 * Handles clicks for several views, picking the action by id and casting first and second to what
 * that action needs. Id 0 toggles a home-setting row: it finds the row by name in the adapter's
 * items, shows a notice instead when the section is empty, and otherwise swaps in a model with
 * visibility flipped and publishes a copy of the list to the activity's view model. Ids 1 and 2
 * hide the keyboard and close a dialog. Ids 3 and 4 close a dialog and report false or true to a
 * callback.
 */
package com.cylador.foodproapp.syvavia.ui.home.setting;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.bridge.AppUtils;
import app.bridge.ValueMapper;

import kotlin.collections.CollectionsKt;

import com.lantevik.utils.LLog;

import app.databinding.ExpandableListBinding;

import app.dialog.DialogContentFactory;
// Case 3's dialog (its callers name it DialogContentView; the tree's AgreeDialog)
import app.dialog.AgreeDialog;
import app.dialog.DialogHelper;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import home.model.BenefitPair;
import model.DetailViewModel;

/* library copy (Material): the imports of the default, aside with it (popup.MenuPopup, popup.Popup: Snackbar, BaseTransientBottomBar; see the default)
import popup.MenuPopup;
import popup.Popup;
*/

import kotlin.jvm.internal.Intrinsics;

import viewbinding.MatchResultHolder;
import viewbinding.NameDialogBinding;

public final class SettingClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int id;

    /**
     * The types of first and second must match what the id's branch casts them to, or the click
     * throws ClassCastException.
     */
    public SettingClickListener(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        // Id 0 takes a holder and an adapter, 1 and 2 a context and a dialog factory, 3 an
        // AgreeDialog and a callback, and 4 a callback and a factory; any other id does nothing.
        switch (id) {
            case 0:
                // Toggles the visibility of a home section, unless the section has no content.
                HomeSettingViewHolder homeSettingViewHolder = (HomeSettingViewHolder) first;
                SettingListAdapter adapter = (SettingListAdapter) second;
                ExpandableListBinding expandableListBinding = homeSettingViewHolder.binding;
                DetailViewModel viewModel = expandableListBinding.viewModel;
                // A row whose binding has no model yet ignores the click.
                if (viewModel == null) {
                    return;
                }
                String name = viewModel.name;
                ArrayList items = adapter.items;
                // Linear search by name that keeps the first match, or -1 when none matches; for
                // names [A, B, C] and name B the index is 1.
                Iterator it = items.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (Intrinsics.areEqual(((DetailViewModel) it.next()).name, name)) {
                        break;
                    } else {
                        index++;
                    }
                }
                // A row no longer in the list, for example one whose name was replaced, is left
                // alone, so items.set below never gets a bad index.
                if (index < 0 || index >= items.size()) {
                    return;
                }
                boolean isEmpty = viewModel.empty;
                // An empty section is never toggled; it only shows a notice, and its row and the
                // list stay as they were.
                if (isEmpty) {
                    BenefitPair item;
                    try {
                        // valueOf throws for a name that matches no constant (and for null), which
                        // is logged and mapped to Unknown so a notice can still be chosen.
                        item = BenefitPair.valueOf(name);
                    } catch (Throwable throwable) {
                        LLog.e(throwable);
                        item = BenefitPair.Unknown;
                    }
                    String message;
                    // Ordinals 5, 6 and 7 each get their own text, and every other ordinal,
                    // including Unknown's, gets the generic one.
                    switch (item.ordinal()) {
                        case 5:
                            message = "최근 방문한 매장이 없어요.";
                            break;
                        case 6:
                            message = "등록한 MY매장이 없어요.";
                            break;
                        case 7:
                            message = "아직 주문한 내역이 없어요.";
                            break;
                        default:
                            message = "해당 내용이 없어요.";
                            break;
                    }
                    Context context = expandableListBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The dialog is built on the row view's context, and ValueMapper kind 8
                    // handles its answer.
                    DialogHelper.show(context, null, message, null, null, false, false, new ValueMapper(8), 250);
                    return;
                }
                Intrinsics.checkNotNullParameter(name, "name");
                // Builds a new model with the same position, title and name and with visible
                // inverted; empty is false here, since the empty case has already returned.
                DetailViewModel detailViewModel = new DetailViewModel(viewModel.position, viewModel.title, name, !viewModel.visible, isEmpty);
                // The new model goes in at the same index, and the binding then runs its pending
                // updates at once, so the arrow shows the new state without waiting for the next
                // frame.
                items.set(index, detailViewModel);
                expandableListBinding.setExpandState(detailViewModel);
                expandableListBinding.executePendingBindings();
                HomeSettingActivity homeSettingActivity = (HomeSettingActivity) adapter.owner;
                // A copy is published, so later in-place edits of items, by clicks or drags, do
                // not change the value the LiveData already holds.
                List mutableList = CollectionsKt.toMutableList(items);
                MutableLiveData observableText = homeSettingActivity.getViewModel().settingItems;
                // When the copy equals the current value, setValue is skipped and observers are
                // not notified of a change that did not happen.
                if (Intrinsics.areEqual(observableText.getValue(), mutableList)) {
                    return;
                }
                observableText.setValue(mutableList);
                return;
            case 1:
                Context context1 = (Context) first;
                DialogContentFactory dialogContentFactory = (DialogContentFactory) second;
                NameDialogBinding nameDialogBinding = (NameDialogBinding) dialogContentFactory.binding;
                // A dialog whose binding was never set fails here with
                // UninitializedPropertyAccessException rather than a NullPointerException later.
                if (nameDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyboard is hidden before dismissing, while the input is still attached and
                // its window token is still available.
                AppUtils.hideKeyboard(context1, ((EditText) nameDialogBinding.input).getWindowToken());
                dialogContentFactory.dismiss();
                return;
            case 2:
                Context context2 = (Context) first;
                DialogContentFactory dialogContentFactory2 = (DialogContentFactory) second;
                MatchResultHolder matchResultHolder = (MatchResultHolder) dialogContentFactory2.binding;
                // Same check as case 1, but this dialog's binding is a MatchResultHolder.
                if (matchResultHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.hideKeyboard(context2, ((EditText) matchResultHolder.input).getWindowToken());
                dialogContentFactory2.dismiss();
                return;
            // Other dialogs' clicks, R8-merged here: case 3 is the agreement dialog's cancel, case 4 the store QR
            // coupon dialog's button (the built dialogs set ChoiceClickListener kinds 0 and 2 for them; nothing builds these)
            case 3:
                // The dialog closes before the callback hears false, so the callback never sees it
                // still showing.
                AgreeDialog dialogContentView = (AgreeDialog) first;
                Function1 resultCallback = (Function1) second;
                dialogContentView.dismiss();
                resultCallback.invoke(Boolean.FALSE);
                return;
            case 4:
                // The reverse order of case 3: the callback hears true first, and the dialog
                // closes afterwards.
                Function1 resultCallback2 = (Function1) first;
                DialogContentFactory dialogContentFactory3 = (DialogContentFactory) second;
                resultCallback2.invoke(Boolean.TRUE);
                dialogContentFactory3.dismiss();
                return;
            /* library copy (Material): the default is Snackbar.setAction's click lambda (lambda$setAction$0: the action's
               listener runs, then dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION = 1)); popup.MenuPopup is Snackbar,
               popup.Popup BaseTransientBottomBar, whose dispatchDismiss is protected there: aside
            default:
                // Runs the wrapped click listener, then closes the popup.
                Popup popup = (MenuPopup) first;
                ((View.OnClickListener) second).onClick(view);
                popup.dismiss(1);
                return;
            */
        }
    }
}
