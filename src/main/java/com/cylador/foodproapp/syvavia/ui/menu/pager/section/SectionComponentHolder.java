/*
 * Static holder for one package-visible MenuSectionViewModel slot and a DEFAULT constant of 0.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

public final class SectionComponentHolder {
    static MenuSectionViewModel component;
    public static final int DEFAULT = 0;
}
