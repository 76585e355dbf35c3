/*
 * Copies a list of Menu objects for a MenuDetailViewModel, giving each menu and each of its
 * package menus a fresh id from the repository's orderRepository.nextId and rewrapping every price
 * option as a MenuOption. The coroutine is started through invoke, which builds a new instance via
 * create and runs invokeSuspend at once. The body never suspends, so the copied list is the direct
 * return value. The two kind values run identical steps.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.address.AppRepository;
import app.menu.Menu;
import app.menu.MenuOption;
import app.menu.Option;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class ConvertMenuListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Source menus; the result holds new Menu objects built from them, one per element, in the
     * same order.
     */
    public final List items;
    /**
     * Supplies the AppRepository whose id sequence every copy draws from.
     */
    public final MenuDetailViewModel owner;

    public ConvertMenuListCoroutine(List items, MenuDetailViewModel owner, kotlin.coroutines.Continuation completion,
                                    int kind) {
        super(2, completion);
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    /**
     * Ignores value and returns a fresh instance sharing items, owner and kind, bound to the given
     * completion, so each run starts from clean coroutine state.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0: {
                MenuDetailViewModel owner = this.owner;
                return new ConvertMenuListCoroutine(items, owner, completion, 0);
            }
            default: {
                MenuDetailViewModel owner = this.owner;
                return new ConvertMenuListCoroutine(items, owner, completion, 1);
            }
        }
    }

    /**
     * p1 is the coroutine scope and p2 the completion; both kinds take the same path through
     * create and then invokeSuspend with Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (kind) {
            case 0:
                return ((ConvertMenuListCoroutine) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ConvertMenuListCoroutine) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        MenuDetailViewModel owner = this.owner;
        Iterable items = this.items;
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result; otherwise the
                // passed value is not used.
                ResultKt.throwOnFailure(result);
                AppRepository repository = owner.getAppRepository();
                // Capacity is the source size when items is a Collection, else 10; it only
                // presizes the list.
                ArrayList menus = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Menu menu : (Iterable<Menu>) items) {
                    // Ids are taken depth-first: the menu's own id comes first, then one per
                    // package menu. If nextId returns n, n+1 and n+2 for a menu with two packages,
                    // the menu gets n and the packages get n+1 and n+2.
                    long id = repository.orderRepository.nextId();
                    Iterable priceOptions = menu.getPriceOptions();
                    ArrayList options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(priceOptions, 10));
                    for (Option option : (Iterable<Option>) priceOptions) {
                        // Every option is wrapped with 0 as its second argument, and the source
                        // Option is passed in as is.
                        options.add(new MenuOption(option, 0));
                    }
                    Iterable packageMenus = menu.packageMenus;
                    ArrayList packageMenuList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packageMenus, 10));
                    for (Menu packageMenu : (Iterable<Menu>) packageMenus) {
                        long packageId = repository.orderRepository.nextId();
                        Iterable packagePriceOptions = packageMenu.getPriceOptions();
                        ArrayList packageOptions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packagePriceOptions, 10));
                        for (Option option : (Iterable<Option>) packagePriceOptions) {
                            packageOptions.add(new MenuOption(option, 0));
                        }
                        // Package copies receive null where the top-level copy receives its
                        // package list, so only one level of nesting is rebuilt.
                        packageMenuList.add(new Menu(packageMenu, packageId, packageOptions, null, 1980));
                    }
                    // An empty price-option or package list yields an empty list in the copy, not
                    // null.
                    menus.add(new Menu(menu, id, options, packageMenuList, 1852));
                }
                return menus;
            }
            default: {
                // Runs the same steps as case 0: the failure check, id assignment, option wrapping
                // and one level of package copies.
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                AppRepository repository = owner.getAppRepository();
                ArrayList menus = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Menu menu : (Iterable<Menu>) items) {
                    long id = repository.orderRepository.nextId();
                    Iterable priceOptions = menu.getPriceOptions();
                    ArrayList options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(priceOptions, 10));
                    for (Option option : (Iterable<Option>) priceOptions) {
                        options.add(new MenuOption(option, 0));
                    }
                    Iterable packageMenus = menu.packageMenus;
                    ArrayList packageMenuList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packageMenus, 10));
                    for (Menu packageMenu : (Iterable<Menu>) packageMenus) {
                        long packageId = repository.orderRepository.nextId();
                        Iterable packagePriceOptions = packageMenu.getPriceOptions();
                        ArrayList packageOptions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packagePriceOptions, 10));
                        for (Option option : (Iterable<Option>) packagePriceOptions) {
                            packageOptions.add(new MenuOption(option, 0));
                        }
                        packageMenuList.add(new Menu(packageMenu, packageId, packageOptions, null, 1980));
                    }
                    menus.add(new Menu(menu, id, options, packageMenuList, 1852));
                }
                return menus;
            }
        }
    }
}
