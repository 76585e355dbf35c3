/*
 * Handles a tap in a DropdownSpinner's popup: closes the popup, stores the tapped position as
 * selectedIndex (which the adapter reads to mark the checked row), then passes the item at that
 * position to the owner's listener.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;

public final class CouponHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownSpinner owner;

    public CouponHistoryItemClickListener(DropdownSpinner dropdownSpinner) {
        this.owner = dropdownSpinner;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.owner.dismissPopup();
        this.owner.selectedIndex = position;
        this.owner.listener.onValueChanged(this.owner.items.get(position));
    }
}
