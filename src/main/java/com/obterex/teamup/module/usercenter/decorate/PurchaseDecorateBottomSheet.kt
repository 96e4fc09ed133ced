/*
 * Builds and shows a bottom-anchored dialog for one decoration item. When the item's use state is
 * IN_USE or NOT_USE, the dialog shows a single wear or release button and, if set, the remaining
 * time. Otherwise it shows a grid of price options, the diamond balance and a buy button. A tap on
 * a price option stores its index in a local variable, and the buy handler reads that variable.
 * Each action closes the dialog and then sends its request; on success it shows a toast and calls
 * onRefresh so the caller can reload.
 */
package com.obterex.teamup.module.usercenter.decorate

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.BottomSheetPurchaseDecorateBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.dressup.bean.DressUpItemBean
import com.obterex.teamup.module.gift.GiftRepository
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import kotlin.text.toLongOrNull

/**
 * 购买装饰底部弹窗：余额、充值、价格选项、购买；已拥有时可穿戴或取消穿戴。
 */
object PurchaseDecorateBottomSheet {

    /**
     * Posts the chosen days, the user and the item uuid. On error the toast shows the server
     * message, or a fixed fallback when that message is empty.
     */
    private fun buyDress(context: Context, days: Int, userUuid: String, itemUuid: String, onRefresh: () -> Unit) {
        val body = BaseRequest.makeRequestBody(
            hashMapOf("days" to days, "userUuid" to userUuid, "uuid" to itemUuid)
        )
        BaseRequest.request(
            ManagerFunctionApi.mRoomApi.buyDress(body),
            onHandleSuccessCustom = {
                ToastUtil.showToast(context.getString(R.string.decorate_purchase_success))
                onRefresh()
            },
            onHandleErrorCustom = { ToastUtil.showToast(it.message.ifEmpty { "购买失败" }) }
        )
    }

    /**
     * Accepts an epoch-millisecond timestamp as a Number or a numeric String. It returns an empty
     * string when the value is null, cannot be parsed, is not positive or is already past.
     * Otherwise it returns the day-count label.
     */
    private fun formatExpiration(context: Context, expirationTime: Any?): String {
        if (expirationTime == null) return ""
        val expMs = when (expirationTime) {
            is Number -> expirationTime.toLong()
            is String -> expirationTime.toLongOrNull() ?: 0L
            else -> 0L
        }
        if (expMs <= 0) return ""
        val now = System.currentTimeMillis()
        val diff = expMs - now
        if (diff <= 0) return ""
        // Whole days remaining, rounded down but at least 1: 2.5 days left (216,000,000 ms) divided
        // by 86,400,000 gives 2.
        val days = (diff / (24 * 60 * 60 * 1000)).toInt().coerceAtLeast(1)
        return if (days > 0) {
            context.getString(R.string.decorate_days, days)
        } else {
            context.getString(R.string.decorate_permanent)
        }
    }

