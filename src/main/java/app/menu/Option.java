/*
 * Describes one add-on option of an order. It holds its identity (id, type, typeName, name), its
 * extra charge, availability flags, sort values and a comma-separated list of conflicting option
 * ids. The constructor Option(Option, int) copies every field but the charge. Option(int, Option)
 * keeps the charge and tags the copy with a menu id, which getCode joins with id to form a
 * per-menu key. equals and hashCode leave out menuId, so the same option tagged for two menus
 * compares equal even though their codes differ.
 */
package app.menu;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.NumberParser;

/**
 * 주문 추가옵션 데이터
 */
public final class Option {

    /**
     * A raw List of seven Integer type ids, built once at class load.
     */
    public static final List typeIds = CollectionsKt.listOf(new Integer[]{39, 65, 67, 4, 63, 44, 61});

    /**
     * A single-element raw List, also built once at class load.
     */
    public static final List extraTypeIds = CollectionsKt.listOf(79);

    /**
     * This is one shared instance. menuId is a public non-final field, so assigning it on EMPTY
     * changes it for every user. Unlike the four-argument constructor, EMPTY has unUseDelivery
     * false.
     */
    public static final Option EMPTY = new Option(0, 0, "", "", "", 0, 0, false, 0, false, false, false, false, 0);

    public final int id;
    public final int type;
    public final String typeName;
    public final String name;
    public final String dupOption;          // 중복불가 Id Array String
    public final int addOptionCharge;       // 옵션 추가금액
    public final int totalOptionCount;      // 해당 옵션 총 수량
    public final boolean unUseDelivery;     // 배달 사용 불가 여부
    public final int typeSort;              // 타입 정렬값
    public final boolean required;          // 필수 선택 여부
    public final boolean frontView;
    public final boolean useDecaf;          // 디카페인가능유무
    public final boolean hide;              // 숨기기 여부
    public final int sort;                  // 정렬값

    public final String getName() { return this.name; }

    /** The option's name as the pickup check's messages read it (an option has one name). */
    public final String getEname() { return this.name; }

    public final int getType() { return this.type; }

    public final boolean isRequired() { return this.required; }

    // 타입명이나 이름에 텀블러가 포함되어 있는지 체크
    public final boolean hasHighlightToken() {
        // The match is case-sensitive (ignoreCase false) and succeeds if the token appears in
        // either typeName or name.
        return StringsKt.contains(this.typeName, "텀블러", false) || StringsKt.contains(this.name, "텀블러", false);
    }

    public final String getHighlightedName() {
        // Wraps every occurrence of the token in name with <b> tags. Only name is changed, so when
        // the token appears only in typeName, hasHighlightToken is true but this returns name
        // unchanged.
        return StringsKt.replace(this.name, "텀블러", "<b>텀블러</b>", false);
    }

