package terms

/**
 * The terms pages the sign-up step opens (IntroAgreementFragment.openTermsPage; the class is not
 * in the decompile): each known type has its title and address (settings); NONE has no page.
 */
enum class TermsType {
    TYPE_TERMS_SERVICE,
    TYPE_TERMS_POINTS,
    TYPE_TERMS_INFORMATION,
    TYPE_TERMS_CARDS,
    TYPE_TERMS_LOCATION,
    TYPE_TERMS_NONE,
}
