package model

/** ChannelType as OrderCheckViewModel imports it: the class the build holds as types.ChannelType. */
typealias ChannelType = types.ChannelType
