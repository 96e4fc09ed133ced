/*
 * Renders order custom chat messages. The element's byte payload is parsed as JSON into
 * OrderMessageData. The result is added to the message holder either as a full order card
 * (showOrderDetail) or as a one-line tip with a clickable details link. On the card, the receiver
 * can take the order: a confirm dialog marks info.status, the accept request runs, and its outcome
 * is written back into the element before the adapter row is redrawn. The card and the tip both
 * open the order web page, picking the seller or buyer URL by comparing the current user's uuid
 * with the order.
 */
package com.obterex.teamup.module.im.helper.custom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo
import com.obterex.teamup.R
import com.obterex.teamup.enumerate.OrderStatus
import com.obterex.teamup.library.im.component.gatherimage.UserIconView
import com.obterex.teamup.module.im.bean.OrderMessageData
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.utils.onOrderInvalid
import com.obterex.teamup.widget.CommonAlertDialog
import com.google.gson.Gson
import com.tencent.imsdk.TIMCustomElem
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.module.im.helper.custom.TextViewUtils
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler
import com.obterex.teamup.module.im.helper.custom.UserFaceCache
import com.obterex.teamup.module.im.helper.custom.AnimationHelper
import com.obterex.teamup.module.im.helper.custom.ImageUrlHelper
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.obterex.teamup.utils.NavigationUtil
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.PriceUtil
import com.obterex.teamup.extention.imageview.load

class OrderCustomMessage(val context: Context) : CustomMessageHandler {
    override fun showMessageView(
        parent: MessageContentHolder,
        info: ChatMessageInfo,
        elem: TIMCustomElem,
        position: Int
    ) {
        // A payload that fails to parse becomes null, so the message adds no view instead of
        // throwing; Kotlin's String(ByteArray) decodes as UTF-8, matching the UTF-8 bytes written
        // back after accepting.
        val orderMessageData = try {
            Gson().fromJson(String(elem.data), OrderMessageData::class.java)
        } catch (e: Exception) {
            null
        }
        orderMessageData?.let { data ->

            if (data.status == OrderStatus.Invalid.name && data.buyerUserUuid == getUserInfo()?.uuid) {
                onOrderInvalid()
            }
            // Only the exact kind "DisplayOrder" gets the card; any other value, including null,
            // falls through to the tip layout.
            if (data.imDisplayKind == "DisplayOrder") {
                showOrderDetail(parent, info, data, position, elem)
            } else {
                // Inflated without a parent and then handed to addContentView, which places it in
                // the holder.
                val customMessage = LayoutInflater.from(ConstantsGlobal.instance)
                    .inflate(R.layout.order_custom_message_layout, null, false)
                parent.addContentView(customMessage)
                val orderTip = customMessage.findViewById<TextView>(R.id.orderTip)
                // The buyer sees toNormalMessage and everyone else sees toPlayerMessage; if user
                // info is null, this is true only when buyerUserUuid is also null.
                val isBuyer = getUserInfo()?.uuid == data.buyerUserUuid
                if (isBuyer) {
                    if (data.toNormalMessage.isNullOrEmpty()) {
                        // An empty tip hides the whole inflated view rather than showing a bare
                        // details link.
                        customMessage.visibility = View.GONE
                    } else {
                        customMessage.visibility = View.VISIBLE
                        // The details label is appended after two spaces and is also passed as the
                        // clickable substring, so only that trailing word is a link.
                        showTipView(
                            orderTip,
                            "${data.toNormalMessage}  ${RR.getString(R.string.details)}",
                            RR.getString(R.string.details),
                            data
                        )
                    }
                } else {
                    if (data.toPlayerMessage.isNullOrEmpty()) {
                        customMessage.visibility = View.GONE
                    } else {
                        customMessage.visibility = View.VISIBLE
                        showTipView(
                            orderTip,
                            "${data.toPlayerMessage}  ${RR.getString(R.string.details)}",
                            RR.getString(R.string.details),
                            data
                        )
                    }
                }
            }
        }
    }

