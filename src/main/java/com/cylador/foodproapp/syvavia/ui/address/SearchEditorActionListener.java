/*
 * Editor-action listener whose kind selects the field it serves. The fields are the address search
 * box (0), the menu search dialog (1), the card screen's email field (2), a point row's amount
 * field (3) and the store search box (any other kind). Each branch first accepts only the search
 * or done action, or an Enter key event, and returns false for anything else. The return value
 * tells the TextView whether the action was consumed; only kind 0 and the default ever return
 * true.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
// The card screen's email field (case 2)
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAdapter;
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.order.point.PointInputViewHolder;
// The store search screen
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.lantevik.utils.LLog;

import app.bridge.AppUtils;
import app.databinding.CardActivityBinding;
import app.membership2.Point;
import app.model.SearchWord;
import z6.AmountFormatter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which listener body runs.
    public final int kind;

    /**
     * Cast to the type that kind expects. A mismatched pair fails with ClassCastException on the
     * first editor action.
     */
    public final Object target;

    public SearchEditorActionListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        boolean z;
        switch (this.kind) {
            case 0:
                AddressSearchActivity addressSearchActivity = (AddressSearchActivity) this.target;
                int i11 = AddressSearchActivity.DEFAULT_VALUE;
                // 3 is IME_ACTION_SEARCH and 66 is KEYCODE_ENTER. A non-search action with no key
                // event is not handled.
                if (i10 != 3 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    z = false;
                    return z;
                }
                // This branch does nothing besides hiding the keyboard. Returning true stops the
                // TextView's default handling of the action.
                AppUtils.hideKeyboard(addressSearchActivity, textView.getWindowToken());
                z = true;
                return z;
            // The menu search dialog's search key (SearchFragment)
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.target;
                if (i10 == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66)) {
                    CharSequence text = textView.getText();
                    // Null text, or a null result from AmountFormatter.format, leaves the word
                    // empty, so an empty SearchWord is still sent.
                    String word = "";
                    if (text != null) {
                        String normalized = AmountFormatter.format(text.toString());
                        if (normalized != null) {
                            word = normalized;
                        }
                    }
                    searchFragment.onCancelOrder(new SearchWord(word, false));
                }
                // Returns false even after sending the word, so the TextView still runs its
                // default handling.
                return false;
            // Case 2, the card screen's email field's done key (the built CardActivity submits it with its own
            // listener, submitEmail, and constructs no kind 2)
            case 2:
                CardActivity cardActivity = (CardActivity) this.target;
                int i12 = CardActivity.DEFAULT_VALUE;
                // 6 is IME_ACTION_DONE.
                if (i10 != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    return false;
                }
                try {
                    // If binding is unset, the uninitialised-property exception below is caught
                    // and logged, and onInputDone never runs.
                    CardActivityBinding binding = cardActivity.binding;
                    if (binding != null) {
                        AppUtils.hideKeyboard(cardActivity, binding.searchInput.getWindowToken());
                        // The keyboard is hidden before onInputDone runs.
                        cardActivity.onInputDone();
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return false;
                }
            // The order point rows' amount field (PointInputViewHolder)
            case 3:
                PointInputViewHolder pointInputViewHolder = (PointInputViewHolder) this.target;
                if (i10 != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    return false;
                }
                // With no cached Point the action is ignored.
                Point point = pointInputViewHolder.cachedItem;
                if (point != null) {
                    MenuDetailAdapter menuDetailAdapter = pointInputViewHolder.host;
                    // Commas are stripped before parsing, so "1,200" becomes 1200, and text that
                    // still isn't an integer falls back to 0. The amount is then capped at
                    // point.balance, so 1200 against a balance of 500 charges 500, through the
                    // host adapter's own host cast to PointFragment.
                    Integer amount = StringsKt.toIntOrNull(StringsKt.replace(pointInputViewHolder.binding.amountEdit.getText().toString(), ",", "", false));
                    ((PointFragment) menuDetailAdapter.host).chargePoint(point, Math.min(point.balance, amount != null ? amount.intValue() : 0));
                    return false;
                }
                return false;
            // The store search screen (kind 4)
            default:
                StoreSearchWordActivity storeSearchWordActivity = (StoreSearchWordActivity) this.target;
                int i13 = StoreSearchWordActivity.DEFAULT_CODE;
                if (i10 != 3 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    z = false;
                    return z;
                }
                // Same normalisation as kind 1: null text or a null format result gives an empty
                // word.
                CharSequence text2 = textView.getText();
                String word2 = "";
                if (text2 != null) {
                    String normalized2 = AmountFormatter.format(text2.toString());
                    if (normalized2 != null) {
                        word2 = normalized2;
                    }
                }
                storeSearchWordActivity.onCancelOrder(new SearchWord(word2, false));
                // Unlike kind 1, this branch reports the action as consumed.
                z = true;
                return z;
        }
    }
}
