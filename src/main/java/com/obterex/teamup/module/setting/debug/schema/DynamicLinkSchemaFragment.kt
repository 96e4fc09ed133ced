/*
 * Debug fragment that lists fixed external deep links and opens each one in a browser when its row
 * is tapped, so the app is launched from outside the way a link would launch it. initViews sets up
 * a linear RecyclerView with SchemaListAdapter and sets the tip text; initData does nothing. The
 * adapter takes its rows from getSchemaList once, binds each row's description and URL, and sends
 * clicks to openByBrowser.
 */
package com.obterex.teamup.module.setting.debug.schema

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentSchemaDebugItemBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.network.base.BaseBean

class DynamicLinkSchemaFragment : BaseFragment<FragmentSchemaDebugItemBinding>() {
	override fun getLayoutBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?
	): FragmentSchemaDebugItemBinding =
		FragmentSchemaDebugItemBinding.inflate(inflater, parent, false)

	override fun initViews() {
		binding.recycler.layoutManager =
			androidx.recyclerview.widget.LinearLayoutManager(context)
		binding.recycler.adapter = SchemaListAdapter()

		binding.textTip.text =
			"点击后用浏览器打开对应的URL，浏览器再打开app,跳转到对应的页面；模拟站外点击唤起app并定位到对应页面"
	}

	override fun initData() {
	}

	/**
	 * Each entry wraps an app URL whose own query is percent-encoded, so to%3Dorder-list stays
	 * inside the link parameter instead of becoming a top-level parameter of the outer URL.
	 */
	private fun getSchemaList(): ArrayList<SchemaData> {
		var schemaList = ArrayList<SchemaData>()
		schemaList.add(
			SchemaData(
				"https://link.app.example/open/?link=https://app.example/?to%3Dorder-list&apn=com.obterex.teamup",
				"订单列表"
			)
		)
		schemaList.add(
			SchemaData(
				"https://link.app.example/open/?link=https://app.example/?to%3Dconversation-list&apn=com.obterex.teamup",
				"会话列表"
			)
		)
		schemaList.add(
			SchemaData(
				"https://link.app.example/open/?link=https://app.example/?to%3DquickOrder-list&apn=com.obterex.teamup",
				"极速下单页面"
			)
		)
		return schemaList
	}

	private fun openByBrowser(webUrl: String) {
		val uri = Uri.parse(webUrl)
		val intent = Intent(Intent.ACTION_VIEW, uri)
		// NEW_TASK lets the browser start in its own task, apart from this screen.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		// If no app handles ACTION_VIEW for the URL, the exception is swallowed and the tap does
		// nothing.
		try {
			context!!.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// no app can open the URL; ignore
		}
	}


	inner class SchemaListAdapter :
		androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
		val schemaList = getSchemaList()
		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): androidx.recyclerview.widget.RecyclerView.ViewHolder {
			return SimpleViewHolder(
				UIUtil.newInstance(
					context!!,
					R.layout.item_schema_debug
				)
			)
		}

		override fun getItemCount(): Int {
			return schemaList.size
		}

		override fun onBindViewHolder(
			holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
			position: Int
		) {
			bindItem(holder as SimpleViewHolder, position)
		}

		fun bindItem(holder: SimpleViewHolder, position: Int) {
			holder.itemView.findViewById<TextView>(R.id.text_desc).text = schemaList[position].desc
			holder.itemView.findViewById<TextView>(R.id.text_url).text = schemaList[position].url
			holder.itemView.setOnClickListener {
				openByBrowser( schemaList[position].url)
			}
			// The shared row layout also has a notification button; it is hidden here because this
			// adapter only opens links.
			holder.itemView.findViewById<View>(R.id.btn_send_notification).showOrHide(false)

		}
	}

	inner class SchemaData(var url: String, var desc: String) : BaseBean {
	}


	inner class SimpleViewHolder(itemView: View) :
		androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)
}
