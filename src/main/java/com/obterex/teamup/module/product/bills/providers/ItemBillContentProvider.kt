package com.obterex.teamup.module.product.bills.providers

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.enumerate.UserType
import com.obterex.teamup.module.product.bills.BillsListConstants
import com.obterex.teamup.module.product.bills.bean.ItemBillsModel
import com.obterex.teamup.module.product.bills.helper.isClientInCome
import com.obterex.teamup.module.product.bills.helper.isClientOutCome
import com.obterex.teamup.module.product.bills.helper.isMasterInCome
import com.obterex.teamup.module.product.bills.helper.isMasterOutCome
import com.obterex.teamup.module.product.bills.helper.isMasterWithdraw
import com.obterex.teamup.utils.NumFormatUtil
import com.obterex.teamup.utils.RR

import java.text.DateFormat
import java.text.SimpleDateFormat

class ItemBillContentProvider : BaseItemProvider<ItemBillsModel, BaseViewHolder>() {

    /**
     * Month-day hour:minute pattern with no year, formatted in the device's default time zone.
     */
    var format: DateFormat = SimpleDateFormat("MM-dd HH:mm")

    private fun doSetStyle(
        helper: BaseViewHolder,
        type: BillsListConstants.EnumBillsType
    ) {
        helper.getView<ImageView>(R.id.img_icon).setImageResource(type.imgIconRes)
        helper.getView<TextView>(R.id.text_amount)
            .setTextColor(RR.getColor(type.amountColorRes))
    }

    /**
     * A null time, or any exception thrown while formatting, gives an empty string instead of
     * failing the row.
     */
    private fun getFormatTime(time: Long?): String {
        var strTime = ""
        time?.let {
            try {
                strTime = format.format(time)
            } catch (e: Exception) {
            }
        }
        return strTime
    }

    /**
     * A non-empty desc wins. Otherwise the label comes from the receiptKind prefix, and is empty
     * if neither prefix matches. A non-empty paymentMethod is then appended in parentheses.
     */
    private fun getShowText(item: ItemBillsModel): String {

        var str = if (!item.desc.isNullOrEmpty()) {
            item.desc
        } else {
            if (item.receiptKind.startsWith("OutCome")) {
                RR.getString(R.string.out_come_payment)
            } else if (item.receiptKind.startsWith("InCome")) {
                RR.getString(R.string.in_come_order)
            } else {
                ""
            }
        }

        if (!item.paymentMethod.isNullOrEmpty())
            str += "(${item.paymentMethod})"

        return str

    }

    /**
     * Kinds with neither prefix leave the icon and amount colour unchanged.
     */
    private fun setDefaultStyle(type: String, helper: BaseViewHolder) {
        if (type.startsWith("InCome")) {
            doSetStyle(helper, BillsListConstants.EnumBillsType.InComeOrder)
        } else if (type.startsWith("OutCome")) {
            doSetStyle(helper, BillsListConstants.EnumBillsType.OutComePayment)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setStyle(helper: BaseViewHolder, item: ItemBillsModel) {
        // Exact, case-sensitive match on the enum name. Unknown kinds give null and fall back to
        // prefix styling.
        val type: BillsListConstants.EnumBillsType? = BillsListConstants.EnumBillsType.values()
            .find { it.name == item.receiptKind }

        // Player accounts are styled through the master groups; all other accounts use the client
        // groups.
        if (ConstantsGlobal.userInfo?.userKind == UserType.Player.value) {
            if (type == null) {
                setDefaultStyle(item.receiptKind, helper)
            } else {
                if (isMasterInCome(type)) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.InComeOrder)
                } else if (isMasterOutCome(type)
                ) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.OutComePayment)
                } else if (isMasterWithdraw(type)) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.OutComeWithdraw)
                } else if (type == BillsListConstants.EnumBillsType.InComeRecharge) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.InComeRecharge)
                } else if (type == BillsListConstants.EnumBillsType.InComeRefundToBalance) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.InComeRefundToBalance)
                }else{
                    setDefaultStyle(type.name, helper)
                }
            }

        } else {
            if (type == null) {
                setDefaultStyle(item.receiptKind, helper)
            } else {
                if (isClientInCome(type)) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.InComeRecharge)
                } else if (isClientOutCome(type)
                ) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.OutComePayment)
                } else if (type == BillsListConstants.EnumBillsType.InComeRefundToBalance) {
                    doSetStyle(helper, BillsListConstants.EnumBillsType.InComeRefundToBalance)
                }else{
                    setDefaultStyle(type.name, helper)
                }
            }
        }
        // This runs after getShowText has set the bill name, and replaces it for OutComeOrder.
        if (BillsListConstants.EnumBillsType.OutComeOrder == type) {
            helper.getView<TextView>(R.id.text_bill_name)?.text =
                RR.getString(R.string.out_come_payment) + "(${RR.getString(
                    R.string.balance
                )})"
        }
    }

    override fun viewType(): Int {
        // Must differ from ItemDateProvider's 0 so the adapter can tell bill rows from date rows.
        return BillsListConstants.ItemType.ItemNormal;
    }

    override fun layout(): Int {
        return R.layout.item_bills_normal
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemBillsModel, position: Int) {
        helper?.run {

            getView<TextView>(R.id.text_time)?.text = getFormatTime(item.createTime)
            // The sign depends on the shorter prefixes "Out" and "In", so it can be set even when
            // setDefaultStyle applies no style.
            getView<TextView>(R.id.text_amount)?.text =
                if (item.receiptKind.startsWith("Out")) {
                    "-$${NumFormatUtil.engNumType(item.amount)}"
                } else if (item.receiptKind.startsWith("In")) {
                    "+$${NumFormatUtil.engNumType(item.amount)}"
                } else {
                    "$${NumFormatUtil.engNumType(item.amount)}"
                }
            getView<TextView>(R.id.text_bill_name)?.text = getShowText(item)

            // Must come after the bill name is set, because setStyle may overwrite it.
            setStyle(helper, item)
        }
    }

}
