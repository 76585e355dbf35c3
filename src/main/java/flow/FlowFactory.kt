package flow

/** FlowFactory as DeliveryAddressViewModel imports it: the class the build holds as util.StateFlowFactory. */
typealias FlowFactory = util.StateFlowFactory
