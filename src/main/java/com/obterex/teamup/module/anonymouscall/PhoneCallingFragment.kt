/*
 * Shows the call screen, fills its texts from the activity-scoped view model, and forwards button
 * clicks to the host activity through the listener. initData starts a loop on an IO coroutine that
 * calls checkOrder, switches to the main thread, and starts or stops the ripple based on the view
 * model state, every 3 seconds. The loop reads viewModel, so it needs initViews to have assigned
 * it first. onDestroy ends the loop.
 */
package com.obterex.teamup.module.anonymouscall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentPhoneCallingBinding
import com.obterex.teamup.module.anonymouscall.listener.IAnonymousCallListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneCallingFragment:BaseFragment<FragmentPhoneCallingBinding>(), View.OnClickListener {
    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPhoneCallingBinding {
        return FragmentPhoneCallingBinding.inflate(inflater,viewGroup,false)
    }
    private val mTAG = "AnonymousCallActivity"

    /**
     * Set only when the host context implements IAnonymousCallListener; otherwise every listener
     * call is skipped.
     */
    private var listener: IAnonymousCallListener? = null
    lateinit var viewModel: AnonymousCallViewModel

    override fun initData() {
        startPolling()
    }

    override fun initViews() {
        // Scoped to the activity, so it shares state with other users of that same scope.
        viewModel = ViewModelProvider(requireActivity()).get(AnonymousCallViewModel::class.java)

        binding.submitButton.setOnClickListener(this)
        binding.back.setOnClickListener(this)

        // When text is null, the views keep the texts from the layout.
        if(viewModel.text!=null){
            binding.btnText.text=viewModel.text?.pageIncomingCall?.buttonText
            binding.tip.text=viewModel.text?.pageIncomingCall?.tip1
            binding.tip2.text=viewModel.text?.pageIncomingCall?.tip2
            binding.tip3.text=viewModel.text?.pageIncomingCall?.tip3
            binding.giftName.text=viewModel.text?.pageIncomingCall?.tip4
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IAnonymousCallListener) {
            listener = context
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.submit_button -> {
                listener?.joinRoom()
            }
            R.id.back -> {
                listener?.toInitiateCall()
            }
        }
    }


    private var job: Job? = null
    /**
     * Loop condition; stopPolling clears it.
     */
    private var keepConnected = false // 控制是否保持连接

    private fun startPolling() {
        keepConnected = true
        // Cancels an earlier loop so repeated starts don't run two loops at once.
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }
        // This scope is not tied to the fragment's lifecycle, so only stopPolling ends the loop.
        job = CoroutineScope(Dispatchers.IO).launch {

            // 无限轮询，直到被取消
            while (keepConnected) {
                listener?.checkOrder()

                withContext(Dispatchers.Main){
                    var state = viewModel.state.value
                    // Skips detached views. State 5 starts the ripple; null or any other value
                    // stops it.
                    if ( binding.callRippleView.isAttachedToWindow){
                        if(state!=null && state ==5 ) { //正在呼叫
                            binding.callRippleView.start()
                        } else {
                            binding.callRippleView.stop()
                        }
                    }
                }


                // 延迟一段时间后再继续轮询
                delay(3000) // 例如，每3秒轮询一次
            }
        }

    }

    private fun stopPolling() {
        keepConnected = false
        job?.cancel()
        job = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPolling()
        binding?.callRippleView?.stop()

    }

    override fun onDetach() {
        super.onDetach()
        // Afterwards the loop's listener calls become no-ops.
        listener = null
    }
}
