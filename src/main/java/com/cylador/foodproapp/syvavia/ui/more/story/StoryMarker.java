/*
 * Interface with no members; implementing it adds nothing to a class's API.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

public interface StoryMarker {}
