/*
 * Drives a product summary card. bind fills in the player's name, game, avatar, unit price and
 * original and sale prices from a PaymentProductInfoModel. A stepper lets the user change the
 * quantity within 1..999. Plus and minus clicks, typed input and onKeyboardClose all end in
 * changeTotalPrice, which rewrites the displayed totals and passes the unrounded total to
 * changePrice. orderCount and playerInfo are state shared by all of these paths, and the button
 * alpha drops to 0.25 at a bound.
 */
package com.obterex.teamup.module.product.payment.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.setDeleteLine
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.product.payment.model.PaymentProductInfoModel
import com.obterex.teamup.module.product.payment.view.PaymentProductInfoView
import com.obterex.teamup.utils.PriceUtil

/**
 * changePrice receives orderCount * salesPrice each time the totals are recomputed, including once
 * during bind.
 */
class PaymentProductInfoPresenter(
    view: PaymentProductInfoView,
    private val changePrice: (amount: Double) -> Unit
) : MVPPresenter<PaymentProductInfoView, PaymentProductInfoModel>(view) {

    private var playerInfo: Player? = null
    /**
     * Kept in step with the billCount text by the click listeners and the TextWatcher.
     */
    var orderCount = 1
    private val maxOrderCount = 999

    /**
     * Listeners are attached during construction, so the view's binding must already exist when
     * this presenter is created.
     */
    init {
        initView()
    }

    private fun initView() {
        // 原价 添加删除线
        view.binding.originPrice.setDeleteLine()
        // 加
        view.binding.add.setOnClickListener {
            // The setText below also fires the TextWatcher, which recomputes the price, so each
            // click runs changeTotalPrice twice.
            if (orderCount < maxOrderCount) {
                orderCount++
                view.binding.billCount.setText(orderCount.toString())
                view.binding.minus.alpha = if (orderCount > 1) 1f else 0.25f
                view.binding.add.alpha = if (orderCount < maxOrderCount) 1f else 0.25f
                changeTotalPrice()
            }
        }
        // 减
        view.binding.minus.setOnClickListener {
            // The count never drops below 1. Going from 999 to 998 reaches the watcher's else
            // branch, which restores full alpha on add.
            if (orderCount > 1) {
                orderCount--
                view.binding.billCount.setText(orderCount.toString())
                changeTotalPrice()
                if (orderCount == 1) {
                    view.binding.minus.alpha = 0.25f
                }
            }
        }
        view.binding.inputNum.setOnClickListener {
            showSoftInputFromWindow()
        }
        // afterTextChanged parses the text. A value of 0 rolls back to beforeText, 1 dims minus,
        // 999 dims add, and any other value restores both buttons. Empty text skips parsing, but
        // the totals are still recomputed with the previous orderCount.
        view.binding.billCount.addTextChangedListener(object : TextWatcher {
            // Last text seen before a change that was neither "0" nor empty; it is used to undo a
            // zero entry.
            var beforeText = ""
            override fun afterTextChanged(it: Editable?) {
                if (it != null && it.isNotEmpty()) {
                    orderCount = it.toString().toInt()
                    when (orderCount) {
                        0 -> {
                            // Example: the text was "5" and the user types "0" over it, so
                            // orderCount goes back to 5.
                            orderCount = beforeText.toInt()
                        }
                        1 -> {
                            view.binding.minus.alpha = 0.25f
                        }
                        maxOrderCount -> {
                            view.binding.add.alpha = 0.25f
                        }
                        else -> {
                            view.binding.minus.alpha = 1f
                            view.binding.add.alpha = 1f
                        }
                    }
                }
                changeTotalPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s.toString() != "0" && s.toString() != "") {
                    beforeText = s.toString()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the new text is exactly a single "0" inserted at the start, beforeText is
                // put back. That nested setText re-enters this watcher.
                if (start == 0 && count == 1 && s.toString() == "0") {
                    view.binding.billCount.setText(beforeText)
                }
            }
        })
    }

    private fun showSoftInputFromWindow() {
        // Selecting all lets the next keystroke replace the current count.
        view.binding.billCount.selectAll()
        view.binding.billCount.requestFocus()
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(view.binding.billCount, 1)
    }

    /**
     * Only an empty field is reset, to 1 with minus dimmed. Any non-empty text is left as it is.
     */
    fun onKeyboardClose() {
        if (view.binding.billCount.text.isNullOrEmpty()) {
            view.binding.billCount.setText("1")
            orderCount = 1
            view.binding.minus.alpha = 0.25f
            changeTotalPrice()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: PaymentProductInfoModel) {
        val height = if ("category_quick_order" == model.category) 115 else 150
        view.setViewHeight(height)
        val player = model.player
        view.binding.titleName.text = player.nickname
        view.binding.textGameName.text = player.gameName
        view.binding.avatar.load(
            player.avatarImageUrl,
            ImageOption().uniqueHolder(R.drawable.place_holder).roundCorner(UIUtil.dip2px(4f))
        )
        // 显示单价 + 单位 比如 10金币/小时
        // 快速下单时显示单价*数量   比如 10金币/小时*3
        var price = "${player.getCurrencyKind()}${player.salesPrice.toInt()}"
        // Prices are truncated with toInt, so a salesPrice of 10.9 shows as 10.
        view.binding.textUnitPrice.text = "$price/${PriceUtil.getPriceUnit(player.salesUnit)}"
        if ("category_quick_order" == model.category) {
            view.binding.textUnitPrice.text = "${view.binding.textUnitPrice.text}*${model.orderCount}"
        }
        // 显示原价和现价
        view.binding.originPrice.text = "${player.getCurrencyKind()}${player.price.toInt()}"
        view.binding.currentPrice.text = "${player.getCurrencyKind()}${player.salesPrice.toInt()}"
        // INVISIBLE hides the original price but keeps its space in the layout.
        if (player.price == player.salesPrice) {
            view.binding.originPrice.setVisibility(View.INVISIBLE)
        } else {
            view.binding.originPrice.setVisibility(View.VISIBLE)
        }
        // Stored before changeTotalPrice so that the totals use this player.
        this.playerInfo = player
        view.binding.minus.alpha = 0.25f
        view.binding.layoutCount.showOrHide("category_quick_order" != model.category)
        // The setText below fires the watcher, which resets the button alpha for this count.
        // changeTotalPrice then replaces the single-unit prices set above with totals.
        this.orderCount = model.orderCount
        view.binding.billCount.setText(orderCount.toString())
        changeTotalPrice()
    }

    @SuppressLint("SetTextI18n")
    private fun changeTotalPrice() {
        // For example, salesPrice 12.5 with a count of 3 gives 37.5, shown as 37 and passed on as 37.5.
        val price: Double = playerInfo?.salesPrice ?: 0.0
        view.binding.currentPrice.text = playerInfo?.getCurrencyKind() + (orderCount * price).toInt()
        changePrice.invoke(orderCount * price)
        // The original total is truncated the same way; for example, price 15.0 with a count of 3
        // shows 45.
        view.binding.originPrice.text = playerInfo?.getCurrencyKind() + playerInfo?.let { (it.price * orderCount).toInt() }
    }
}
