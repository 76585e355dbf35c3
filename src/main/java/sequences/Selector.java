package sequences;

import app.menu.Option;

import kotlin.jvm.functions.Function1;

/**
 * The strings a list is joined with, by kind. Kind 10: an option chosen for an order row as the
 * order's menus keep it (ActionHandler case 16), its id and ";" ("12;15;" for two options), as
 * Menu.toMenuData writes a menu's options.
 */
public final class Selector implements Function1 {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 10:
                return ((Option) element).id + ";";
            default:
                throw new IllegalArgumentException("Selector kind " + this.kind + " is not in the build");
        }
    }
}
