/*
 * Predicate that reports whether an Option has the same type as the stored option. Both branches
 * of the switch perform the same comparison, so the result does not depend on mode.
 */
package app.menu;

import kotlin.jvm.functions.Function1;

// 옵션 타입이 같은지 확인하는 필터
public final class OptionTypeFilter implements Function1 {

    public final int mode;
    public final Option option;

    @Override
    public final Object invoke(Object p1) {
        int itemTypeId;
        switch (this.mode) {
            case 0:
                itemTypeId = ((Option)p1).type;
                return itemTypeId == this.option.type;
            default:
                itemTypeId = ((Option)p1).type;
                return itemTypeId == this.option.type;
        }
    }



    public OptionTypeFilter(Option option, int mode) {
        super();
        this.mode = mode;
        this.option = option;
    }
}
