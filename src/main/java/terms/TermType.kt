package terms

/**
 * The terms pages as the decompiled IntroAgreementBinding2 names them (the class is not in the
 * decompile): each is the [TermsType] that IntroAgreementFragment.openTermsPage opens.
 */
object TermType {
    /** The service terms. */
    @JvmField val Service = TermsType.TYPE_TERMS_SERVICE

    /** The privacy statement. */
    @JvmField val Private = TermsType.TYPE_TERMS_INFORMATION

    /** The location terms. */
    @JvmField val Location = TermsType.TYPE_TERMS_LOCATION

    /** The charge point terms. */
    @JvmField val ReCharge = TermsType.TYPE_TERMS_CARDS

    /** The change point terms. */
    @JvmField val Changes = TermsType.TYPE_TERMS_POINTS
}
