package com.cylador.foodproapp.syvavia.ui.more.config.nickname

/** InputNicknameDialogFragment as MoreFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment. */
typealias InputNicknameDialogFragment = com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment
