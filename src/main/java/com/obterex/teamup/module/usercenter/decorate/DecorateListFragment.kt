/*
 * Shows one dress-up category for one user as a three-column grid. newInstance stores the type,
 * user and room uid in the arguments; onViewCreated reads them, builds the grid and a
 * DecorateAdapter, then calls loadData, which posts the type and user id to getUserDressupInfo. A
 * successful reply replaces the list, toggles the empty view and asks the hosting
 * DecorateCenterActivity to preview the first item; a failure clears the list and shows the empty
 * view. The adapter's refresh callback runs loadData again.
 */
package com.obterex.teamup.module.usercenter.decorate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obterex.teamup.databinding.FragmentDecorateListBinding
import com.obterex.teamup.module.dressup.bean.AllDressUpResBean
import com.obterex.teamup.module.dressup.bean.DressUpItemBean
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class DecorateListFragment : Fragment() {

    private var _binding: FragmentDecorateListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the network callbacks use _binding?.
     * instead, since a reply can arrive after the view is gone.
     */
    private val binding get() = _binding!!

    private var dressupType: String = ""
    private var user: TXUserInfo? = null
    private var roomUid: String = ""

    private var adapter: DecorateAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDecorateListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing type or user ends setup here, leaving the grid without an adapter and with no
        // request made.
        dressupType = arguments?.getString(ARG_TYPE) ?: return
        user = arguments?.getSerializable(ARG_USER) as? TXUserInfo ?: return
        roomUid = arguments?.getString(ARG_ROOM_UID).orEmpty()
        val spanCount = 3
        // Converts dp to px: at density 3.0 this gives 54 px horizontal and 36 px vertical
        // spacing, which the decoration halves to 27 and 18 px per cell side.
        val marginPx = (18 * resources.displayMetrics.density).toInt()
        binding.recycler.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(
                DecorateGridItemDecoration(
                    marginPx,
                    (12 * resources.displayMetrics.density).toInt()
                )
            )
        }
        // If the host is not a DecorateCenterActivity, preview updates are skipped.
        val dressUpActivity = activity as? DecorateCenterActivity
        adapter = DecorateAdapter(requireContext(), user!!.userId!!, roomUid, {
            loadData()
        }, onPreviewChanged = { dressupType, url -> dressUpActivity?.setPreview(dressupType, url) })
        binding.recycler.adapter = adapter

        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadData() {
        val u = user ?: return
        val uid = u.userId ?: return
        val typeValue = dressupType
        // Without a user id or a non-blank type, no request is sent and the current list stays as
        // it is.
        if (typeValue.isBlank()) return
        val map = hashMapOf<String, Any>(
            "dressupType" to typeValue,
            "userUuid" to uid
        )
        val body = BaseRequest.makeRequestBody(map)
        val call = ManagerFunctionApi.mRoomApi.getUserDressupInfo(body)
        BaseRequest.request(
            call,
            { bean: AllDressUpResBean ->
                val list = bean.data ?: emptyList<DressUpItemBean>()
                adapter?.setNewData(list)
                _binding?.emptyView?.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
                // Preview the first item: mounts prefer the icon, others the resource url
                val url = list.firstOrNull()?.let { first ->
                    if (typeValue == "MOUNT") first.dressupIcon ?: first.dressupUrl
                    else first.dressupUrl ?: first.dressupIcon
                }
                (activity as? DecorateCenterActivity)?.setPreview(typeValue, url)
            },
            {
                adapter?.setNewData(emptyList<DressUpItemBean>())
                _binding?.emptyView?.visibility = View.VISIBLE
            }
        )
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_USER = "user"
        private const val ARG_ROOM_UID = "room_uid"

        /**
         * Passing values through the arguments Bundle lets the fragment read them again when the
         * system recreates it; the user goes in as a Serializable.
         */
        fun newInstance(dressupType: String, user: TXUserInfo, roomUid: String): DecorateListFragment {
            return DecorateListFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString(ARG_TYPE, dressupType)
                    putSerializable(ARG_USER, user)
                    putString(ARG_ROOM_UID, roomUid)
                }
            }
        }
    }
}
