package model

/** NavigationMode as IdentificationActivity imports it: the class the build holds as z6.NavigationMode. */
typealias NavigationMode = z6.NavigationMode
