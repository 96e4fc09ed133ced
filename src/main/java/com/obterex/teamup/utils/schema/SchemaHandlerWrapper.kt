/*
 * Dispatches a parsed link to the first registered handler that accepts it and reports the outcome
 * through a HandleCallback. The handler list is filled once in init and is only read after that.
 * Each call walks the list in insertion order, asks canHandle, and hands the URI to the first
 * match. Unless that handler returns true from handleCallback, the wrapper itself calls back with
 * handled=true. A null URI or no match reports handled=false.
 */
package com.obterex.teamup.utils.schema

import android.net.Uri
import com.obterex.teamup.utils.schema.handler.AccountSecuritySchemaHandler
import com.obterex.teamup.utils.schema.handler.AnonymousCallCreatedSchemaHandler
import com.obterex.teamup.utils.schema.handler.BindLineSchemaHandler
import com.obterex.teamup.utils.schema.handler.ChatSchemaHandler
import com.obterex.teamup.utils.schema.handler.ConversationListSchemaHandler
import com.obterex.teamup.utils.schema.handler.FansPageSchemaHandler
import com.obterex.teamup.utils.schema.handler.JumpToLoginSchemaHandler
import com.obterex.teamup.utils.schema.handler.LoginSchemaHandler
import com.obterex.teamup.utils.schema.handler.MasterPageSchemaHandler
import com.obterex.teamup.utils.schema.handler.MyWalletSchemaHandler
import com.obterex.teamup.utils.schema.handler.NewGuyActiveSchemaHandler
import com.obterex.teamup.utils.schema.handler.NewcomerSchemaHandler
import com.obterex.teamup.utils.schema.handler.OrderDetailSchemaHandler
import com.obterex.teamup.utils.schema.handler.OrderListSchemaHandler
import com.obterex.teamup.utils.schema.handler.PlayerGiftRankSchemaHandler
import com.obterex.teamup.utils.schema.handler.QuickMatchCreatedSchemaHandler
import com.obterex.teamup.utils.schema.handler.QuickMatchFinishedSchemaHandler
import com.obterex.teamup.utils.schema.handler.QuickOrderSchemaHandler
import com.obterex.teamup.utils.schema.handler.RecentVisitorsSchemaHandler
import com.obterex.teamup.utils.schema.handler.RegisterSchemaHandler
import com.obterex.teamup.utils.schema.handler.SettleInSchemaHandler
import com.obterex.teamup.utils.schema.handler.StoredSchemaHandler
import com.obterex.teamup.utils.schema.handler.WebViewSchemaHandler

class SchemaHandlerWrapper {

    private val nativeSchemaHandlers = ArrayList<SchemaHandlerInterface>()

    fun doJumpWhenCanHandle(uri: Uri?, callback: HandleCallback?) {
        // A null URI never reaches any handler; it is reported as not handled with an empty URL
        // string.
        if (uri == null) {
            callback?.onSchemaHandleOver(false, "")
            return
        }
        // 第一个能处理该链接的 handler 负责跳转
        for (handler in nativeSchemaHandlers) {
            if (handler.canHandle(uri)) {
                handler.doJumpWhenCanHandle(uri, callback)
                // A handler that keeps the BaseSchemaHandler default of false leaves reporting to
                // the wrapper. The wrapper then counts the link as handled as soon as
                // doJumpWhenCanHandle returns, whatever the handler actually did.
                if (!handler.handleCallback() && callback != null) {
                    callback.onSchemaHandleOver(true, uri.toString())
                }
                // Stopping at the first match means at most one handler runs per link and the
                // wrapper calls back at most once.
                return
            }
        }
        // No handler accepted the URI, so it is reported as not handled with the full URI string.
        callback?.onSchemaHandleOver(false, uri.toString())
    }

    /**
     * This order is the lookup order used above. Adding a handler earlier gives it priority over
     * any later handler whose checks could match the same URI.
     */
    init {
        nativeSchemaHandlers.add(OrderDetailSchemaHandler())
        nativeSchemaHandlers.add(OrderListSchemaHandler())
        nativeSchemaHandlers.add(RecentVisitorsSchemaHandler())
        nativeSchemaHandlers.add(AnonymousCallCreatedSchemaHandler())
        nativeSchemaHandlers.add(QuickMatchFinishedSchemaHandler())
        nativeSchemaHandlers.add(JumpToLoginSchemaHandler())
        nativeSchemaHandlers.add(QuickMatchCreatedSchemaHandler())
        nativeSchemaHandlers.add(NewGuyActiveSchemaHandler())
        nativeSchemaHandlers.add(FansPageSchemaHandler())
        nativeSchemaHandlers.add(MasterPageSchemaHandler())
        nativeSchemaHandlers.add(NewcomerSchemaHandler())
        nativeSchemaHandlers.add(ConversationListSchemaHandler())
        nativeSchemaHandlers.add(QuickOrderSchemaHandler())
        nativeSchemaHandlers.add(LoginSchemaHandler())
        nativeSchemaHandlers.add(RegisterSchemaHandler())
        nativeSchemaHandlers.add(StoredSchemaHandler())
        nativeSchemaHandlers.add(WebViewSchemaHandler())
        nativeSchemaHandlers.add(SettleInSchemaHandler())
        nativeSchemaHandlers.add(AccountSecuritySchemaHandler())
        nativeSchemaHandlers.add(BindLineSchemaHandler())
        nativeSchemaHandlers.add(ChatSchemaHandler())
        nativeSchemaHandlers.add(PlayerGiftRankSchemaHandler())
        nativeSchemaHandlers.add(MyWalletSchemaHandler())
    }
}
