package com.cylador.foodproapp.syvavia.ui.duration;

/**
 * Empty interface that DurationBaseFragment casts its generated component to on attach.
 */
public interface DurationFragmentEntryPoint {
}
