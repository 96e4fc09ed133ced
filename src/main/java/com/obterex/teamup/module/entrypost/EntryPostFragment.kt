/*
 * Runs the screen for composing a post. A view model holds the draft (text, images, video,
 * hashtag, skill) and pushes it out through LiveData, while one presenter per section renders that
 * state and reports the user's edits back to the view model. initViews sets the order: view model
 * and observers first, then presenters, then the view model's own data load, then the preview
 * event subscription. Closing always passes through a dialog that either discards or saves the
 * draft. A result on postResultLiveData ends the activity.
 */
package com.obterex.teamup.module.entrypost

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentTweetPostingBinding
import com.obterex.teamup.library.utils.ActivityUtils
import com.obterex.teamup.library.utils.PictureMimeType
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.entrypost.album.PictureSelector
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.listener.OnResultCallbackListener
import com.obterex.teamup.module.entrypost.listener.EntryPostInputListener
import com.obterex.teamup.module.entrypost.listener.PictureActionListener
import com.obterex.teamup.module.entrypost.listener.TitleActionListener
import com.obterex.teamup.module.entrypost.model.EntryPostInputModel
import com.obterex.teamup.module.entrypost.model.EntryPostSkillModel
import com.obterex.teamup.module.entrypost.model.EntryPostTalkModel
import com.obterex.teamup.module.entrypost.model.EntryPostTitleModel
import com.obterex.teamup.module.entrypost.presenter.EntryPostInputPresenter
import com.obterex.teamup.module.entrypost.presenter.EntryPostPicturePresenter
import com.obterex.teamup.module.entrypost.presenter.EntryPostSkillPresenter
import com.obterex.teamup.module.entrypost.presenter.EntryPostTalkPresenter
import com.obterex.teamup.module.entrypost.presenter.EntryPostTitleBarPresenter
import com.obterex.teamup.module.entrypost.presenter.EntryPostVideoPresenter
import com.obterex.teamup.module.entrypost.utils.MAX_IMAGES_COUNT
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonAlertDialog
import com.permissionx.guolindev.PermissionX

class EntryPostFragment : BaseFragment<FragmentTweetPostingBinding>() {

    private val TAG = "EntryPostFragment"

    /**
     * Set in initViewModel; the presenters below are set in initPresenter, so touching any of them
     * before initViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EntryPostViewModel
    private lateinit var inputPresenter: EntryPostInputPresenter
    private lateinit var titleBarPresenter: EntryPostTitleBarPresenter
    private lateinit var picturePresenter: EntryPostPicturePresenter
    private lateinit var videoPresenter: EntryPostVideoPresenter
    private lateinit var talkPresenter: EntryPostTalkPresenter
    private lateinit var skillPresenter: EntryPostSkillPresenter

    /**
     * Reacts to an item being unselected in the preview: a video mime type clears the video paths
     * entirely, while anything else removes only the picture at event.position.
     */
    private fun initEvent() {
        FunEventBus.unSelectedInEntryPostPreview().observe(this) { event ->
            val localMedia = event.localMedia
            if (PictureMimeType.isHasVideo(localMedia?.mimeType)) {
                viewModel.removeVideoPaths()
            } else {
                picturePresenter.removeItem(event.position)
            }
        }
    }

