/*
 * Shows the screen before a call is placed. Its text comes from the activity-scoped
 * AnonymousCallViewModel. The submit and back buttons are forwarded to the host through
 * IAnonymousCallListener. The gift area switches between an empty add-gift prompt and a filled
 * gift box. selectGift and clearGift update the views and the ViewModel's gift together via
 * changeGift, so the screen and the shared state stay in step. The listener is held only between
 * onAttach and onDetach, and only if the host implements the interface.
 */
package com.obterex.teamup.module.anonymouscall

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentInitiateCallBinding
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.anonymouscall.bean.GiftSelected
import com.obterex.teamup.module.anonymouscall.listener.IAnonymousCallListener

/**
 * 发起呼叫
 */
class InitiateCallFragment : BaseFragment<FragmentInitiateCallBinding>(), View.OnClickListener {

    private var listener: IAnonymousCallListener? = null

    private val mTAG: String = "AnonymousCallActivity"

    private lateinit var viewModel: AnonymousCallViewModel

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInitiateCallBinding {
        return FragmentInitiateCallBinding.inflate(inflater, container, false);
    }


    override fun initViews() {

        // selectGift and clearGift read this lateinit field, so calling either before initViews
        // throws.
        viewModel = ViewModelProvider(requireActivity()).get(AnonymousCallViewModel::class.java)
        binding.submitButton.setOnClickListener(this)
        binding.back.setOnClickListener(this)

        binding.addGiftIcon.setOnClickListener(this)
        binding.addGiftText.setOnClickListener(this)
        binding.giftBox.setOnClickListener(this)

        if (viewModel.text != null) {
            binding.btnText.setText(viewModel.text?.pagePreparingToCall?.buttonText)
            binding.tip.setText(viewModel.text?.pagePreparingToCall?.tip1)
            binding.tip2.setText(viewModel.text?.pagePreparingToCall?.tip2)
            binding.addGiftText.setText(viewModel.text?.pagePreparingToCall?.tip6)

        }
    }

    override fun initData() {

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IAnonymousCallListener) {
            listener = context
        }
    }

    /**
     * The views are matched by id. The add-gift icon and text only open the dialog. A tap on a
     * filled gift box first resets the selection.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.submit_button) {
            listener?.initiateCall()
        } else if (v?.id == R.id.back) {
            listener?.goBack()
        } else if (v?.id == R.id.add_gift_icon) {
            showGiftDialog()
        } else if (v?.id == R.id.add_gift_text) {
            showGiftDialog()
        } else if (v?.id == R.id.gift_box) {
            // The tapped gift is dropped from both the views and the ViewModel before
            // showGiftDialog runs, and that method picks nothing itself.
            clearGift()
            showGiftDialog()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * 选择礼物回调
     */
    @SuppressLint("SetTextI18n")
    fun selectGift(gift: GiftSelected?) {
        // A non-null gift hides both add prompts and shows the box. For example, a count of 3 is
        // shown as "x3". A null gift is treated as a deselection.
        if (gift != null) {
            binding.addGiftIcon.visibility = View.GONE
            binding.addGiftText.visibility = View.GONE
            binding.giftBox.visibility = View.VISIBLE
            binding.gift.load(gift.imageUrl)
            binding.giftName.setText(gift.name)
            binding.giftCount.text = "x" + gift.count
            viewModel.changeGift(gift)
        } else {
            clearGift()
        }
    }

    fun showGiftDialog() {
        // This only shows a fixed toast; no dialog opens here.
        ToastUtil.showToast("礼物功能已下线")
    }

    /**
     * 礼物未选择
     */
    fun clearGift() {
        // Restores the empty state and passes null to changeGift, so the ViewModel holds no gift
        // afterwards.
        binding.addGiftIcon.visibility = View.VISIBLE
        binding.addGiftText.visibility = View.VISIBLE
        binding.giftBox.visibility = View.GONE
        viewModel.changeGift(null)

    }
}
