/*
 * Presents a gift panel for a room or, when roomId is empty, for a one-to-one IM send, and acts as
 * the IGiftView that GiftPresenter reports back to. show() runs a one-time setup that builds the
 * gift tab and the recipient list, then asks the presenter for the gift list, the backpack (only
 * when there is a roomId) and the account balance. Gift clicks, page changes and recipient changes
 * all lead to setTvSendText, which relabels the send button. The send button reads the selected
 * gift from the visible page, checks recipients and the cached diamond total, then calls
 * sendImGift, sendGift or sendBox, and each success callback refreshes the balance.
 */
package com.obterex.teamup.module.game.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obterex.teamup.R
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.gift.bean.AnimationGiftBean
import com.obterex.teamup.module.voice.VoiceRoomChatManager
import com.obterex.teamup.module.voice.adapter.GiftListAdapter
import com.obterex.teamup.module.voice.adapter.GiftUserAdapter
import com.obterex.teamup.module.voice.bean.BoxDesBean
import com.obterex.teamup.module.voice.bean.GiftBean
import com.obterex.teamup.module.voice.bean.GiftItemBean
import com.obterex.teamup.module.voice.bean.GiftUserBean
import com.obterex.teamup.module.voice.bean.PackageBean
import com.obterex.teamup.module.voice.bean.SendGiftBean
import com.obterex.teamup.module.voice.bean.UserAccountItemBean
import com.obterex.teamup.module.voice.dialog.BoxDesDialog
import com.obterex.teamup.module.voice.dialog.BoxOpenDialog
import com.obterex.teamup.module.voice.dialog.BoxResultDialog
import com.obterex.teamup.module.voice.dialog.EditGiftNumDialog
import com.obterex.teamup.module.voice.presenter.GiftPresenter
import com.obterex.teamup.module.voice.view.IGiftView
import com.obterex.teamup.module.wallet.DiamondStoreDialog
import com.google.android.material.tabs.TabLayout
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.getUserInfo
import com.trello.rxlifecycle2.LifecycleTransformer
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.module.gift.view.GiftAnimationDialog
import com.obterex.teamup.module.game.dialog.BaseDialog
import com.obterex.teamup.module.game.dialog.TabPagerAdapter

/**
 * An empty roomId switches sending to the IM path. uid names the preselected recipient, and a null
 * or empty uid means every listed user starts selected.
 */
