package u7

/** ChooserPhase as ChooserView imports it: the class the build holds as app.chooser.state.ChooserPhase. */
typealias ChooserPhase = app.chooser.state.ChooserPhase
