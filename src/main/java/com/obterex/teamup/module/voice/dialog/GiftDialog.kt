/*
 * Runs a bottom gift panel with a gifts tab and, inside a voice room, a package tab of owned
 * items. A send tap turns the chosen item, count and target users into a send request through
 * GiftPresenter. The presenter reports back through the IGiftView callbacks, which fill the grids,
 * update the diamond balance and show results. The two list adapters, the user picker, sendNum and
 * totalDiamoin are shared by the click handlers and setTvSendText. initView must run before show()
 * so that the presenter and user adapter exist when initData and the first requests run.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obterex.teamup.R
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
import com.obterex.teamup.module.voice.bean.TXSeatInfo
import com.obterex.teamup.module.voice.bean.UserAccountItemBean
import com.obterex.teamup.module.voice.presenter.GiftPresenter
import com.obterex.teamup.module.voice.view.IGiftView
import com.obterex.teamup.module.wallet.DiamondStoreDialog
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.getUserInfo
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle2.LifecycleTransformer
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.module.gift.view.GiftAnimationDialog
import com.obterex.teamup.module.game.dialog.BaseDialog
import com.obterex.teamup.module.game.dialog.TabPagerAdapter

/**
 * An empty roomId means a one-to-one send to uid, with no package tab or user picker. A non-empty
 * roomId targets users chosen from the seats passed in users.
 */
