/*
 * Callback that receives edited text together with the position of the item it belongs to.
 */
package app.binding.callback;

import android.text.Editable;

public interface ItemTextListener {
    void onItemTextChanged(int position, Editable s);
}
