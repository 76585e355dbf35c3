package repository

/** The repository the store detail's load (ResumableTask case 20) reads: the tree's AppRepository. */
typealias MainRepository = app.address.AppRepository