class GiftDialog(
    context: Context,
    val roomId: String,
    val users: List<TXSeatInfo>,
    val uid: String? = ""
) : BaseDialog(context), IGiftView {
    /**
     * Backs the gifts tab, page 0. It is set in createRecyclerView while initViewPager builds the
     * pages.
     */
    private var adapter: GiftListAdapter? = null
    /**
     * Backs the package tab, page 1. It stays null when roomId is empty, because that page is then
     * never created.
     */
    private var packageAdapter: GiftListAdapter? = null
    private var presenter: GiftPresenter? = null
    private var userAdapter: GiftUserAdapter? = null
    /**
     * The last account loaded by getUserAccountSuccess. The recharge dialog opens only after this
     * is set.
     */
    private var account: UserAccountItemBean? = null
    /**
     * The count of items per send, set through setSendNumber from the count popup or the custom
     * entry.
     */
    private var sendNum = 1
    /**
     * The diamond balance cut to an Int. Sends of unowned items are checked against it before any
     * request goes out.
     */
    private var totalDiamoin = 0
    /**
     * Set on the first show() so that later shows skip initData and the list requests.
     */
    var isFrist = false
    /**
     * These view getters look the view up again on every access instead of caching it.
     */
    private val clRoot: ConstraintLayout get() = findViewById(R.id.clRoot)
    private val clSelectUser: ConstraintLayout get() = findViewById(R.id.clSelectUser)
    private val rvUser: RecyclerView get() = findViewById(R.id.rvUser)
    private val tvAll: TextView get() = findViewById(R.id.tvAll)
    private val tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
    private val viewPager: ViewPager get() = findViewById(R.id.viewPager)
    private val tvDiamond: TextView get() = findViewById(R.id.tvDiamond)
    private val tvRecharge: TextView get() = findViewById(R.id.tvRecharge)
    private val tvDecorate: TextView get() = findViewById(R.id.tvDecorate)
    private val tvBoxDes: TextView get() = findViewById(R.id.tvBoxDes)
    private val tvSendNum: TextView get() = findViewById(R.id.tvSendNum)
    private val tvSend: TextView get() = findViewById(R.id.tvSend)
    private val loading: FrameLayout get() = findViewById(R.id.loading)

    /**
     * Builds one grid page per title and registers it on the pager adapter under that title. The
     * position becomes the index that decides which adapter field the page fills.
     */
    private fun initHolderFactorys(
        adapter: TabPagerAdapter,
        data: List<String>
    ): List<RecyclerView> {
        val views = ArrayList<RecyclerView>()
        data.indices.forEach {
            val view = createRecyclerView(it)
            views.add(view)
            adapter.addPage(view, data[it])
        }
        return views
    }

    private fun initViewPager() {
        val titles = ArrayList<String>()
        titles.add(context.getString(R.string.voice_room_title_gift))
        // Only a room gets the package tab, so the pager has one page or two.
        if (roomId.isNotEmpty()) {
            titles.add(context.getString(R.string.voice_room_title_package))
        }
        tabLayout.setupWithViewPager(viewPager)
        val adapter = TabPagerAdapter(context)
        initHolderFactorys(adapter, titles)
        adapter.attachTo(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setTvSendText()
            }
        })
    }

    /**
     * The store dialog opens with the loaded balance and ratio, defaulting to 0. Its callback
     * requests the account again, which refreshes the shown balance.
     */
    private fun showRechargeDialog() {
        if (account != null) {
            DiamondStoreDialog(tvRecharge.context, account!!.balance ?: 0f,
                account!!.convertRatio ?: 0f
            ) {
                presenter?.userAccount()
            }.show()
        }
    }

    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_room_gift, null)
    }

    /**
     * Makes a 4-column grid page. Only indexes 0 and 1 store their adapter in a field. Both
     * listeners show the box-description link for "DynamicState" items and then recompute the send
     * button.
     */
    fun createRecyclerView(index: Int): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = GiftListAdapter()
        if (index == 0) {
            this.adapter = adapter
            adapter.setOnItemClickListener {
                tvBoxDes.visibility = if (it?.boxType == "DynamicState") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setTvSendText()
            }
        } else if (index == 1) {
            packageAdapter = adapter
            adapter.setOnItemClickListener {
                tvBoxDes.visibility = if (it?.boxType == "DynamicState") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setTvSendText()
            }
        }
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun finishLoadMore() {
    }

    override fun finishRefresh() {
    }

    /**
     * Hides the loading cover and shows the error code formatted into the failure text.
     */
    override fun getGiftBoxFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(
            String.format(
                context.getString(R.string.voice_room_action_fail),
                code
            )
        )
    }

    override fun getGiftBoxSuccess(bean: BoxDesBean) {
        hideLoading()
        BoxDesDialog(context, bean).show()
    }

    // A failed gift list is told as a failed box request is: the cover goes and the code is shown.
    override fun getGiftListFail(code: Int) = getGiftBoxFail(code)

    /**
     * The first gift is marked selected at position 0 before the rows are added, so a send works
     * without a tap.
     */
    override fun getGiftListSuccess(bean: GiftBean) {
        hideLoading()
        bean.data?.firstOrNull()?.let {
            adapter?.setSecelteData(it, 0)
        }
        adapter?.data?.addAll(bean.data)
        adapter?.notifyDataSetChanged()
        // Posting to tvDiamond defers the button update until the view's queue runs, after the new
        // rows are set.
        tvDiamond.post {
            setTvSendText()
        }
    }

    override fun getOpenTimeSuccess(time: Int) {
    }

    /**
     * The data field is null when packageAdapter is null, so the check fails. The else branch then
     * runs, and every call in it is null-safe and does nothing.
     */
    override fun getPackageListSuccess(bean: PackageBean) {
        val data = packageAdapter?.data
        // The first load fills an empty list and preselects its first item, like the gift list
        // does.
        if (data?.isEmpty() == true) {
            bean.data?.firstOrNull()?.let {
                packageAdapter?.setSecelteData(it, 0)
            }
            packageAdapter?.data?.addAll(bean.data)
            packageAdapter?.notifyDataSetChanged()
        } else {
            // On later refreshes, existing rows keep their positions and items new to the package
            // are added after them. Items missing from the response drop to 0 and only changed
            // counts are redrawn, so the current selection and scroll survive.
            packageAdapter?.data?.forEachIndexed { index, giftItemBean ->
                val find = bean.data?.find {
                    it.id == giftItemBean.id
                }
                if (find == null) {
                    giftItemBean.num = 0
                    packageAdapter?.notifyItemChanged(index)
                } else if (giftItemBean.num != find.num) {
                    giftItemBean.num = find.num
                    packageAdapter?.notifyItemChanged(index)
                }
            }
            // Items whose id is absent from the current rows are appended. Existing rows and the
            // selection are left alone.
            val added = bean.data?.filter { item -> packageAdapter?.data?.none { it.id == item.id } == true }
            if (!added.isNullOrEmpty()) packageAdapter?.addData(added)
        }
    }

    override fun getUserAccountSuccess(data: UserAccountItemBean) {
        account = data
        // The balance is converted with toInt(), so any fraction is dropped for the balance checks
        // on send.
        totalDiamoin = data.diamondBalance?.toInt() ?: 0
        tvDiamond.text = data.diamondBalance.toString()
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
    }

    /**
     * Returns true every time. show() uses that result to start the list and account requests.
     */
    fun initData(): Boolean {
        initViewPager()
        if (roomId.isEmpty()) {
            clSelectUser.visibility = View.GONE
            tvDecorate.visibility = View.GONE
        } else {
            // Seats with no uuid and the current user are left out. When uid is empty every
            // remaining user starts selected. Otherwise only the seat whose uuid equals uid does.
            userAdapter?.data?.addAll(users.filter {
                it.userUuid != null && it.userUuid != getUserInfo()?.uuid
            }.map {
                GiftUserBean().apply {
                    this.uuid = it.userUuid
                    this.avatarUrl = it.avatarURL
                    this.name = it.nickname
                    // For example, with uid "u2" and seats u1, u2 and u3, only u2 is selected, and
                    // the sort moves it to the front.
                    if (uid.isNullOrEmpty()) {
                        this.selected = true
                    } else if (uid == it.userUuid) {
                        this.selected = true
                    }
                }
            }.sortedBy {
                // selected users first
                !(it.selected ?: false)
            })
            userAdapter?.notifyDataSetChanged()
        }
        setSendNumber(1)
        return true
    }

    /**
     * Wires every click handler and creates the presenter. The presenter is created last, so no
     * handler that runs before this point can reach it.
     */
    override fun initView() {
        rvUser.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        userAdapter = GiftUserAdapter {
            setTvSendText()
        }
        rvUser.adapter = userAdapter
        tvRecharge.setOnClickListener {
            showRechargeDialog()
        }
        tvBoxDes.setOnClickListener {
            showLoading()
            presenter?.getGiftBox()
        }
        // The gift comes from the adapter of the visible tab, so switching tabs switches which
        // selection is sent.
        tvSend.setOnClickListener {
            val gift = if (viewPager.currentItem == 0) {
                adapter?.getSelectGift()
            } else {
                packageAdapter?.getSelectGift()
            }
            if (gift == null) {
                ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_empty))
                return@setOnClickListener
            }
            // Gifts that BoxOpenDialog flags by id hand over to that dialog, and this panel
            // closes.
            if (BoxOpenDialog.isMoreBox(gift.id ?: "")) {
                BoxOpenDialog(context, roomId).show()
                dismiss()
                return@setOnClickListener
            }
            // With no room, the gift goes to uid over IM. There is no user check or box branch.
            if (roomId.isEmpty()) {
                // The balance is checked only for items the user owns none of. For example, 10
                // items at 5.0 each need 50, so a balance of 30 shows the exchange toast and opens
                // the store.
                if (gift.num ?: 0 <= 0 && sendNum * (gift.paymentAmount
                        ?: 0f) > totalDiamoin) {
                    ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
                    showRechargeDialog()
                    return@setOnClickListener
                }
                showLoading()
                presenter?.sendImGift(gift, sendNum, uid ?: "")
                return@setOnClickListener
            }
            // A plain gift needs at least one selected user. The last argument marks it as coming
            // from the store tab or the package tab. A boxType other than the two handled here
            // makes the tap do nothing.
            if (gift.boxType == "StaticState") { //礼物
                if (userAdapter?.getSelectUser()?.isEmpty() == true) {
                    ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_empty_user))
                    return@setOnClickListener
                }
                if (gift.num ?: 0 <= 0 && sendNum * (gift.paymentAmount
                        ?: 0f) > totalDiamoin) {
                    ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
                    showRechargeDialog()
                    return@setOnClickListener
                }
                showLoading()
                presenter?.sendGift(
                    gift, sendNum, roomId, userAdapter?.getSelectUser(),
                    if (viewPager.currentItem == 0) "store" else "pack"
                )
            } else if (gift.boxType == "DynamicState") { //盲盒
                // A box with no price can only be sent from owned stock. With none owned, its name
                // is shown in the failure text.
                if (gift.paymentAmount ?: 0f <= 0f) {
                    if (gift.num ?: 0 <= 0) {
                        ToastUtil.showToast(String.format(
                            context.getString(R.string.voice_room_send_gift_recommed_fail),
                            gift.name
                        ))
                        return@setOnClickListener
                    }
                }
                if (gift.num ?: 0 <= 0 && sendNum * (gift.paymentAmount
                        ?: 0f) > totalDiamoin) {
                    ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
                    showRechargeDialog()
                    return@setOnClickListener
                }
                showLoading()
                // With the user picker hidden, an empty user list is sent. sendBoxSuccess reads
                // that as opening the box for oneself.
                val users = if (clSelectUser.visibility == View.VISIBLE) {
                    userAdapter?.getSelectUser()
                } else {
                    arrayListOf()
                }
                presenter?.sendBox(gift, sendNum,
                    roomId, users,
                    if (viewPager.currentItem == 0) "store" else "pack"
                )
            }
        }
        // Looks up the current user's own info and opens the room decoration screen with the first
        // result. With no result, nothing happens.
        tvDecorate.setOnClickListener {
            val userId = getUserInfo()?.uuid ?: ""
            VoiceRoomChatManager.getUserInfo(arrayListOf(userId)) { code, desc, data ->
                val info = data.firstOrNull()
                info?.let {
                    NavigationUtil.jumpToVoiceRoomDecorate(roomId, it)
                }
            }
        }
        tvSendNum.setOnClickListener {
            showRoomMorePop()
        }
        // Selects everyone if at least one user is unselected. If all were already selected, it
        // clears them all. For example, states [true, false] become [true, true], and [true, true]
        // become [false, false].
        tvAll.setOnClickListener {
            var isAll = false
            userAdapter?.data?.forEach {
                if (it.selected == false) {
                    isAll = true
                }
                it.selected = true
            }
            if (!isAll) {
                userAdapter?.data?.forEach {
                    it.selected = false
                }
            }
            userAdapter?.notifyDataSetChanged()
            setTvSendText()
        }
        presenter = GiftPresenter(this)
    }

    override fun onNetConnectError(code: Int) {
    }

    /**
     * An empty users list means the box was opened for oneself. A null list is treated like a send
     * to others.
     */
    override fun sendBoxSuccess(
        result: SendGiftBean,
        gift: GiftItemBean?,
        num: Int, roomId: String, users: List<GiftUserBean>?
    ) {
        hideLoading()
        if (users?.isEmpty() == true) { //抽盒子
            ToastUtil.showToast(context.getString(R.string.voice_room_box_send_success))
            val boxGiftLst = result.data?.boxGiftLst
            // The result dialog gets the drawn items and a flag for whether the first item's
            // orderDesc equals "999".
            BoxResultDialog(context, boxGiftLst?.firstOrNull()?.orderDesc == "999", boxGiftLst).show()
        } else { //送出去
            ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_success))
        }
        // The balance is reloaded after every successful box. Inside a room, the package counts
        // are reloaded as well.
        presenter?.userAccount()
        if (this.roomId.isNotEmpty())
            presenter?.boxPackSack()
    }

    /**
     * Codes 433 and 701 get their own messages. Any other code is formatted into the general
     * send-failure text.
     */
    override fun sendGiftFail(code: Int) {
        hideLoading()
        when (code) {
            433 -> {
                ToastUtil.showToast(context.getString(R.string.voice_room_send_refuse))
            }
            701 -> {
                ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
            }
            else -> {
                ToastUtil.showToast(
                    String.format(
                        context.getString(R.string.voice_room_send_gift_fail),
                        code
                    )
                )
            }
        }
    }

    /**
     * Like a box sent to others: a toast, then the account and, inside a room, the package list
     * are reloaded.
     */
    override fun sendGiftSuccess(
        bean: SendGiftBean,
        gift: GiftItemBean,
        num: Int,
        roomId: String,
        users: List<GiftUserBean>?
    ) {
        hideLoading()
        ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_success))
        presenter?.userAccount()
        if (this.roomId.isNotEmpty())
            presenter?.boxPackSack()
    }

    /**
     * A one-to-one send plays the gift animation from animationUrl, missing fields becoming empty,
     * then reloads the balance.
     */
    override fun sendIMGiftSuccess(gift: GiftItemBean, num: Int) {
        hideLoading()
        ToastUtil.showToast(context.getString(R.string.voice_room_gift_send_success))
        GiftAnimationDialog(
            context,
            AnimationGiftBean(
                gift.id ?: "",
                gift.animationUrl ?: "",
                gift.animationUrl ?: "",
                gift.name ?: ""
            )
        ) {

        }.show()
        presenter?.userAccount()
    }

    /**
     * Updates the stored count and its "x" label together, so the label always matches what is
     * sent.
     */
    fun setSendNumber(num: Int) {
        sendNum = num
        tvSendNum.text = "x${sendNum}"
    }

    /**
     * Called after tab changes, item taps, user taps and list loads. It does nothing while the
     * visible tab has no selected gift.
     */
    fun setTvSendText() {
        val gift = if (viewPager.currentItem == 0) {
            adapter?.getSelectGift()
        } else {
            packageAdapter?.getSelectGift()
        }
        gift?.let {
            if (it.boxType == "DynamicState") {
                if (roomId.isNotEmpty()) {
                    // In a room, a box on the package tab with none owned hides the user picker.
                    // That leaves only the open-for-self path.
                    clSelectUser.visibility = if (viewPager.currentItem != 0 && it.num ?: 0 <= 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                // Boxes that BoxOpenDialog flags always hide the picker, even outside a room.
                if (BoxOpenDialog.isMoreBox(it.id ?: "")) {
                    clSelectUser.visibility = View.GONE
                }
                val users = if (clSelectUser.visibility == View.VISIBLE) {
                    userAdapter?.getSelectUser()
                } else {
                    arrayListOf()
                }
                // With no target users the button offers to open the box. Otherwise it offers to
                // send, matching the empty or non-empty list that a tap would pass to sendBox.
                tvSend.text =
                    context.getString(if (users?.isEmpty() == true) R.string.voice_room_send_open else R.string.voice_room_send_gift)
            } else {
                if (roomId.isNotEmpty()) {
                    clSelectUser.visibility = View.VISIBLE
                }
                tvSend.text = context.getString(R.string.voice_room_send_gift)
            }
        }
    }

    /**
     * The first show sets up the data and requests the gift list, the package list (in a room) and
     * the account. Later shows only refresh the account.
     */
    override fun show() {
        super.show()
        if (!isFrist) {
            isFrist = true
            showLoading()
            if (initData()) {
                presenter?.boxList()
                if (roomId.isNotEmpty())
                    presenter?.boxPackSack()
                presenter?.userAccount()
            }
        } else {
            presenter?.userAccount()
        }
    }

    override fun showErrorDialog(code: Int, msg: String?, setting: String) {
    }

    override fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun isContainFragment(): Boolean {
        return false
    }

    /**
     * Opens a count picker at the bottom-end of clRoot, offset by 40dp and 46dp. Outside touches
     * and focus let it close on its own.
     */
    fun showRoomMorePop() {
        val contentView = View.inflate(context, R.layout.popwindow_gift_num, null)
        val popUp = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val onClick = View.OnClickListener {
            when (it.id) {
                R.id.llGiftNum1 -> {
                    setSendNumber(1)
                }
                R.id.llGiftNum10 -> {
                    setSendNumber(10)
                }
                R.id.llGiftNum99 -> {
                    setSendNumber(99)
                }
                R.id.llGiftNum188 -> {
                    setSendNumber(188)
                }
                R.id.llGiftNum520 -> {
                    setSendNumber(520)
                }
                R.id.llGiftNum1314 -> {
                    setSendNumber(1314)
                }
                // The custom entry opens a separate dialog that sets the count through its
                // callback. The popup closes right away.
                R.id.llGiftNumDiy -> {
                    EditGiftNumDialog(context) {
                        setSendNumber(it)
                    }.show()
                }
            }
            // Every option, the custom one included, closes the popup after its click.
            popUp.dismiss()
        }
        contentView.findViewById<View>(R.id.llGiftNumDiy).setOnClickListener(onClick)
        contentView.findViewById<View>(R.id.llGiftNum1).setOnClickListener(onClick)
        contentView.findViewById<View>(R.id.llGiftNum10).setOnClickListener(onClick)
        contentView.findViewById<View>(R.id.llGiftNum99).setOnClickListener(onClick)
        contentView.findViewById<View>(R.id.llGiftNum188).setOnClickListener(onClick)
        contentView.findViewById<View>(R.id.llGiftNum520).setOnClickListener(onClick)
        contentView.findViewById<View>(R.id.llGiftNum1314).setOnClickListener(onClick)
        val location = IntArray(2)
        tvSendNum.getLocationInWindow(location)
        popUp.isOutsideTouchable = true
        popUp.isFocusable = true
        popUp.showAtLocation(clRoot, Gravity.BOTTOM or Gravity.END, UIUtil.dip2px(context, 40f),
            UIUtil.dip2px(context, 46f))
    }
}
