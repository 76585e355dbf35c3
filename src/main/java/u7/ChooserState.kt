package u7

/** ChooserState as ChooserView imports it: the class the build holds as app.chooser.state.ChooserState. */
typealias ChooserState = app.chooser.state.ChooserState
