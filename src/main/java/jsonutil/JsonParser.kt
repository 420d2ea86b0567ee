package jsonutil

typealias JsonParser = json.JsonParser
