/*
 * Presents a chat screen by sending requests through BaseRequest and passing the results to
 * ChatView, mostly as a plain value or as false or null when a request does not succeed. Order
 * messages are handled in place: the JSON in a TIMCustomElem is decoded, changed, written back as
 * bytes, and the adapter row is refreshed. The presenter also caches the skill list and the
 * blacked-by-me flag for later reads.
 */
package com.obterex.teamup.module.im.chat

import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo
import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.enumerate.OrderStatus
import com.obterex.teamup.module.im.bean.OrderMessageData
import com.obterex.teamup.module.imcore.bean.SkillBean
import com.google.gson.Gson
import com.tencent.imsdk.TIMCustomElem
import com.obterex.teamup.module.im.chat.ChatView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.library.utils.MainThreadUtils
import javax.inject.Inject

class ChatPresenter @Inject constructor(val view: ChatView) : BasePresenter {

    /**
     * Replaced as a whole on each successful getSkillDetail; getSkills hands out this same mutable
     * list.
     */
    private val skills = mutableListOf<SkillBean>()

    /**
     * Set by setBlackedByMe or a successful checkBlackedByMe; a failed check leaves the old value.
     */
    private var blackedByMe = false

    /**
     * A null or empty status keeps the current one, so a failed lookup only clears the update
     * flag. The JSON is stored back in elem so the message itself carries the new state.
     */
    private fun updateOrderMessage(update: Boolean, data: OrderMessageData,
                                   adapter: RecyclerView.Adapter<*>, position: Int, elem: TIMCustomElem, status: String? = null) {
        if(!status.isNullOrEmpty()) {
            data.status = status
        }
        data.update = update
        val jsonData = GsonUtils.toJson(data)
        elem.data = jsonData.toByteArray()
        MainThreadUtils.post {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Marks the message as updating and refreshes its row, then asks for the order's status. Any
     * reply other than Effective sets info.status to 1: a reply of Effective gives 0. Every
     * outcome ends with update set to false.
     */
    fun requestOrderStatus(adapter: RecyclerView.Adapter<*>,
                           position: Int, info: ChatMessageInfo) {
        val elem = info.element as TIMCustomElem
        // Requires info.element to be a TIMCustomElem, or the cast throws.
        val data = Gson().fromJson(String(elem.data), OrderMessageData::class.java)
        data.update = true
        val jsonData = GsonUtils.toJson(data)
        elem.data = jsonData.toByteArray()
        MainThreadUtils.post {
            adapter.notifyItemChanged(position)
        }
        val request = ManagerFunctionApi.mOrderApi.checkOrderStatus(data.orderNo)
        BaseRequest.request(request, { model ->
            if (model.data.status != OrderStatus.Effective.name) {
                info.status = 1
            } else {
                info.status = 0
            }
            updateOrderMessage(false, data, adapter, position, elem, model.data.status)
        }, {
            updateOrderMessage(false, data, adapter, position, elem)
        }, {
            updateOrderMessage(false, data, adapter, position, elem)
        }, data.isCnOrder())
    }

    fun setBlackedByMe(value: Boolean) {
        blackedByMe = value
    }

    /**
     * The response is ignored, since all callbacks are empty.
     */
    fun warningWindowClear(uuid: String?) {
        val request = ManagerFunctionApi.mProfileApi.warningWindowClear(uuid)
        BaseRequest.request(request, null, {}, {}, {})
    }

    /**
     * Only a successful reply can report true: the other two callbacks report false.
     */
    fun checkBlack(uuid: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["uuid"] = uuid
        val request = ManagerFunctionApi.mImApi.blackCheck(BaseRequest.makeRequestBody(params))
        BaseRequest.request(request, view, {
            view.onBlacklistChanged(it.data)
        }, {
            view.onBlacklistChanged(false)
        }, {
            view.onBlacklistChanged(false)
        })
    }

    /**
     * Unlike checkBlack, it also stores the successful result in blackedByMe.
     */
    fun checkBlackedByMe(uuid: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["uuid"] = uuid
        val request = ManagerFunctionApi.mImApi.checkBlackedByMe(BaseRequest.makeRequestBody(params))
        BaseRequest.request(request, view, {
            view.updateBlackState(it.data)
            blackedByMe = it.data
        }, {
            view.updateBlackState(false)
        }, {
            view.updateBlackState(false)
        })
    }

    /**
     * replied is passed back unchanged with the result.
     */
    fun checkCallCondition(replied: Boolean) {
        val request = ManagerFunctionApi.mOrderApi.checkCallCondition()
        BaseRequest.request(request, view, {
            view.onCallConditionChecked(it.data, replied)
        }, {
            view.onCallConditionChecked(false, replied)
        }, {
            view.onCallConditionChecked(false, replied)
        })
    }

    fun getBlackedByMe() = blackedByMe

    /**
     * null tells the view there is no list.
     */
    fun getQuickTalkList(kind: String, skillId: String?) {
        val request = ManagerFunctionApi.mImApi.getQuickTalkMessage(kind, skillId)
        BaseRequest.request(request, {
            view.showQuickTalks(it)
        }, {
            view.showQuickTalks(null)
        }, {
            view.showQuickTalks(null)
        })
    }

    fun getSkillDetail(uuid: String, skillId: Long) {
        val params: MutableMap<String, Any> = HashMap()
        params["playerUserUuid"] = uuid
        // A skillId of 0 is left out of the request, so only the player's uuid is sent.
        if (skillId != 0L) {
            params["skillId"] = skillId
        }
        val request = ManagerFunctionApi.mProfileApi.getMasterSkill(BaseRequest.makeRequestBody(params))
        BaseRequest.request(request, {
            skills.clear()
            skills.addAll(it.data)
            // An empty result clears the cache but does not notify the view.
            if (skills.size > 0) {
                view.showOrderTipFloatView(it.data)
            }
        }, {
            view.showOrderTipFloatView(null)
        }, {
            view.showOrderTipFloatView(null)
        })
    }

    fun getSkills() = skills

}
