/*
 * Hosts a room's conversation list in a full-screen, see-through dialog fragment. onViewCreated
 * makes a tap on the mask view dismiss the dialog and adds the list fragment for roomId into
 * flRoot. onActivityCreated then reshapes the dialog window so it fills the screen behind the
 * system bars with no dim. The loading helpers toggle an overlay and need the view to exist.
 */
package com.obterex.teamup.module.voice.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.VoiceConversationListFragment
import com.obterex.teamup.module.voice.adapter.MessageAdapter

/**
 * 语音房消息弹层
 */
class MessageDialog() : DialogFragment() {

    /**
     * The room id is kept in the arguments, so the system can create the dialog again (with the
     * constructor without arguments) after a rotation or a process restore.
     */
    constructor(roomId: String) : this() {
        arguments = Bundle().apply { putString("roomId", roomId) }
    }

    /**
     * Reads the id back from the arguments on each access; with no arguments or no stored id it
     * yields an empty string.
     */
    val roomId: String get() = arguments?.getString("roomId") ?: ""

    var adapter: MessageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the window is sized to fill the screen later, in
        // onActivityCreated.
        return inflater.inflate(R.layout.dialog_room_message, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun initData() {
        // The !! assumes the view exists, which holds when this runs from onViewCreated.
        view!!.findViewById<View>(R.id.vMark).setOnClickListener {
            this.dismiss()
        }
        val fragmentManager = childFragmentManager
        fragmentManager?.let {
            val transaction = it.beginTransaction()
            // Skipping the add when flRoot already holds a fragment keeps a recreated dialog from
            // stacking a second list on top of the restored one.
            if (transaction != null && it.findFragmentById(R.id.flRoot) == null) {
                // The conversation list lives in this dialog's child fragment manager, so it is
                // tied to the dialog's lifecycle; a restored dialog gets its list back from it.
                transaction.add(R.id.flRoot, VoiceConversationListFragment.newInstance(true, roomId))
                transaction.commit()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no dialog or no window there is nothing to style, so it returns early.
        val window = if (dialog == null || dialog!!.window == null) null else dialog!!.window
        if (window == null)
            return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        val params = window.attributes
        // A dim amount of zero with the dim flag set leaves the content behind fully visible.
        params.dimAmount = 0.0f
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // On KitKat and later the translucent status flag is cleared and sticky immersive mode is
        // added, so hidden bars come back only briefly after a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        val decor = window.decorView
        decor.systemUiVisibility = flags
        // Zero padding on the decor lets the content reach the screen edges.
        decor.setPadding(0, 0, 0, 0)
    }

    fun hideLoading() {
        view!!.findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    fun showLoading() {
        view!!.findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }
}
