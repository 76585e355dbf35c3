package app.agreement

/** AgreementMode as IntroAgreementActionCoroutine imports it: the class the build holds as model.IntroAuthBaseLaunch. */
typealias AgreementMode = model.IntroAuthBaseLaunch
