/*
 * Holds the state of one anonymous call for the activity and its fragments, mostly as private
 * MutableLiveData behind read-only LiveData, with a few plain vars for config that nobody
 * observes. Every change goes through a change* method; several skip the write when the value is
 * unchanged, so observers are not woken for repeats. initData fills everything from one
 * AnonymousCallDetailBean, turning the server's users into CallUser pairs and merging message
 * records into the existing lists. The setters assign LiveData.value, so they must run on the main
 * thread.
 */
package com.obterex.teamup.module.anonymouscall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallDetailBean
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallTimes
import com.obterex.teamup.module.anonymouscall.bean.AnonymousTextConfig
import com.obterex.teamup.module.anonymouscall.bean.GiftSelected
import com.obterex.teamup.module.anonymouscall.bean.MsgRecord
import com.obterex.teamup.module.anonymouscall.bean.UserData

class AnonymousCallViewModel : ViewModel() {
    /**
     * Index 0 of the current list, or null when the list is null or shorter; changeUsers reads it
     * to carry over volume.
     */
    private val user1: CallUser? get() = userList.value?.getOrNull(0)
    private val user2: CallUser? get() = userList.value?.getOrNull(1)

    // 停时 开始时间
    var startTime: Long? = null
    var callDuration: String? = null

    private val _times = MutableLiveData<Int?>().apply {
        value = 0
    }

    val times: LiveData<Int?> = _times

    private val _gender = MutableLiveData<Int?>().apply {
        value = 0
    }

    val gender: LiveData<Int?> = _gender

    private val _state = MutableLiveData<Int?>().apply {
        value = null
    }

    val state: LiveData<Int?> = _state


    private val _gameState = MutableLiveData<Int?>().apply {
        value = null
    }

    val gameState: LiveData<Int?> = _gameState

    private val _gameType = MutableLiveData<String?>().apply {
        value = null
    }

    val gameType: LiveData<String?> = _gameType


    private val _gameRoomDetail = MutableLiveData<Any?>().apply {
        value = null
    }

    val gameRoomDetail: LiveData<Any?> = _gameRoomDetail


    private val _roomUid = MutableLiveData<String?>().apply {
        value = null
    }

    val roomUid: LiveData<String?> = _roomUid


    private val _open = MutableLiveData<Boolean>().apply {
        value = false
    }

    val open: LiveData<Boolean> = _open

    /**
     * The list always holds two entries before the first changeUsers, so index-based reads find a
     * placeholder pair.
     */
    private val _userList = MutableLiveData<List<CallUser>?>().apply {
        value = listOf(
            CallUser(
                false,
                "female",
                "https://cdn.example/user-static/default-avatar.png?d=300x300",
                "匿名用戶",
                0,
                null,
                1,
                0,
            ),
            CallUser(
                true,
                "male",
                "https://cdn.example/user-static/default-avatar.png?d=300x300",
                "我",
                0,
                null,
                0,
                0,
            )
        )
    }

    val userList: LiveData<List<CallUser>?> = _userList

    private val _giftRecords = MutableLiveData<List<MsgRecord>?>().apply {
        value = listOf()
    }
    val giftRecords: LiveData<List<MsgRecord>?> = _giftRecords


    private val _msgRecords = MutableLiveData<List<MsgRecord>?>().apply {
        value = listOf()
    }
    val msgRecords: LiveData<List<MsgRecord>?> = _msgRecords

    private val _expireTime = MutableLiveData<Long?>().apply {
        value = null
    }
    val expireTime: LiveData<Long?> = _expireTime

    var timesCount: AnonymousCallTimes? = null
    var allowPlusTimes: Boolean = true
    var gift: GiftSelected? = null
    var text: AnonymousTextConfig? =
        null   //若有text配置 就以这个为主 如果没有 就以默认写死的文案为主
    var limitBalance: Int = 50
    var gameList: List<Any>? = null

    fun changeTimes(updatedTimes: Int) {
        _times.value = updatedTimes
    }

    fun changeGender(updateGender: Int) {
        _gender.value = updateGender
    }

    /**
     * Writes only on a real change, so observers are not notified twice for the same state,
     * including null.
     */
    fun changeState(stateValue: Int?) {
        if (stateValue != _state.value) _state.value = stateValue
    }


    fun changeGameState(stateValue: Int?) {
        if (stateValue == _gameState.value) return
        _gameState.value = stateValue
    }

    fun changeGameType(gameTypeValue: String?) {
        if (gameTypeValue == _gameType.value) return
        _gameType.value = gameTypeValue
    }

    fun changeGameDetail(gameDetailValue: Any?) {
        _gameRoomDetail.value = gameDetailValue
    }

    fun changeGameList(inputGameList: List<Any>?) {
        gameList = inputGameList
    }

    fun changeRoomUid(updateRoomUid: String?) {
        _roomUid.value = updateRoomUid
    }

