/*
 * Marker presenter contract for the master guide screen that adds no methods.
 */
package com.obterex.teamup.module.master.firstguide

import com.obterex.teamup.base.IBasePresenter

interface IMasterGuidePresenter : IBasePresenter
