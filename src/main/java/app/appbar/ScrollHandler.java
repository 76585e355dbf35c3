/*
 * Marker interface adding nothing to OffsetObserver, whose members implementers must supply.
 */
package app.appbar;

import state.OffsetObserver;

public interface ScrollHandler extends OffsetObserver {
}
