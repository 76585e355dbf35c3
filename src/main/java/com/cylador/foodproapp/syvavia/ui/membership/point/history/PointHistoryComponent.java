/*
 * Empty interface declaring no members in the point history package.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

public interface PointHistoryComponent {}
