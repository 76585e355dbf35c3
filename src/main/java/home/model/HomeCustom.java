package home.model;

/**
 * Common shape of custom home cards: a type tag, its data and a number for display.
 */
public interface HomeCustom {

    HomeCustomType getType();

    HomeCustomData getData();

    int count();

}
