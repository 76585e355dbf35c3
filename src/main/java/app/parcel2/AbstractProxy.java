/*
 * Abstract binder stub base for FlagInterface implementations, with a zero default constant.
 */
package app.parcel2;

import binder.BinderStub;

public abstract class AbstractProxy extends BinderStub implements FlagInterface
{
    public static final int defaultValue = 0;
}
