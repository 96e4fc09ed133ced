/*
 * Base for handlers: canHandle just forwards to the abstract checkCanHandle, doJumpWhenCanHandle
 * does nothing, and handleCallback returns false, so the wrapper reports results itself.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.utils.schema.HandleCallback
import com.obterex.teamup.utils.schema.SchemaHandlerInterface

abstract class BaseSchemaHandler : SchemaHandlerInterface {
    abstract fun checkCanHandle(uri: Uri?): Boolean

    override fun canHandle(uri: Uri?): Boolean {
        return checkCanHandle(uri)
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
    }

    override fun handleCallback(): Boolean {
        return false
    }
}
