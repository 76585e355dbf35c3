/*
 * Holds one boolean; the constructor's String argument is not kept.
 */
package app.store;

public final class StoreFlag {
    public final boolean flag;

    public StoreFlag(String line, boolean flag) { 
        this.flag = flag;
    }
}
