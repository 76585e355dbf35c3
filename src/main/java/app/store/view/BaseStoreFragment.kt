package app.store.view

import app.lazy.InjectableFragment

/**
 * Written for the build (P03): the base of the store list pages (StoreCategoryFragment), a Hilt
 * fragment (InjectableFragment) so that its StoreViewModel comes from the app's factory.
 */
abstract class BaseStoreFragment : InjectableFragment()
