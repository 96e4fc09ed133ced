/*
 * Carries a position and a nullable LocalMedia item, both read-only.
 */
package com.obterex.teamup.constants.event

import com.obterex.teamup.module.entrypost.album.entity.LocalMedia

class AlbumEvent(val position:Int,val localMedia: LocalMedia?)
