package com.cylador.foodproapp.syvavia.ui.more.password

/** ListViewModel as ResumableTask imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel. */
typealias ListViewModel = com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel
