/*
 * Empty interface that the leave-member screen's generated component is matched against.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

public interface LeaveMemberMarker {
}