    private fun showOrderDetail(
        parent: MessageContentHolder,
        info: ChatMessageInfo,
        data: OrderMessageData,
        position: Int,
        elem: TIMCustomElem
    ) {
        val orderDisplay = LayoutInflater.from(ConstantsGlobal.instance)
            .inflate(R.layout.order_custom_display_layout, null, false)
        parent.addContentView(orderDisplay)
        val name = orderDisplay.findViewById<TextView>(R.id.gameName)
        name.text = data.gameName
        val cover = orderDisplay.findViewById<ImageView>(R.id.gameCover)
        cover.load(
            ImageUrlHelper.toFullUrl(data.gameImgUrl ?: ""),
            ImageOption().roundCorner(20)
        )
        val description = orderDisplay.findViewById<TextView>(R.id.description)
        // Parsed through Float and truncated, so "59.9" becomes 59; a non-numeric value falls back
        // to 0 through runCatching.
        val moneyTotal = runCatching { data.moneyTotal?.toFloat()?.toInt() ?: 0 }.getOrDefault(0)
        val timeTotal = runCatching { data.timeTotal?.toInt() ?: 0 }.getOrDefault(0)
        // Integer division drops the remainder: 100 over 3 hours gives 33. A zero or unparsable
        // timeTotal yields 0 instead of dividing by zero.
        val unitPrice = if (timeTotal != 0) moneyTotal / timeTotal else 0
        description.text =
            "${unitPrice}/${PriceUtil.getPriceUnit(
                data.salesUnit ?: ""
            )} * ${data.timeTotal}"
        val giftNum = orderDisplay.findViewById<TextView>(R.id.giftNum)
        if (data.giftNum > 0) {
            giftNum.visibility = View.VISIBLE
            giftNum.text = RR.getString(R.string.give, data.giftNum)
        } else {
            giftNum.visibility = View.GONE
        }
        val total = orderDisplay.findViewById<TextView>(R.id.totalMoney)
        // Shows the truncated integer total, not the raw moneyTotal string.
        total.text = RR.getString(
            R.string.total_money,
            "$moneyTotal"
        )
        val orderMessage = orderDisplay.findViewById<LinearLayout>(R.id.orderMessage)
        // Seller status is resolved when the click happens, so it uses the user info current at
        // that moment.
        orderMessage.setOnClickListener { _ ->
            openOrderWeb(
                data.orderNo,
                getUserInfo()?.uuid == data.sellerUserUuid,
                data.isCnOrder()
            )
        }
        // Bubble background and, below, layout gravity both follow the sender side: right for own
        // messages, left for others.
        if (info.isSelf) {
            orderMessage.setBackgroundResource(R.drawable.chat_order_custom_bubble_myself)
        } else {
            orderMessage.setBackgroundResource(R.drawable.chat_custom_other_bg)
        }
        val orderMessageLayout = orderDisplay.findViewById<View>(R.id.orderMessageLayout)
        orderMessageLayout.visibility = View.VISIBLE
        val param = orderMessageLayout.layoutParams as LinearLayout.LayoutParams
        if (info.isSelf) {
            param.gravity = Gravity.RIGHT
        } else {
            param.gravity = Gravity.LEFT
        }
        orderMessageLayout.layoutParams = param
        val userIconView = orderDisplay.findViewById<UserIconView>(R.id.user_icon_view)
        if (info.isSelf) {
            userIconView.visibility = View.GONE
        } else {
            userIconView.visibility = View.VISIBLE
            // Avatar data comes from the shared cache keyed by fromUser; the icon URL is set only
            // when faceUrl is non-empty.
            val userFaceInfo = UserFaceCache.getInstance().get(info.fromUser)
            if (userFaceInfo.faceUrl.isNotEmpty()) {
                userIconView.setIconUrls(ArrayList<String>().apply {
                    this.add(ImageUrlHelper.toFullUrl(userFaceInfo.faceUrl))
                })
            }
            userFaceInfo.userIcon?.let {
                userIconView.setUserIcon(it)
            }
            // The pendant is assigned only once the view has layout params.
            if (userIconView.layoutParams != null) {
                userIconView.pendant = userFaceInfo.pendant
            }
        }
        userIconView.setOnClickListener { view ->
            PersonalProfileActivity.launch(info.fromUser)
        }
        val loadingView = orderDisplay.findViewById<ImageView>(R.id.loading)
        val takeOrderButton = orderDisplay.findViewById<View>(R.id.takeOrder)
        val takeOrderArea = orderDisplay.findViewById<View>(R.id.takeOrderArea)
        takeOrderButton.setOnClickListener {
            // Confirming sets info.status to 1 before this lambda runs. If orderNo is null, no
            // request is sent, but status stays 1.
            showTakeOrderDialog(context, info) {
                data.orderNo?.let { orderNo ->
                    setTakeOrderLoading(takeOrderButton, loadingView, true)
                    // The first callback marks the order Processing. The second marks it Invalid
                    // and shows a toast.
                    BaseRequest.request(
                        ManagerFunctionApi.mOrderApi.acceptOrder(
                            BaseRequest.makeRequestBody(hashMapOf("uuid" to orderNo))
                        ),
                        {
                            data.status = OrderStatus.Processing.name
                            info.status = 1
                            // Re-encoding the changed data into the element means the rebind
                            // triggered by notifyItemChanged re-parses the new status. info.status
                            // = 1 keeps the take area hidden on that rebind.
                            elem.data = GsonUtils.toJson(data).toByteArray(Charsets.UTF_8)
                            (parent as MessageContentHolder).adapter.notifyItemChanged(position)
                            setTakeOrderLoading(takeOrderButton, loadingView, false)
                        },
                        {
                            data.status = OrderStatus.Invalid.name
                            info.status = 1
                            elem.data = GsonUtils.toJson(data).toByteArray(Charsets.UTF_8)
                            (parent as MessageContentHolder).adapter.notifyItemChanged(position)
                            ToastUtil.showToast(context.getString(R.string.order_status_changed))
                            setTakeOrderLoading(takeOrderButton, loadingView, false)
                        },
                        {
                            // The third callback restores the button and resets the confirm
                            // status so the take area stays available.
                            info.status = 0
                            setTakeOrderLoading(takeOrderButton, loadingView, false)
                        },
                        data.isCnOrder()
                    )
                }
            }
        }
        // The initial spinner state comes from data.update, so a card bound while update is true
        // shows the loader instead of the button.
        setTakeOrderLoading(takeOrderButton, loadingView, data.update)
        // The take area is offered only on messages from others and only while status is 0, i.e.
        // before any confirm or completed request.
        if (info.isSelf) {
            takeOrderArea.visibility = View.GONE
        } else {
            if (info.status == 0)
                takeOrderArea.visibility = View.VISIBLE
            else
                takeOrderArea.visibility = View.GONE
        }
    }

    /**
     * Swaps between the take button and a rotating loader. clearAnimation runs before hiding so
     * the rotation stops rather than continuing on a gone view.
     */
    private fun setTakeOrderLoading(
        takeOrderButton: View,
        loadingView: ImageView,
        update: Boolean
    ) {
        if (update) {
            takeOrderButton.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            loadingView.startAnimation(AnimationHelper.getRotateAnimation())
        } else {
            takeOrderButton.visibility = View.VISIBLE
            loadingView.clearAnimation()
            loadingView.visibility = View.GONE
        }
    }

    private fun showTakeOrderDialog(
        context: Context, info: ChatMessageInfo, confirmCallback: () -> Unit
    ) {
        val alertDialogBuilder = CommonAlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.really_take_order))
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setMessage(context.getString(R.string.make_sure_take_order))
        alertDialogBuilder.setCancelText(RR.getString(R.string.think_more))

        // The status is set before the callback, so the take area stays hidden on later binds even
        // before the request finishes.
        alertDialogBuilder.setConfirmListener { dialog, _ ->
            info.status = 1
            confirmCallback()
        }
        // Cancel does nothing, leaving info.status unchanged so the take button remains available.
        alertDialogBuilder.setCancelListener { _, _ ->

        }
        alertDialogBuilder.create()
        alertDialogBuilder.show()
    }

    /**
     * The it parameter is the substring of content made clickable, drawn in the pink accent color
     * without underline.
     */
    private fun showTipView(
        orderTip: TextView,
        content: String,
        it: String,
        data: OrderMessageData
    ) {
        TextViewUtils.setClickableText(
            orderTip,
            content,
            it,
            RR.getColor(R.color.color_FB006E),
            underline = false
        ) {
            openOrderWeb(
                data.orderNo,
                data.sellerUserUuid == getUserInfo()?.uuid,
                data.isCnOrder()
            )
        }
    }

    /**
     * Routes to the in-app web view. The order number is appended as a query parameter to either
     * the seller or buyer order URL, and isCnOrder is forwarded as the reset_to_cn_region flag.
     */
    private fun openOrderWeb(orderNo: String?, isSeller: Boolean, isCnOrder: Boolean) {
        NavigationUtil.routerNavigation(
            "/web/view",
            hashMapOf(
                "url" to "${if (isSeller) ApiUrls.sellerOrderUrl() else ApiUrls.buyerOrderUrl()}?orderNo=$orderNo",
                "reset_to_cn_region" to isCnOrder
            )

        )
    }

}
