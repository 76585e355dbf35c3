package home.model;

import aj.n_2;

import em.l_2;

import em.t_2;

import oj.k_2;

/**
 * Store card; its type is taken from data.sequence rather than being fixed, so one class serves
 * several card types.
 */
public final class HomeCustomStore implements HomeCustom {

    public final HomeCustomData data;

    public final int fcode;

    public HomeCustomStore(HomeCustomData data, int fcode) {
        k_2.f("data", data);
        this.data = data;
        this.fcode = fcode;
    }

    @Override
    public HomeCustomType getType() {
        return data.sequence;
    }

    @Override
    public HomeCustomData getData() {
        return data;
    }

    public String getHighlightedTitle() {
        // Replaces "<<" and ">>" with bold colored HTML tags, e.g. "<<A>>" becomes the highlighted
        // A; the text must be rendered as HTML.
        return t_2.m(t_2.m(data.title, "<<", "<b><font color=\"#f1658a\">"), ">>", "</font></b>");
    }

    public String getHighlightedMent5() {
        return t_2.m(t_2.m(data.ment5, "<<", "<b><font color=\"#f1658a\">"), ">>", "</font></b>");
    }

    @Override
    public int count() {
        // number in front of the first "/" of ment6, 0 when missing or not a number
        String first = (String) n_2.H(l_2.N(data.ment6, new String[]{"/"}));
        if (first != null) {
            Integer parsed = t_2.q(first);
            if (parsed != null) {
                return parsed;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeCustomStore)) return false;

        HomeCustomStore other = (HomeCustomStore)obj;
        if (!k_2.a(data, other.data)) return false;
        if (fcode != other.fcode) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result + Integer.hashCode(fcode);

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomStore(data=" + data + ", fcode=" + fcode + ")";
    }

}
