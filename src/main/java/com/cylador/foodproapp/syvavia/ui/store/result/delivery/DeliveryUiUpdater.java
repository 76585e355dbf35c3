/*
 * Applies view model outputs to the delivery store result fragment, with the mode given at
 * construction deciding what the value is. A Store opens that store's item. A SearchMode switches
 * the list between two section adapters and adjusts auto refresh and padding. A List refreshes one
 * of the adapters. Each call returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import app.databinding.DeliveryStoreResultBinding;
import app.store.Store;

import java.util.List;

import search.SearchMode;

public final class DeliveryUiUpdater implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final DeliveryStoreResultFragment fragment;

    public DeliveryUiUpdater(DeliveryStoreResultFragment self, int i) {
        this.mode = i;
        this.fragment = self;
    }

    @Override
    public final Object invoke(Object result) {
        // Mode 0 takes a Store, 1 a SearchMode, 2 a list for adapterListener and any other value a
        // list for detailListener. A wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                Store store = (Store) result;
                // A null Store throws here, so requestItem is only reached with a real store's
                // code.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
                this.fragment.requestItem(store.fcode);
                break;
            case 1:
                SearchMode searchMode = (SearchMode) result;
                DeliveryStoreResultFragment deliveryStoreResultFragment = this.fragment;
                SearchMode search = SearchMode.Search;
                // Auto refresh is on only in Search mode; a null mode also turns it off.
                deliveryStoreResultFragment.autoRefresher.setEnabled(searchMode == search);
                DeliveryStoreResultBinding deliveryStoreResultBinding = this.fragment.binding;
                // An unset binding throws UninitializedPropertyAccessException rather than a
                // NullPointerException.
                if (deliveryStoreResultBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Search maps to 1 in the switch table and picks detailListener. Every other mode,
                // and null through -1, picks adapterListener.
                deliveryStoreResultBinding.recyclerView.setAdapter((searchMode == null ? -1 : SearchModeSwitchMap.$EnumSwitchMapping$0[searchMode.ordinal()]) == 1 ? this.fragment.detailListener : this.fragment.adapterListener);
                DeliveryStoreResultBinding deliveryStoreResultBinding2 = this.fragment.binding;
                if (deliveryStoreResultBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = deliveryStoreResultBinding2.recyclerView;
                // Only the top padding changes: 0 in Search mode, and the dp_20 dimension in
                // pixels for any other mode, including null.
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), searchMode != search ? recyclerView2.getResources().getDimensionPixelSize(R.dimen.dp_20) : 0, recyclerView2.getPaddingRight(), recyclerView2.getPaddingBottom());
                // requestLayout makes the new padding take effect on the next layout pass.
                recyclerView2.requestLayout();
                break;
            case 2:
                List list = (List) result;
                HomeSectionAdapter adapter = this.fragment.adapterListener;
                // A null list throws here, before the adapter is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                HomeSectionAdapter.updateItemsAndRecent$default(adapter, list, null, 2);
                break;
            default:
                List list2 = (List) result;
                HomeSectionAdapter adapter2 = this.fragment.detailListener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                // Same update as mode 2, but applied to detailListener, the adapter shown in
                // Search mode.
                HomeSectionAdapter.updateItemsAndRecent$default(adapter2, list2, null, 2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
