/*
 * Turns a list into Menu objects for one store and category inside a coroutine, then hands the
 * result to AppRepository to publish. classId picks one of two bodies. Body 0 builds each Menu
 * from MenuData by looking up its item, options and package menus. Any other value runs body 1,
 * which re-adjusts Menu objects that already exist. Entries whose lookups return null are dropped,
 * so the output can be shorter than the input. flag chooses publishFilteredMenus, which also
 * receives storeId, or publishMenus, and the built list is returned as well.
 */
package app.address;

import app.menu.Menu;
import app.menu.MenuItem;

import com.cylador.foodproapp.syvavia.data.menu.MenuData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class MenuMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the merged lambda bodies runs
    public final int classId;
    /**
     * Holds the input items: MenuData for body 0 and Menu for body 1. Any other element type fails
     * the cast in the loop.
     */
    public final List list;
    public final AppRepository this$0;
    public final int storeId;
    public final int categoryId;
    /**
     * When true, the finished list goes to publishFilteredMenus; when false, it goes to
     * publishMenus.
     */
    public final boolean flag;
    /**
     * A boolean that is passed unchanged to whichever publish method runs.
     */
    public final boolean orderType;

    public MenuMapLambda(List list, AppRepository repository, int storeId, int categoryId, boolean flag, boolean orderType, Continuation continuation, int index) {
        super(2, continuation);
        this.classId = index;
        this.list = list;
        this.this$0 = repository;
        this.storeId = storeId;
        this.categoryId = categoryId;
        this.flag = flag;
        this.orderType = orderType;
    }

    /**
     * Builds a fresh instance with the same captured values. Any classId other than 0 becomes 1,
     * which still selects the default body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                boolean orderType = this.orderType;
                return new MenuMapLambda(list, this$0, storeId, categoryId, flag, orderType, continuation, 0);
            }
            default: {
                boolean orderType = this.orderType;
                return new MenuMapLambda(list, this$0, storeId, categoryId, flag, orderType, continuation, 1);
            }
        }
    }

    /**
     * Each call makes a new instance through create and runs it at once with Unit, so two runs
     * never share one instance.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int index = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (index) {
            case 0:
                return ((MenuMapLambda) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MenuMapLambda) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.classId;
        boolean orderType = this.orderType;
        boolean flag = this.flag;
        int storeId = this.storeId;
        Iterable items = this.list;
        switch (index) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result carries a failure. Otherwise the body runs to completion
                // without suspending.
                kotlin.ResultKt.throwOnFailure(result);
                ArrayList menus = new ArrayList<>();
                Iterator iterator = items.iterator();
                AppRepository repository;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // repository is assigned before the exit test, so it is set even when the list
                    // is empty and the publish call below still has it.
                    repository = this.this$0;
                    if (!hasNext) {
                        break;
                    }
                    MenuData data = (MenuData) iterator.next();
                    int itemId = data.getItemId();
                    int currentStoreId = this.storeId;
                    int categoryId = this.categoryId;
                    // A null pair means the item was not found for this store and category, and
                    // the entry is skipped.
                    Pair pair = repository.findMenuItem(currentStoreId, categoryId, itemId);
                    Menu menu;
                    if (pair != null) {
                        MenuItem menuItem = (MenuItem) pair.getFirst();
                        boolean available = (Boolean) pair.getSecond();
                        // The option value is derived from the saved ice value. It is passed on to
                        // findOptions and also stored in the built Menu.
                        int option = menuItem.getAdjustedOption(data.getIce());
                        // Splits on ";" and keeps only the pieces that parse as integers. For
                        // example, "12;ab;5" gives [12, 5], and an empty string gives [] because
                        // its single empty piece does not parse.
                        Iterable rawOptionIds = StringsKt.split(data.getJoinOptionIds(), new String[]{";"}, false, 0);
                        ArrayList optionIds = new ArrayList<>();
                        for (String raw : (Iterable<String>) rawOptionIds) {
                            Integer value = StringsKt.toIntOrNull(raw);
                            if (value != null) {
                                optionIds.add(value);
                            }
                        }
                        List options = repository.findOptions(currentStoreId, categoryId, data.getItemId(), option, optionIds);
                        // A null options list drops the entry, but an empty list still produces a
                        // Menu.
                        if (options != null) {
                            // Package menus are looked up from the three joined package fields. In
                            // the Menu built next, availability is forced to true when storeId is
                            // 0; otherwise the Boolean from the pair is used.
                            List packageMenus = repository.findPackageMenus(currentStoreId, categoryId, data.getJoinPackageMenuIds(),
                                    data.getJoinPackageMenuItemIds(), data.getJointPackageMenuIces());
                            // 896 is the default-argument mask of the constructor
                            menu = new Menu(data.getId(), menuItem, option, false,
                                    currentStoreId == 0 ? true : available, options, packageMenus, 896);
                        } else {
                            menu = null;
                        }
                    } else {
                        menu = null;
                    }
                    // Menus left null by a failed lookup are not added, so the output keeps input
                    // order minus the skipped entries.
                    if (menu != null) {
                        menus.add(menu);
                    }
                }
                // The list is handed to the repository before it is returned.
                if (flag) {
                    AppRepository.publishFilteredMenus(repository, storeId, orderType, menus);
                } else {
                    AppRepository.publishMenus(repository, orderType, menus);
                }
                return menus;
            }
            // This is the body for any classId other than 0. Each Menu is passed through
            // adjustMenu for this store and category, and null results are dropped. For example,
            // three menus where one adjusts to null give a list of two.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                ArrayList menus = new ArrayList<>();
                Iterator iterator = items.iterator();
                AppRepository repository;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    repository = this.this$0;
                    if (!hasNext) {
                        break;
                    }
                    Menu menu = (Menu) iterator.next();
                    Menu adjusted = repository.adjustMenu(storeId, this.categoryId, menu);
                    if (adjusted != null) {
                        menus.add(adjusted);
                    }
                }
                // Uses the same publishing choice as body 0, based on flag.
                if (flag) {
                    AppRepository.publishFilteredMenus(repository, storeId, orderType, menus);
                } else {
                    AppRepository.publishMenus(repository, orderType, menus);
                }
                return menus;
            }
        }
    }
}
