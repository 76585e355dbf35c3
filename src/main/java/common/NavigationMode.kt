package common

/** NavigationMode as IntroAgreementFragment imports it: the class the build holds as z6.NavigationMode. */
typealias NavigationMode = z6.NavigationMode
