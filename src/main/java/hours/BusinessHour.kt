package hours

/** A business hours row of the store detail sheet (ResumableTask case 20): the tree's (label, hours) row. */
typealias BusinessHour = store.ItemInfo
