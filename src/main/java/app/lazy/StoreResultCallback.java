package app.lazy;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

import app.databinding.StoreResultBinding;

import java.util.List;

import app.store.Store;

import oj.k_2;

import search.SearchMode;

import zi.y_2;

/**
 * Callback of {@link NormalStoreResultFragment}: a picked store, a mode change or a new search result list.
 */
public final class StoreResultCallback implements nj.b_2 {

    /**
     * Chooses the meaning of f: 0 takes a Store, 1 a SearchMode, and any other value a list of
     * search results.
     */
    public final int caseId;
    public final NormalStoreResultFragment fragment;

    public StoreResultCallback(NormalStoreResultFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object obj) {
        switch (caseId) {
            case 0:
                Store store = (Store) obj;
                k_2.f("store", store);

                // The picked store's fcode is passed back as the fragment's result.
                int fcode = store.fcode;
                fragment.finishWithResult(fcode);
                break;
            case 1:
                SearchMode type = (SearchMode) obj;

                // Back handling is enabled only in search mode, so back can leave search before it
                // leaves the screen.
                fragment.backCallback.f(type == SearchMode.Search);

                // Default maps to page 0 and Search to page 1; a null or any other mode leaves the
                // pager where it is.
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
                if (index >= 0) {
                    StoreResultBinding uiBinding = fragment.binding;
                    if (uiBinding == null) {
                        k_2.l("binding");
                        throw null;
                    }
                    // The pager moves only when the page differs, and with no animation, so
                    // syncing with the mode does not fire a second change.
                    if (uiBinding.pager.getCurrentItem() != index) {
                        uiBinding.pager.d(index, false);
                    }
                }
                break;
            default:
                // This branch needs the search adapter to exist; a missing adapter throws instead
                // of dropping the list.
                List store2 = (List) obj;
                HomeSectionAdapter adapter = fragment.searchAdapter;
                if (adapter != null) {
                    k_2.c(store2);
                    HomeSectionAdapter.updateItemsAndRecent(adapter, store2, null, 2);

                } else {
                    k_2.l("searchAdapter");
                    throw null;
                }
                break;
        }
        return y_2.a;
    }

}
