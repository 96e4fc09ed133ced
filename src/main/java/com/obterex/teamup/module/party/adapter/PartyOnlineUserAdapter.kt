/*
 * Shows online-user avatars and, once the list holds five or more entries, animates them as a
 * rotating strip. Binding the holder at position 4 starts its own slide-and-fade set. When that
 * set ends, the last item moves to the front and all rows are redrawn. This rebinds the rows, so
 * while position 4 is shown another round starts. Each holder owns its AnimationSet, and the
 * attach listener restarts a set that has not finished when the view returns to the window.
 */
package com.obterex.teamup.module.party.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obterex.teamup.R
import com.obterex.teamup.module.party.bean.OnlineUserItemBean

import com.bumptech.glide.Glide

class PartyOnlineUserAdapter : RecyclerView.Adapter<PartyOnlineUserAdapter.ViewHolder>() {

    private val list = mutableListOf<OnlineUserItemBean>()

    override fun getItemCount(): Int = list.size

    /**
     * Rotates by one step. Items A,B,C,D,E become E,A,B,C,D. Below five items nothing changes,
     * matching the threshold in onBindViewHolder.
     */
    fun moveLastItemToFront() {
        if (list.size >= 5) {
            val bean = list.removeAt(list.size - 1)
            list.add(0, bean)
            notifyDataSetChanged()
        }
    }

    fun updateAdapterSource(dataSource: List<OnlineUserItemBean>) {
        list.clear()
        list.addAll(dataSource)
        // Exactly four items are appended again to make eight, lifting the list over the five-item
        // threshold so it animates. Lists of any other size are kept as given.
        if (list.size == 4) {
            list.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (list.size >= 5) {
            // The slide distance is 20dp in pixels. At density 3.0 this is 60px, so a row starts
            // 60px left of its place.
            val space = viewHolder.itemView.context.resources.displayMetrics.density * 20.0f
            when (position) {
                0 -> {
                    // The item just moved to the front fades in over one second.
                    val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                        duration = 1000L
                    }
                    viewHolder.itemView.startAnimation(alphaAnimation)
                }
                4 -> {
                    // Position 4 both slides in and fades out. These go into the holder's own set,
                    // whose end callback drives the rotation.
                    val translateAnimation = TranslateAnimation(
                        -space,
                        0.0f,
                        0.0f,
                        0.0f
                    ).apply {
                        duration = 1000L
                    }
                    val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                        duration = 1000L
                    }
                    with(viewHolder.mAnimationSet) {
                        addAnimation(translateAnimation)
                        addAnimation(alphaAnimation)
                    }
                    viewHolder.itemView.startAnimation(viewHolder.mAnimationSet)
                }
                else -> {
                    // Every other row slides right by one space, so the strip appears to shift as
                    // the front item is inserted.
                    val translateAnimation = TranslateAnimation(
                        -space,
                        0.0f,
                        0.0f,
                        0.0f
                    ).apply {
                        duration = 1000L
                    }
                    viewHolder.itemView.startAnimation(translateAnimation)
                }
            }
        } else {
            //如果list中的数据不超过4条，就不加动画
            viewHolder.itemView.translationX = 0.0f
        }
        viewHolder.coverView?.let {
            Glide.with(viewHolder.itemView.context).load("${list[position].avatarURL}?d=50x50").into(it)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.party_online_user_item_layout, viewGroup, false)
        return ViewHolder(view, this)
    }

    class ViewHolder(view: View, mAdapter: PartyOnlineUserAdapter) : RecyclerView.ViewHolder(view) {
        var coverView: ImageView? = view.findViewById(R.id.cover)

        /**
         * Kept per holder so the end callback and the attach listener act on the set started at
         * position 4. AnimationSet(true) makes the children share the set's interpolator.
         */
        var mAnimationSet = AnimationSet(true)

        init {
            mAnimationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The set is emptied before the move, so the rebind at position 4 fills an
                    // empty set rather than adding to the finished pair.
                    mAnimationSet.animations.clear()
                    mAdapter.moveLastItemToFront()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // A non-empty set means the round had not ended when the view left the window,
                    // so it is started again.
                    if (mAnimationSet.animations.isNotEmpty()) {
                        v.startAnimation(mAnimationSet)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        }
    }
}