class GameGiftDialog(
    context: Context,
    val roomId: String,
    val users: List<TXUserInfo>,
    val uid: String? = ""
) : BaseDialog(context), IGiftView {

    /**
     * adapter holds the store gifts of page 0 and packageAdapter the backpack gifts.
     * createRecyclerView assigns them by page index, and the send logic picks between them by the
     * ViewPager's current item.
     */
    private var adapter: GiftListAdapter? = null
    private var packageAdapter: GiftListAdapter? = null
    private var userAdapter: GiftUserAdapter? = null
    private var presenter: GiftPresenter? = null
    /**
     * Holds the last account reply; showRechargeDialog does nothing until it is set.
     */
    private var account: UserAccountItemBean? = null
    /**
     * Holds the integer part of the diamond balance (120.7 becomes 120), which is compared against
     * sendNum × paymentAmount before a paid send.
     */
    private var totalDiamoin = 0
    /**
     * Holds the quantity per send. It starts at 1 and changes only through setSendNumber, so the
     * x-label stays in step.
     */
    private var sendNum = 1
    /**
     * Set on the first show() so that data loading and list building run once; later shows only
     * refresh the balance.
     */
    var isFrist: Boolean = false

    /**
     * Creates one RecyclerView per tab name, in order, so each name's index decides which adapter
     * field createRecyclerView fills.
     */
    private fun initHolderFactorys(tabPagerAdapter: TabPagerAdapter, tabNames: List<String>): List<RecyclerView> {
        val list = ArrayList<RecyclerView>()
        (0 until tabNames.size).forEach { idx ->
            val recyclerView = createRecyclerView(idx)
            list.add(recyclerView)
            tabPagerAdapter.addPage(recyclerView, tabNames[idx])
        }
        return list
    }

    private fun initViewPager() {
        val items = ArrayList<String>().apply {
            this.add(context.getString(R.string.voice_room_title_gift))
        }
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        val tabPagerAdapter = TabPagerAdapter(context)
        initHolderFactorys(tabPagerAdapter, items)
        tabPagerAdapter.bindViewPager(findViewById(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Page selection changes which adapter the send button reads from, so the label is
            // recomputed on every page change.
            override fun onPageSelected(position: Int) {
                setTvSendText()
            }
        })
    }

    /**
     * Opens the diamond store with the cached balance and conversion ratio, each defaulting to 0
     * when null. The callback re-queries the account so tvDiamond and totalDiamoin pick up the new
     * balance.
     */
    private fun showRechargeDialog() {
        account?.also {
            DiamondStoreDialog(
                findViewById<TextView>(R.id.tvRecharge).context,
                it.balance ?: 0F,
                it.convertRatio ?: 0F
            ) {
                this.presenter?.userAccount()
            }.show()
        }
    }

    override fun <T> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }

    /**
     * Ignores the supplied inflater and parent and inflates the layout with no parent.
     */
    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_room_gift, null)
    }

    /**
     * Builds a four-column gift grid with its own GiftListAdapter. Index 0 stores that adapter in
     * adapter and index 1 in packageAdapter; any other index leaves both fields unchanged. A click
     * shows tvBoxDes only for a "DynamicState" gift and relabels the send button.
     */
    fun createRecyclerView(pos: Int): RecyclerView {
        return RecyclerView(context).also { rv ->
            rv.layoutManager = GridLayoutManager(context, 4)
            val adapter = GiftListAdapter()
            when (pos) {
                0 -> {
                    this.adapter = adapter
                    adapter.setOnItemClickListener {
                        findViewById<TextView>(R.id.tvBoxDes).visibility = if (it?.boxType == "DynamicState") View.VISIBLE else View.GONE
                        setTvSendText()
                    }
                }
                1 -> {
                    this.packageAdapter = adapter
                    adapter.setOnItemClickListener {
                        findViewById<TextView>(R.id.tvBoxDes).visibility = if (it?.boxType == "DynamicState") View.VISIBLE else View.GONE
                        setTvSendText()
                    }
                }
            }
            rv.adapter = adapter
        }
    }

    /**
     * Clears the spinner and puts the failure code into the formatted message.
     */
    override fun getGiftBoxFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(String.format(context.getString(R.string.voice_room_action_fail), code))
    }

    /**
     * Shows the box description requested by the tvBoxDes click in its own dialog.
     */
    override fun getGiftBoxSuccess(result: BoxDesBean) {
        hideLoading()
        BoxDesDialog(context, result).show()
    }

    /**
     * Marks the first gift selected at index 0 before filling the list, so a send works without a
     * click. The label update is posted to tvDiamond, so it runs on a later pass of the main
     * thread, after this callback returns.
     */
    override fun getGiftListSuccess(result: GiftBean) {
        hideLoading()
        result.data?.firstOrNull()?.also {
            this.adapter?.setSecelteData(it, 0)
        }
        this.adapter?.data?.addAll(result.data)
        this.adapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.tvDiamond).post {
            setTvSendText()
        }
    }

    /**
     * Later replies do not replace the list. Each existing entry takes the count of the reply
     * entry with the same id, or 0 when the reply lacks that id, and only changed rows are
     * notified. Entries found only in the reply are not added. Example: old [A×3, B×1] with reply
     * [A×2] gives A×2 and B×0.
     */
    override fun getPackageListSuccess(result: PackageBean) {
        // 如果为首次刷新
        if (packageAdapter?.data?.isEmpty() == true) {
            result.data?.firstOrNull()?.also {
                this.packageAdapter?.setSecelteData(it, 0)
            }
            this.packageAdapter?.data?.addAll(result.data)
            this.packageAdapter?.notifyDataSetChanged()
        } else {
            // 遍历之前的列表，更新数量；如果没有，则数量清空
            packageAdapter?.also { adapter ->
                adapter.data?.forEachIndexed { index, oldGift ->
                    val update = result.data?.find { gift -> gift.id == oldGift.id }
                    if (update == null) {
                        oldGift?.num = 0
                        this.packageAdapter?.notifyItemChanged(index)
                    } else {
                        // 更新数量
                        if (oldGift.num != update.num) {
                            oldGift.num = update.num
                            this.packageAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the account and caches the whole-diamond total used by the send checks.
     */
    override fun getUserAccountSuccess(result: UserAccountItemBean) {
        account = result
        totalDiamoin = (result.diamondBalance ?: 0F).toInt()
        findViewById<TextView>(R.id.tvDiamond).text = result.diamondBalance.toString()
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE

    }

    /**
     * Builds the tab page and fills the recipient list from users. Null entries and the signed-in
     * user are dropped, and each remaining user becomes a GiftUserBean. Selected users move to the
     * front, and the stable sort keeps the original order within each group. Returning true lets
     * show() go on to request data.
     */
    fun initData(): Boolean {
        initViewPager()
        if (this.users != null) {
            this.userAdapter?.also { adapter ->
                adapter.data?.also { list ->
                    list.addAll(
                        users.asSequence().filterNotNull()
                            .filter { it -> it.userId != getUserInfo()?.uuid }
                            .map { it ->
                                GiftUserBean().apply {
                                    this.uuid = it.userId
                                    this.avatarUrl = it.avatarURL
                                    this.name = it.userName
                                    // With no uid, every user starts selected. With a uid, only
                                    // the matching user is selected; the others are left unset and
                                    // sort after it.
                                    if (this@GameGiftDialog.uid.isNullOrEmpty()) {
                                        this.selected = true
                                    } else if (this@GameGiftDialog.uid == it.userId) {
                                        this.selected = true
                                    }
                                }
                            }
                            .sortedBy {
                                if (it.selected == true) {
                                    0
                                } else {
                                    1
                                }
                            }
                            .toList()
                    )
                }
            }
            this.userAdapter?.notifyDataSetChanged()
        }
        // Resets the quantity and its label to 1.
        setSendNumber(1)
        return true
    }

    /**
     * Wires the recipient list, the click handlers and the presenter. The presenter is created
     * last, and every presenter call goes through ?., so a call made before this point does
     * nothing.
     */
    override fun initView() {
        findViewById<RecyclerView>(R.id.rvUser).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        userAdapter = GiftUserAdapter {
            this.setTvSendText()
        }
        findViewById<RecyclerView>(R.id.rvUser).adapter = userAdapter
        findViewById<TextView>(R.id.tvRecharge).setOnClickListener {
            this.showRechargeDialog()
        }
        findViewById<TextView>(R.id.tvBoxDes).setOnClickListener {
            this.showLoading()
            this.presenter?.getGiftBox()
        }
        findViewById<TextView>(R.id.tvSend).setOnClickListener {
            // Takes the gift to send from the store adapter on page 0 and from the backpack
            // adapter on any other page.
            val selectGift: GiftItemBean? = if (this.findViewById<ViewPager>(R.id.viewPager).currentItem == 0) {
                adapter?.getSelectGift()
            } else {
                packageAdapter?.getSelectGift()
            }
            if (selectGift == null) {
                ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_empty))
                return@setOnClickListener
            }

            // A gift id that BoxOpenDialog recognises hands over to that dialog and closes this
            // one, before any balance check.
            if (BoxOpenDialog.isMoreBox(selectGift.id.orEmpty())) {
                BoxOpenDialog(context, roomId).show()
                dismiss()
                return@setOnClickListener
            }
            // 如果不是在房间场景下
            if (roomId.isEmpty()) {
                // 如果不是背包中的礼物，本地钻石不够; 提示并且引导充值
                if ((selectGift.num ?: 0) <= 0 && sendNum * (selectGift.paymentAmount ?: 0F) > totalDiamoin) {
                    // Example: a store gift (num 0) priced at 5.5 diamonds with sendNum 10 costs
                    // 55, which exceeds a cached total of 50, so the user is sent to recharge. A
                    // backpack gift with num above 0 skips this check whatever its price.
                    ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
                    showRechargeDialog()
                    return@setOnClickListener
                }
                // Without a roomId, no recipient list is checked; the gift goes to uid, or to an
                // empty id when uid is null.
                showLoading()
                this.presenter?.sendImGift(selectGift, sendNum, uid ?: "")
                return@setOnClickListener
            }

            // A "StaticState" gift needs at least one selected recipient. boxFrom tells the
            // presenter whether the gift came from the store page or the backpack page. Any
            // boxType other than the two handled here makes the click do nothing.
            if (selectGift.boxType == "StaticState") {
                if (this.userAdapter?.getSelectUser()?.isEmpty() == true) {
                    ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_empty_user))
                    return@setOnClickListener
                }
                // 如果不是背包中的礼物，本地钻石不够; 提示并且引导充值
                if ((selectGift.num ?: 0) <= 0 && sendNum * (selectGift.paymentAmount ?: 0F) > totalDiamoin) {
                    ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
                    showRechargeDialog()
                    return@setOnClickListener
                }
                showLoading()
                this.presenter?.sendGift(
                    selectGift,
                    sendNum,
                    roomId,
                    this.userAdapter?.getSelectUser(),
                    boxFrom = if (this.findViewById<ViewPager>(R.id.viewPager).currentItem == 0) "store" else "pack"
                )
            } else if (selectGift.boxType == "DynamicState") {
                // A "DynamicState" gift that is free and has no backpack stock is refused, with
                // its name in the message.
                if ((selectGift.paymentAmount ?: 0F) <= 0F && (selectGift.num ?: 0) <= 0) {
                    ToastUtil.showToast(
                        String.format(
                            context.getString(R.string.voice_room_send_gift_recommed_fail),
                            selectGift.name
                        )
                    )
                    return@setOnClickListener
                }
                // 如果不是背包中的礼物，本地钻石不够; 提示并且引导充值
                if ((selectGift.num ?: 0) <= 0 && sendNum * (selectGift.paymentAmount ?: 0F) > totalDiamoin) {
                    ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
                    showRechargeDialog()
                    return@setOnClickListener
                }
                showLoading()
                // When the recipient panel is hidden, an empty list is sent. setTvSendText then
                // shows the open label, and sendBoxSuccess shows BoxResultDialog.
                this.presenter?.sendBox(
                    selectGift, sendNum, roomId, if (findViewById<ConstraintLayout>(R.id.clSelectUser).visibility == View.VISIBLE) this.userAdapter?.getSelectUser() else ArrayList(),
                    boxFrom = if (this.findViewById<ViewPager>(R.id.viewPager).currentItem == 0) "store" else "pack"
                )
            }
        }
        // Fetches the signed-in user's chat profile, using an empty id when none is known, and
        // opens the decorate screen with the first result; an empty result means no navigation.
        findViewById<TextView>(R.id.tvDecorate).setOnClickListener {
            VoiceRoomChatManager.getUserInfo(
                arrayListOf(
                    getUserInfo()?.uuid ?: ""
                )
            ) { _, _, result ->
                result.firstOrNull()?.also {
                    NavigationUtil.jumpToVoiceRoomDecorate(roomId, it)
                }
            }
        }
        findViewById<TextView>(R.id.tvSendNum).setOnClickListener {
            showRoomMorePop()
        }
        findViewById<TextView>(R.id.tvAll).setOnClickListener {
            // Acts as a toggle: if any recipient is unselected, all become selected; otherwise all
            // are cleared. Example: [on, off, on] becomes all on, [on, on] becomes all off, and an
            // empty list stays empty.
            var hasSelected = false
            this.userAdapter?.data?.forEach {
                if (!hasSelected && it.selected == false) {
                    hasSelected = true
                }
                it.selected = true
            }
            if (!hasSelected) {
                this.userAdapter?.data?.forEach {
                    it.selected = false
                }
            }
            this.userAdapter?.notifyDataSetChanged()
            setTvSendText()
        }
        this.presenter = GiftPresenter(this)
    }

    /**
     * An empty users list shows the box result dialog, flagged by whether the first result's
     * orderDesc equals "999"; a null or non-empty list just reports a sent gift. Both paths
     * refresh the balance. The backpack is reloaded only in a room, so counts update through
     * getPackageListSuccess.
     */
    override fun sendBoxSuccess(result: SendGiftBean, gift: GiftItemBean?, num: Int, roomId: String, users: List<GiftUserBean>?) {
        hideLoading()
        if (users?.isEmpty() == true) {
            ToastUtil.showToast(context.getString(R.string.voice_room_box_send_success))
            BoxResultDialog(context, result.data.boxGiftLst?.firstOrNull()?.orderDesc == "999", result.data.boxGiftLst).show()
        } else {
            ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_success))
        }
        // 刷新账户金额
        presenter?.userAccount()
        // 如果房间号存在，则刷新背包，
        if (this.roomId.isNotEmpty()) {
            presenter?.boxPackSack()
        }
    }

    /**
     * Codes 433 and 701 each map to a fixed message; every other code is formatted into the
     * generic failure text.
     */
    override fun sendGiftFail(code: Int) {
        hideLoading()
        if (code == 433) {
            ToastUtil.showToast(context.getString(R.string.voice_room_send_refuse))
        } else if (code == 701) {
            ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
        } else {
            ToastUtil.showToast(String.format(context.getString(R.string.voice_room_send_gift_fail), code))
        }
    }

    override fun sendGiftSuccess(result: SendGiftBean, gift: GiftItemBean, num: Int, roomId: String, users: List<GiftUserBean>?) {
        hideLoading()
        ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_success))
        // 刷新账户金额
        presenter?.userAccount()
        // 如果房间号存在，则刷新背包，
        if (this.roomId.isNotEmpty()) {
            presenter?.boxPackSack()
        }
    }

    /**
     * On the IM path, plays the gift animation locally, passing animationUrl for both URL slots
     * and empty strings for missing fields, then refreshes the balance. No backpack reload happens
     * here.
     */
    override fun sendIMGiftSuccess(result: GiftItemBean, num: Int) {
        hideLoading()
        ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_success))
        GiftAnimationDialog(context, AnimationGiftBean(result.id ?: "", result.animationUrl ?: "", result.animationUrl ?: "", result.name ?: "")) {
        }.show()
        // 刷新账户金额
        presenter?.userAccount()
    }

    /**
     * Every quantity change goes through here, so sendNum and its "x" label, for example "x99",
     * never differ.
     */
    fun setSendNumber(num: Int) {
        this.sendNum = num
        findViewById<TextView>(R.id.tvSendNum).text = "x$sendNum"
    }

    /**
     * Labels the send button for the selected gift on the visible page; with nothing selected, the
     * label is left as it was. A "DynamicState" gift shows the open text when the recipient panel
     * is hidden or no one is selected, and the send text otherwise. Any other gift shows the send
     * text and, in a room, reveals the recipient panel.
     */
    fun setTvSendText() {
        val selectGift: GiftItemBean? = if (this.findViewById<ViewPager>(R.id.viewPager).currentItem == 0) {
            adapter?.getSelectGift()
        } else {
            packageAdapter?.getSelectGift()
        }

        selectGift?.also {
            if (selectGift.boxType == "DynamicState") {
                val users = if (findViewById<ConstraintLayout>(R.id.clSelectUser).visibility == View.VISIBLE) this.userAdapter?.getSelectUser() else ArrayList()
                findViewById<TextView>(R.id.tvSend).text = context.getString(if (users?.isEmpty() == true) R.string.voice_room_send_open else R.string.voice_room_send_gift)
            } else {
                if (roomId.isNotEmpty()) {
                    findViewById<ConstraintLayout>(R.id.clSelectUser).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tvSend).text = context.getString(R.string.voice_room_send_gift)
            }

        }
    }

    /**
     * The one-time branch shows the spinner, builds the lists through initData, then requests the
     * gift list, the backpack when a roomId exists, and the balance. Replies arrive through the
     * IGiftView callbacks, and getGiftListSuccess clears the spinner.
     */
    override fun show() {
        super.show()
        if (!isFrist) {
            isFrist = true
            showLoading()
            if (initData()) {
                // 如果房间id 存在，则刷新背包
                this.presenter?.boxList()
                if (roomId.isNotEmpty()) {
                    this.presenter?.boxPackSack()
                }
                // 获取用户钻石
                this.presenter?.userAccount()
            }
        } else {
            // 获取用户钻石
            this.presenter?.userAccount()
        }
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    /**
     * Shows a quantity picker anchored to the bottom end of clRoot, offset 40dp and 46dp from
     * those edges. The preset rows set 1, 10, 99, 188, 520 or 1314 directly.
     */
    fun showRoomMorePop() {
        val view = View.inflate(context, R.layout.popwindow_gift_num, null)
        val popWindow = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.llGiftNum1 -> {
                    this.setSendNumber(1)
                }
                R.id.llGiftNum10 -> {
                    this.setSendNumber(10)
                }
                R.id.llGiftNum99 -> {
                    this.setSendNumber(99)
                }
                R.id.llGiftNum188 -> {
                    this.setSendNumber(188)
                }
                R.id.llGiftNum520 -> {
                    this.setSendNumber(520)
                }
                R.id.llGiftNum1314 -> {
                    this.setSendNumber(1314)
                }
                // The custom row opens EditGiftNumDialog, whose callback sets the quantity later;
                // the popup itself closes at once, like every other row.
                R.id.llGiftNumDiy -> {
                    EditGiftNumDialog(context) { value ->
                        this.setSendNumber(value)
                    }.show()
                }
            }
            popWindow.dismiss()
        }
        view.findViewById<View>(R.id.llGiftNumDiy)
            .setOnClickListener(listener)
        view.findViewById<View>(R.id.llGiftNum1)
            .setOnClickListener(listener)
        view.findViewById<View>(R.id.llGiftNum10)
            .setOnClickListener(listener)
        view.findViewById<View>(R.id.llGiftNum99)
            .setOnClickListener(listener)
        view.findViewById<View>(R.id.llGiftNum188)
            .setOnClickListener(listener)
        view.findViewById<View>(R.id.llGiftNum520)
            .setOnClickListener(listener)
        view.findViewById<View>(R.id.llGiftNum1314)
            .setOnClickListener(listener)
        val location = IntArray(2)
        findViewById<TextView>(R.id.tvSendNum).getLocationInWindow(location)
        // Outside touches and focus let a tap outside the popup, or the back key, close it.
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        popWindow.showAtLocation(
            findViewById<View>(R.id.clRoot),
            Gravity.END or Gravity.BOTTOM,
            UIUtil.dip2px(context, 40F),
            UIUtil.dip2px(context, 46F)
        )
    }

    /**
     * Left empty because this dialog has no refresh or paging to finish; the other empty callbacks
     * below likewise do nothing here.
     */
    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }
    override fun showErrorDialog(code: Int, title: String?, msg: String) {
    }

    override fun getGiftListFail(code: Int) {
    }

    override fun onNetConnectError(code: Int) {
    }

    override fun getOpenTimeSuccess(time: Int) {
    }

    /**
     * Reports that this dialog hosts no fragment.
     */
    override fun isContainFragment(): Boolean {
        return false
    }


}
