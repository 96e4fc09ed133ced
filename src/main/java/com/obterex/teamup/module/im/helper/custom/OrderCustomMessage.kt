package com.obterex.teamup.module.im.helper.custom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import b8.ChatMessageInfo
import com.obterex.teamup.R
import com.obterex.teamup.enumerate.OrderStatus
import com.obterex.teamup.library.im.component.gatherimage.UserIconView
import com.obterex.teamup.module.im.bean.OrderMessageData
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.utils.onOrderInvalid
import com.obterex.teamup.widget.CommonAlertDialog
import com.google.gson.Gson
import com.tencent.imsdk.TIMCustomElem
import i6.UrlConfig
import i6.UserManager
import k6.TextViewUtils
import l6.ImageLoader
import l6.ImageOptionsBuilder
import nb.CustomMessageRenderer
import o7.UserFaceCache
import o8.AnimationHelper
import o8.ImageUrlHelper
import o8.ToastUtil
import rf.RequestHelper
import t6.AppContextHolder
import uf.ApiManager
import v7.MessageCustomHolder
import v7.MessageHolder
import vf.AppRouter
import vf.JsonUtils
import vf.ResourceUtils
import vf.SalesUnitUtils

class OrderCustomMessage(val context: Context) : CustomMessageRenderer {
    override fun showCustomMessage(
        parent: MessageHolder,
        info: ChatMessageInfo,
        elem: TIMCustomElem,
        position: Int
    ) {
        // A payload that is not valid JSON gives null, so nothing is added to the holder and the
        // message shows no content.
        val orderMessageData = try {
            Gson().fromJson(String(elem.data), OrderMessageData::class.java)
        } catch (e: Exception) {
            null
        }
        orderMessageData?.let { data ->

            if (data.status == OrderStatus.Invalid.name && data.buyerUserUuid == UserManager.getUserInfo()?.uuid) {
                onOrderInvalid()
            }
            // Only "DisplayOrder" gets the full order card. Every other kind gets a single tip
            // line.
            if (data.imDisplayKind == "DisplayOrder") {
                showOrderDetail(parent, info, data, position, elem)
            } else {
                val customMessage = LayoutInflater.from(AppContextHolder.context)
                    .inflate(R.layout.order_custom_message_layout, null, false)
                parent.addContentView(customMessage)
                val orderTip = customMessage.findViewById<TextView>(R.id.orderTip)
                // Anyone who is not the buyer, including the seller, gets toPlayerMessage.
                val isBuyer = UserManager.getUserInfo()?.uuid == data.buyerUserUuid
                if (isBuyer) {
                    // An empty message hides the view, but the view stays added to the holder.
                    if (data.toNormalMessage.isNullOrEmpty()) {
                        customMessage.visibility = View.GONE
                    } else {
                        customMessage.visibility = View.VISIBLE
                        showTipView(
                            orderTip,
                            "${data.toNormalMessage}  ${ResourceUtils.getString(R.string.details)}",
                            ResourceUtils.getString(R.string.details),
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
                            "${data.toPlayerMessage}  ${ResourceUtils.getString(R.string.details)}",
                            ResourceUtils.getString(R.string.details),
                            data
                        )
                    }
                }
            }
        }
    }

