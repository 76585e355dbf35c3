package app.upload

/** ImageKind as ImageUploadTask names its upload's purpose: the class the build holds as model.Purpose (QNA is its REVIEW). */
typealias ImageKind = model.Purpose
