/*
 * Two-column grid adapter for Calorie rows, built on HeaderFooterRecyclerAdapter. It has no
 * header, one content cell per entry in items, and enough blank footer cells to complete the last
 * row. Content cells bind a Calorie into a MenuPriceItemBinding and mark it selected when its name
 * contains a fixed text. Footers are inflated placeholders with nothing to bind. The whole list is
 * replaced from outside, and the caller must then notify the adapter.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;

import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import app.databinding.MenuPriceItemBinding;
import app.databinding.PlaceholderBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

import app.menu.Calorie;

public final class CalorieAdapter extends HeaderFooterRecyclerAdapter {
    /**
     * Footer padding is computed against this column count.
     */
    public final int spanCount = 2;
    /**
     * Volatile so that a replacement list assigned on one thread is seen by binds on another
     * thread; this class never modifies the list itself.
     */
    public volatile List items;

    public CalorieAdapter() {
        // Starts empty so that content and footer counts are both zero before the first update.
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final void bindContentViewHolder(ViewHolder holder, int position) {
        if (holder instanceof CalorieViewHolder) {
            CalorieViewHolder calorieViewHolder = (CalorieViewHolder) holder;
            // position indexes items directly, and a non-Calorie element throws ClassCastException
            // here.
            Calorie menuCalorie = (Calorie) this.items.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuCalorie, "item");
            MenuPriceItemBinding menuPriceItemBinding = calorieViewHolder.binding;
            menuPriceItemBinding.calorie = menuCalorie;
            // Each property is written, its dirty bit is set under the binding's lock, and the
            // change is announced before a rebind is requested, so the pending binding picks up
            // both values.
            synchronized (menuPriceItemBinding) {
                menuPriceItemBinding.dirtyFlags |= 2;
            }
            menuPriceItemBinding.notifyPropertyChanged(16);
            menuPriceItemBinding.requestRebind();
            // Case-sensitive substring test (ignoreCase false) of the name against the literal. A
            // name without the literal sets selected to false, so a recycled cell does not keep an
            // earlier highlight.
            menuPriceItemBinding.selected = kotlin.text.StringsKt.contains(menuCalorie.name, "카페인", false);
            synchronized (menuPriceItemBinding) {
                menuPriceItemBinding.dirtyFlags |= 1;
            }
            menuPriceItemBinding.notifyPropertyChanged(15);
            menuPriceItemBinding.requestRebind();
            // Runs the pending bindings now instead of on the next frame, so a recycled cell never
            // briefly shows the previous row's values.
            calorieViewHolder.binding.executePendingBindings();
        }
    }

    /**
     * Footers are blank placeholders, so nothing is bound.
     */
    @Override
    public final void bindFooterViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public final void bindHeaderViewHolder(ViewHolder holder, int position) {
        // getHeaderItemCount always returns 0, so the header hooks should never be reached; they
        // throw if they are.
        throw new java.lang.IllegalArgumentException();
    }

    @Override
    public final ViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingId = MenuPriceItemBinding.ID_DEFAULT;
        DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
        MenuPriceItemBinding menuPriceItemBinding = (MenuPriceItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_menu_detail_calorie, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuPriceItemBinding, "inflate(...)");
        return new CalorieViewHolder(menuPriceItemBinding);
    }

    @Override
    public final ViewHolder createFooterViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int flags = PlaceholderBinding.NO_FLAGS;
        DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
        PlaceholderBinding placeholderBinding = (PlaceholderBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_menu_detail_calorie_footer, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeholderBinding, "inflate(...)");
        // Only the placeholder's root view is kept; the binding object itself is not retained.
        return new EventItemViewHolder(placeholderBinding.getRoot());
    }

    @Override
    public final ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        throw new java.lang.IllegalArgumentException();
    }

    @Override
    public final int getContentItemCount() {
        return this.items.size();
    }

    // Pads the last row so the grid ends on a full span.
    @Override
    public final int getFooterItemCount() {
        // Example: 5 items with span 2 leave remainder 1, giving 1 footer cell; 4 items or an
        // empty list give 0.
        if (this.spanCount > 0) {
            int size = this.items.size();
            int span = this.spanCount;
            int remainder = size % span;
            if (remainder > 0) {
                return Math.max(0, span - remainder);
            }
        }
        return 0;
    }

    @Override
    public final int getHeaderItemCount() {
        return 0;
    }
}
