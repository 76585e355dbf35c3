package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cylador.foodproapp.syvavia.R;

import app.databinding.OrderItemBinding2;
import app.dialog.IntCallback;
import app.dialog.ItemViewHolder;

/**
 * Written for the build: makes the store list's row holders (HomeSectionAdapter modes 3
 * and 4), a store card ({@code item_store}, StoreCardBinding) whose clicks go to the screen's
 * callback: the row opens the store's detail, the bookmark card marks the store, the map link
 * opens the store's map page.
 */
public final class StoreViewHolderFactory {
    private StoreViewHolderFactory() {
    }

    public static ItemViewHolder create(ViewGroup parent, IntCallback listener) {
        OrderItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store, parent, false);
        binding.setOrder(listener);
        return new ItemViewHolder(binding);
    }
}
