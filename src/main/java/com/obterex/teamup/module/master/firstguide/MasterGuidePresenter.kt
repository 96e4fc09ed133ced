/*
 * Presenter for the master guide that is injected with its view and holds no logic.
 */
package com.obterex.teamup.module.master.firstguide

import javax.inject.Inject

class MasterGuidePresenter @Inject constructor(val view: IMasterGuideView) : IMasterGuidePresenter