    /**
     * Needs viewModel already created, since the title bar's initial enabled state is read from
     * isSubmittable here.
     */
    private fun initPresenter() {
        titleBarPresenter = EntryPostTitleBarPresenter(
            binding.titleView.itemPostTitle,
            object : TitleActionListener {
                // Both title actions first rebind the input with a TYPE_KEYBOARD model set to
                // false, before showing the quit dialog or publishing.
                override fun onClose() {
                    inputPresenter.bind(EntryPostInputModel(EntryPostInputModel.TYPE_KEYBOARD, false))
                    cancelPosting()
                }

                override fun onPublish() {
                    inputPresenter.bind(EntryPostInputModel(EntryPostInputModel.TYPE_KEYBOARD, false))
                    viewModel.publish()
                }
            }

        )
        titleBarPresenter.bind(EntryPostTitleModel(viewModel.isSubmittable()))
        inputPresenter = EntryPostInputPresenter(
            binding.viewInput.itemViewPostInput,
            binding.scrollView,
            RR.getString(R.string.post_input_tip),
            object : EntryPostInputListener {
                // Each text change stores the text, recomputes whether publishing is allowed, and
                // then lets the input presenter check the length.
                override fun afterTextChanged(text: String) {
                    viewModel.updateText(text)
                    titleBarPresenter.bind(EntryPostTitleModel(viewModel.isSubmittable()))
                    inputPresenter.checkSize(text)
                }
            })

        picturePresenter =
            EntryPostPicturePresenter(binding.viewPictures.frameContainer,
                object : PictureActionListener {
                    override fun onChildViewPositionChange(sourcePosition: Int, targetPosition: Int) {
                        viewModel.changeChildPosition(sourcePosition, targetPosition)
                    }

                    // The add tile opens the album without exit-on-cancel; any other tile opens
                    // the picture checkout at its position.
                    override fun onItemClick(isAdd: Boolean, id: String, position: Int) {
                        if (isAdd) {
                            selectPicture(false)
                        } else {
                            picturePresenter.checkoutPictures(position)
                        }
                    }

                    override fun onImageCheckoutStart() {
                        inputPresenter.bind(EntryPostInputModel(EntryPostInputModel.TYPE_KEYBOARD, false))
                    }

                    override fun onImageCheckoutEnd(paths: ArrayList<LocalMedia>) {
                        // Pushes the list back only when its size changed; a pure reorder keeps
                        // the size and already reaches the view model through
                        // onChildViewPositionChange.
                        if (viewModel.imagePathList.size != paths.size) {
                            viewModel.updateImagePaths(paths)
                        }
                    }

                })
        videoPresenter = EntryPostVideoPresenter(binding.viewVideo.itemViewEntryVideo)
        talkPresenter = EntryPostTalkPresenter(binding.viewHashtag.itemViewPostHash,
            object : EntryPostInputListener {
                override fun afterTextChanged(text: String) {
                    viewModel.updateTalkModel(EntryPostTalkModel(text))
                }
            })
        skillPresenter = EntryPostSkillPresenter(
            binding.viewSkill.itemViewEntrySkill
        ) {
            viewModel.updateSkillModel(EntryPostSkillModel(it))
        }
    }

