package home.model;

/**
 * Common shape of custom home cards: a type tag, its data and a number for display.
 */
public interface HomeCustom {

    HomeCustomType getType();

    HomeCustomData getData();

    int count();

    /** The card's kind under the name HomeViewModel reads (its link kind decides which list loads its items). */
    default HomeCustomType getLinkType() {
        return getType();
    }

}
