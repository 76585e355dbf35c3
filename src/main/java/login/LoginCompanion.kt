package login

import app.model.TypeChecks

/**
 * The login code checks of data.common.Login's companion, under the names its decompiled callers
 * use. A login code tells what the intro flow does next (IntroActivity starts the authentication
 * step for either kind): 4 and 10 log a member in again, 3, 5 and 11 are sign-up codes, which go
 * through the agreements.
 */
object LoginCompanion {

    /** A member's login again (4 or 10). */
    @JvmStatic
    fun isReauthCode(code: Int): Boolean = TypeChecks.isTypeFourOrTen(code)

    /** A sign-up (3, 5 or 11): the member's account is made again from the start. */
    @JvmStatic
    fun isResetCode(code: Int): Boolean = TypeChecks.isTypeThreeFiveEleven(code)

    /** A sign-up code (3, 5 or 11). */
    @JvmStatic
    fun isSignUpCode(code: Int): Boolean = TypeChecks.isTypeThreeFiveEleven(code)
}