    /**
     * Observers call presenters that exist only after initPresenter, so initViews must create them
     * before any value is delivered.
     */
    private fun initViewModel() {
        viewModel = EntryPostViewModel.newInstance(this)
        // The emitted value is ignored; the title state is always recomputed from isSubmittable.
        viewModel.titleLiveData.observe(this, {
            titleBarPresenter.bind(EntryPostTitleModel(viewModel.isSubmittable()))
        })
        viewModel.inputLiveData.observe(this, {
            inputPresenter.bind(it)
        })
        viewModel.pictureLiveData.observe(this, {
            picturePresenter.bind(it)
        })
        viewModel.talkLiveData.observe(this, {
            talkPresenter.bind(it)
        })
        viewModel.skillLiveData.observe(this, {
            skillPresenter.bind(it)
        })
        viewModel.videoLiveData.observe(this, {
            videoPresenter.bind(it)
        })
        viewModel.postResultLiveData.observe(this, {
            activity?.finish()
        })
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    /**
     * exitWhenCancel is true only for the automatic opening on entry, so cancelling the album then
     * closes the whole screen.
     */
    private fun selectPicture(exitWhenCancel: Boolean) {
        // When isDevice30Version is true, the media-image and media-video permissions are
        // requested through PermissionX and a denial shows a toast. Otherwise the STORAGE group is
        // requested and a denial does nothing.
        if (ActivityUtils.isDevice30Version()) {
            PermissionX.init(this)
                .permissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
                .onExplainRequestReason { _, _ -> ToastUtil.toastLongMessage("权限被拒绝") }
                .request { allGranted: Boolean, _, _ ->
                    if (allGranted) {
                        startAlbum(exitWhenCancel)
                    } else {
                        ToastUtil.toastLongMessage("权限被拒绝")
                    }
                }
        } else {
            PermissionUtils.permission("STORAGE")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        startAlbum(exitWhenCancel)
                    }

                    override fun onDenied() {
                    }
                }).request()
        }
    }

    /**
     * Once images are picked and this is not the entry-time opening, only images may be chosen, so
     * video and images are not mixed. The count limit is what remains: with N images already
     * chosen, at most MAX_IMAGES_COUNT minus N more. A video is limited to one clip of up to 60
     * seconds.
     */
    private fun startAlbum(exitWhenCancel: Boolean) {
        PictureSelector.create()
            .openGallery(if (!exitWhenCancel && viewModel.imagePathList.isNotEmpty()) PictureMimeType.ofImage() else PictureMimeType.ofAll())
            .maxSelectCount(MAX_IMAGES_COUNT - viewModel.imagePathList.size)
            .maxVideoSecond(60)
            .maxVideoSelectCount(1)
            .imageSpanCount(4)
            .forResult(object : OnResultCallbackListener {
                override fun onResult(result: List<LocalMedia?>?) {
                    result?.let {
                        // A null result is ignored; otherwise the whole selection goes to the view
                        // model to sort into images or video.
                        viewModel.handleSelectMedia(it as MutableList<LocalMedia>)
                    }
                }

                override fun onCancel() {
                    if (exitWhenCancel) {
                        activity?.finish()
                    }
                }
            })
    }

    /**
     * With no context attached, no dialog is shown and nothing happens. The positive choice clears
     * the saved draft but still keeps the skill draft, and the negative choice saves the full
     * draft; both end the activity.
     */
    fun cancelPosting() {
        context?.let {
            CommonAlertDialog.Builder(it)
                .content(R.string.confirm_quit_post_entry)
                .positiveText(R.string.entry_post_not_save)
                .negativeText(R.string.save)
                .cancelable(true)
                .onPositive { _, _ ->
                    EntryPostDraft.clear()
                    viewModel.saveSkillDraft()
                    requireActivity().finish()
                }
                .onNegative { _, _ ->
                    viewModel.saveDraft()
                    (context as Activity).finish()
                }
                .build()
                .show()

        }
    }

    override fun initData() {
    }

    /**
     * The order is fixed: initPresenter reads viewModel, and the observers registered in
     * initViewModel rely on the presenters.
     */
    override fun initViews() {
        initViewModel()
        initPresenter()
        viewModel.initData()
        initEvent()
        // Defaults to true when there are no arguments or the key is absent.
        val needOpenAlbum = arguments?.getBoolean("intent_need_open_album") ?: true
        // The album opens automatically only when no saved draft exists, so reopening a saved
        // draft goes straight to the editor.
        if (EntryPostDraft.readDraft() == null && needOpenAlbum) {
            selectPicture(true)
        }
    }

    /**
     * Always consumes the back press and routes it through the same quit dialog as the close
     * button.
     */
    override fun onBackPress(): Boolean {
        cancelPosting()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Restores the skill presenter from the current LiveData value on every resume; the skill
        // is null when there is no value or it is not an EntryPostSkillModel.
        val model = viewModel.skillLiveData.value as? EntryPostSkillModel
        skillPresenter.initData(model?.skill)
    }

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTweetPostingBinding {
        // Inflates without attaching to the parent; the fragment framework adds the root view
        // itself.
        return FragmentTweetPostingBinding.inflate(inflater, viewGroup, false)
    }
}
