package constant

/** WebKind as MainActivity imports it: the class the build holds as z6.NavigationMode. */
typealias WebKind = z6.NavigationMode
