package t7

/** ChooserCard as ChooserView imports it: the class the build holds as app.chooser.finger.FingerPointer. */
typealias ChooserCard = app.chooser.finger.FingerPointer
