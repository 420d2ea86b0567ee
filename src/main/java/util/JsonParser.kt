package util

typealias JsonParser = json.JsonParser
