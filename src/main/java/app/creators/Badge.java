package app.creators;

/** The activity badge shown in the home header and badge section; label is its display text. */
public final class Badge {
    public static final Badge NONE = new Badge("");

    /** No badge: the name HomeViewModel uses for [NONE] (its home badge state starts with it). */
    public static final Badge EMPTY = NONE;

    /** No badge yet: the name the home setting's view model starts its badge state with. */
    public static final Badge INITIAL = NONE;

    public final String label;

    /** The badge's web page (the home tab opens it; empty: none). */
    public final String url;

    public Badge(String label) {
        this(label, "");
    }

    public Badge(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Badge && this.label.equals(((Badge) other).label) && this.url.equals(((Badge) other).url));
    }

    @Override
    public int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Badge(label=" + this.label + ", url=" + this.url + ")";
    }
}
