package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.address.AppRepository;
import app.menu.Menu;
import app.menu.MenuOption;
import app.menu.Option;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-argument coroutine that copies a menu list, giving every menu and package menu a fresh id
 * from the repository.
 */
public final class ConvertMenuListCoroutine extends fj.i implements nj.c_2 {
    public final int kind;
    public final List items;
    public final MenuDetailViewModel owner;

    public ConvertMenuListCoroutine(List items, MenuDetailViewModel owner, dj.d_2 completion,
                                    int kind) {
        super(2, completion);
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final dj.d_2 create(Object value, dj.d_2 completion) {
        // Both kinds build identical copies; kind is kept so the fresh instance runs the same
        // branch.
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        hm.u_2 scope = (hm.u_2) p1;
        dj.d_2 completion = (dj.d_2) p2;
        switch (kind) {
            case 0:
                return ((ConvertMenuListCoroutine) create(scope, completion)).invokeSuspend(zi.y_2.a);
            default:
                return ((ConvertMenuListCoroutine) create(scope, completion)).invokeSuspend(zi.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        MenuDetailViewModel owner = this.owner;
        Iterable items = this.items;
        switch (kind) {
            case 0: {
                ej.a_2 coroutineSuspended = ej.a_2.COROUTINE_SUSPENDED;
                // Throws if the incoming result carries a failure, before any work starts.
                o1_2.e(result);
                AppRepository repository = owner.appRepository;
                // Capacity follows the source size, or 10 when the size is unknown.
                ArrayList menus = new ArrayList<>(aj.o_2.b(items, 10));
                for (Menu menu : (Iterable<Menu>) items) {
                    // Each top-level menu takes an id before its package menus, so ids rise parent
                    // first, then children in order.
                    long id = repository.idSource.nextId();
                    Iterable priceOptions = menu.getPriceOptions();
                    ArrayList options = new ArrayList<>(aj.o_2.b(priceOptions, 10));
                    for (Option option : (Iterable<Option>) priceOptions) {
                        // Every price option is wrapped with 0 as its second argument.
                        options.add(new MenuOption(option, 0));
                    }
                    Iterable packageMenus = menu.packageMenus;
                    ArrayList packageMenuList = new ArrayList<>(aj.o_2.b(packageMenus, 10));
                    for (Menu packageMenu : (Iterable<Menu>) packageMenus) {
                        long packageId = repository.idSource.nextId();
                        Iterable packagePriceOptions = packageMenu.getPriceOptions();
                        ArrayList packageOptions = new ArrayList<>(aj.o_2.b(packagePriceOptions, 10));
                        for (Option option : (Iterable<Option>) packagePriceOptions) {
                            packageOptions.add(new MenuOption(option, 0));
                        }
                        // Package menus get no nested package list (null) and a different flag
                        // value than their parent, 1980 against 1852.
                        packageMenuList.add(new Menu(packageMenu, packageId, packageOptions, null, 1980));
                    }
                    menus.add(new Menu(menu, id, options, packageMenuList, 1852));
                }
                // An empty input gives an empty list and uses no ids.
                return menus;
            }
            default: {
                ej.a_2 coroutineSuspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(result);
                AppRepository repository = owner.appRepository;
                ArrayList menus = new ArrayList<>(aj.o_2.b(items, 10));
                for (Menu menu : (Iterable<Menu>) items) {
                    long id = repository.idSource.nextId();
                    Iterable priceOptions = menu.getPriceOptions();
                    ArrayList options = new ArrayList<>(aj.o_2.b(priceOptions, 10));
                    for (Option option : (Iterable<Option>) priceOptions) {
                        options.add(new MenuOption(option, 0));
                    }
                    Iterable packageMenus = menu.packageMenus;
                    ArrayList packageMenuList = new ArrayList<>(aj.o_2.b(packageMenus, 10));
                    for (Menu packageMenu : (Iterable<Menu>) packageMenus) {
                        long packageId = repository.idSource.nextId();
                        Iterable packagePriceOptions = packageMenu.getPriceOptions();
                        ArrayList packageOptions = new ArrayList<>(aj.o_2.b(packagePriceOptions, 10));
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
