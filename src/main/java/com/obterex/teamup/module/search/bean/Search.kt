/*
 * Models one user profile that SearchBean lists in its data, grouping account, contact, location
 * and status values with a MinSkill summary, a photo album and a voice clip.
 */
package com.obterex.teamup.module.search.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * offlineTime is the only nullable property, while photoAlbumVoList and minSkill are declared
 * non-null.
 */
data class Search(
    val accessToken: String,
    val age: Int,
    val avatarStatus: String,
    val avatarUrl: String,
    val birthday: String,
    val career: String,
    val description: String,
    val education: String,
    val email: String,
    val emailStatus: String,
    val follower: Int,
    val following: Int,
    val isNewRegistration: Boolean,
    val locationName:String,
    val locationTimeZone:String,
    val minSkill: MinSkill,
    val nickname: String,
    val phoneNumber: String,
    val photoAlbumVoList: List<PhotoAlbumVo>,
    val sex: String,
    val userKind: String,
    val userOnlineStatus: String,
    val username: String,
    val uuid: String,
    val voiceSecond: Int,
    val voiceUrl: String,
    val offlineTime: Long?
):BaseBean
