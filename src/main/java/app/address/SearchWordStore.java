/*
 * Writes and watches search-word rows through Room. The two write methods wrap a SearchWordEntity,
 * built from the login, number and word, in a DatabaseAction and run it as a suspending
 * transactional write on the DAO's database. observeSearchWords wraps a Room flow over the
 * search_word table in a MoreFlowCollector.
 */
package app.address;

import app.dao.FavoriteDao;
import app.bridge2.DatabaseAction;
import app.bridge2.DatabaseQuery;
import app.entity.SearchWordEntity;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import com.cylador.foodproapp.syvavia.data.common.Login;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

// Stores and observes search words in the local database.
public final class SearchWordStore {
    public final FavoriteDao store;

    public SearchWordStore(FavoriteDao couponOptionsModel) {
        this.store = couponOptionsModel;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the write suspends, so the caller resumes later, and Unit
     * otherwise; it differs from replaceSearchWord only in passing DatabaseAction kind 0 rather
     * than 1.
     */
    public final Object saveSearchWord(Login login, int n, String string, ContinuationImpl continuation) {
        SearchWordEntity entity = new SearchWordEntity(login, n, string);
        FavoriteDao model = this.store;
        Object result = DBUtil.performSuspending(model.database, false, true, new DatabaseAction(model, entity, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final MoreFlowCollector observeSearchWords(Login login, int n) {
        Intrinsics.checkNotNullParameter(login, "login");
        int fcode = login.getFcode();
        int ano = login.getAno();
        // The query, built from fcode, ano and n, runs again each time Room sees the search_word
        // table change.
        Flow flow = FlowUtil.createFlow(this.store.database, false, new String[]{"search_word"}, new DatabaseQuery(fcode, ano, n, 0));
        return new MoreFlowCollector(flow, 4);
    }

    public final Object replaceSearchWord(Login login, int n, String string, ContinuationImpl continuation) {
        SearchWordEntity entity = new SearchWordEntity(login, n, string);
        FavoriteDao model = this.store;
        Object result = DBUtil.performSuspending(model.database, false, true, new DatabaseAction(model, entity, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
