package clicks

/** ActivityClickListener as ValsaTraActivity imports it: the class the build holds as app.animation.SwitchClickListener. */
typealias ActivityClickListener = app.animation.SwitchClickListener
