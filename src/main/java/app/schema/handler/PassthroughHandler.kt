package app.schema.handler

import android.net.Uri
import app.schema.SchemaActions
import app.schema.UriHandler

/** Hands the uri on to SchemaActions. */
class PassthroughHandler : UriHandler {
    override fun handle(uri: Uri) {
        SchemaActions.handleSmallTeam(uri)
    }
}
