package model

/**
 * What the authentication screen does once its step ends (IntroAuthenticationFragment's
 * handleAuthAction and launchAuthAction): [None] nothing more, [Clear] starts the flow again from
 * a cleared session (a new phone number or a restarted sign-up), [Login] logs the member in.
 */
enum class IntroAuthBaseLaunch {
    None,
    Clear,
    Login,
}
