package badge

/** MoreState as MainViewModel imports it: the class the build holds as navigation.MoreState. */
typealias MoreState = navigation.MoreState
