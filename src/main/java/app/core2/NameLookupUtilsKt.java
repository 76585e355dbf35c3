/*
 * Null-checks the four arguments of a lookup report and turns the owner's name and the looked-up
 * name into strings; nothing is written to the tracker.
 */
package app.core2;

import checks.Nulls;
import lookup.LookupLocation;
import lookup.LookupTracker;
import names.SimpleName;
import scopeimpl.PackageScopeOwner;
import scopes.ScopeOwner;

public abstract class NameLookupUtilsKt {
    public static final void reportLookup(LookupTracker recordLookup, LookupLocation from, ScopeOwner scopeOwner, SimpleName name) {
        Nulls.checkParameter("<this>", recordLookup);
        Nulls.checkParameter("from", from);
        Nulls.checkParameter("scopeOwner", scopeOwner);
        Nulls.checkParameter("name", name);
        ((PackageScopeOwner) scopeOwner).ownerName.asString();
        Nulls.checkExpression("name.asString()", name.asString());
    }
}
