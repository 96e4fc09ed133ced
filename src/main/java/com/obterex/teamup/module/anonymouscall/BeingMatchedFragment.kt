/*
 * Shows the waiting-for-a-match screen: its button asks the host activity, through
 * IAnonymousCallListener, to cancel the call. The button label comes from the text config in the
 * activity-scoped AnonymousCallViewModel and gets trailing dots. A self-reposting Runnable redraws
 * the dots every 500 ms from initViews until onDestroy removes it.
 */
package com.obterex.teamup.module.anonymouscall

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentBeingMatchedBinding
import com.obterex.teamup.module.anonymouscall.listener.IAnonymousCallListener

class BeingMatchedFragment : BaseFragment<FragmentBeingMatchedBinding>(), View.OnClickListener {
    private val mTAG = "AnonymousCallActivity"
    private lateinit var viewModel: AnonymousCallViewModel
    private var listener: IAnonymousCallListener? = null

    // Handler for updating the dot animation
    private val handler = Handler()
    private var dotCount = 0
    /**
     * Saved before the config text replaces it, so the animation still has a label when no
     * buttonText is configured.
     */
    private var defaultButtonText: CharSequence = ""
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentBeingMatchedBinding =
        FragmentBeingMatchedBinding.inflate(inflater, viewGroup, false)

    override fun initData() {

    }

    override fun initViews() {
        // Scoped to the activity, so this fragment sees the same text config the activity set.
        viewModel = ViewModelProvider(requireActivity()).get(AnonymousCallViewModel::class.java)

        binding.submitButton.setOnClickListener(this)
        defaultButtonText = binding.submitButton.text
        // 启动更新点的Runnable
        handler.post(updateDotRunnable)
        if (viewModel.text != null) {
            binding.submitButton.text = viewModel.text?.pageCalling?.buttonText
            binding.tip.text = viewModel.text?.pageCalling?.tip1
            binding.tip2.text = viewModel.text?.pageCalling?.tip2
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null when the host does not implement the interface, so clicks then do nothing.
        if (context is IAnonymousCallListener) {
            listener = context
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit_button -> {
                listener?.cancelCalling()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除Handler回调
        handler.removeCallbacks(updateDotRunnable)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Reads binding and viewModel, so it must not run before initViews has assigned them.
     */
    private val updateDotRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // 更新点的数量
            dotCount = (dotCount + 1) % 4 // 0, 1, 2, 3 这四个状态
            // Rebuilt on each run, so changes to the config show on the next tick.
            val label = viewModel.text?.pageCalling?.buttonText ?: defaultButtonText
            when (dotCount) {
                1 -> binding.submitButton.text = "$label."
                2 -> binding.submitButton.text = "$label.."
                3 -> binding.submitButton.text = "$label..."
                else -> {
                    binding.submitButton.text = "$label..."
                }
            }
            // 每隔0.5秒(500毫秒)更新一次
            handler.postDelayed(this, 500)
        }
    }
}
