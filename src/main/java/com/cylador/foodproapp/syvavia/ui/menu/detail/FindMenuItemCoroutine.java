/*
 * Looks up the first element of a list whose id equals a given int, as a three-argument suspend
 * lambda. Kind 0 searches ItemLike elements and falls back to a new ItemLike. Any other kind
 * searches ItemRelease elements and falls back to ItemRelease.EMPTY, so the result is never null.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.menu.ItemLike;
import app.menu.ItemRelease;

import kotlin.ResultKt;

import java.util.List;

public final class FindMenuItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * Both this field and id are set by invoke on the fresh instance, not by the constructor, and
     * invokeSuspend reads them.
     */
    public List items;
    public int id;

    public FindMenuItemCoroutine(int arity, kotlin.coroutines.Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Each call builds a new instance, copies the id and list into it and runs the search at once,
     * so separate calls never share fields.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // p1 may be any Number and is narrowed with intValue.
        int intValue = ((Number) p1).intValue();
        List list = (List) p2;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p3;
        switch (kind) {
            case 0: {
                FindMenuItemCoroutine coroutine = new FindMenuItemCoroutine(3, completion, 0);
                coroutine.id = intValue;
                coroutine.items = list;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                FindMenuItemCoroutine coroutine = new FindMenuItemCoroutine(3, completion, 1);
                coroutine.id = intValue;
                coroutine.items = list;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object found = null;
        switch (kind) {
            case 0: {
                int id = this.id;
                Iterable items = this.items;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A linear scan that stops at the first match. For ids [3, 7, 7] and id 7, the
                // second element is returned; an empty list or no match leaves found null.
                for (Object element : items) {
                    Object item;
                    Object candidate = item = element;
                    if (((ItemLike) item).id == id) {
                        found = candidate;
                        break;
                    }
                }
                ItemLike itemLike = (ItemLike) found;
                return itemLike == null ? new ItemLike() : itemLike;
            }
            default: {
                int id = this.id;
                Iterable items = this.items;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                for (Object element : items) {
                    Object item;
                    Object candidate = item = element;
                    // Every element must be an ItemRelease here, or the cast throws.
                    if (((ItemRelease) item).id == id) {
                        found = candidate;
                        break;
                    }
                }
                ItemRelease itemRelease = (ItemRelease) found;
                return itemRelease == null ? ItemRelease.EMPTY : itemRelease;
            }
        }
    }
}
