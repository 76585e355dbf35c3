package terms

/**
 * The six agreements of the sign-up step (the class was not in the tree; IntroAgreementFragment
 * names it), in the order of IntroAgreementViewModel's six flags: the service terms, the privacy
 * statement (confirmed on its own page), the change-point terms, the charge-point terms, the
 * location terms and the age check. [terms] is the page a row opens.
 */
enum class AgreementType(val terms: TermsType) {
    SERVICE(TermsType.TYPE_TERMS_SERVICE),
    INFORMATION(TermsType.TYPE_TERMS_INFORMATION),
    POINTS(TermsType.TYPE_TERMS_POINTS),
    CARDS(TermsType.TYPE_TERMS_CARDS),
    LOCATION(TermsType.TYPE_TERMS_LOCATION),
    AGE(TermsType.TYPE_TERMS_NONE),
}
