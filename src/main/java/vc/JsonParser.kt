package vc

/** JSON with the app's one Gson, see [json.JsonParser]. */
typealias JsonParser = json.JsonParser
