/*
 * Resolves the dynamic link carried by the launching intent through Firebase Dynamic Links and
 * hands it to SchemaUtil for routing. initViews starts the lookup, and the result arrives
 * asynchronously in one of two listeners tied to this activity. Each path ends by finishing the
 * activity, which serves only as a pass-through screen. When the link is not handled, or the
 * lookup fails, navigation falls back to the "/home/main" route.
 */
package com.obterex.teamup.module.common.schemajump

import android.net.Uri
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivitySchemaJumpLayoutBinding
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.HandleCallback
import com.obterex.teamup.utils.schema.SchemaUtil
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class SchemaJumpActivity : BaseInjectActivity<SchemaJumpPresenter, ActivitySchemaJumpLayoutBinding>(){


    override fun initData() {}

    override fun initViews() = handleDynamicUri()

    private fun handleDynamicUri() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                // The success callback can deliver null when the intent has no dynamic link;
                // deepLink then stays null and toString() passes the text "null" to openWithUrl.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }

                SchemaUtil.openWithUrl(deepLink.toString(), object : HandleCallback {
                    override fun onSchemaHandleOver(
                        isHandled: Boolean,
                        url: String,
                        handledData: Map<String, Any?>?
                    ) {
                        if (!isHandled) {
                            NavigationUtil.routerNavigation("/home/main")
                        }
                        finish()
                    }
                })
            }
            .addOnFailureListener(this) {
                NavigationUtil.routerNavigation("/home/main")
                finish()
            }
    }

    override fun getLayoutBinding(): ActivitySchemaJumpLayoutBinding =
        ActivitySchemaJumpLayoutBinding.inflate(layoutInflater)

}
