/*
 * Holds the list of picture items that ReportPicPresenter binds into its grid.
 */
package com.obterex.teamup.module.usercenter.report.mvp

import com.obterex.teamup.base.mvp.MVPModel
import com.obterex.teamup.module.usercenter.edit.mvp.model.PictureItemModel

class ReportPicModel(val pictures: List<PictureItemModel>) : MVPModel()
