/*
 * A reusable personal-center row that inflates its own layout into itself, then shows an icon, a
 * name label and a value label, and passes taps on the whole row to a listener. Callers build it
 * from code or XML and then call initData once to fill it. Until a listener is set, taps do
 * nothing.
 */
package com.obterex.teamup.module.personalcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.module.personalcenter.listener.IPersonalItemListener
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.getUserInfo

class PersonalItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), IPersonalItemView {

    private var itemNameView: TextView? = null
    private var valueView: TextView? = null
    private var iconView: ImageView? = null
    private var buttonView: ImageView? = null
    /**
     * Null until setOnItemClickListener runs. The click handler in init reads it only at tap time,
     * so a listener set later still gets clicks.
     */
    private var onItemClickListener: IPersonalItemListener? = null
    private var userInfo: UserInfo? = null


    init {
        View.inflate(context, R.layout.personal_item_layout, this)
        // Must come after the inflate, because initView looks up the children the layout has just
        // added.
        initView()
        setOnClickListener {
            onItemClickListener?.onItemClick()
        }
    }

    override fun initData(iconResourceId: Int, itemName: String, valueText: String, onClickListener: IPersonalItemListener, visible: Boolean) {
        setIcon(iconResourceId)
        setItemName(itemName)
        setValueText(valueText)
        setOnItemClickListener(onClickListener)
        // This only hides the row. Passing true leaves the current visibility as it is, so a row
        // hidden earlier stays hidden.
        if (!visible) {
            this.visibility = View.GONE
        }
    }

    override fun initView() {
        userInfo = getUserInfo()
        itemNameView = findViewById(R.id.item_name)
        iconView = findViewById(R.id.icon)
        valueView = findViewById(R.id.value_text)
        buttonView = findViewById(R.id.button)
    }

    override fun setIcon(iconResourceId: Int) {
        iconView?.setImageResource(iconResourceId)
    }

    override fun setItemName(name: String) {
        itemNameView?.text = name
    }

    override fun setOnItemClickListener(listener: IPersonalItemListener) {
        onItemClickListener = listener
    }

    override fun setValueText(valueText: String) {
        valueView?.text = valueText
    }

}
