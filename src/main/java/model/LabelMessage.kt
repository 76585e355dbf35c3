package model

/** LabelMessage as LabelMessageViewModel, OrderLabelMessageDialogFragment import it: the class the build holds as app.creators.MessageModel. */
typealias LabelMessage = app.creators.MessageModel
