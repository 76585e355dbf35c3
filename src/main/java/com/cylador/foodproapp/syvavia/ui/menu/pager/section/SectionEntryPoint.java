/*
 * Empty marker interface; SectionHiltFragment casts its generated component to it during attach.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

public interface SectionEntryPoint {
}
