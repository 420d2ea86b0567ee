package request

typealias RequestHelper = network.RequestHelper
