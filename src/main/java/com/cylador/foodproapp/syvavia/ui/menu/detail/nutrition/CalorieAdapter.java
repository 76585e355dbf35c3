package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;

import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import app.databinding.MenuPriceItemBinding;
import app.databinding.PlaceholderBinding;

import e4.v1_2;

import java.util.List;

import app.menu.Calorie;

/**
 * Two-column grid of calorie entries with no header and a footer made of blank cells.
 */
public final class CalorieAdapter extends HeaderFooterRecyclerAdapter {
    public final int spanCount = 2;
    /**
     * volatile so a list swapped in on another thread is seen at the next bind or count.
     */
    public volatile List items;

    public CalorieAdapter() {
        // Starts with an empty list, so counts are zero before data arrives.
        this.items = aj.t_2.a;
    }

    @Override
    public final void bindContentViewHolder(v1_2 holder, int position) {
        if (holder instanceof CalorieViewHolder) {
            CalorieViewHolder calorieViewHolder = (CalorieViewHolder) holder;
            Calorie menuCalorie = (Calorie) this.items.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuCalorie, "item");
            MenuPriceItemBinding menuPriceItemBinding = calorieViewHolder.binding;
            // Each property set marks its dirty bit under the binding's lock, then notifies and
            // requests a rebind.
            menuPriceItemBinding.item = menuCalorie;
            synchronized (menuPriceItemBinding) {
                menuPriceItemBinding.dirtyFlags |= 2;
            }
            menuPriceItemBinding.d(16);
            menuPriceItemBinding.s();
            // Rows whose name contains "카페인" are flagged as selected, case-sensitively.
            menuPriceItemBinding.selected = em.t_2.o(menuCalorie.name, "카페인", false);
            synchronized (menuPriceItemBinding) {
                menuPriceItemBinding.dirtyFlags |= 1;
            }
            menuPriceItemBinding.d(15);
            menuPriceItemBinding.s();
            // Applies the pending bindings at once so a recycled row never shows stale values.
            calorieViewHolder.binding.i();
        }
    }

    @Override
    public final void bindFooterViewHolder(v1_2 holder, int position) {
    }

    @Override
    public final void bindHeaderViewHolder(v1_2 holder, int position) {
        // getHeaderItemCount is always 0, so this is never reached.
        throw new java.lang.IllegalArgumentException();
    }

    @Override
    public final v1_2 createContentViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingId = MenuPriceItemBinding.ID_DEFAULT;
        DataBinderMapperImpl mapper = v2.e_2.a;
        MenuPriceItemBinding menuPriceItemBinding = (MenuPriceItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_menu_detail_calorie, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuPriceItemBinding, "inflate(...)");
        return new CalorieViewHolder(menuPriceItemBinding);
    }

    @Override
    public final v1_2 createFooterViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int flags = PlaceholderBinding.NO_FLAGS;
        DataBinderMapperImpl mapper = v2.e_2.a;
        PlaceholderBinding placeholderBinding = (PlaceholderBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_menu_detail_calorie_footer, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeholderBinding, "inflate(...)");
        // The footer is a plain filler view with no data.
        return new EventItemViewHolder(placeholderBinding.e);
    }

    @Override
    public final v1_2 createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        throw new java.lang.IllegalArgumentException();
    }

    @Override
    public final int getContentItemCount() {
        return this.items.size();
    }

    // Pads the last row so the grid ends on a full span.
    @Override
    public final int getFooterItemCount() {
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
