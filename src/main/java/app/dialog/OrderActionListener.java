/*
 * Cancel and confirm callbacks, each handed a SearchWord.
 */
package app.dialog;

import app.model.SearchWord;

public interface OrderActionListener {
    void onCancelOrder(SearchWord searchWord);

    void onConfirmOrder(SearchWord searchWord);
}
