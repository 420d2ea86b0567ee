package vc

typealias PathUtils = utils.PathUtils
