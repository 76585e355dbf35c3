package model

/** LabelMessageGroup as LabelMessageViewModel imports it: the class the build holds as app.creators.PayState. */
typealias LabelMessageGroup = app.creators.PayState
