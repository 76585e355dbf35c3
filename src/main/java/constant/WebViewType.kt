package constant

/** WebViewType as HomeFragment, MoreFragment import it: the class the build holds as z6.NavigationMode. */
typealias WebViewType = z6.NavigationMode
