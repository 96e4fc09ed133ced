/*
 * Shows party rooms in a vertical list and turns a tapped item into a voice-room entry. setAdapter
 * must run before setOnItemClickListener, since the listener is attached through the stored
 * adapter. Each click then calls requestRoomInfo. On success it checks that the room is open and
 * the user is not blacklisted, fills the shared ConstantsGlobal fields and navigates to the room;
 * other outcomes show a toast.
 */
package com.obterex.teamup.module.party.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.obterex.teamup.R
import com.obterex.teamup.library.im.component.CustomLinearLayoutManager
import com.obterex.teamup.widget.recyclerview.scroll.TouchRecyclerView
import com.obterex.teamup.module.party.adapter.IPartyListClickListener
import com.obterex.teamup.module.party.adapter.PartyListAdapter
import com.obterex.teamup.module.party.bean.PartyListItemBean
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.constants.ConstantsGlobal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil

class PartyListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TouchRecyclerView(context, attrs), IPartyListLayout {

    /**
     * Typed copy of the RecyclerView's adapter, so PartyListAdapter calls need no cast; it stays
     * null until setAdapter runs, and until then the listener and data calls do nothing.
     */
    private var mAdapter: PartyListAdapter? = null

    init {
        run {
            val linearLayoutManager: LinearLayoutManager = CustomLinearLayoutManager(context)
            linearLayoutManager.orientation = VERTICAL
            layoutManager = linearLayoutManager
        }
    }

    /**
     * BaseRequest.request gets three callbacks: success reads the room fields from the response
     * data, the second gets a result with msg and the third an error with message, and those last
     * two only toast that text.
     */
    fun requestRoomInfo(roomId: String) {
        with(BaseRequest) {
            request(ManagerFunctionApi.mPartyApi.getRoomInfo(roomId),
                {
                    it.data.run {
                        // open and black are compared with == true, so a null flag counts as
                        // false: a null open means not open, and a null black lets the user in.
                        if (this.open == true) {
                            if (this.black == true) {
                                //黑名单
                                ToastUtil.showToast(context.getString(R.string.text_voice_room_black))
                            } else {
                                // Any null among the !! fields ends this coroutine early, so no
                                // room is stored or opened.
                                GlobalScope.launch(Dispatchers.Main) {
                                    // password and desc go in as they are, so only the fields
                                    // checked here are required.
                                    if (name == null || coverImgUrl == null || backImgUrl == null || roomUid == null || userNum == null || role == null || cQueueNum == null || bQueueNum == null || createBy == null || checkerList == null) return@launch
                                    val voiceRoomBean = VoiceRoomBean(
                                        0,
                                        name!!,
                                        coverImgUrl!!,
                                        backImgUrl!!,
                                        roomUid!!,
                                        userNum!!,
                                        role!!,
                                        password,
                                        cQueueNum!!,
                                        bQueueNum!!,
                                        desc,
                                        createBy!!,
                                        null,
                                        checkerList!!
                                    )
                                    // The globals are written before navigation, so they already
                                    // hold the new room when jumpToVoiceRoom runs.
                                    ConstantsGlobal.roomBean = voiceRoomBean
                                    ConstantsGlobal.voiceRoomCoverUrl = voiceRoomBean.coverImgUrl
                                    ConstantsGlobal.voiceRoomName = voiceRoomBean.name
                                    // Both branches navigate; only the else branch records roomUid
                                    // as the current room, so reopening the same room leaves
                                    // currentVoiceRoomId unchanged, and an empty current id never
                                    // counts as a match.
                                    if (ConstantsGlobal.currentVoiceRoomId == voiceRoomBean.roomUid && ConstantsGlobal.currentVoiceRoomId != "") {
                                        NavigationUtil.jumpToVoiceRoom(voiceRoomBean)
                                    } else {
                                        ConstantsGlobal.currentVoiceRoomId = voiceRoomBean.roomUid
                                        NavigationUtil.jumpToVoiceRoom(voiceRoomBean)
                                    }

                                }
                            }
                        } else {
                            //房间未开启
                            GlobalScope.launch(Dispatchers.Main) {
                                ToastUtil.showToast(context.getString(R.string.text_voice_room_not_open))
                            }
                        }
                    }
                }, {
                    GlobalScope.launch(Dispatchers.Main) {
                        ToastUtil.showToast("${it.msg}")
                    }
                }, {
                    GlobalScope.launch(Dispatchers.Main) {
                        ToastUtil.showToast("${it.message}")
                    }
                }
                )
        }
    }

    /**
     * Hands the adapter to RecyclerView through super and keeps the typed reference for the other
     * methods.
     */
    fun setAdapter(adapter: PartyListAdapter) {
        super.setAdapter(adapter)
        mAdapter = adapter
    }

    /**
     * Has no effect if called before setAdapter, because mAdapter is still null then.
     */
    fun setOnItemClickListener() {
        mAdapter?.setOnItemClickListener(object : IPartyListClickListener {
            override fun onItemClick(roomId: String) {
                requestRoomInfo(roomId)
            }

        })
    }

    override fun updateAdapterDataSource(list: List<PartyListItemBean>) {
        mAdapter?.updateAdapterSource(list)
    }


}
