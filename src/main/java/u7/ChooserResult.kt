package u7

/** ChooserResult as ChooserView imports it: the class the build holds as app.chooser.state.ChooserResult. */
typealias ChooserResult = app.chooser.state.ChooserResult
