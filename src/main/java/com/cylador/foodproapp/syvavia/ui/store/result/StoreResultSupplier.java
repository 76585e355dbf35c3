package com.cylador.foodproapp.syvavia.ui.store.result;

/**
 * Lazy provider; kind selects which activity getter is returned.
 */
public final class StoreResultSupplier extends oj.m_2 implements nj.a_2 {
    public final int kind;
    public final StoreResultActivity activity;

    public StoreResultSupplier(StoreResultActivity activity, int kind) {
        super(0);

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return activity.k();
            case 1:
                return activity.y();
            default:
                return activity.l();
        }
    }
}
