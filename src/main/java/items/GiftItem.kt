package items

/** A gift menu row, as the gift link's opening names it (ResumableTask case 4): the tree's GiftMenu. */
typealias GiftItem = app.menu.GiftMenu
