package type

/** LabelType as LabelMessageViewModel imports it: the class the build holds as model.LabelType. */
typealias LabelType = model.LabelType
