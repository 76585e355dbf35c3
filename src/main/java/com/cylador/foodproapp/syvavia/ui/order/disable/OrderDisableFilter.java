package com.cylador.foodproapp.syvavia.ui.order.disable;

/* not in the tree yet: imports of the kind aside below
import editor.ChargeEditor;
*/

import app.menu.Menu;

/* not in the tree yet: imports of the kind aside below
import render.RenderState;
*/

/**
 * Kinds 0 and 1 test a menu's id against menuId; any other kind writes menuId into a charge editor
 * and returns null.
 */
public final class OrderDisableFilter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long menuId;

    public OrderDisableFilter(long menuId, int kind) {
        this.kind = kind;
        this.menuId = menuId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ((Menu)value).id == menuId;

            case 1:
                return ((Menu)value).id == menuId;

            /* not in the tree yet (a charge editor and render state that nothing in the tree names): aside
            default:
                ChargeEditor editor = (ChargeEditor)value;
                editor.setValue(RenderState.TARGET, menuId);
                return null;
            */
            default:
                throw new IllegalStateException("case " + kind + " is not in the build");
        }
    }
}
