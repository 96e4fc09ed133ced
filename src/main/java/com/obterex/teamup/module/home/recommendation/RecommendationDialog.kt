/*
 * Full-screen dialog fragment that shows one recommended user, either a profile or a voice room,
 * with a scale-and-fade entrance and exit. newInstance stores the user in a plain field rather
 * than in the fragment arguments. onViewCreated then styles the window, binds the data and click
 * handlers, and starts the entrance animation. The fragment closes by one of two paths: dismiss()
 * plays a 300 ms exit animation, removes the fragment and then notifies the listener, while
 * onCancel notifies right away. The isDismissing flag lets only one of these paths invoke the
 * listener.
 */
package com.obterex.teamup.module.home.recommendation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogRecommendationBinding
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.recommendation.bean.RecommendationUser
import com.obterex.teamup.module.home.recommendation.bean.RecommendationUserType
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class RecommendationDialog : DialogFragment() {
    
    private var _fragmentBinding: DialogRecommendationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _fragmentBinding!!
    private var recommendationUser: RecommendationUser? = null
    /**
     * Shared by dismiss() and onCancel, so whichever runs first is the only one that reaches
     * onDismissListener.
     */
    private var isDismissing = false // 防止重复调用dismiss()
    /**
     * Invoked after the exit animation ends or when the dialog is cancelled. DialogManager relies
     * on it to advance its queue.
     */
    private var onDismissListener: (() -> Unit)? = null // 自定义的dismiss监听器
    
    companion object {
        fun newInstance(user: RecommendationUser): RecommendationDialog {
            val dialog = RecommendationDialog()
            // The user lives only in this field, so an instance created without newInstance has
            // nothing to bind.
            dialog.recommendationUser = user
            return dialog
        }
    }
    
    /**
     * 设置dismiss监听器
     */
    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonFullScreenAlertDialog)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentBinding = DialogRecommendationBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is configured first, then the views are bound, then the entrance animation
        // runs. setupAnimations needs the bound dialogContainer.
        initDialog()
        initViews()
        setupAnimations()
    }
    
    private fun initDialog() {
        // A transparent, match-parent window lets the layout's own mask view cover the whole
        // screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog?.setCanceledOnTouchOutside(true)
    }
    
    private fun initViews() {
        // When no user is set, no data is bound and neither click handler is attached.
        recommendationUser?.let { user ->
            bindUserData(user)
            
            // 点击遮罩关闭（但需要防止重复调用）
            binding.maskView.setOnClickListener {
                // Without this check, a second tap during the exit animation would just return
                // inside dismiss(). The check skips that call altogether.
                if (!isDismissing) {
                    dismiss()
                }
            }
            
            // 点击按钮关闭并执行相应操作
            binding.followButton.setOnClickListener {
                handleFollowClick(user)
            }
        }
    }
    
    /**
     * Styles the dialog and fills in its content. A null or blank newbieKingTagText falls back to
     * the recommendation_newbie_king string.
     */
    private fun bindUserData(user: RecommendationUser) {
        // Any userType other than TYPE_PROFILE gets the voice-room resources.
        val isProfileType = user.userType == RecommendationUserType.TYPE_PROFILE
        val dialogBg = if (isProfileType) R.drawable.bg_recommendation_dialog_personal else R.drawable.bg_recommendation_dialog_voice_room
        // Avatar start margin in dp, for example 41 for a profile and 49 for a voice room,
        // converted to pixels below.
        val dialogLeft = if (isProfileType) 41.0f else 49.0f
        // This drawable is applied as the background of newbieKingTag, not of the follow button.
        val dialogBtnBg = if (isProfileType) R.drawable.bg_recommendation_newbie_personal else R.drawable.bg_recommendation_newbie_voice_room
        val dialogBtnText = if (isProfileType) R.string.recommendation_button_follow else R.string.recommendation_button_enter
        val dialogTag = if (isProfileType) R.drawable.ic_recommendation_tag_personal else R.drawable.ic_recommendation_tag_voice_room
        // 设置对话框背景
        com.bumptech.glide.Glide.with(this)
            .load(dialogBg)
            .into(binding.backgroundImage)
        
        // 设置左间距
        val layoutParams = binding.avatarContainer.layoutParams as? android.view.ViewGroup.MarginLayoutParams
        layoutParams?.let {
            // Reassigning layoutParams makes the view request a new layout, so the changed margin
            // takes effect.
            it.marginStart = UIUtil.dip2px(requireContext(), dialogLeft)
            binding.avatarContainer.layoutParams = it
        }
        
        // 设置头像（圆角）
        val cornerRadius = UIUtil.dip2px(requireContext(), 7.0f) // radius为7dp
        // CenterCrop runs before RoundedCorners, so the 7 dp corners are cut from the already
        // cropped square.
        com.bumptech.glide.Glide.with(this)
            .load(user.avatarUrl)
            .apply(
                com.bumptech.glide.request.RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(cornerRadius)
                    )
            )
            .into(binding.avatarImage)
        
        // 设置昵称
        binding.nicknameText.text = user.nickname
        
        // 设置按钮文字
        binding.followButton.text = getString(dialogBtnText)
        
        // 设置 newbieKingTag（推荐弹窗logo标签）
        // 根据 userType 选择背景
        binding.newbieKingTag.background = ContextCompat.getDrawable(
            requireContext(),
            dialogBtnBg
        )
        
        // 设置newbieKingTagText
        binding.newbieKingTagText.text = user.newbieKingTagText?.takeIf { it.isNotBlank() }
            ?: getString(R.string.recommendation_newbie_king)
        
        // 显示newbieKingTag
        binding.newbieKingTag.visibility = View.VISIBLE
        
        // 设置推荐标签图标（64x64dp）
        com.bumptech.glide.Glide.with(this)
            .load(dialogTag)
            .override(UIUtil.dip2px(requireContext(), 64.0f), UIUtil.dip2px(requireContext(), 64.0f))
            .into(binding.recommendationTag)
    }
    
    private fun handleFollowClick(user: RecommendationUser) {
        // A userType that matches neither constant launches nothing, but the dialog still closes
        // below.
        when (user.userType) {
            RecommendationUserType.TYPE_PROFILE -> {
                // 进入个人主页
                PersonalProfileActivity.launch(user.targetUid)
            }
            RecommendationUserType.TYPE_VOICE_ROOM -> {
                // 拉起/加入语音房
                val activity = requireActivity()
                // The room request is made only when the host activity is MainActivity. Otherwise
                // the click just closes the dialog.
                if (activity is MainActivity) {
                    activity.requestRoomInfo(user.targetUid)
                }
            }
        }
        // Runs after either launch, so the exit animation and the listener still follow.
        dismiss()
    }
    
    private fun setupAnimations() {
        val container = binding.dialogContainer
        
        // 初始状态：缩放和透明度
        container.scaleX = 0.8f
        container.scaleY = 0.8f
        container.alpha = 0f
        
        // 使用PropertyAnimator进行进入动画
        container.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(300)
            .start()
    }
    
    /**
     * Replaces the immediate close with a 300 ms shrink-and-fade. Removal and the listener wait
     * until the animation ends.
     */
    override fun dismiss() {
        // 防止重复调用
        if (isDismissing) {
            return
        }
        isDismissing = true
        
        // 关闭动画
        val container = binding.dialogContainer
        container.animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Uses the state-loss-tolerant variant because the animation may end after the
                    // host has saved its state.
                    dismissAllowingStateLoss()
                    // 调用自定义的dismiss监听器
                    onDismissListener?.invoke()
                }
            })
            .start()
    }
    
    /**
     * Cancelling by back press or an outside touch closes the dialog without the exit animation,
     * so the listener is called here at once, unless dismiss() has already started.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!isDismissing) {
            isDismissing = true
            onDismissListener?.invoke()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _fragmentBinding = null
    }
}
