package components

import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt component holder interface of the screens whose decompiled sources implement it under
 * this name (MenuDetailActivity, CartActivity): Hilt's [GeneratedComponentManager].
 */
interface ContractInterface : GeneratedComponentManager<Any>
