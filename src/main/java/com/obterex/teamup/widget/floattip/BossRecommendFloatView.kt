/*
 * Concrete top tip that shows a text and a loaded portrait. A click on the floatMessage view runs
 * onClick only when handleBtnClick allows it, and the same view also receives the swipe and tap
 * gestures. The pop id is userUuid, or an empty string when it is null.
 */
package com.obterex.teamup.widget.floattip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.load

open class BossRecommendFloatView(
    activity: Activity,
    private val content: String,
    private val portrait: String?,
    private val userUuid: String?,
    val onClick: () -> Unit
) :
    BaseTopFloatView(activity) {
    override fun initView(view: View?) {
        view?.findViewById<TextView>(R.id.content)?.text = content
        // This click listener sits on the same floatMessage view that showView later gives the
        // gesture touch listener.
        view?.findViewById<View>(R.id.floatMessage)?.setOnClickListener {
            if (this.handleBtnClick()) {
                onClick.invoke()
            }
        }
        view?.findViewById<ImageView>(R.id.portrait)?.load(portrait)
    }

    override fun getId(): String {
        return userUuid ?: ""
    }


    override fun getSubContentView(view: View?): ViewGroup? {
        return view?.findViewById(R.id.floatMessage)
    }

    override fun attachLayout(): Int {
        return R.layout.view_boss_recommend_msg

    }
}
