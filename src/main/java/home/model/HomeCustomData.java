/*
 * Immutable content of one home custom card: its kind, a title, six text lines, an image URL,
 * button and action texts and a raw JSON string. Each HomeCustom card class holds one instance and
 * reads it; the store and simple order cards parse ment6 for a count, and the store card
 * highlights the title and ment5. Getters expose fields under the names other readers use, and
 * getMenuIds and getOptionIds pull single string values out of json. Those two fall back to an
 * empty string whenever the JSON is absent, malformed or lacks the key.
 */
package home.model;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomData {

    /**
     * Card kind; HomeCustomStore returns it as its type, while the other card classes report fixed
     * kinds.
     */
    public final HomeCustomType sequence;
    public final String title;
    /**
     * ment1 to ment6 are free text lines; the store and simple order cards take the number before
     * the first slash of ment6 as their count, and the store card highlights markers in ment5.
     */
    public final String ment1;
    public final String ment2;
    public final String ment3;
    public final String ment4;
    public final String ment5;
    public final String ment6;
    public final String imageUrl;
    public final String button;
    public final String action;
    /**
     * Raw JSON text of the card's payload; only dataString parses it, and it may be null.
     */
    public final String json;

    public HomeCustomData(HomeCustomType sequence,
                          String title, String ment1, String ment2, String ment3, String ment4, String ment5, String ment6, String imageUrl, String button, String action, String json) {
        // Rejects a null imageUrl up front, which lets hashCode hash it without a guard; no other
        // argument is checked.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.sequence = sequence;
        this.title = title;
        this.ment1 = ment1;
        this.ment2 = ment2;
        this.ment3 = ment3;
        this.ment4 = ment4;
        this.ment5 = ment5;
        this.ment6 = ment6;
        this.imageUrl = imageUrl;
        this.button = button;
        this.action = action;
        this.json = json;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeCustomData)) return false;

        HomeCustomData other = (HomeCustomData)obj;
        if (sequence != other.sequence) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(ment1, other.ment1)) return false;
        if (!Intrinsics.areEqual(ment2, other.ment2)) return false;
        if (!Intrinsics.areEqual(ment3, other.ment3)) return false;
        if (!Intrinsics.areEqual(ment4, other.ment4)) return false;
        if (!Intrinsics.areEqual(ment5, other.ment5)) return false;
        if (!Intrinsics.areEqual(ment6, other.ment6)) return false;
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) return false;
        if (!Intrinsics.areEqual(button, other.button)) return false;
        if (!Intrinsics.areEqual(action, other.action)) return false;
        if (!Intrinsics.areEqual(json, other.json)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields other than the checked imageUrl may be null; a null field hashes as 0, matching
        // equals, which tolerates nulls.
        int result = sequence != null ? sequence.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (ment1 != null ? ment1.hashCode() : 0);
        result = 31 * result + (ment2 != null ? ment2.hashCode() : 0);
        result = 31 * result + (ment3 != null ? ment3.hashCode() : 0);
        result = 31 * result + (ment4 != null ? ment4.hashCode() : 0);
        result = 31 * result + (ment5 != null ? ment5.hashCode() : 0);
        result = 31 * result + (ment6 != null ? ment6.hashCode() : 0);
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + (button != null ? button.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (json != null ? json.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomData(" +
                "sequence=" + sequence +
                ", title=" + title +
                ", ment1=" + ment1 +
                ", ment2=" + ment2 +
                ", ment3=" + ment3 +
                ", ment4=" + ment4 +
                ", ment5=" + ment5 +
                ", ment6=" + ment6 +
                ", imageUrl=" + imageUrl +
                ", button=" + button +
                ", action=" + action +
                ", json=" + json +
                ")";
    }

    // The texts under the getter names the home store card's binding (ItemHomeCustomStoreBinding) reads
    public String getMent1() { return ment1; }
    public String getMent2() { return ment2; }
    public String getMent3() { return ment3; }
    public String getMent4() { return ment4; }
    public String getButton() { return button; }
    public String getImageUrl() { return imageUrl; }

    /** The card's kind under the name HomeViewModel reads. */
    public HomeCustomType getLinkType() {
        return sequence;
    }

    /** The card's data (HomeViewModel reads it as a JSON object: order, store or menu of the card). */
    public String getData() {
        return json;
    }

    /** The menus of the card's order, comma separated (its data's "sItem"; empty for none). */
    public String getMenuIds() {
        // For json {"sItem":"12,34"} this returns "12,34"; a missing or JSON-null sItem gives "".
        return dataString("sItem");
    }

    /** The options of the card's order's menus, comma separated in the menus' order (its data's "sItemOption"). */
    public String getOptionIds() {
        return dataString("sItemOption");
    }

    /**
     * Parses json afresh on each call and returns the key's value as a string, or "" when json is
     * null, cannot be parsed, or the key is missing or JSON null.
     */
    private String dataString(String key) {
        if (json == null) return "";
        try {
            org.json.JSONObject data = new org.json.JSONObject(json);
            // isNull is true both for an absent key and for an explicit JSON null, so both give
            // ""; a non-string value such as 5 comes back as its text "5" through optString.
            return data.isNull(key) ? "" : data.optString(key, "");
        } catch (org.json.JSONException e) {
            return "";
        }
    }
}
