/*
 * A bottom sheet for ordering one of a player's skills and paying from the account balance: the
 * user picks a service, sets a count from 1 to 999 and submits. initView wires the clicks and the
 * service-list presenter. initData then loads the balance and either binds the given skill list or
 * fetches one by player uuid, and initEvent subscribes to top-up results. selectedSkill and
 * orderCount are the shared state that setSelected and changePrice redraw from. The top-up
 * observer is kept attached only between start and stop through a stored removal lambda.
 */
package com.obterex.teamup.module.gift.sheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.core.Observable
import androidx.lifecycle.Observer
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ItemPaymentBottomSheetViewBinding
import com.obterex.teamup.enumerate.UserType
import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.gift.bean.PaymentServiceListModel
import com.obterex.teamup.module.gift.bean.SkillModel
import com.obterex.teamup.module.gift.presenter.PaymentServicePresenter
import com.obterex.teamup.module.product.payment.PayType
import com.obterex.teamup.module.product.payment.PaymentRepository
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.KeyboardHelperUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * skillInfo preselects a service; a non-null skillList is shown as given, and only a null list
 * makes the sheet fetch skills by playerUuid.
 */
class PaymentBottomSheet(
  context: Context,
  private val playerUuid: String?,
  private val skillInfo: SkillModel? = null,
  private val skillList: List<SkillModel>? = null
) : BaseBottomSheetDialog<ItemPaymentBottomSheetViewBinding>(context, com.obterex.teamup.R.style.BottomSheetDialog) {

  private lateinit var dataSource: PaymentRepository
  private var selectedSkill: SkillModel? = null
  private lateinit var servicesPresenter: PaymentServicePresenter
  private var helper: KeyboardHelperUtil? = null
  private val maxOrderCount = 999
  private var orderCount = 1
  /**
   * Null means no top-up observer is attached, which onStart uses to decide whether to subscribe
   * again.
   */
  private var removeStoredObserver: (() -> Unit)? = null

  /**
   * Only the latest removal lambda is kept, so callers check removeStoredObserver before
   * registering.
   */
  private fun <T> observeStored(liveData: Observable<T>, owner: LifecycleOwner, observer: Observer<T>) {
    liveData.observe(owner, observer)
    removeStoredObserver = { liveData.removeObserver(observer) }
  }

  @SuppressLint("SetTextI18n")
  private fun changePrice() {
    // Each button dims to 0.25 at its bound, so a count of 1 dims minus and a count of 999 dims
    // add.
    binding.layoutContent.btnMinus.alpha = if (orderCount > 1) 1f else 0.25f
    binding.layoutContent.btnAdd.alpha = if (orderCount < maxOrderCount) 1f else 0.25f
    // For example, price 2.5 and count 3 show "$7.5".
    binding.layoutContent.textTotalPrice.text = "$${getTotalPrice()}"
  }

  /**
   * Does nothing without a selected skill. The total sent is computed on the client, and a null
   * response only hides loading, leaving the sheet open.
   */
  private fun createOrder() {
    selectedSkill?.let {
      showLoading()
      val requestBody = BaseRequest.makeRequestBody(
        hashMapOf(
          "playerSkillId" to it.skillId,
          "count" to orderCount,
          "currentAmount" to getTotalPrice(),
          "paymentMethod" to PayType.BALANCE.paymentMethod
        )
      )
      dataSource.createOrder(requestBody) { data ->
        hideLoading()
        data?.let {
          ToastUtil.showToast(RR.getString(R.string.payment_successfully))
          // Normal users open the list with checkType placed and all others with received;
          // defaultTab is always placed.
          val checkType = if (ConstantsGlobal.userInfo?.userKind == UserType.Normal.value) "placed" else "received"
          NavigationUtil.routerNavigation(
            "/web/view",
            hashMapOf(
              "url" to "${ConstantsNet.order_list_url}?checkType=$checkType&defaultTab=placed",
              "title_need" to false
            )
          )
          dismiss()
        }
      }
    }
  }

  private fun getSkillList() {
    playerUuid?.let {
      // If userInfo or its skill list is null, the presenter is never bound.
      dataSource.getUserInfo(it) { userInfo ->
        userInfo?.playerSkillVoList?.let { list ->
          val skills = list.map { player ->
            SkillModel(
              player.id,
              player.gameName,
              player.gameImageUrl,
              player.salesPrice,
              player.salesUnit
            )
          } as MutableList<SkillModel>
          servicesPresenter.bind(PaymentServiceListModel(skills))
        }
      }
    }
  }

  /**
   * Without a selection the total is 0.0 whatever the count.
   */
  private fun getTotalPrice(): Double {
    val price = selectedSkill?.price ?: 0.0
    return price * orderCount
  }

  private fun initCountBtn() {
    binding.layoutContent.btnAdd.setOnClickListener {
      if (orderCount < maxOrderCount) {
        orderCount += 1
        setOrderCount()
        changePrice()
      }
    }
    binding.layoutContent.btnMinus.setOnClickListener {
      if (orderCount > 1) {
        orderCount -= 1
        setOrderCount()
        changePrice()
      }
    }
    // beforeText keeps the last text that was neither empty nor "0". For example, with "5" cleared
    // to "" and then "0" typed, the field becomes exactly "0" and is reset to "5".
    binding.layoutContent.billCount.addTextChangedListener(object : TextWatcher {
      var beforeText: String = ""
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (s.toString() != "0" && s.toString() != "") {
          beforeText = s.toString()
        }
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (start == 0 && count == 1 && s.toString() == "0") {
          binding.layoutContent.billCount.setText(beforeText)
        }
      }

      override fun afterTextChanged(s: Editable?) {
        // An empty field counts as 1. setText calls from setOrderCount also land here, so
        // orderCount is re-read from the text each time.
        orderCount = if (TextUtils.isEmpty(s.toString())) 1 else s.toString().toInt()
        changePrice()
      }
    })
  }

  /**
   * servicesPresenter must already exist, so this runs after initView creates it. The watcher is
   * attached last, so the setText done by setSelected here does not run changePrice.
   */
  private fun initData() {
    dataSource = PaymentRepository()
    selectedSkill = skillInfo
    setSelected()

    // Fills both the header and the content balance, truncated to a whole number.
    dataSource.getBalance { data ->
      data?.balance?.let { binding.textBalance.text = it.toInt().toString() }
      data?.balance?.let { binding.layoutContent.textBalanceValue.text = it.toInt().toString() }
    }
    if (skillList != null) {
      servicesPresenter.bind(PaymentServiceListModel(skillList))
    } else {
      getSkillList()
    }
    initCountBtn()
  }

  /**
   * Registers nothing unless the context is an AppCompatActivity; the handle then stays null and
   * every onStart tries again.
   */
  private fun initEvent() {
    (context as? AppCompatActivity)?.let {
      // Tied to the activity's lifecycle and removed when the sheet stops. Only the header balance
      // is refreshed after a successful top-up.
      observeStored(FunEventBus.storedResult(), it, Observer { data ->
        if (data.getStatus()) {
          dataSource.getBalance { balanceOut ->
            balanceOut?.balance?.let { binding.textBalance.text = it.toInt().toString() }
          }
        }
      })
    }
  }

  /**
   * Moving focus to the count row when the keyboard closes ends editing of billCount.
   */
  private fun keyboardClose() {
    binding.layoutContent.billCount.clearFocus()
    binding.layoutContent.layoutCount.requestFocus()
  }

  /**
   * Resets the texts without changing orderCount or selectedSkill.
   */
  private fun setEmpty() {
    binding.layoutContent.textService.text = ""
    binding.layoutContent.billCount.setText("1")
    binding.layoutContent.textTotalPrice.text = "0"
  }

  private fun setExpanded() {
    // The sheet's frame is the root's parent, and BottomSheetBehavior.from needs that view to
    // carry the behavior.
    val bottomSheet = binding.root.parent as View
    val behavior = BottomSheetBehavior.from(bottomSheet)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  private fun setOrderCount() {
    binding.layoutContent.billCount.setText(orderCount.toString())
    // Puts the cursor after the last digit.
    binding.layoutContent.billCount.setSelection(orderCount.toString().length)
  }

  private fun setSelected() {
    selectedSkill?.let {
      binding.layoutContent.textService.text = it.gameName
      setOrderCount()
      // Shows the plain product, so price 2.0 and count 3 show 6.0.
      binding.layoutContent.textTotalPrice.text = (it.price * orderCount).toString()
    } ?: setEmpty()
  }

  /**
   * Each read inflates a new binding.
   */
  override val layoutBinding: ItemPaymentBottomSheetViewBinding
    get() = ItemPaymentBottomSheetViewBinding.inflate(LayoutInflater.from(context))

  override fun initView() {
    // Keyboard tracking is set up only when the context is an AppCompatActivity.
    helper = if (context is AppCompatActivity) KeyboardHelperUtil(context as Activity) else null

    // Picking a service in the list replaces selectedSkill and redraws the name, count and total.
    servicesPresenter =
      PaymentServicePresenter(binding.layoutServiceList) {
        selectedSkill = it
        setSelected()
      }

    setCancelable(true)
    setCanceledOnTouchOutside(true)
    // While the service list is open this button hides it and restores the down arrow; otherwise
    // it closes the sheet.
    binding.imgCancel.setOnClickListener {
      if (servicesPresenter.showing) {
        servicesPresenter.hide {
          binding.imgCancel.setImageResource(com.obterex.teamup.R.mipmap.icon_arrow_down_for_bottom_sheet)
        }
      } else {
        dismiss()
      }
    }
    binding.layoutContent.textStored.setOnClickListener {
      NavigationUtil.routerNavigation("/payment/stored/dialog")
    }
    binding.textSubmit.setOnClickListener {
      createOrder()
    }
    binding.layoutContent.layoutService.setOnClickListener {
      servicesPresenter.show {
        binding.imgCancel.setImageResource(com.obterex.teamup.R.mipmap.icon_arrow_left_for_bottom_sheet)
      }
    }
    setExpanded()
    helper?.setOnKeyboardStatusChangeListener(object : KeyboardHelperUtil.OnKeyboardStatusChangeListener {
      override fun onKeyboardPop(keyboardHeight: Int) {
      }
      override fun onKeyboardClose(keyboardHeight: Int) {
        keyboardClose()
      }
    })
    // onCreate runs after the listener is set, so the keyboard close callback is already in place.
    helper?.onCreate()
    // initData must come after the presenter and listeners above, and initEvent after initData so
    // that dataSource exists when a top-up arrives.
    initData()
    initEvent()
  }

  override fun onStart() {
    super.onStart()
    // A non-null handle means the observer is still attached, which prevents a second
    // registration.
    if (removeStoredObserver == null) initEvent()
  }

  override fun onStop() {
    super.onStop()
    // Clearing the handle lets the next onStart subscribe again.
    removeStoredObserver?.invoke()
    removeStoredObserver = null
  }

}
