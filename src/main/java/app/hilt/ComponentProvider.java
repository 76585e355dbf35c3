package app.hilt;

import oj.m_2;

public final class ComponentProvider
extends m_2
implements nj.a_2 {

    public final int kind;

    public final GiftOrderSuccessComponent owner;

    public ComponentProvider(GiftOrderSuccessComponent owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        // Any kind other than 0 or 1 falls through to k().
        switch (kind) {
            case 0 : return owner.w0().y();
            case 1 : return owner.w0().l();
            default: return owner.w0().k();
        }
    }
}
