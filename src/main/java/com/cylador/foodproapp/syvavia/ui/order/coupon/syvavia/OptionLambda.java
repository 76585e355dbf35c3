package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import java.util.Comparator;

import app.menu.Option;

import kotlin.comparisons.ComparisonsKt;

/**
 * The order screen's comparators by kind. Kind 16: the options chosen in the option dialog for an
 * order row (ActionHandler case 16), by their sort value, as the cart keeps a menu's options.
 */
public final class OptionLambda implements Comparator {
    public final int kind;

    public OptionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 16:
                return ComparisonsKt.compareValues(((Option) first).sort, ((Option) second).sort);
            default:
                throw new IllegalArgumentException("OptionLambda kind " + this.kind + " is not in the build");
        }
    }
}
