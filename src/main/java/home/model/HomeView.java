/*
 * Common type for home sections; each implementation reports its BenefitPair kind through type().
 */
package home.model;

public interface HomeView {
    BenefitPair type();
}
