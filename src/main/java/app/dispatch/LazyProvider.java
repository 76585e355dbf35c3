package app.dispatch;

import oj.m_2;

/**
 * Supplies one of three values from the owner's w0() on each call to a, chosen by variant: 0 gives
 * y(), 1 gives l(), and any other value gives k(). Nothing is cached here.
 */
public final class LazyProvider extends m_2 implements nj.a_2 {

    public final int variant;
    public final GiftCardFragment owner;

    public LazyProvider(GiftCardFragment giftCardFragment, int i) {
        super(0);
        this.variant = i;
        this.owner = giftCardFragment;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return this.owner.w0().y();
            case 1:
                return this.owner.w0().l();
            default:
                return this.owner.w0().k();
        }
    }
}
