package com.obterex.teamup.module.face

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityPersonalProfileBinding
import com.obterex.teamup.module.setting.debug.fragment.DebugFaceVerifyFragment

/**
 * Face verification screen (/face/verify): shows the verification state and starts a new one,
 * in DebugFaceVerifyFragment.
 */
@Route(path = "/face/verify")
class FaceVerifyDebugActivity : BaseInjectActivity<IEmptyPresenter, ActivityPersonalProfileBinding>() {

    override fun getLayoutBinding(): ActivityPersonalProfileBinding =
        ActivityPersonalProfileBinding.inflate(layoutInflater)

    override fun initViews() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.personal_content, DebugFaceVerifyFragment())
            .commit()
    }

    /** FaceVerifyHelper records from this activity; the fragment that started it reads the recording. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
