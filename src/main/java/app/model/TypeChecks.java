package app.model;

public final class TypeChecks {
    /**
     * Only 4 and 10 return true. Every other value returns false.
     */
    public static boolean isTypeFourOrTen(int type) {
        if (type == 4) return true;
        if (type == 10) return true;
        else return false;
    }

    /**
     * Only 3, 5 and 11 return true.
     */
    public static boolean isTypeThreeFiveEleven(int type) {
        if (type == 3) return true;
        if (type == 5) return true;
        if (type == 11) return true;
        else return false;
    }

    // The intro's analytics observer (CallbackDispatcher case 12) names the two checks by what they mean

    /** A login code (4 or 10, {@link #isTypeFourOrTen}). */
    public static boolean isLoginType(int type) {
        return isTypeFourOrTen(type);
    }

    /** A sign-up code (3, 5 or 11, {@link #isTypeThreeFiveEleven}). */
    public static boolean isSignUpType(int type) {
        return isTypeThreeFiveEleven(type);
    }
}