    fun changeOpen(updateOpen: Boolean) {
        _open.value = updateOpen
    }

    /**
     * A null list is ignored and keeps the current users; a list with fewer than two entries gets
     * placeholder UserData for the missing slots.
     */
    fun changeUsers(users: List<UserData>?) {
        users?.let {
            val user1Data =
                it.getOrNull(0) ?: UserData(0, null, 0, "我", "", "Male", 0)
            val user2Data =
                it.getOrNull(1) ?: UserData(0, null, 0, "我", "", "Male", 0)
            val user0 = CallUser(
                user1Data.isAnonymous == 0,
                when (user1Data.sex) {
                    "Female" -> "female"
                    "Male" -> "male"
                    else -> "random"
                },
                user1Data.avatarURL, user1Data.nickname, user1Data.rankingScore,
                user1Data.userUuid, user1Data.type, 0
            )
            // user1 here is still the property for the old first user, since the local below is
            // not yet declared; volume must be copied before the list is replaced at the end, or
            // it would reset to 0.
            user1?.let { previous -> user0.volume = previous.volume }
            val user1 = CallUser(
                user2Data.isAnonymous == 0,
                when (user2Data.sex) {
                    "Female" -> "female"
                    "Male" -> "male"
                    else -> "random"
                },
                user2Data.avatarURL, user2Data.nickname, user2Data.rankingScore,
                user2Data.userUuid, user2Data.type, 0
            )
            user2?.let { previous -> user1.volume = previous.volume }
            _userList.value = listOf(user0, user1)
        }

    }

    fun changeExpireTime(updateExpireTime: Long?) {
        _expireTime.value = updateExpireTime
    }

    fun changeAllowPlusTimes(updateAllowPlusTimes: Boolean) {
        allowPlusTimes = updateAllowPlusTimes
    }

    /**
     * plusCount true turns allowPlusTimes off, and false turns it on.
     */
    fun changeTimesCount(data: AnonymousCallTimes) {
        timesCount = data
        changeTimes(data.count)
        changeAllowPlusTimes(data.plusCount.not())
    }

    fun changeMsgRecords(msgRecordsValue: List<MsgRecord>?) {
        // Null or empty input clears the list. Otherwise the new records are reversed and appended
        // after the existing ones, and only the first record per key survives, so older entries
        // win and first-seen order is kept.
        _msgRecords.value =
            if (msgRecordsValue.isNullOrEmpty()) listOf() else (_msgRecords.value.orEmpty() +
                    msgRecordsValue.reversed()).groupBy {
                // E.g. existing [A type1 order 7] plus new [B type1 order 7, C type2 time 5] gives
                // [A, C, B], then [A, C].
                when (it.type) {
                    1 -> "type1-${it.orderNo}"
                    2 -> "type2-${it.createTime}"
                    else -> "type-${it.type}-${it.hashCode()}"
                }
            }.map { it.value.first() }
    }

    fun changeGiftRecords(giftRecordsValue: List<MsgRecord>?) {
        // Empty input clears the list; otherwise the existing records come first and distinctBy
        // keeps the first record for each orderNo.
        _giftRecords.value =
            if (giftRecordsValue.isNullOrEmpty()) listOf()
            else (_giftRecords.value?.plus(giftRecordsValue.reversed()))?.distinctBy { it.orderNo }
    }

    fun changeGift(gift: GiftSelected?) {
        this.gift = gift
    }

    fun changeText(text: AnonymousTextConfig) {
        this.text = text
    }

    fun changeLimitBalance(limitBalance: Int) {
        this.limitBalance = limitBalance
    }

    fun changeStartTimes(updatedStartTimes: Long?) {
        startTime = updatedStartTimes
    }

    fun changeCallUsers(users: List<CallUser>?) {
        _userList.value = users
    }

    fun changeCallDuration(callDuration: String?) {
        this.callDuration = callDuration
    }


    /**
     * Because the record setters merge with what is already held, a second call adds to the lists
     * rather than replacing them.
     */
    fun initData(apiData: AnonymousCallDetailBean) {
        changeStartTimes(apiData.startTime)
        changeRoomUid(apiData.roomUid)
        changeUsers(apiData.users)
        changeExpireTime(apiData.expireTime)
        changeOpen(apiData.open)
        changeGameDetail(apiData.gameRoomDto)
        changeGameType(apiData.gameType)
        // Null or empty msgRecords leave both lists unchanged rather than clearing them.
        apiData.msgRecords?.let {
            if (it.isNotEmpty()) {
                changeMsgRecords(apiData.msgRecords)
                val giftRecords = arrayListOf<MsgRecord>()
                // Only type 1 records feed the gift list, the same type that changeMsgRecords keys
                // by orderNo.
                it.forEach { ite ->
                    if (ite.type == 1) {
                        giftRecords.add(ite)
                    }
                }
                changeGiftRecords(giftRecords)
            }
        }

        changeGameState(apiData.gameStatus)

    }
}
