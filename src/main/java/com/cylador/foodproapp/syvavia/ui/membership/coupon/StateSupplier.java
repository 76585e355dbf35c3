package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import o3.e1_2;

// Even kinds supply the owner's view model store, odd kinds its creation extras
public final class StateSupplier extends oj.m_2 implements nj.a_2 {

    public final int kind;
    public final Object lazyState;

    public StateSupplier(zi.g_2 lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.lazyState = lazyValue;
    }

    @Override
    public final Object a() {
        int caseKind = this.kind;
        Object lazyState = this.lazyState;
        switch (caseKind) {
            case 0:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 1:
                e1_2 stateValue1 = (e1_2) ((zi.g_2) lazyState).getValue();
                // An owner that does not provide default extras falls back to the empty extras
                // object.
                o3.l_2 owner1 = stateValue1 instanceof o3.l_2 ? (o3.l_2) stateValue1 : null;
                return owner1 != null ? owner1.l() : q3.a_2.b;
            case 2:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 3:
                e1_2 stateValue3 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner3 = stateValue3 instanceof o3.l_2 ? (o3.l_2) stateValue3 : null;
                return owner3 != null ? owner3.l() : q3.a_2.b;
            case 4:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 5:
                e1_2 stateValue5 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner5 = stateValue5 instanceof o3.l_2 ? (o3.l_2) stateValue5 : null;
                return owner5 != null ? owner5.l() : q3.a_2.b;
            case 6:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 7:
                e1_2 stateValue7 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner7 = stateValue7 instanceof o3.l_2 ? (o3.l_2) stateValue7 : null;
                return owner7 != null ? owner7.l() : q3.a_2.b;
            case 8:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 9:
                e1_2 stateValue9 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner9 = stateValue9 instanceof o3.l_2 ? (o3.l_2) stateValue9 : null;
                return owner9 != null ? owner9.l() : q3.a_2.b;
            case 10:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 11:
                e1_2 stateValue11 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner11 = stateValue11 instanceof o3.l_2 ? (o3.l_2) stateValue11 : null;
                return owner11 != null ? owner11.l() : q3.a_2.b;
            case 12:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 13:
                e1_2 stateValue13 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner13 = stateValue13 instanceof o3.l_2 ? (o3.l_2) stateValue13 : null;
                return owner13 != null ? owner13.l() : q3.a_2.b;
            case 14:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 15:
                e1_2 stateValue15 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner15 = stateValue15 instanceof o3.l_2 ? (o3.l_2) stateValue15 : null;
                return owner15 != null ? owner15.l() : q3.a_2.b;
            case 16:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 17:
                e1_2 stateValue17 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner17 = stateValue17 instanceof o3.l_2 ? (o3.l_2) stateValue17 : null;
                return owner17 != null ? owner17.l() : q3.a_2.b;
            case 18:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 19:
                e1_2 stateValue19 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner19 = stateValue19 instanceof o3.l_2 ? (o3.l_2) stateValue19 : null;
                return owner19 != null ? owner19.l() : q3.a_2.b;
            case 20:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 21:
                e1_2 stateValue21 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner21 = stateValue21 instanceof o3.l_2 ? (o3.l_2) stateValue21 : null;
                return owner21 != null ? owner21.l() : q3.a_2.b;
            case 22:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 23:
                e1_2 stateValue23 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner23 = stateValue23 instanceof o3.l_2 ? (o3.l_2) stateValue23 : null;
                return owner23 != null ? owner23.l() : q3.a_2.b;
            case 24:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 25:
                e1_2 stateValue25 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner25 = stateValue25 instanceof o3.l_2 ? (o3.l_2) stateValue25 : null;
                return owner25 != null ? owner25.l() : q3.a_2.b;
            case 26:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            case 27:
                e1_2 stateValue27 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner27 = stateValue27 instanceof o3.l_2 ? (o3.l_2) stateValue27 : null;
                return owner27 != null ? owner27.l() : q3.a_2.b;
            case 28:
                return ((e1_2) ((zi.g_2) lazyState).getValue()).y();
            default:
                e1_2 stateValue29 = (e1_2) ((zi.g_2) lazyState).getValue();
                o3.l_2 owner29 = stateValue29 instanceof o3.l_2 ? (o3.l_2) stateValue29 : null;
                return owner29 != null ? owner29.l() : q3.a_2.b;
        }
    }
}
