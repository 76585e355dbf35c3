package navigation

/** NavigationMode as CardActivity and WebViewModel import it: the class the build holds as z6.NavigationMode. */
typealias NavigationMode = z6.NavigationMode
