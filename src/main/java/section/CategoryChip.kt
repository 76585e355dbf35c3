package section

/**
 * A gift card design of the home's footer with its label colour (a drawable id; the colours
 * repeat): the tree's [home.model.HomeGiftCard], which the footer's gift card rows bind.
 */
typealias CategoryChip = home.model.HomeGiftCard
