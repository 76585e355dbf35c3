package homemodel

/** HomeInteractiveType as HomeViewModel imports it: the class the build holds as home.model.LinkType. */
typealias HomeInteractiveType = home.model.LinkType
