/*
 * Declares no members. The Hilt base fragment casts its generated component to this type.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.type;

public interface RefundTypeListener {
}
