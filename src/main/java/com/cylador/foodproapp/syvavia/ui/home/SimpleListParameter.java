/*
 * Value object that holds a list and an expanded flag; instances with equal lists and the same
 * flag are equal and hash alike.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleListParameter {
    public final List simples;
    public final boolean expanded;

    /**
     * Only null is rejected; the list is stored as passed, by reference.
     */
    public SimpleListParameter(List simples, boolean expanded) {
        Intrinsics.checkNotNullParameter(simples, "simples");
        this.simples = simples;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleListParameter)) {
            return false;
        }
        SimpleListParameter simpleListParameter = (SimpleListParameter) obj;
        return Intrinsics.areEqual(this.simples, simpleListParameter.simples) && this.expanded == simpleListParameter.expanded;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list (hash 1) with expanded true gives 1 * 31 + 1231 = 1262, and with
        // false it gives 1 * 31 + 1237 = 1268.
        return Boolean.hashCode(this.expanded) + (this.simples.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomParameter(simples=" + this.simples + ", expanded=" + this.expanded + ")";
    }
}
