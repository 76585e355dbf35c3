package terms

/**
 * The six agreements of the sign-up step (the class is not in the decompile; IntroAgreementFragment
 * names it), in the order the step sends them to the back end (IntroAgreementViewModel.confirm):
 * the service terms, the privacy statement (confirmed on its own page), the change-point terms,
 * the charge-point terms, the location terms and the age check.
 */
enum class AgreementType {
    SERVICE,
    INFORMATION,
    POINTS,
    CARDS,
    LOCATION,
    AGE,
}
