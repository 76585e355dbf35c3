/*
 * Supplies ViewModel wiring taken from a lazily resolved owner. Depending on kind, invoke returns
 * either that owner's ViewModelStore or its default creation extras. The lazy value is read only
 * inside invoke, so the owner is resolved on first use rather than when the supplier is built. One
 * class serves many call sites; each picks its behaviour with the kind number given at
 * construction. Every branch reads the same lazy value, so suppliers built around one owner return
 * parts of that same owner.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import functions.LazyProvider;

import lifecycle.StateValue;
import lifecycle.SuccessState;

import internal.AbstractLazyInitializer;

import viewmodel.EmptyExtras;

import core.LazyValue;

public final class LazyValueSupplier extends AbstractLazyInitializer implements LazyProvider {

    /**
     * Even values 0 through 16 select the store branch. Odd values 1 through 15, and every value
     * outside 0..16 (negatives, 17 and up), select the extras branch. For example, kind 4 returns
     * the store and kind 20 returns extras.
     */
    public final int kind;
    public final Object lazy;

    public LazyValueSupplier(LazyValue lazy, int kind) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The resolved value is cast to StateValue; a value of any other type throws
                // ClassCastException here.
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 1:
                StateValue value0 = (StateValue) ((LazyValue) lazy).getValue();
                // Only a SuccessState provides creation extras. Any other StateValue falls back to
                // EmptyExtras.INSTANCE, so an owner without extras still gets an empty set instead
                // of a failure.
                SuccessState value0Option = value0 instanceof SuccessState ? (SuccessState) value0 : null;
                return value0Option != null ? value0Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 2:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 3:
                StateValue value2 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value2Option = value2 instanceof SuccessState ? (SuccessState) value2 : null;
                return value2Option != null ? value2Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 4:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 5:
                StateValue value4 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value4Option = value4 instanceof SuccessState ? (SuccessState) value4 : null;
                return value4Option != null ? value4Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 6:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 7:
                StateValue value6 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value6Option = value6 instanceof SuccessState ? (SuccessState) value6 : null;
                return value6Option != null ? value6Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 8:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 9:
                StateValue value8 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value8Option = value8 instanceof SuccessState ? (SuccessState) value8 : null;
                return value8Option != null ? value8Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 10:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 11:
                StateValue value10 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value10Option = value10 instanceof SuccessState ? (SuccessState) value10 : null;
                return value10Option != null ? value10Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 12:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 13:
                StateValue value12 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value12Option = value12 instanceof SuccessState ? (SuccessState) value12 : null;
                return value12Option != null ? value12Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 14:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            case 15:
                StateValue value14 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value14Option = value14 instanceof SuccessState ? (SuccessState) value14 : null;
                return value14Option != null ? value14Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 16:
                return ((StateValue) ((LazyValue) lazy).getValue()).getViewModelStore();
            // Kind 17 and every other unlisted value take this path. They behave like the odd
            // cases and return extras or EmptyExtras.
            default:
                StateValue value16 = (StateValue) ((LazyValue) lazy).getValue();
                SuccessState value16Option = value16 instanceof SuccessState ? (SuccessState) value16 : null;
                return value16Option != null ? value16Option.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
        }
    }
}
