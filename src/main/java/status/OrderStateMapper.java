package status;

import types.OrderState;

/**
 * The order state lookup as the decompiled order texts (OrderStatusMessages) and receipts
 * (Rcp) import it: mapper.OrderStateMapper's.
 */
public final class OrderStateMapper {
    private OrderStateMapper() {
    }

    /** The state with this status code, or None when no state has it. */
    public static OrderState fromCode(int code) {
        return mapper.OrderStateMapper.fromCode(code);
    }
}
