package com.cylador.foodproapp.syvavia.ui.order.disable;

/* The import of the default, aside with it (editor.ChargeEditor: nowhere)
import editor.ChargeEditor;
*/

import app.menu.Menu;

/* The import of the default, aside with it (render.RenderState: nowhere)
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

            /* The default aside: no maker of OrderDisableFilter stands anywhere (kinds 0 and 1
               run as OptionSyncCoroutine's own lambdas), and ChargeEditor and RenderState, the editor and key it writes the
               menu id to, are named nowhere else: this one call (setValue(TARGET, menuId)) shows no reader of the value nor
               what the editor edits, so neither can be written from it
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
