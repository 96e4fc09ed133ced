/*
 * Open base class for models, typed as BaseBean with no members.
 */
package com.obterex.teamup.base.mvp

import com.obterex.teamup.network.base.BaseBean

open class MVPModel : BaseBean
