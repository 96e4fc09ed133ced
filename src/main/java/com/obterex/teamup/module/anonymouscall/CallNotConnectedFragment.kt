/*
 * Shows the screen for a call that did not connect. Its button and tip text come from the
 * activity-scoped AnonymousCallViewModel. A button tap is forwarded to the host activity through
 * IAnonymousCallListener.toInitiateCall. The listener is kept only from onAttach to onDetach, and
 * only if the host implements the interface, so clicks at other times do nothing.
 */
package com.obterex.teamup.module.anonymouscall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentCallNotConnectedBinding
import com.obterex.teamup.module.anonymouscall.listener.IAnonymousCallListener

/**
 *  呼叫未连接
 */
class CallNotConnectedFragment : BaseFragment<FragmentCallNotConnectedBinding>(),
    View.OnClickListener {

    private var listener: IAnonymousCallListener? = null

    private val mTAG: String = "AnonymousCallActivity"

    private lateinit var viewModel: AnonymousCallViewModel


    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCallNotConnectedBinding {
        return FragmentCallNotConnectedBinding.inflate(inflater, container, false)
    }


    override fun initViews() {
        // The ViewModel is scoped to the activity, so this fragment reads the same instance and
        // text as the activity's other fragments. It is lateinit, so it must be set here before
        // anything reads it.
        viewModel = ViewModelProvider(requireActivity()).get(AnonymousCallViewModel::class.java)
        binding.submitButton.setOnClickListener(this)

        // When text is null, the layout's own strings stay. A null page or field inside a non-null
        // text still passes null to setText.
        if (viewModel.text != null) {
            binding.submitButton.setText(viewModel.text?.pageNotConnected?.buttonText)

            binding.tip.setText(viewModel.text?.pageNotConnected?.tip1)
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


    override fun onClick(v: View?) {

        if (v?.id == R.id.submit_button) {
            listener?.toInitiateCall()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}
