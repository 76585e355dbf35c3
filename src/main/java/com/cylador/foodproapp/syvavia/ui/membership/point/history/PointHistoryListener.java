/*
 * Adds no members to ValueListener; it gives that generic listener type a name in this package.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import app.dialog.ValueListener;

public interface PointHistoryListener<T> extends ValueListener<T> {}
