package app.schema.handler

import android.net.Uri
import app.schema.SchemaActions
import app.schema.UriHandler

/** Hands the uri on to SchemaActions with the "vivo" market. */
class VivoHandler : UriHandler {
    override fun handle(uri: Uri) {
        SchemaActions.handleMarketDeepLink(uri, "vivo")
    }
}
