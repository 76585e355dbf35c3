/*
 * Holds a shared client key and, during class loading, builds profile and email scope objects that
 * are not kept.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import keys.ClientKey;

public abstract class GoogleScopes {

    public static final ClientKey SCOPE_SET = new ClientKey(4);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
