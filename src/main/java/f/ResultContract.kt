package f

/** ResultContract as CartActivity and DeliveryStoreResultFragment import it: the class the build holds as contract.ResultContract. */
typealias ResultContract = contract.ResultContract
