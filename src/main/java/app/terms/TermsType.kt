package app.terms

/** TermsType as IntroAgreementActionCoroutine imports it: the class the build holds as z6.NavigationMode. */
typealias TermsType = z6.NavigationMode
