package app.lazy;

import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

import oj.m_2;

/**
 * Lazy supplier tied to a NormalStoreResultFragment. kind picks which value a() produces.
 */
public final class StoreResultLazy extends m_2 implements nj.a_2 {

    public final int kind;

    public final NormalStoreResultFragment fragment;

    public StoreResultLazy(NormalStoreResultFragment thiz, int kind) {
        super(0);
        this.kind = kind;
        fragment = thiz;
    }

    /**
     * Kinds 0 to 2 call w0() again on each call, so nothing is cached here. Any other kind returns
     * the fragment itself.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                return fragment.w0().y();
            }
            case 1: {
                return fragment.w0().l();
            }
            case 2: {
                return fragment.w0().k();
            }
            default: {
                return fragment;
            }
        }
    }
}