    /**
     * Splits dupOption on "," and keeps the parts that NumberParser.parseIntOrNull can read, in
     * order and with duplicates. Unlike MyMenu.parseJoinItemIds, it does not remove duplicates.
     */
    public final ArrayList getDupOptionIds() {
        Iterable parts = StringsKt.split(this.dupOption, new String[]{","}, false, 0);
        ArrayList<Integer> dupOptionIds = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer dupOptionId = NumberParser.parseIntOrNull(part);
            if (dupOptionId != null) {
                dupOptionIds.add(dupOptionId);
            }
        }
        return dupOptionIds;
    }

    public final int getId() { return this.id; }

    public final String getTypeName() { return this.typeName; }

    public Option(int id, int type, String typeName, String name) {
        // The defaults are an empty dupOption, zero charge, count, typeSort and sort,
        // unUseDelivery true, and the other flags false.
        this(id, type, typeName, name, "", 0, 0, true, 0, false, false, false, false, 0);
    }

    public Option(int id, int type, String typeName, String name, String dupOption, int addOptionCharge, int totalOptionCount, boolean unUseDelivery, int typeSort, boolean required, boolean frontView, boolean useDecaf, boolean hide, int sort) {

        this.id = id;
        this.type = type;
        this.typeName = typeName;
        this.name = name;
        this.dupOption = dupOption;
        this.addOptionCharge = addOptionCharge;
        this.totalOptionCount = totalOptionCount;
        this.unUseDelivery = unUseDelivery;
        this.typeSort = typeSort;
        this.required = required;
        this.frontView = frontView;
        this.useDecaf = useDecaf;
        this.hide = hide;
        this.sort = sort;
    }

    public int hashCode() {
        // menuId is left out of both hashCode and equals.
        int result = this.id;
        result = result * 31 + this.type;
        result = result * 31 + this.typeName.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.dupOption.hashCode();
        result = result * 31 + this.addOptionCharge;
        result = result * 31 + this.totalOptionCount;
        result = result * 31 + Boolean.hashCode(this.unUseDelivery);
        result = result * 31 + this.typeSort;
        result = result * 31 + Boolean.hashCode(this.required);
        result = result * 31 + Boolean.hashCode(this.frontView);
        result = result * 31 + Boolean.hashCode(this.useDecaf);
        result = result * 31 + Boolean.hashCode(this.hide);
        result = result * 31 + this.sort;
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Option) {
                Option other = (Option)o;
                if (this.id != other.id) {
                    return false;
                }

                if (this.type != other.type) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.typeName, other.typeName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.dupOption, other.dupOption)) {
                    return false;
                }

                if (this.addOptionCharge != other.addOptionCharge) {
                    return false;
                }

                if (this.totalOptionCount != other.totalOptionCount) {
                    return false;
                }

                if (this.unUseDelivery != other.unUseDelivery) {
                    return false;
                }

                if (this.typeSort != other.typeSort) {
                    return false;
                }

                if (this.required != other.required) {
                    return false;
                }

                if (this.frontView != other.frontView) {
                    return false;
                }

                if (this.useDecaf != other.useDecaf) {
                    return false;
                }

                if (this.hide != other.hide) {
                    return false;
                }

                if (this.sort != other.sort) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public String toString() {
        return "Option(id=" + this.id + ", type=" + this.type + ", typeName=" + this.typeName + ", name=" + this.name + ", dupOption=" + this.dupOption + ", addOptionCharge=" + this.addOptionCharge + ", totalOptionCount=" + this.totalOptionCount + ", unUseDelivery=" + this.unUseDelivery + ", typeSort=" + this.typeSort + ", required=" + this.required + ", frontView=" + this.frontView + ", useDecaf=" + this.useDecaf + ", hide=" + this.hide + ", sort=" + this.sort + ')';
    }


    /**
     * Copies every field of src except the charge, which is replaced by addOptionCharge. src's
     * menuId is not copied, so the result has menuId 0.
     */
    public Option(Option src, int addOptionCharge) {
        this(src.id, src.type, src.typeName, src.name, src.dupOption, addOptionCharge, src.totalOptionCount, src.unUseDelivery, src.typeSort, src.required, src.frontView, src.useDecaf, src.hide, src.sort);
        // The checks run after this(...) has assigned the fields, so they test the strings copied
        // from src, not a parameter.
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dupOption, "dupOption");
    }


    /** The menu whose options this one was served with (0 when it was not served for a menu). */
    public int menuId;

    /** Copies src as an option of menu menuId (AppRepository.menuOptions tags them so). */
    public Option(int menuId, Option src) {
        // Delegating with src.addOptionCharge keeps the charge; menuId can only be set afterwards,
        // because this(...) must come first.
        this(src, src.addOptionCharge);
        this.menuId = menuId;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    /** The option's key within its menu: "menuId_id". */
    public final String getCode() {
        // For example, menuId 12 and id 7 give "12_7"; an untagged option with id 7 gives "0_7".
        return this.menuId + "_" + this.id;
    }
}
