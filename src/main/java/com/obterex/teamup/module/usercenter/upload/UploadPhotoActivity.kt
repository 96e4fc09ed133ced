/*
 * Edits the user's photo album in a three-column grid whose first cell is an add button. A picked
 * image, from the choosePic callback or from onActivityResult, is appended as a local entry with
 * id -1 and uploaded as a file; uploadAlbum keeps the returned URL, and Done posts that URL as a
 * new album image. A successful album upload triggers getUserAlbum, and getUserAlbumStatus writes
 * the fetched list into the global user info, posts a login status event and closes the screen.
 * Removing a saved photo goes to the server, and removeAlbum drops the row only on success.
 */
package com.obterex.teamup.module.usercenter.upload

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.databinding.ActivityUploadPhotoLayoutBinding
import com.obterex.teamup.extention.choosePic
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.extention.recyclerview.initGridRecyclerView
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.upload.bean.AlbumListBean
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo
import com.obterex.teamup.network.base.BaseRequest

import okhttp3.RequestBody

@Route(path = "/user/center/upload/photo")
class UploadPhotoActivity : BaseInjectActivity<IUploadPhotoPresenter, ActivityUploadPhotoLayoutBinding>(),IUploadPhotoView {

    private lateinit var adapter: UploadPhotoAdapter
    /**
     * URL of the latest finished file upload; it is null before any upload and after the local
     * entry is removed.
     */
    private var uploadUrl: String? = null

    /**
     * Keyed by the adapter position at the time of the delete request, so removeAlbum can look up
     * the item itself even if rows have moved since then.
     */
    private val pendingRemovals = mutableMapOf<Int, AlbumInfo>()

    private fun makePortraitParams(path: String): RequestBody {
        return BaseRequest.makeRequestBody(hashMapOf("imageUrl" to path))
    }

    private fun makeRemoveParams(l: Long): RequestBody {
        return BaseRequest.makeRequestBody(hashMapOf("id" to l))
    }

    override fun getUserAlbumStatus(albumListBean: AlbumListBean) {
        ConstantsGlobal.userInfo?.photoAlbumVoList=albumListBean.data.toMutableList()
        FunEventBus.loginStatusChange().post(
            LoginStatusEvent("update")
        )
        finish()
    }

    override fun initViews() {
        binding.cancel.setOnClickListener {
            finish()
        }
        binding.done.setOnClickListener {
            // With no finished upload, an empty string is sent as the image URL.
            mPresenter?.uploadUserAlbum(makePortraitParams(uploadUrl?:""))
        }
        adapter = UploadPhotoAdapter()
        // Index 0 is a blank AlbumInfo that serves as the add cell; convert draws the add icon at
        // position 0.
        val list= arrayListOf<AlbumInfo>(
            AlbumInfo()
        )
        if (ConstantsGlobal.userInfo!=null && ConstantsGlobal.userInfo!!.photoAlbumVoList!=null){
            list.addAll(ConstantsGlobal.userInfo!!.photoAlbumVoList!!)
        }

        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter, view, position ->
           if (position==0){
               choosePic(
                   ConstantsIntent.image_picker_request_code,
                   ConstantsIntent.camera_picker_request_code,
                   UIUtil.getScreenWidthPx(this@UploadPhotoActivity),
                   UIUtil.getScreenWidthPx(this@UploadPhotoActivity) * 5 / 4
               ) {
                   this@UploadPhotoActivity.adapter.addData(AlbumInfo(id = -1, imageUrl = it?:"",configValue = "", sex = -1))
                   mPresenter?.uploadFile(it?:"")
               }
           }
        }
        adapter.setOnItemChildClickListener { a, view, pos ->
            val item = a.getItem(pos) as AlbumInfo
            // id -1 marks a picked image that is not yet saved, so it is removed only locally and
            // its URL is cleared so Done does not send it.
            if (item.id == -1L) {
                a.data.removeAt(pos)
                a.notifyItemRemoved(pos)
                uploadUrl = null
            } else {
                // Saved photos are recorded before the request so the response can find the exact
                // item.
                pendingRemovals[pos] = item
                mPresenter?.removeUserAlbum(makeRemoveParams(item.id),pos)
            }
        }

        binding.gridList.initGridRecyclerView(adapter, 0f, 15f, 3)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data are used, and both request codes are handled the same
        // way.
        if(resultCode==Activity.RESULT_OK){
            if (data != null) {
                when(requestCode){
                    ConstantsIntent.image_picker_request_code,ConstantsIntent.camera_picker_request_code -> {
                        val result = ImageSelectPicker.getResult(data)
                        adapter.addData(AlbumInfo(id = -1, imageUrl = result,configValue = "", sex = -1))
                        mPresenter?.uploadFile(result)
                    }
                }
            }
        }
    }

    override fun removeAlbum(success: Boolean, position: Int) {
        val removed = pendingRemovals.remove(position)
        if (success) {
            // The row is found by the item, not by the old position, because earlier removals may
            // have shifted it; if no entry was recorded, nothing is removed locally.
            val index = if (removed != null) adapter.data.indexOf(removed) else -1
            if (index >= 0) {
                adapter.data.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            // The refetch reaches getUserAlbumStatus, which finishes the activity.
            mPresenter?.getUserAlbum()
        }
    }

    override fun uploadAlbum(url: String) {
        uploadUrl=url

    }

    override fun uploadUserAlbumStatus(success: Boolean) {
        if (success){
            ToastUtil.showToast(getString(R.string.successfully))
            mPresenter?.getUserAlbum()
        }else{
            ToastUtil.showToast(getString(R.string.fail))
        }
    }

    override fun initData() {
    }

    override fun getLayoutBinding(): ActivityUploadPhotoLayoutBinding = ActivityUploadPhotoLayoutBinding.inflate(layoutInflater)

    class UploadPhotoAdapter : BaseQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.adapter_upload_photo_layout) {
        override fun convert(helper: BaseViewHolder?, item: AlbumInfo) {
            // Position 0 gets the add icon with its close button hidden; every other row loads its
            // imageUrl and shows close.
            if (helper != null && helper.adapterPosition == 0) {
                helper.getView<ImageView>(R.id.pic).load(R.mipmap.add)
                helper.getView<ImageView>(R.id.close).setVisibility(View.INVISIBLE)
            } else {
                helper?.getView<ImageView>(R.id.pic)?.load(item.imageUrl)
                helper?.getView<ImageView>(R.id.close)?.setVisibility(View.VISIBLE)
            }
            helper?.addOnClickListener(R.id.close)
        }
    }
}
