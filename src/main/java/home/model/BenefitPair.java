package home.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sections of the home screen, in their default order. HomeViewEntity rows store the constant
 * name; its titles follow these ordinals (2 badge .. 7 recent orders).
 */
public enum BenefitPair {
    Header,
    Custom,
    Badge,
    StoreStatus,
    SimpleOrder,
    FrequencyStore,
    MyStore,
    History,
    Footer,
    Unknown;

    public static final Companion Companion = new Companion();

    public static final List<BenefitPair> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public static final class Companion {
        private Companion() {
        }
    }
}
