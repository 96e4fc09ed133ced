/*
 * Shows the screen after an anonymous call ends. It lists the call's participants in a two-column
 * grid, shows the call duration, charge and gift totals, and offers buttons to call again or
 * report the other user. initViews gets the view model shared with the host activity and
 * subscribes to its user list. initData then reads that view model, so it depends on initViews
 * having run first, or the lateinit property throws. Call-again clicks go to the host activity,
 * and only while the host implements the call listener interface.
 */
package com.obterex.teamup.module.anonymouscall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.FragmentPhoneEndingBinding
import com.obterex.teamup.module.anonymouscall.adapter.UserInfoAdapter
import com.obterex.teamup.module.anonymouscall.listener.IAnonymousCallListener
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR

class PhoneEndingFragment : BaseFragment<FragmentPhoneEndingBinding>(), View.OnClickListener {
    private val mTAG = "AnonymousCallActivity"
    private var listener: IAnonymousCallListener? = null

    private var userAdapter: UserInfoAdapter? = null

    private lateinit var viewModel: AnonymousCallViewModel
    /**
     * Opens a player's detail page only when the user exists and is marked open; tapping any other
     * card does nothing.
     */
    private fun toPlayerDetail(user: CallUser?) {
        val cUUID = user?.userUuid
        if (user != null && user.isOpen) {
            HybridPageNavigator.navigateToPlayerDetail(activity, cUUID ?: "")
        }
    }

    override fun initData() {
        viewModel.changeCallUsers(viewModel.userList.value)
        // The ending details are fetched only if the shared view model already holds a room id.
        viewModel.roomUid.value?.let { queryCount(it) }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initViews() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.usersRecyclerView.layoutManager = layoutManager

        binding.usersRecyclerView.requestLayout()

        //用户列表
        userAdapter = UserInfoAdapter(onItemClick = {
            toPlayerDetail(it)
        })
        binding.usersRecyclerView.adapter = userAdapter

        // Scoped to the activity, so this fragment sees the same user list, room id and call
        // duration as the other call screens.
        viewModel = ViewModelProvider(requireActivity())[AnonymousCallViewModel::class.java]

        // Replaces the adapter's whole list and redraws every item; a null list leaves the grid as
        // it was.
        viewModel.userList.observe(this) {
            it?.let {
                userAdapter?.data?.clear()
                userAdapter?.data?.addAll(it)
                userAdapter?.notifyDataSetChanged()
            }
        }

        binding.submitButton.setOnClickListener(this)
        binding.reportButton.setOnClickListener(this)
        if (viewModel.text != null) {
            binding.btnText.text = viewModel.text?.pageCallEnded?.buttonText
            binding.end.text = viewModel.text?.pageCallEnded?.tip1
        }

        // RenderEffect needs API 31 (S), so older devices show the background without blur. CLAMP
        // extends the edge pixels instead of tiling them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val radiusX = 17.5f  // 模糊半径X
            val radiusY = 17.5f  // 模糊半径Y
            val tileMode = Shader.TileMode.CLAMP  // 纹理平铺模式
            binding.blurBackground.setRenderEffect(
                RenderEffect.createBlurEffect(
                    radiusX,
                    radiusY,
                    tileMode
                )
            )
        }


        if (viewModel.text != null) {
            binding.end.text = viewModel.text?.pageCallEnded?.tip1
            binding.reportTip.text = viewModel.text?.pageCallEnded?.tip2
            binding.reportButton.text = Html.fromHtml(
                "<u>${viewModel.text?.pageCallEnded?.tip3}</u>",
                Html.FROM_HTML_MODE_LEGACY
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the call listener can receive call-again clicks; otherwise
        // submit clicks are ignored.
        if (context is IAnonymousCallListener) {
            listener = context
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit_button -> {
                listener?.toInitiateCall()
            }

            R.id.report_button -> {
                // Picks the first participant whose uuid differs from the signed-in user's, so the
                // report targets the other side of the call.
                val findUser =
                    viewModel.userList.value?.firstOrNull { it.userUuid != ConstantsGlobal.userInfo?.uuid }
                NavigationUtil.jumpToWebview(ConstantsNet.report + "/anonymouscall/" + findUser?.userUuid)
            }

        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment holds no reference to its former host.
        listener = null
    }

    @SuppressLint("SetTextI18n")
    fun queryCount(roomUid: String) {
        // Only the success callback does anything; the other two callbacks are empty. The duration
        // comes from the view model, not from the response.
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.getCallEndingDetail(roomUid), {
            val data = it.data
            binding.duration.text = viewModel.callDuration
            binding.charge.text = data.continuousStr
            binding.giftCount.text =
                RR.getString(R.string.alchemy_consume_diamond, data.giftAmount)
        }, {}, {})

    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPhoneEndingBinding {
        return FragmentPhoneEndingBinding.inflate(inflater, viewGroup, false)
    }
}
