/*
 * Marker interface for the personal center fragment view; it adds nothing to IBaseView.
 */
package com.obterex.teamup.module.personalcenter.view

import com.obterex.teamup.base.IBaseView

interface IPersonalCenterFragment : IBaseView
