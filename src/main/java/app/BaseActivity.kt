package app

/** BaseActivity as OrderDisableMenuActivity imports it: the class the build holds as base.BaseActivity. */
typealias BaseActivity = base.BaseActivity
