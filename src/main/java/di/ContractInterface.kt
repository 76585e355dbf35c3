package di

/** ContractInterface as CartActivity imports it: the class the build holds as components.ContractInterface. */
typealias ContractInterface = components.ContractInterface
