package app.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * One selected option together with its status. The option is checked with k_2.f at construction,
 * and status defaults to 0.
 */
public final class MenuOption {

    public final Option option;

    public final int status;    // 메뉴 추가옵션 상태

    /** The option's added charge, as the liked-option row (MenuOptionItemBinding) shows it. */
    public final int price;

    public MenuOption(Option option) {
        this(option, 0);
    }

    public MenuOption(Option option, int status) {
        super();
        Intrinsics.checkNotNullParameter(option, "option");
        this.option = option;
        this.status = status;
        this.price = option.addOptionCharge;
    }

    public String toString() {
        return "MenuOption(option=" + this.option + ", status=" + this.status + ')';
    }

    public int hashCode() {
        int result = this.option.hashCode();
        result = result * 31 + this.status;
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MenuOption)) {
            return false;
        } else {
            MenuOption other = (MenuOption)o;
            return !Intrinsics.areEqual(this.option, other.option) ? false : this.status == other.status;
        }
    }

    /** The option's id, as an order sends it. */
    public final int getId() {
        return option.id;
    }

    /** The option at the price an order paid for it (the order detail). */
    public MenuOption(MenuOption src, int price) {
        this(new Option(src.option, price), src.status);
    }

    /** The option's key within its menu ({@link Option#getCode}), as the liked-option row compares them. */
    public final String key() {
        return option.getCode();
    }

    /** The option's key ({@link #key}), as the menu detail's option adapter names it. */
    public final String getKey() {
        return key();
    }
}
