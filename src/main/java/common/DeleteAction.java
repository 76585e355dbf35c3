package common;

/**
 * The edit mode of a list whose rows can be picked for an action: None (plain list), Delete (rows
 * picked for deleting) or Cancel (rows picked for cancelling, as the gift orders that allow it).
 * The gift order lists, the received gift cards and the saved simple orders switch their rows'
 * check boxes, paddings and confirm buttons on it.
 */
public enum DeleteAction {
    None,
    Delete,
    Cancel
}
