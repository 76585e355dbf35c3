/*
 * Serves three fragment callbacks from one Function1, chosen by caseId. A picked Store finishes
 * the fragment with its fcode, and a SearchMode drives the back callback and the pager page. Any
 * other caseId receives a store list for the adapter. Every branch returns Unit.
 */
package app.lazy;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

import app.databinding.StoreResultBinding;

import java.util.List;

import app.store.Store;


import search.SearchMode;


/**
 * Callback of {@link NormalStoreResultFragment}: a picked store, a mode change or a new search result list.
 */
public final class StoreResultCallback implements kotlin.jvm.functions.Function1 {

    public final int caseId;
    public final NormalStoreResultFragment fragment;

    public StoreResultCallback(NormalStoreResultFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                Store store = (Store) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");

                int fcode = store.fcode;
                fragment.finishWithResult(fcode);
                break;
            case 1:
                SearchMode type = (SearchMode) obj;

                // The back callback is on only in Search mode, so the fragment handles back from
                // the search page. A null mode disables it.
                fragment.backCallback.setEnabled(type == SearchMode.Search);

                int index = -1;
                if (type != null) {
                    switch (type) {
                        case Default:
                            index = 0;
                            break;
                        case Search:
                            index = 1;
                            break;

                        default:
                            index = -1;
                            break;
                    }
                }
                // Default maps to page 0 and Search to page 1, the same pages that
                // PageChangeDispatcher kind 0 maps back to a search mode. Other or null modes
                // leave the pager alone.
                if (index >= 0) {
                    StoreResultBinding uiBinding = fragment.binding;
                    if (uiBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Skipping an unchanged page avoids a redundant page-change round trip through
                    // that dispatcher. Passing false makes the jump unanimated.
                    if (uiBinding.pager.getCurrentItem() != index) {
                        uiBinding.pager.setCurrentItem(index, false);
                    }
                }
                break;
            default:
                List store2 = (List) obj;
                HomeSectionAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(store2);
                    // Mask 2 tells the Kotlin default-argument bridge to use the default for the
                    // second parameter, so the null passed here is ignored.
                    HomeSectionAdapter.updateItemsAndRecent$default(adapter, store2, null, 2);

                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
