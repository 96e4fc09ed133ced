/*
 * Debug fragment that lists hard-coded in-app schema URLs so each one can be tried in two ways.
 * Tapping a row passes the URL to SchemaUtil.openWithUrl, and the row's notification button sends
 * it through FirebasePushManager.sendNotification instead. The layout and adapter setup match the
 * dynamic-link fragment and use the same FragmentSchemaDebugItemBinding and item_schema_debug row.
 * getSchemaList builds the list once when the adapter is created, and its order is both the
 * display order and the position passed with the notification.
 */
package com.obterex.teamup.module.setting.debug.schema

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.FragmentSchemaDebugItemBinding
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.push.FirebasePushManager
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.schema.HandleCallback
import com.obterex.teamup.utils.schema.SchemaUtil
import java.net.URLEncoder

class NormalSchemaFragment : BaseFragment<FragmentSchemaDebugItemBinding>() {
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
			"schema暂时用3uplay代替,点击item这接跳转；也可以模拟一个push,点击push后跳转"
	}

	override fun initData() {
	}

	private fun getSchemaList(): ArrayList<SchemaData> {
		var schemaList = ArrayList<SchemaData>()
		// URLEncoder escapes the nested target so its ? and = belong to the to value;
		// h5/feed-detail?id=247 becomes h5%2Ffeed-detail%3Fid%3D247.
		schemaList.add(
			SchemaData(
				"BSWPush://link?to=" + URLEncoder.encode("h5/feed-detail?id=247"),
				"动态1"
			)
		)
		// This has the same encoded target as the previous entry, but with an https host after the
		// scheme prefix.
		schemaList.add(
			SchemaData(
				"BSWPush://https://app.example?to=" + URLEncoder.encode("h5/feed-detail?id=247"),
				"动态2"
			)
		)
		schemaList.add(
			SchemaData(
				"3uplay://jumpToMyWallet",
				"跳转到钱包"
			)
		)

		schemaList.add(
			SchemaData(
				"3uplay://JumpToIm?userUuid=fpx666",
				"跳转到IM，例子为系统通知这个ID"
			)
		)
		schemaList.add(
			SchemaData(
				"3uplay://PlayerGiftRank?userUuid=231002",
				"个人礼物排行榜"
			)
		)
		// The plain https entries carry the destination in the to query parameter, unlike the
		// 3uplay entries, which put it in the host position.
		schemaList.add(SchemaData("https://app.example?to=settle_in", "入住"))

		schemaList.add(SchemaData("https://app.example?to=account_security", "账户与安全"))
		schemaList.add(SchemaData("https://app.example?to=bind_line", "绑定line"))
		schemaList.add(SchemaData("https://app.example?to=login", "登录页面"))

		schemaList.add(SchemaData("https://app.example?to=register", "注册页面"))
		schemaList.add(SchemaData("https://app.example?to=stored", "储值页面"))
		// The constant URLs are encoded as well, so any separators in them stay inside the to
		// value.
		schemaList.add(SchemaData("https://app.example?to=" + URLEncoder.encode(ConstantsNet.master_url), "技能列表"))
		schemaList.add(SchemaData("https://app.example?to=" + URLEncoder.encode(ConstantsNet.ranking_home), "h5页面，礼物排行"))

		schemaList.add(SchemaData("https://app.example?to=newer", "新人体验区"))
		schemaList.add(SchemaData("3uplay://OrderDetail?orderNo=", "订单详情页面"))
		schemaList.add(SchemaData("3uplay://MasterPage", "申请大神页/服务项目管理"))
		schemaList.add(SchemaData("3uplay://FansPage", "追踪页面"))
		schemaList.add(SchemaData("3uplay://OrderList", "订单列表"))
		schemaList.add(SchemaData("3uplay://RecentVisitors", "最近访客"))
		schemaList.add(SchemaData("3uplay://QuickMatchFinished?orderStatus=Effective", "极速下单抢单成功通知"))
		schemaList.add(SchemaData("3uplay://JumpToLogin", "跳转到登录页面"))
		schemaList.add(SchemaData("3uplay://QuickMatchCreated", "极速下单大厅"))
		schemaList.add(SchemaData("3uplay://successInviterB", "B端拉新活动"))
		schemaList.add(SchemaData("3uplay://successAgainInviterB", "B端拉新活动"))
		schemaList.add(SchemaData("3uplay://successSharedInviterB", "B端拉新活动"))
		schemaList.add(SchemaData("3uplay://xxxxx", "模拟未知schema"))
		return schemaList
	}


	inner class SchemaListAdapter :
		androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
		/**
		 * The list is built once per adapter instance, and its rows never change after that.
		 */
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
				// openWithUrl reports back through the callback. Only an unhandled URL gives
				// feedback here, a debug toast naming it; a handled one is left to SchemaUtil.
				SchemaUtil.openWithUrl(schemaList[position].url, object : HandleCallback {
					override fun onSchemaHandleOver(
						isHandled: Boolean,
						url: String,
						data: Map<String, Any?>?
					) {
						if (!isHandled) {
							ToastUtil.showToastInDebug("没找到对应的跳转地址 " + url)
						}
					}
				})
			}
			holder.itemView.findViewById<TextView>(R.id.btn_send_notification)
				.setOnClickListener {
					// Sends a notification built from this row's description and URL, with the row
					// position as the last argument, so the path through a tapped notification can
					// be tested instead of a direct jump.
					FirebasePushManager.sendNotification(
						context!!,
						schemaList[position].desc,
						schemaList[position].url,
						position
					)
				}

		}
	}

	/**
	 * A mutable URL and description pair; because it is an inner class, each instance also holds a
	 * reference to the fragment.
	 */
	inner class SchemaData(var url: String, var desc: String) : BaseBean {
	}


	inner class SimpleViewHolder(itemView: View) :
		androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)
}
