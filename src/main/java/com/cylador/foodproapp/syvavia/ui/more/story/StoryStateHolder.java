/*
 * Keeps one package-visible static StoryViewModel slot beside a constant equal to zero.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

public final class StoryStateHolder {
    static StoryViewModel instance;
    public static final int NO_VALUE = 0;
}
