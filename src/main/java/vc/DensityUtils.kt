package vc

typealias DensityUtils = util.DensityUtils
