/*
 * Abstract adapter item base that also implements ContractInterface and defines INITIAL as zero.
 */
package home.base;

import di.ContractInterface;

import o3.BaseAdapterItem;

public abstract class HomeBase extends BaseAdapterItem implements ContractInterface {

    public static final int INITIAL = 0;

}
