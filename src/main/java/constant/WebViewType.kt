package constant

/** The kind of page WebActivity shows, as HomeFragment and MoreFragment name it (z6.NavigationMode). */
typealias WebViewType = z6.NavigationMode
