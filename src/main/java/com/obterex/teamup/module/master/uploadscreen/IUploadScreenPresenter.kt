/*
 * Declares the calls the screenshot upload screen makes on its presenter: loading game levels,
 * loading skill and game info, and uploading a file.
 */
package com.obterex.teamup.module.master.uploadscreen

import com.obterex.teamup.base.IBasePresenter

interface IUploadScreenPresenter : IBasePresenter {
    /**
     * 获取游戏等级
     * （游戏等级列表 各种说明）
     */
    fun getGameLevel(gameId: Int)

    /**
     * 获取技能及游戏信息
     */
    fun getSkillAndMetaInfo(gameId: Int, skillId: Int)

    /**
     * 上传文件
     */
    fun uploadFile(path: String)
}