    /**
     * Sends the same four fields as useDress and differs only in the endpoint and the default
     * success text. A missing type or uuid is sent as an empty string.
     */
    private fun releaseDress(context: Context, item: DressUpItemBean, userUuid: String, roomUid: String, onRefresh: () -> Unit) {
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "dressupType" to (item.dressupType ?: ""),
                "userUuid" to userUuid,
                "uuid" to (item.uuid ?: ""),
                "roomUid" to roomUid
            )
        )
        BaseRequest.request(
            ManagerFunctionApi.mRoomApi.releaseDress(body),
            onHandleSuccessCustom = {
                ToastUtil.showToast(it.msg.ifEmpty { "已取消穿戴" })
                onRefresh()
            },
            onHandleErrorCustom = { ToastUtil.showToast(it.message.ifEmpty { "操作失败" }) }
        )
    }

    private fun useDress(context: Context, item: DressUpItemBean, userUuid: String, roomUid: String, onRefresh: () -> Unit) {
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "dressupType" to (item.dressupType ?: ""),
                "userUuid" to userUuid,
                "uuid" to (item.uuid ?: ""),
                "roomUid" to roomUid
            )
        )
        BaseRequest.request(
            ManagerFunctionApi.mRoomApi.useDress(body),
            onHandleSuccessCustom = {
                ToastUtil.showToast(it.msg.ifEmpty { "穿戴成功" })
                onRefresh()
            },
            onHandleErrorCustom = { ToastUtil.showToast(it.message.ifEmpty { "操作失败" }) }
        )
    }

    fun show(
        context: Context,
        item: DressUpItemBean,
        userUuid: String,
        roomUid: String,
        onRefresh: () -> Unit
    ) {
        // Inflated with no parent view; the dialog's window sets the real size below.
        val binding = BottomSheetPurchaseDecorateBinding.inflate(android.view.LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.TransparentDialog)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        // Full width, height wrapped to the content and pinned to the bottom, so the dialog
        // behaves like a bottom sheet.
        dialog.window?.apply {
            setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }

        binding.tvItemName.text = item.dressupName ?: ""

        // Compared through toString, so the check works whatever type isUse holds, as long as its
        // text is exactly IN_USE or NOT_USE.
        val isUse = item.isUse?.toString() ?: ""
        val isInUse = isUse == "IN_USE"
        val isNotUse = isUse == "NOT_USE"

        if (isInUse || isNotUse) {
            binding.layoutBuyRow.visibility = View.GONE
            binding.recyclerPriceOptions.visibility = View.GONE
            binding.layoutWearRow.visibility = View.VISIBLE
            binding.btnWearOrRelease.text = if (isInUse)
                context.getString(R.string.decorate_action_release)
            else
                context.getString(R.string.decorate_action_use)
            val exp = item.expirationTime
            // Only a Number timestamp later than now shows the expiration row; a String value
            // hides it here, although formatExpiration can parse strings.
            if (exp != null && ((exp as? Number)?.toLong() ?: 0L) > System.currentTimeMillis()) {
                binding.tvExpiration.visibility = View.VISIBLE
                binding.tvExpiration.text = formatExpiration(context, exp)
            } else {
                binding.tvExpiration.visibility = View.GONE
            }
            // The dialog is dismissed before the request starts, and the result is reported only
            // through toasts and onRefresh.
            binding.btnWearOrRelease.setOnClickListener {
                dialog.dismiss()
                if (isInUse) {
                    releaseDress(context, item, userUuid, roomUid, onRefresh)
                } else {
                    useDress(context, item, userUuid, roomUid, onRefresh)
                }
            }
            dialog.show()
            return
        }

        binding.layoutWearRow.visibility = View.GONE
        // A null or empty price list means the item cannot be bought here. The ownership hint, or
        // the coming-soon text when the hint is blank, is shown as a toast, and the method returns
        // before the dialog is shown.
        val priceList = DecorateAdapter.parsePriceList(item.priceList)
        if (priceList.isNullOrEmpty()) {
            binding.recyclerPriceOptions.visibility = View.GONE
            binding.layoutBuyRow.visibility = View.GONE
            binding.layoutWearRow.visibility = View.GONE
            dialog.dismiss()
            ToastUtil.showToast(
                item.ownConditionDesc?.takeIf { it.isNotBlank() } ?: context.getString(R.string.decorate_buy_coming_soon)
            )
            return
        }

        binding.recyclerPriceOptions.visibility = View.VISIBLE
        binding.layoutBuyRow.visibility = View.VISIBLE

        // The balance arrives asynchronously and fills in after the dialog may already be visible.
        // A null account shows 0, and a fractional balance is truncated, so 12.9 shows 12.
        GiftRepository().getBalance { account ->
            binding.tvBalance.text = (account?.diamondBalance?.toInt() ?: 0).toString()
        }
        binding.tvRecharge.setOnClickListener {
            NavigationUtil.jumpToWebview(ConstantsNet.diamond_recharge)
        }

        // Stays -1 until a price tile is tapped. The adapter callback writes it and the buy
        // handler reads it.
        var selectedIndex = -1
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
        binding.recyclerPriceOptions.layoutManager = layoutManager
        // Converts 10dp to pixels: at density 3.0 this gives 30px, used for both the horizontal
        // and vertical gaps.
        val spacingPx = (10 * context.resources.displayMetrics.density).toInt()
        if (binding.recyclerPriceOptions.itemDecorationCount == 0) {
            binding.recyclerPriceOptions.addItemDecoration(DecorateGridItemDecoration(spacingPx, spacingPx))
        }
        val adapter = PriceOptionAdapter(priceList) { index -> selectedIndex = index }
        binding.recyclerPriceOptions.adapter = adapter

        binding.btnBuy.setOnClickListener {
            // Buying without a chosen duration only prompts the user and keeps the dialog open.
            if (selectedIndex < 0) {
                ToastUtil.showToast(context.getString(R.string.decorate_select_duration))
                return@setOnClickListener
            }
            // The adapter was built from this same priceList, so the reported index points at the
            // matching entry.
            val selectedPrice = priceList[selectedIndex]
            dialog.dismiss()
            buyDress(context, selectedPrice.days, userUuid, item.uuid ?: "", onRefresh)
        }

        dialog.show()
    }
}