    private fun showOrderDetail(
        parent: MessageHolder,
        info: ChatMessageInfo,
        data: OrderMessageData,
        position: Int,
        elem: TIMCustomElem
    ) {
        val orderDisplay = LayoutInflater.from(AppContextHolder.context)
            .inflate(R.layout.order_custom_display_layout, null, false)
        parent.addContentView(orderDisplay)
        val name = orderDisplay.findViewById<TextView>(R.id.gameName)
        name.text = data.gameName
        val cover = orderDisplay.findViewById<ImageView>(R.id.gameCover)
        ImageLoader.load(
            cover,
            ImageUrlHelper.toFullUrl(data.gameImgUrl ?: ""),
            ImageOptionsBuilder().radius(20)
        )
        val description = orderDisplay.findViewById<TextView>(R.id.description)
        // The total is parsed as a float and then truncated, so "12.9" shows as 12. A null or
        // unparsable value becomes 0.
        val moneyTotal = runCatching { data.moneyTotal?.toFloat()?.toInt() ?: 0 }.getOrDefault(0)
        val timeTotal = runCatching { data.timeTotal?.toInt() ?: 0 }.getOrDefault(0)
        // Integer division drops the remainder, so 25 / 2 shows 12. A zero or unparsable time
        // count gives 0 instead of dividing by zero.
        val unitPrice = if (timeTotal != 0) moneyTotal / timeTotal else 0
        // This shows the raw timeTotal string, so a null value renders as "null".
        description.text =
            "${unitPrice}/${SalesUnitUtils.getUnitName(
                data.salesUnit ?: ""
            )} * ${data.timeTotal}"
        val giftNum = orderDisplay.findViewById<TextView>(R.id.giftNum)
        if (data.giftNum > 0) {
            giftNum.visibility = View.VISIBLE
            giftNum.text = ResourceUtils.getString(R.string.give, data.giftNum)
        } else {
            giftNum.visibility = View.GONE
        }
        val total = orderDisplay.findViewById<TextView>(R.id.totalMoney)
        total.text = ResourceUtils.getString(
            R.string.total_money,
            "$moneyTotal"
        )
        val orderMessage = orderDisplay.findViewById<LinearLayout>(R.id.orderMessage)
        // The seller opens the seller order page, and everyone else opens the buyer page.
        orderMessage.setOnClickListener { _ ->
            openOrderWeb(
                data.orderNo,
                UserManager.getUserInfo()?.uuid == data.sellerUserUuid,
                data.isCnOrder
            )
        }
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
            val userFaceInfo = UserFaceCache.getInstance().get(info.senderId)
            // Icon URLs are set only when faceUrl is non-empty.
            if (userFaceInfo.faceUrl.isNotEmpty()) {
                userIconView.setIconUrls(ArrayList<String>().apply {
                    this.add(ImageUrlHelper.toFullUrl(userFaceInfo.faceUrl))
                })
            }
            userFaceInfo.userIcon?.let {
                userIconView.setUserIcon(it)
            }
            // The pendant is applied only when the icon view has layout params.
            if (userIconView.layoutParams != null) {
                userIconView.pendant = userFaceInfo.pendant
            }
        }
        userIconView.setOnClickListener { view ->
            PersonalProfileActivity.start(info.senderId)
        }
        val loadingView = orderDisplay.findViewById<ImageView>(R.id.loading)
        val takeOrderButton = orderDisplay.findViewById<View>(R.id.takeOrder)
        val takeOrderArea = orderDisplay.findViewById<View>(R.id.takeOrderArea)
        takeOrderButton.setOnClickListener {
            showTakeOrderDialog(context, info) {
                // A null orderNo makes a confirmed take do nothing, although the dialog has
                // already set info.status to 1.
                data.orderNo?.let { orderNo ->
                    setTakeOrderLoading(takeOrderButton, loadingView, true)
                    RequestHelper.request(
                        ApiManager.orderApi.takeOrder(
                            RequestHelper.createBody(hashMapOf("uuid" to orderNo))
                        ),
                        {
                            // The new status is written back into elem.data. The notifyItemChanged
                            // rebind re-parses that JSON and shows the new state.
                            data.status = OrderStatus.Processing.name
                            info.status = 1
                            elem.data = JsonUtils.toJson(data).toByteArray(Charsets.UTF_8)
                            (parent as MessageCustomHolder).adapter.notifyItemChanged(position)
                            setTakeOrderLoading(takeOrderButton, loadingView, false)
                        },
                        {
                            // The failure callback treats the order as taken or changed elsewhere,
                            // so it is marked Invalid and persisted the same way.
                            data.status = OrderStatus.Invalid.name
                            info.status = 1
                            elem.data = JsonUtils.toJson(data).toByteArray(Charsets.UTF_8)
                            (parent as MessageCustomHolder).adapter.notifyItemChanged(position)
                            ToastUtil.show(context.getString(R.string.order_status_changed))
                            setTakeOrderLoading(takeOrderButton, loadingView, false)
                        },
                        {
                            // The third callback only restores the button and leaves the order
                            // state unchanged.
                            setTakeOrderLoading(takeOrderButton, loadingView, false)
                        },
                        data.isCnOrder
                    )
                }
            }
        }
        // The loading state is restored from data.update, so a rebind mid-request still shows the
        // spinner.
        setTakeOrderLoading(takeOrderButton, loadingView, data.update)
        if (info.isSelf) {
            takeOrderArea.visibility = View.GONE
        } else {
            // Status 0 means the take has not been confirmed yet. The confirm listener sets 1
            // before the request, which hides this area on the next rebind.
            if (info.status == 0)
                takeOrderArea.visibility = View.VISIBLE
            else
                takeOrderArea.visibility = View.GONE
        }
    }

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
            // The animation is cleared before hiding so the rotation does not keep running on a
            // gone view.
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
        alertDialogBuilder.setCancelText(ResourceUtils.getString(R.string.think_more))

        alertDialogBuilder.setConfirmListener { dialog, _ ->
            info.status = 1
            confirmCallback()
        }
        alertDialogBuilder.setCancelListener { _, _ ->

        }
        alertDialogBuilder.create()
        alertDialogBuilder.show()
    }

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
            ResourceUtils.getColor(R.color.color_FB006E),
            underline = false
        ) {
            openOrderWeb(
                data.orderNo,
                data.sellerUserUuid == UserManager.getUserInfo()?.uuid,
                data.isCnOrder
            )
        }
    }

    private fun openOrderWeb(orderNo: String?, isSeller: Boolean, isCnOrder: Boolean) {
        AppRouter.navigate(
            "/web/view",
            hashMapOf(
                "url" to "${if (isSeller) UrlConfig.sellerOrderUrl() else UrlConfig.buyerOrderUrl()}?orderNo=$orderNo",
                "reset_to_cn_region" to isCnOrder
            )

        )
    }

}
