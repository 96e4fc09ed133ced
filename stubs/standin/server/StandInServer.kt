/*
 * Stand-in for the app's own servers (API host, game API host, H5 and web hosts), which can't be
 * had. It is a plain HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver),
 * started by the start command and by the tests that need it. It is not the real server and holds
 * no business rules.
 * - Each path that the Retrofit interfaces in com.obterex.teamup.network.service declare answers
 *   the app's envelope {code: 200, msg, success: true, data}. data takes the shape of the bean type
 *   the method returns (read by reflection: "", 0, false, [], nested objects), a field named like a
 *   request parameter takes its value, and the handlers below answer from a small in-memory store
 *   what earlier calls wrote (log in, user info and edits, follows, gifts, album, black list,
 *   notification settings, friend remarks, the chat's quick-reply phrases, the IM sign of the logged-in user, voice rooms and their black lists, members, mic requests and seats (room gifts keep their room: each seat's charm until cleared, and the room's ranking of senders), the mutes it asks the IM cloud for (the IM stand-in's groups keep them),
 *   diamonds (what gifts, dress-up and games' in-game orders cost), the players' approved skills that a moment can link to, the dress-up shop and what each user owns and wears,
 *   account delete applications and their undo, the account's phone and email and a changed number or address,
 *   the LINE Notify binding and switch, the anonymous random call: its open hours, calls of the day and the rooms
 *   where a caller waits and a player joins), the visits to users' pages, each user's coin and diamond statements, players'
 *   withdrawable earnings, the codes mailed to email addresses (printed to the log, as no mail can be had), each account's password,
 *   and the location search from the app's own country list; small data tables answer the dictionary, the store's
 *   items, report reasons and the anonymous call's texts. The official accounts the app names exist from the start.
 *   A test can make a path's next answer fail (failNext).
 * - Any other GET is an H5 or web page: a plain HTML page that names its path (H5 routes sit after
 *   "/#/", which the page shows from location.hash).
 * The app is pointed here through its host setting, before ConstantsNet is first read:
 * ApiHostHelper.saveSelectedHostType(TYPE_CUSTOM), saveCustomApi("$baseUrl/"), saveCustomH5Api(baseUrl).
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tencent.imsdk.v2.V2TIMManager
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import retrofit2.http.GET
import retrofit2.http.POST

class StandInServer {

    /** One request as received; params holds the query parameters and the fields of a JSON or form body. */
    class Request(val method: String, val path: String, val query: Map<String, String>, val body: String, val token: String?) {
        val params = JsonObject()
        fun str(key: String): String? = params[key]?.takeIf { it.isJsonPrimitive }?.asString
    }

    /** Every request in arrival order, for tests to read. */
    val requests: MutableList<Request> = CopyOnWriteArrayList()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): StandInServer {
        pool = Executors.newCachedThreadPool { Thread(it, "standin-server").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = pool
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
    }

    private val gson = Gson()

    /** Path (no leading slash, no query) to the bean types that the app's Retrofit methods read from it. */
    private val types = HashMap<String, MutableList<Type>>()

    init {
        for (name in SERVICES) try {
            for (m in Class.forName("com.obterex.teamup.network.service.$name").methods) {
                val p = m.getAnnotation(GET::class.java)?.value ?: m.getAnnotation(POST::class.java)?.value ?: continue
                val r = m.genericReturnType
                if (p.isNotEmpty()) types.getOrPut(norm(p)) { mutableListOf() } += if (r is ParameterizedType) r.actualTypeArguments[0] else r
            }
        } catch (e: Throwable) { // an interface left out of the build has no routes
        }
    }

    // ---- store ----
    private val users = LinkedHashMap<String, JsonObject>() // uuid -> user; the official accounts the app names are there from the start
        .apply { OFFICIAL.forEach { (id, name) -> put(id, obj("uuid" to id, "nickname" to name, "status" to "Active", "emailStatus" to "Verified")) } }
    private val logins = HashMap<String, String>()          // login identity -> uuid
    private val tokens = HashMap<String, String>()          // access token -> uuid
    private val follows = LinkedHashSet<Pair<String, String>>() // (follower, followed)
    private val blacks = LinkedHashSet<Pair<String, String>>()  // (owner, blacked)
    private val giftRecords = ArrayList<JsonObject>()
    private val remarks = HashMap<String, LinkedHashMap<String, String>>() // caller -> (friend -> remark)
    private val saved = HashMap<String, JsonObject>()          // "read path:uuid" -> fields the user wrote through its save path
    private val visits = LinkedHashMap<String, JsonObject>()   // "visited:visitor" -> the visit (count, last time)
    private val rooms = LinkedHashMap<String, JsonObject>()    // roomUid -> voice room
    private val roomBlacks = LinkedHashSet<Pair<String, String>>() // (roomUid, blacked user)
    private val faceChecks = HashMap<String, JsonObject>() // uuid -> the user's face check application
    private var seq = 0L

    // money: balances, the statements that orders, withdrawals and top-ups write, and the players' priced skills
    private val balances = HashMap<String, Double>()
    private val statements = ArrayList<JsonObject>()
    private val skills = LinkedHashMap<String, JsonObject>() // "uuid:gameId" -> skill

    // the anonymous random call: the hours it is open, each user's calls of the day, and the rooms where a caller meets a player
    private var anonymousHours: IntRange = IntRange.EMPTY          // hours of the day (0-23); closed until set
    private val anonymousRooms = LinkedHashMap<String, JsonObject>() // roomUid -> room (its members, open, start and expiry in seconds)
    private val anonymousUsed = HashMap<String, Int>()               // "uuid:day" -> calls created that day
    private val anonymousPlus = HashSet<String>()                    // "uuid:day": one more call bought that day

    /** The hours of the day (0-23) when the anonymous call is open: the operator's setting, which a test sets. */
    @Synchronized
    fun anonymousOpenHours(hours: IntRange) { anonymousHours = hours }

    /** The release the store offers (the operator's setting, which a test sets; null: none newer than any app), and its version name. */
    private var release: JsonObject? = null
    @Synchronized
    fun publishRelease(versionCode: Int?, minVersionCode: Int = 0, features: String = "", versionName: String? = null) {
        release = versionCode?.let { obj("versionCode" to "$it", "versionCodeValue" to it, "miniVersionCodeValue" to minVersionCode, "featureDesc" to features, "versionName" to versionName) }
    }

    /** Paths (as the handlers name them) whose next answer fails: the server refusing one request, which a test sets. */
    private val failing = HashMap<String, Fail>()
    @Synchronized
    fun failNext(path: String, code: Int, msg: String) { failing[path] = Fail(code, msg) }

    /** Whether dotted version [a] is newer than [b] (1.93.0 against 1.92.3). */
    private fun newer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 } - y.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
    }

    /** An answer that fails with the app's code and message (success false, no data unless given). */
    class Fail(val code: Int, val msg: String, val data: Any? = null)

    /**
     * Adds a top-up to a user's balance, with its statement. The app's purchases go through a billing service
     * that can't be had here (it answers unpaid), so a test credits the balance this way.
     */
    @Synchronized
    fun deposit(uuid: String, amount: Double) {
        balances[uuid] = (balances[uuid] ?: 0.0) + amount
        statement(uuid, amount, "InComeRecharge", "GoogleIAP")
    }

    /** A statement in the user's coin bills ("Bill") or diamond bills ("DiamondBill", the statementReceiptKind the app asks for). */
    private fun statement(uuid: String, amount: Double, kind: String, method: String?, bills: String = "Bill") {
        val no = "st${++seq}"
        statements += obj("owner" to uuid, "amount" to amount, "createTime" to System.currentTimeMillis(), "currencyKind" to "USD",
            "receiptKind" to kind, "receiptNo" to no, "statementNo" to no, "paymentMethod" to method, "updateTime" to "", "bills" to bills)
    }

    // diamonds: the currency that gifts and dress-up are paid in, bought only through the billing service (it answers unpaid)
    private val diamonds = HashMap<String, Double>()

    /** Adds diamonds to a user's account, for tests (the app buys them through billing, which can't be had here). */
    @Synchronized
    fun depositDiamonds(uuid: String, amount: Double) {
        diamonds[uuid] = (diamonds[uuid] ?: 0.0) + amount
    }

    /** Takes [amount] diamonds from the caller, or answers 701 (insufficient balance) and takes nothing. */
    private fun payDiamonds(r: Request, amount: Double): Fail? {
        val have = diamonds[meId(r)] ?: 0.0
        if (have < amount) return Fail(701, "insufficient balance")
        diamonds[meId(r)] = have - amount
        return null
    }

    private fun account(r: Request) = obj("balance" to (balances[meId(r)] ?: 0.0), "diamondBalance" to (diamonds[meId(r)] ?: 0.0), "convertRatio" to DIAMONDS_PER_COIN, "currencyKind" to "USD",
        "reward" to (earnings[meId(r)] ?: 0.0),
        "totalWithdraw" to statements.filter { it["owner"].asString == meId(r) && it["receiptKind"].asString == "OutComeWithdraw" }.sumOf { it["amount"].asDouble })

    // earnings: what a player may withdraw ("reward" in the account), the server's settlement of their orders and gifts, which this one doesn't run
    private val earnings = HashMap<String, Double>()

    /** Adds withdrawable earnings to a player's account, for tests (the server settles them from orders and gifts, not run here). */
    @Synchronized
    fun depositEarnings(uuid: String, amount: Double) {
        earnings[uuid] = (earnings[uuid] ?: 0.0) + amount
    }

    /** A withdrawal with the code mailed for its key, within the caller's earnings, lowers them, with its statement; a larger one is refused (702) and takes nothing. */
    private fun withdraw(r: Request): Fail? {
        checkCode(r)?.let { return it }
        val amount = r.str("amount")?.toDoubleOrNull() ?: 0.0
        val have = earnings[meId(r)] ?: 0.0
        if (amount > have) return Fail(702, "amount above your withdrawable earnings")
        earnings[meId(r)] = have - amount
        statement(meId(r), amount, "OutComeWithdraw", "PayPal")
        return null
    }

    /** The balance converted into diamonds at this server's rate; 701 when the balance is short. */
    private fun convert(r: Request): Any? {
        val amount = r.str("convertAmount")?.toDoubleOrNull() ?: 0.0
        if (r.str("accountKind") != "Balance" || r.str("convertAccountKind") != "Diamond") return Fail(400, "unsupported conversion")
        val have = balances[meId(r)] ?: 0.0
        if (have < amount) return Fail(701, "insufficient balance")
        balances[meId(r)] = have - amount
        diamonds[meId(r)] = (diamonds[meId(r)] ?: 0.0) + amount * DIAMONDS_PER_COIN
        statement(meId(r), amount, "OutComePayment", "Balance")
        statement(meId(r), amount * DIAMONDS_PER_COIN, "InComeRecharge", "Balance", "DiamondBill")
        return null
    }

    /** An order paid from the balance is paid at once ("NoNeed" further payment); other methods wait for their payment page. */
    private fun createOrder(r: Request): Any {
        val amount = r.str("currentAmount")?.toDoubleOrNull() ?: 0.0
        val method = r.str("paymentMethod") ?: ""
        val skill = skills.values.firstOrNull { it["id"].asString == r.str("playerSkillId") }
        if (skill?.get("status")?.asString == "Offline") return Fail(721, "skill offline")
        val byBalance = method == "Balance"
        if (byBalance) {
            val have = balances[meId(r)] ?: 0.0
            if (have < amount) return Fail(701, "insufficient balance")
            balances[meId(r)] = have - amount
            statement(meId(r), amount, "OutComeOrder", method)
        }
        return obj("orderNo" to ++seq, "currentAmount" to amount, "originalAmount" to amount, "paymentMethod" to method,
            "paymentStatus" to if (byBalance) "NoNeed" else "Waiting", "status" to if (byBalance) "Effective" else "Created", "createTime" to System.currentTimeMillis(),
            "userUuid" to meId(r), "playerUserUuid" to skill?.get("userUuid"), "orderItemVoList" to listOf(obj("playerSkillId" to r.str("playerSkillId"), "count" to r.str("count"))))
            .also { orders[it["orderNo"].asString] = it }
    }

    /** The chat's quick-reply phrases, as the operators set them up, each for a scene (kind: BUserInIM, CUserInIM). */
    private val quickTalks = ArrayList<JsonObject>()

    /** An operator sets up a quick-reply phrase for a scene; the chat asks for its scene's phrases (/im/quickTalk/list). */
    @Synchronized
    fun addQuickTalk(kind: String, content: String) {
        val id = ++seq
        quickTalks += obj("id" to id, "sentenceId" to "s$id", "category" to kind, "content" to content, "kind" to kind)
    }

    /** The id of a player's skill in a game, once saved (what the player's pages link to). */
    @Synchronized
    fun skillId(uuid: String, gameId: Int): Int? = skills["$uuid:$gameId"]?.get("id")?.asInt

    /**
     * A player saves the price of their skill in a game; the skill is sold at price less the discount. It carries the game's
     * name and what the player's approved application for the game gave (bio, level, screenshot, voice).
     */
    private fun saveSkill(r: Request): Any? {
        val key = "${meId(r)}:${r.str("gameId")}"
        val skill = skills.getOrPut(key) { obj("id" to ++seq, "userUuid" to meId(r), "status" to "Success") }
        skill.add("gameName", certificationCatalogue.firstOrNull { it["gameId"].asString == r.str("gameId") }?.get("name"))
        applications[key]?.takeIf { it["status"].asString == "Checked" }?.let { a ->
            listOf("description", "gameLevel", "gameLevelString", "screenshotImageUrl", "voiceUrl", "voiceSecond").forEach { k -> a[k]?.let { skill.add(k, it) } }
        }
        merge(skill, r.params, null)
        val price = r.str("price")?.toDoubleOrNull() ?: 0.0
        skill.addProperty("salesPrice", price * (1 - (r.str("discount")?.toDoubleOrNull() ?: 0.0)))
        return null
    }

    /**
     * The players of a skill column: the saved skills of its game (gameId 0: every game), of the sex asked, sold within
     * salesPrice [low, high], by price or rating when asked (else as saved), with each player's name, sex and avatar.
     */
    private fun columnPlayers(r: Request): List<JsonObject> {
        val game = r.str("gameId")?.toDoubleOrNull()?.toLong() ?: 0L
        val range = (r.params["salesPrice"] as? JsonArray)?.map { it.asDouble }
        val players = skills.values.filter { game == 0L || it["gameId"]?.asString?.toDoubleOrNull()?.toLong() == game }.map { s ->
            val u = user(s["userUuid"].asString)
            s.deepCopy().apply { add("userNickname", u["nickname"]); add("nickname", u["nickname"]); add("sex", u["sex"]); add("avatarImageUrl", u["avatarUrl"]) }
        }.filter { p -> r.str("sex") == null || p["sex"]?.takeIf { it.isJsonPrimitive }?.asString == r.str("sex") }
            .filter { p -> range == null || p["salesPrice"].asDouble in range[0]..range[1] }
        return when (r.str("sortType")) {
            "PriceLowToHigh" -> players.sortedBy { it["salesPrice"].asDouble }
            "PriceHighToLow" -> players.sortedByDescending { it["salesPrice"].asDouble }
            "Rating" -> players.sortedByDescending { it["starRating"]?.takeIf { v -> v.isJsonPrimitive }?.asDouble ?: 0.0 }
            else -> players
        }
    }

    private val giftCatalogue = listOf(gift("1", "Rose", 1), gift("2", "Crown", 10))
    /** How a game's skills are graded and priced (this server's game configuration, the same for each game). */
    private val skillMeta = obj("sex" to listOf("All", "Male", "Female"), "salesUnit" to "hour", "salesPrice" to listOf("1", "50", "100+"),
        "gameLevelList" to listOf("Bronze", "Silver", "Gold").map { obj("gameLevel" to it, "gameLevelString" to it) },
        "priceLeft" to 1, "priceRight" to 100, "discountLeft" to 0, "discountRight" to 0.5)
    private val gameCatalogue = listOf(obj("id" to 1, "name" to "Chess", "gameCategory" to "Board"), obj("id" to 2, "name" to "Racing", "gameCategory" to "Mobile"))
    private val likedGames = HashMap<String, Set<Long>>() // uuid -> ids of the games the user picked
    private fun myGamesOut(r: Request) = gameCatalogue.map { g -> g.deepCopy().apply { addProperty("selected", likedGames[meId(r)].orEmpty().contains(g["id"].asLong)) } }
    /** A few places under their parent region (pid); the residence screen lists the children of one region. */
    private val cities = listOf(city(2781, 278, "Taipei"), city(2782, 278, "Kaohsiung"), city(2783, 278, "Taichung"))
    private fun city(id: Int, pid: Int, name: String) =
        obj("id" to "$id", "code" to "$id", "pid" to pid, "level" to 2, "name" to name, "nameEn" to name, "nameTc" to name, "namePinyin" to name, "path" to "$pid,$id")
    private val reportReasons = listOf("Spam", "Harassment", "Other") // the last one takes the user's own words
    private val roomReportReasons = listOf("Offensive talk", "Adult content", "Other")
    /** The store's items (coins bought through the billing service). */
    private val storeItems = listOf(100 to 3.99, 500 to 17.99).map { (coins, price) ->
        obj("iapItemId" to "coins_$coins", "name" to "$coins coins", "paymentAmount" to price, "receivedAmount" to coins, "currencyKind" to "USD",
            "paymentMethod" to "GoogleIAP", "rechargeAwardSwitch" to false, "rechargeAward" to 0)
    }
    /** The operators' dictionary (basic/getDict) by the key the app asks for: the home tabs, the official accounts, the official customer service. */
    private val dict = mapOf(
        "isNativeAndroid" to listOf(obj("value" to "1", "desc" to "[\"home\",\"quickMatch\",\"msg\",\"me\"]")),
        "OfficialUuids" to listOf(obj("value" to gson.toJson(OFFICIAL.keys))),
        "Official" to listOf(obj("value" to OFFICIAL.keys.first())),
    )
    private fun gift(id: String, name: String, price: Int) = obj("id" to id, "name" to name, "paymentAmount" to price, "count" to 1, "canBuy" to 1, "boxType" to "StaticState")

    /** The places the location search answers from: the app's own country list (src/main/assets/country.json). */
    private val countries: List<JsonObject> by lazy {
        val f = java.io.File("src/main/assets/country.json")
        if (!f.exists()) emptyList() else JsonParser.parseString(f.readText()).asJsonObject["data"].asJsonArray.map { it.asJsonObject }
    }

    private fun me(r: Request): JsonObject? = users[tokens[r.token]]
    private fun meId(r: Request) = me(r)?.get("uuid")?.asString ?: ""
    private fun user(uuid: String?) = users[uuid] ?: obj("uuid" to uuid)
    private fun userKeys(): Set<String> = (template("user/info") as? JsonObject)?.get("data")?.asJsonObject?.keySet() ?: emptySet()

    private fun login(r: Request): JsonObject {
        val key = listOf("phoneNumber", "email").firstOrNull { r.str(it) != null }?.let { "$it=${r.str(it)}" } ?: (r.path + r.params)
        var fresh = false
        val uuid = logins.getOrPut(key) {
            fresh = true
            val id = ++seq
            // every account starts Unverified, with or without an address, until a check of a code mailed to its address passes
            obj("id" to id, "uuid" to "user$id", "status" to "Active", "emailStatus" to "Unverified").also { users["user$id"] = it }["uuid"].asString
        }
        val u = users.getValue(uuid)
        merge(u, r.params, userKeys())
        val token = "token-$uuid-${++seq}"
        tokens[token] = uuid
        u.addProperty("accessToken", token)
        u.addProperty("refreshToken", "refresh-$token")
        return userOut(u).also { it.addProperty("isNewRegistration", fresh) }
    }

    /** An email login with the code mailed for its key (618: a wrong code); a login with a password (the older screens) as before. */
    private fun emailLogin(r: Request): Any = if (r.str("password") == null && checkCode(r) != null) Fail(618, "wrong verification code") else login(r)

    /** The app sends a birthday as yyyy-MM-dd and reads it back as epoch millis (TimeUtil.getYMDWithDivider). */
    private fun birthdayMillis(u: JsonObject) {
        val day = u["birthday"]?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.contains('-') } ?: return
        runCatching { java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() }
            .onSuccess { u.addProperty("birthday", it.toString()) }
    }

    private fun userOut(u: JsonObject) = u.deepCopy().apply {
        val id = u["uuid"]?.asString
        addProperty("follower", follows.count { it.second == id })
        addProperty("following", follows.count { it.first == id })
    }

    /** A changed email, with the code mailed to it: the account logs in with the new address from then on. */
    private fun changeEmail(r: Request): Any? {
        checkCode(r)?.let { return it }
        me(r)?.also { u -> logins["email=${r.str("email")}"] = u["uuid"].asString; u.addProperty("email", r.str("email")) }
        return null
    }

    // passwords: each account's own, by uuid (an account that never set one has none)
    private val passwords = HashMap<String, String>()

    /** The refusal of a password that isn't the caller's kept one (461), or null when it is. */
    private fun wrongPassword(r: Request) = if (passwords[meId(r)]?.equals(r.str("password")) == true) null else Fail(461, "wrong password")

    /** The new password of a reset or a change, where the two typed agree. */
    private fun newPassword(r: Request) = r.str("newPassword")?.takeIf { it.isNotEmpty() && it == r.str("confirmPwd") }

    /** A forgotten password set with the code mailed for the key, for the account with that address; 0 is the reset screen's success. */
    private fun resetPassword(r: Request): Any {
        checkCode(r)?.let { return it }
        val u = users.values.firstOrNull { it["email"]?.takeIf { e -> e.isJsonPrimitive }?.asString == r.str("email") } ?: return Fail(404, "no account with this address")
        passwords[u["uuid"].asString] = newPassword(r) ?: return Fail(400, "the new passwords don't match")
        return 0
    }

    // email codes: the address each issued key stands for, and the last code mailed to each address
    private val emailKeys = HashMap<String, String>()
    private val emailCodes = HashMap<String, String>()

    /** The last code mailed to [email] (mail can't be had here: tests read it here, and the log shows it). */
    @Synchronized
    fun mailedCode(email: String): String? = emailCodes[email]

    /** A code mailed to the address (refused when there is none); the answer is the key that the checks of the code name. */
    private fun mailCode(r: Request): Any {
        val email = r.str("email")?.trim().orEmpty()
        if (email.isEmpty()) return Fail(400, "email address required")
        val key = "mailkey${++seq}"
        emailKeys[key] = email
        emailCodes[email] = (1000..9999).random().toString()
        println("StandInServer: the code mailed to $email is ${emailCodes[email]}")
        return key
    }

    /** The code mailed for the key (to the address, where the call names one); it passes once typed right and marks that address Verified. */
    private fun checkCode(r: Request): Fail? {
        val email = emailKeys[r.str("keyUuid")]
        if (email == null || (r.str("email") ?: email) != email || emailCodes[email] != r.str("verifyCode")) return Fail(460, "wrong verification code")
        users.values.filter { it["email"]?.takeIf { e -> e.isJsonPrimitive }?.asString == email }.forEach { it.addProperty("emailStatus", "Verified") }
        return null
    }

    private fun album(r: Request): JsonArray = me(r)?.let { u -> u["photoAlbumVoList"] as? JsonArray ?: JsonArray().also { u.add("photoAlbumVoList", it) } } ?: JsonArray()

    private fun followItem(r: Request, uuid: String) = userOut(user(uuid)).apply {
        addProperty("followStatus", if (follows.contains(meId(r) to uuid)) "Follow" else "Unfollow")
    }

    private fun page(items: List<JsonElement>, r: Request): JsonObject {
        val size = r.str("pageSize")?.toDoubleOrNull()?.toInt() ?: 20
        val from = (r.str("pageIndex")?.toDoubleOrNull()?.toInt() ?: 0) * size
        val list = items.drop(from).take(size)
        return obj("pageContent" to list, "totalRemain" to maxOf(0, items.size - from - list.size))
    }

    private fun sendGift(r: Request): Any {
        val g = giftCatalogue.firstOrNull { it["id"].asString == r.str("giftId") } ?: obj("paymentAmount" to 0)
        val count = r.str("count")?.toDoubleOrNull()?.toInt() ?: 1
        payDiamonds(r, g["paymentAmount"].asInt * count.toDouble())?.let { return it }
        return giftRecord(r, g, count, r.str("playerUserUuid"))
    }

    /** The caller's gift of [count] of [g] to [receiver], kept in the gift records (gift wall, rankings, My Gifts). */
    private fun giftRecord(r: Request, g: JsonObject, count: Int, receiver: String?): JsonObject {
        val from = user(meId(r))
        val to = user(receiver)
        val price = g["paymentAmount"].asInt
        return obj(
            "createTime" to System.currentTimeMillis(), "orderNo" to "gift${++seq}", "giftId" to r.str("giftId"),
            "giftCount" to count, "giftPayAmount" to price, "totalAmount" to price * count, "giftImageUrl" to g["imageUrl"],
            "userUuid" to from["uuid"], "userNickname" to from["nickname"], "userAvatarUrl" to from["avatarUrl"],
            "playerUserUuid" to to["uuid"], "playerNickname" to to["nickname"], "playerAvatarUrl" to to["avatarUrl"],
        ).also { giftRecords += it }
    }

    /** A room gift to each chosen receiver (optionalToUuidList): count x price each, paid in diamonds (701 when short), recorded per receiver. */
    private fun sendRoomGift(r: Request): Any? {
        val g = giftCatalogue.firstOrNull { it["id"].asString == r.str("giftId") } ?: return Fail(404, "no such gift")
        val count = r.str("count")?.toDoubleOrNull()?.toInt() ?: 1
        val to = (r.params["optionalToUuidList"] as? JsonArray)?.map { it.asString }.orEmpty()
        payDiamonds(r, g["paymentAmount"].asInt * count.toDouble() * to.size)?.let { return it }
        return to.map { giftRecord(r, g, count, it).apply { addProperty("roomUid", r.str("roomUid")) } }.lastOrNull()
    }

    /** A room's red packet: the sender pays its whole amount in diamonds (701 when short). */
    private fun sendRedPacket(r: Request): Any =
        payDiamonds(r, r.str("amount")?.toDoubleOrNull() ?: 0.0) ?: r.params.deepCopy().apply { addProperty("userUuid", meId(r)); add("userNickname", me(r)?.get("nickname")) }

    private fun createRoom(r: Request): JsonObject {
        val uid = r.str("roomUid")?.takeIf { it.isNotEmpty() } ?: "room${++seq}"
        return r.params.deepCopy().apply {
            addProperty("roomUid", uid); addProperty("createBy", meId(r)); addProperty("open", true); addProperty("userNum", 0); addProperty("hotVal", 0)
        }.also { rooms[uid] = it }
    }

    // the native room's seats (roomUid -> seat index -> user): taken through seat/change or given (AgreeAskingMic), left with DropMic and LeaveRoom or taken (ForceLeaveMic, ForceLeaveRoom)
    private val roomSeats = HashMap<String, java.util.TreeMap<Int, String>>()
    // each room's members (JoinRoom to LeaveRoom) and mic requests (AskForMic until answered, cancelled or left), by roomUid
    private val roomMembers = HashMap<String, LinkedHashSet<String>>()
    private val roomQueues = HashMap<String, LinkedHashSet<String>>()
    // the room gifts (their orderNo) whose charm was cleared (cleanCharmVal)
    private val clearedCharm = HashSet<String>()

    /** A member's own action: JoinRoom and LeaveRoom keep the members, AskForMic queues (CancelAskForMic and LeaveRoom leave the queue), DropMic and LeaveRoom free the seat. */
    private fun roomAction(r: Request): Any? {
        val room = r.str("roomUid") ?: ""
        when (r.str("action")) {
            "JoinRoom" -> roomMembers.getOrPut(room) { LinkedHashSet() } += meId(r)
            "AskForMic" -> roomQueues.getOrPut(room) { LinkedHashSet() } += meId(r)
            "CancelAskForMic" -> roomQueues[room]?.remove(meId(r))
            "DropMic" -> roomSeats[room]?.values?.remove(meId(r))
            "LeaveRoom" -> { roomSeats[room]?.values?.remove(meId(r)); roomQueues[room]?.remove(meId(r)); roomMembers[room]?.remove(meId(r)) }
        }
        return null
    }

    /**
     * A manager's action on targetUuid: AgreeAskingMic seats them on the first free seat after the host's and ends their request,
     * RemoveAskingMic ends it, ForceLeaveMic frees their seat, ForceLeaveRoom takes them off the seats, the queue and the members.
     */
    private fun roomAdminAction(r: Request): Fail? {
        val room = r.str("roomUid") ?: ""
        val target = r.str("targetUuid") ?: ""
        val seats = roomSeats.getOrPut(room) { java.util.TreeMap() }
        when (r.str("action")) {
            "AgreeAskingMic" -> {
                val free = (1 until 9).firstOrNull { it !in seats } ?: return Fail(409, "no free seat")
                seats.values.remove(target); seats[free] = target; roomQueues[room]?.remove(target)
            }
            "RemoveAskingMic" -> roomQueues[room]?.remove(target)
            "ForceLeaveMic" -> seats.values.remove(target)
            "ForceLeaveRoom" -> { seats.values.remove(target); roomQueues[room]?.remove(target); roomMembers[room]?.remove(target) }
        }
        return null
    }

    private fun roomGifts(r: Request) = giftRecords.filter { (it["roomUid"] as? JsonPrimitive)?.asString == r.str("roomUid") }

    /** Each seated user's charm: the room gifts they received since it was last cleared. */
    private fun roomCharm(r: Request) = roomSeats[r.str("roomUid")].orEmpty().values.map { u ->
        obj("userUuid" to u, "roomUid" to r.str("roomUid"),
            "rankingScore" to roomGifts(r).filter { it["playerUserUuid"].asString == u && it["orderNo"].asString !in clearedCharm }.sumOf { it["totalAmount"].asInt })
    }

    /** The room's gift senders with their totals, highest first (the bean reads userUuid and roomUid as numbers: given only when they are). */
    private fun roomRank(r: Request) = roomGifts(r).groupBy { it["userUuid"].asString }.map { (u, gifts) ->
        obj("userUuid" to u.toLongOrNull(), "roomUid" to r.str("roomUid")?.toLongOrNull(), "userNickname" to user(u)["nickname"],
            "avatarUrl" to user(u)["avatarUrl"], "rankingScore" to gifts.sumOf { it["totalAmount"].asInt })
    }.sortedByDescending { it["rankingScore"].asInt }

    private fun roomUserOut(u: String) = obj("userUuid" to u, "userNickname" to user(u)["nickname"], "avatarUrl" to user(u)["avatarUrl"])

    private fun takeRoomSeat(r: Request): Fail? {
        val index = r.str("seatIndex")?.toDoubleOrNull()?.toInt()?.takeIf { it in 0 until 9 } ?: return Fail(400, "no such seat")
        val seats = roomSeats.getOrPut(r.str("roomUid") ?: "") { java.util.TreeMap() }
        if (seats[index].let { it != null && it != meId(r) }) return Fail(409, "seat taken")
        seats.values.remove(meId(r))
        seats[index] = meId(r)
        return null
    }

    private fun roomSeatList(r: Request) = obj("time" to System.currentTimeMillis(), "seats" to roomSeats[r.str("roomUid")].orEmpty().map { (i, u) ->
        obj("seatIndex" to i, "userUuid" to u, "roomUid" to r.str("roomUid"), "nickname" to user(u)["nickname"], "avatarURL" to user(u)["avatarUrl"])
    })

    private fun roomInfo(r: Request): JsonObject? = rooms[r.str("roomUid")]?.deepCopy()?.apply {
        for (k in listOf("black", "blacked")) addProperty(k, roomBlacks.contains(get("roomUid").asString to meId(r))) // RoomBean reads black, VoiceRoomBean and VoiceInfo blacked
    }

    // dress-up: the shop's items (priceList: the app's JSON text of {price, days} options; an item without one is earned, not sold),
    // what each user owns ("user:item" -> expiry millis, -1 for good) and wears (user -> type -> item)
    private val dressups = listOf(
        obj("uuid" to "frame-gold", "dressupType" to "AVATAR_FRAME", "dressupName" to "Gold Frame", "dressupUrl" to "",
            "priceList" to "[{\"price\":30,\"days\":7},{\"price\":100,\"days\":30}]"),
        obj("uuid" to "mount-cloud", "dressupType" to "MOUNT", "dressupName" to "Cloud Car", "dressupIcon" to "",
            "priceList" to "[{\"price\":300,\"days\":-1}]"),
        obj("uuid" to "title-owl", "dressupType" to "TITLE", "dressupName" to "Night Owl", "ownConditionDesc" to "Top 3 of the weekly ranking"),
    )
    private val ownedDressups = HashMap<String, Long>()
    private val wornDressups = HashMap<String, HashMap<String, String>>()

    private fun dressupOf(owner: String, item: JsonObject) = item.deepCopy().apply {
        val exp = ownedDressups["$owner:${item["uuid"].asString}"]
        if (exp != null && (exp < 0 || exp > System.currentTimeMillis())) {
            addProperty("isUse", if (wornDressups[owner]?.get(item["dressupType"].asString) == item["uuid"].asString) "IN_USE" else "NOT_USE")
            addProperty("expirationTime", exp)
        }
    }

    private fun owner(r: Request) = r.str("userUuid")?.takeIf { it.isNotEmpty() } ?: meId(r)

    /** A purchase of one of the item's options (days), paid in diamonds by the caller; more days on an item owned add up. */
    private fun buyDressup(r: Request): Any? {
        val item = dressups.firstOrNull { it["uuid"].asString == r.str("uuid") } ?: return Fail(404, "no such item")
        val days = r.str("days")?.toDoubleOrNull()?.toLong()
        val option = item["priceList"]?.asString?.let { JsonParser.parseString(it).asJsonArray }?.map { it.asJsonObject }
            ?.firstOrNull { it["days"].asLong == days } ?: return Fail(400, "not for sale")
        payDiamonds(r, option["price"].asDouble)?.let { return it }
        val key = "${owner(r)}:${item["uuid"].asString}"
        val now = System.currentTimeMillis()
        val had = ownedDressups[key]?.takeIf { it < 0 || it > now }
        ownedDressups[key] = if (days!! < 0 || had == -1L) -1L else (had ?: now) + days * 86_400_000L
        return null
    }

    private fun wearDressup(r: Request, on: Boolean): Any? {
        val item = dressups.firstOrNull { it["uuid"].asString == r.str("uuid") } ?: return Fail(404, "no such item")
        if (dressupOf(owner(r), item)["isUse"] == null) return Fail(403, "not owned")
        val worn = wornDressups.getOrPut(owner(r)) { HashMap() }
        if (on) worn[item["dressupType"].asString] = item["uuid"].asString else worn.remove(item["dressupType"].asString)
        return null
    }

    private fun saveTo(readPath: String): (Request) -> Any? = { r -> saved.getOrPut("$readPath:${meId(r)}") { JsonObject() }.also { merge(it, r.params, null) } }

    /** An uploaded file (multipart part "file"): answers the address it is kept under, named after the part's file name. */
    private fun storeUpload(r: Request): String =
        "$baseUrl/files/${++seq}-" + (Regex("filename=\"([^\"]*)\"").find(r.body)?.groupValues?.get(1) ?: "upload")

    private fun anonDay(r: Request) = "${meId(r)}:${java.time.LocalDate.now()}"
    private fun anonOpen() = if (java.time.LocalTime.now().hour in anonymousHours) 1 else 0
    private fun anonCount(r: Request) = ANON_DAILY + (if (anonDay(r) in anonymousPlus) 1 else 0) - (anonymousUsed[anonDay(r)] ?: 0)
    private fun anonUsers(room: JsonObject) = room["users"].asJsonArray.map { it.asJsonObject }

    /** A room is open until a member leaves or, once the player joined, its time runs out. */
    private fun anonLive(room: JsonObject): Boolean {
        val exp = room["expireTime"].asLong
        if (room["open"].asBoolean && exp > 0 && System.currentTimeMillis() / 1000 > exp) { room.addProperty("open", false); room.addProperty("endTime", exp) }
        return room["open"].asBoolean
    }
    private fun anonRoomOf(uuid: String) = anonymousRooms.values.lastOrNull { anonLive(it) && anonUsers(it).any { u -> u["userUuid"].asString == uuid } }
    private fun anonWaiting(uuid: String) = anonymousRooms.values.firstOrNull { anonLive(it) && anonUsers(it).size == 1 && anonUsers(it)[0]["userUuid"].asString != uuid }

    /** A member as the others see them: name and picture only once they unveil (isAnonymous 0). */
    private fun anonMember(uuid: String, type: Int) = user(uuid).let { u ->
        obj("type" to type, "userUuid" to uuid, "isAnonymous" to 1, "sex" to (u["sex"]?.takeIf { it.isJsonPrimitive }?.asString ?: "Other"), "rankingScore" to 0)
    }
    private fun anonMemberOut(m: JsonObject) = m.deepCopy().apply {
        if (m["isAnonymous"].asInt == 0) { add("nickname", user(m["userUuid"].asString)["nickname"]); add("avatarURL", user(m["userUuid"].asString)["avatarUrl"]) }
    }

    /** Calls left today, whether the extra one was bought, and the minutes talked (all time and the last 7 days). */
    private fun anonTimes(r: Request): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val talks = anonymousRooms.values.filter { it["startTime"].asLong > 0 && anonUsers(it).any { u -> u["userUuid"].asString == meId(r) } }
            .map { it["startTime"].asLong to (it["endTime"].asLong.takeIf { e -> e > 0 } ?: minOf(now, it["expireTime"].asLong)) }
        return obj("count" to maxOf(0, anonCount(r)), "plusCount" to (anonDay(r) in anonymousPlus),
            "minutes" to talks.sumOf { (it.second - it.first) / 60 }, "minutesWeek" to talks.filter { it.first > now - 7 * 86400 }.sumOf { (it.second - it.first) / 60 })
    }

    /** One more call today, once a day, paid from the balance. */
    private fun anonPlus(r: Request): Any {
        if (anonDay(r) in anonymousPlus) return Fail(802, "already bought today")
        val have = balances[meId(r)] ?: 0.0
        if (have < ANON_PLUS_PRICE) return Fail(701, "insufficient balance")
        balances[meId(r)] = have - ANON_PLUS_PRICE
        statement(meId(r), ANON_PLUS_PRICE, "OutComePayment", "Balance")
        anonymousPlus += anonDay(r)
        return anonTimes(r)
    }

    /** Open now or not; the user's room if in one (status 1); for a player, a caller waiting (status 2). */
    private fun anonCheck(r: Request): JsonObject {
        val room = anonRoomOf(meId(r))
        val status = when {
            room != null -> 1
            anonOpen() == 1 && me(r)?.get("userKind")?.asString == "Player" && anonWaiting(meId(r)) != null -> 2
            else -> 0
        }
        return obj("open" to anonOpen(), "roomUid" to room?.get("roomUid"), "status" to status)
    }

    /** A caller opens a room and waits there for a player (status 0); one already in a room gets that room (status 1). */
    private fun anonCreate(r: Request): Any {
        if (anonOpen() == 0) return Fail(801, "anonymous call closed")
        anonRoomOf(meId(r))?.let { return obj("roomUid" to it["roomUid"], "status" to 1) }
        if (anonCount(r) <= 0) return Fail(802, "no calls left today")
        val uid = "anon${++seq}"
        anonymousRooms[uid] = obj("roomUid" to uid, "genderRule" to r.params["genderRule"], "gift" to r.params["gift"], "open" to true,
            "startTime" to 0, "expireTime" to 0, "endTime" to 0, "users" to listOf(anonMember(meId(r), 0)))
        anonymousUsed[anonDay(r)] = (anonymousUsed[anonDay(r)] ?: 0) + 1
        return obj("roomUid" to uid, "status" to 0)
    }

    /** A player takes the caller who has waited longest: both are matched (type 1) and the call's time starts. Status 0: none waiting. */
    private fun anonJoin(r: Request): JsonObject {
        val room = anonWaiting(meId(r))?.takeIf { anonOpen() == 1 && me(r)?.get("userKind")?.asString == "Player" } ?: return obj("status" to 0)
        val now = System.currentTimeMillis() / 1000
        room["users"].asJsonArray.forEach { it.asJsonObject.addProperty("type", 1) }
        room["users"].asJsonArray.add(anonMember(meId(r), 1))
        room.addProperty("startTime", now)
        room.addProperty("expireTime", now + ANON_SECONDS)
        return obj("open" to 1, "roomUid" to room["roomUid"], "status" to 1)
    }

    private fun anonDetail(room: JsonObject) = obj("roomUid" to room["roomUid"], "open" to anonLive(room), "startTime" to room["startTime"],
        "expireTime" to room["expireTime"], "users" to anonUsers(room).map(::anonMemberOut))

    /** Paths whose answer comes from the store; the value returned is the envelope's data. */
    private val handlers: Map<String, (Request) -> Any?> = mapOf(
        // The IM service's app id this server is configured with (the IM stand-in takes any id; the app parses it as a number).
        "config/im/ios" to { _ -> obj("appId" to "1400273384") },
        "app/info/android" to { _ -> release },
        "basic/time/current" to { _ -> System.currentTimeMillis().toString() },
        "basic/getDict" to { r -> dict[r.str("dictTypes")].orEmpty() },
        // true: the version the app sends is the newest (no release with a newer version name).
        "basic/version/check" to { r -> release?.get("versionName")?.takeIf { it.isJsonPrimitive }?.let { !newer(it.asString, r.str("version").orEmpty()) } ?: true },
        "iap/item/list/detail" to { _ -> obj("iapItemVos" to storeItems, "datetime" to System.currentTimeMillis()) },
        "user/telephone/login" to ::login, "login/email/regOrLogin" to ::emailLogin, "login/facebook/login" to ::login,
        "login/firebase/login2" to ::login, "login/line/login2" to ::login,
        "user/telephone/bind" to { r -> // the number joins the account that asks; it logs in to that account from then on
            me(r)?.also { u -> logins["phoneNumber=${r.str("phoneNumber")}"] = u["uuid"].asString; merge(u, r.params, userKeys()) }?.let(::userOut)
        },
        // The token stays valid: the app keeps it on "keep my login" and logs back in with it (quick login).
        "user/logout" to { _ -> null },
        // A token this server never issued is refused with the code the app logs in again on.
        "user/info" to { r -> me(r)?.let(::userOut) ?: Fail(423, "token invalid") },
        "im/auth/sign" to { r -> me(r)?.let { "sig-${it["uuid"].asString}-${++seq}" } },
        "login/email/check" to { r -> if (logins.containsKey("email=${r.str("email")}")) 1 else 0 }, // 1: an account has this address
        "user/location/supply" to { r ->
            val q = r.str("location").orEmpty().trim()
            countries.filter { c -> listOf("text", "en", "tw").any { c[it]?.asString?.contains(q, true) == true } }
                .map { it["text"].asString }.take(r.str("length")?.toIntOrNull() ?: 20)
        },
        "user/detail/info" to { r -> userOut(user(r.str("uuid"))) },
        // A user's page with the player's skills; a logged-in user asking for another's page is a visit to it.
        "master/detail" to { r ->
            val uuid = r.str("uuid")
            if (uuid != null && meId(r).isNotEmpty() && uuid != meId(r)) visits.getOrPut("$uuid:${meId(r)}") { obj("masterUuid" to uuid, "visitorUuid" to meId(r), "visitCount" to 0) }
                .apply { addProperty("visitCount", get("visitCount").asInt + 1); addProperty("updateTime", System.currentTimeMillis().toString()) }
            userOut(user(uuid)).apply { add("playerSkillVoList", JsonArray().apply { skills.values.filter { it["userUuid"].asString == uuid }.forEach { add(it) } }) }
        },
        "user/visitor/list" to { r ->
            visits.values.filter { it["masterUuid"].asString == meId(r) }.sortedByDescending { it["updateTime"].asString.toLong() }
                .map { v -> user(v["visitorUuid"].asString).let { u -> v.deepCopy().apply { add("nickname", u["nickname"]); add("avatarUrl", u["avatarUrl"]) } } }
        },
        "user/save" to { r -> me(r)?.also { merge(it, r.params, userKeys()); birthdayMillis(it) }?.let(::userOut) },
        // 1 (CheckValidBean.REPEATED) when another user already has the name, else 0 (OK)
        "user/username/check" to { r -> if (users.values.any { it !== me(r) && it["username"]?.takeIf { v -> v.isJsonPrimitive }?.asString == r.str("username") }) 1 else 0 },
        "user/nickname/check" to { r -> if (users.values.any { it !== me(r) && it["nickname"]?.takeIf { v -> v.isJsonPrimitive }?.asString == r.str("nickname") }) 1 else 0 },
        "user/save/onlineStatus" to { r -> me(r)?.let { merge(it, r.params, userKeys()) }; null },
        "user/save/userOnlineStatus" to { r -> me(r)?.let { merge(it, r.params, userKeys()) }; null },
        "user/follow/operation" to { r ->
            val pair = meId(r) to (r.str("uuid") ?: "")
            if (r.str("followOptType") == "Unfollow") follows -= pair else follows += pair; null
        },
        "user/search" to { r ->
            val key = r.str("searchKey")?.trim().orEmpty().lowercase()
            users.values.filter { u -> key.isNotEmpty() && listOf("nickname", "username").any { u[it]?.takeIf { e -> e.isJsonPrimitive }?.asString?.lowercase()?.contains(key) == true } }.map(::userOut)
        },
        "user/follow/info" to { r -> followItem(r, r.str("uuid") ?: "") },
        "user/follow/list" to { r ->
            val of = r.str("uuid") ?: meId(r)
            val ids = if (r.str("followQueryType") == "Following") follows.filter { it.first == of }.map { it.second }
            else follows.filter { it.second == of }.map { it.first }
            page(ids.map { followItem(r, it) }, r)
        },
        "gift/list" to { _ -> giftCatalogue },
        "voiceRoom/box/list" to { _ -> giftCatalogue },
        "voiceRoom/box/send" to ::sendRoomGift,
        "redPacket/send" to ::sendRedPacket,
        "basic/reportReason" to { _ -> reportReasons },
        "basic/reportRoomReason" to { _ -> roomReportReasons },
        "game/list/custom" to { r -> myGamesOut(r) },
        "game/userCustom/save" to { r ->
            likedGames[meId(r)] = (r.params["gameIds"] as? JsonArray)?.map { it.asLong }?.toSet() ?: emptySet(); myGamesOut(r)
        },
        "gift/send" to ::sendGift,
        "gift/search" to { r ->
            val mine = meId(r)
            val sent = r.str("sendGiftRecord") == "true"
            page(giftRecords.filter { (if (sent) it["userUuid"] else it["playerUserUuid"])?.asString == mine }.reversed(), r)
        },
        // Gift rankings from the gift records (the week's or all): who gave the player most, or who received most; orders are not gifts.
        "gift/rank" to { r ->
            val kind = r.str("rankKind").orEmpty()
            val byReceiver = kind.contains("Receive")
            giftRecords.filter { !kind.contains("Order") && (!kind.startsWith("Weekly") || it["createTime"].asLong > System.currentTimeMillis() - 7 * 86_400_000L) }
                .filter { byReceiver || r.str("playerUserUuid").isNullOrEmpty() || it["playerUserUuid"]?.asString == r.str("playerUserUuid") }
                .groupBy { (if (byReceiver) it["playerUserUuid"] else it["userUuid"]).asString }
                .map { (id, rs) -> obj("userUuid" to id, "nickname" to user(id)["nickname"], "avatarUrl" to user(id)["avatarUrl"], "score" to rs.sumOf { it["totalAmount"].asInt }) }
                .sortedByDescending { it["score"].asInt }
        },
        "gift/wall" to { r ->
            val got = giftRecords.filter { it["playerUserUuid"]?.asString == (r.str("playerUserUuid") ?: meId(r)) }
            val list = got.groupBy { it["giftId"].asString }.map { (id, rs) ->
                (giftCatalogue.firstOrNull { it["id"].asString == id } ?: obj("id" to id)).deepCopy().apply { addProperty("count", rs.sumOf { it["giftCount"].asInt }) }
            }
            obj("giftList" to list, "totalCount" to got.sumOf { it["giftCount"].asInt })
        },
        "user/photo/list" to { r -> album(r) },
        "user/photo/create" to { r ->
            obj("id" to ++seq, "imageUrl" to r.str("imageUrl"), "rankNumber" to album(r).size(), "userUuid" to meId(r)).also { album(r).add(it) }
        },
        "user/photo/change" to { r -> album(r).map { it.asJsonObject }.firstOrNull { it["id"].asString == r.str("id") }?.also { it.add("imageUrl", r.params["imageUrl"]) } },
        "user/photo/delete" to { r -> album(r).removeAll { it.asJsonObject["id"].asString == r.str("id") }; null },
        "user/photo/save" to { r ->
            val urls = r.params["imageUrls"] as? JsonArray ?: JsonArray()
            album(r).apply { while (size() > 0) remove(0) }
            urls.forEachIndexed { i, u -> album(r).add(obj("id" to ++seq, "imageUrl" to u, "rankNumber" to i, "userUuid" to meId(r))) }
            album(r)
        },
        // a face check applied with its video waits for the automatic review; until then the user may apply
        "user/face/apply" to { r ->
            faceChecks[meId(r)] = obj("applyStatus" to "APPLYING_AUTO", "videoUrl" to r.str("videoUrl"), "canApply" to false,
                "avatarUrl" to me(r)?.get("avatarUrl"), "description" to "", "sim" to ""); ""
        },
        "user/face/find" to { r -> faceChecks[meId(r)] ?: obj("canApply" to true) },
        "location/query/pid" to { r -> cities.filter { it["pid"].asString == r.str("pid") } },
        // the places users have chosen as their residence
        "location/query/common" to { _ -> cities.filter { c -> users.values.any { it["locationId"]?.takeIf { v -> v.isJsonPrimitive }?.asString == c["id"].asString } } },
        "location/transform/code" to { r -> cities.firstOrNull { c -> listOf("name", "nameEn", "nameTc").any { c[it].asString.equals(r.str("location"), true) } } },
        "user/black/active" to { r -> blacks += meId(r) to (r.str("blackUuid") ?: ""); null },
        "user/black/inactive" to { r -> blacks -= meId(r) to (r.str("blackUuid") ?: ""); null },
        "user/black/list" to { r ->
            page(blacks.filter { it.first == meId(r) }.map { b -> userOut(user(b.second)).apply { addProperty("blackUuid", b.second); addProperty("masterUuid", b.first) } }, r)
        },
        "user/black/check" to { r -> blacks.contains((r.str("uuid") ?: "") to meId(r)) },
        "user/black/self/check" to { r -> blacks.contains(meId(r) to (r.str("uuid") ?: "")) },
        "user/black/relatedUuids" to { r -> blacks.filter { meId(r) in it.toList() }.map { if (it.first == meId(r)) it.second else it.first }.distinct() },
        "voiceRoom/create" to ::createRoom,
        "voiceRoom/outside/list" to { r ->
            val p = page(rooms.values.filter { it["open"]?.asBoolean == true }, r)
            obj("content" to p["pageContent"], "totalRemain" to p["totalRemain"])
        },
        "voiceRoom/normal/roomInfo" to ::roomInfo,
        "voiceRoom/delete" to { r -> rooms[r.str("roomUid")]?.let { it.addProperty("open", false); true } ?: false },
        "voiceRoom/blackList/add" to { r -> roomBlacks += (r.str("roomUid") ?: "") to (r.str("targetUuid") ?: ""); null },
        "voiceRoom/normal/get/token" to { r -> obj("appId" to "standin-rtc-app", "token" to "rtc-${r.str("roomUid")}-${meId(r)}") },
        // The game host's login code for a game of the game SDK (IGameApi.getGameCode): one per user and game, valid for an hour.
        "game/code" to { r -> obj("code" to "code-${r.str("gameId")}-${meId(r)}", "expireDate" to System.currentTimeMillis() + 3_600_000) },
        // A game's in-game order: value diamonds from the caller, true; when short, false (code 200) with the shortage message, which the app shows.
        "game/order/create" to { r -> payDiamonds(r, r.str("value")?.toDoubleOrNull() ?: 0.0)?.let { Fail(200, it.msg, false) } ?: true },
        "voiceRoom/seat/list" to ::roomSeatList,
        "voiceRoom/seat/change" to ::takeRoomSeat,
        "voiceRoom/action" to ::roomAction,
        "voiceRoom/admin/action" to ::roomAdminAction,
        "voiceRoom/apply/list" to { r -> roomQueues[r.str("roomUid")].orEmpty().map { u -> obj("uuid" to u, "nickname" to user(u)["nickname"], "avatarUrl" to user(u)["avatarUrl"]) } },
        // the room's members whose nickname holds the keywords (all of them for none)
        "voiceRoom/user/search" to { r ->
            val members = roomMembers[r.str("roomUid")].orEmpty()
            obj("roomUid" to r.str("roomUid"), "onlineUsers" to members.size, "voiceRoomMembers" to members.filter { u ->
                (user(u)["nickname"] as? JsonPrimitive)?.asString.orEmpty().contains(r.str("keywords")?.trim().orEmpty(), true)
            }.map(::roomUserOut))
        },
        "voiceRoom/getCharmVal/{roomUid}" to ::roomCharm,
        "voiceRoom/cleanCharmVal" to { r ->
            roomGifts(r).filter { r.str("userUuid").isNullOrEmpty() || it["playerUserUuid"].asString == r.str("userUuid") }.forEach { clearedCharm += it["orderNo"].asString }; null
        },
        "voiceRoom/rank/list" to ::roomRank,
        // the IM cloud mutes the room group's members (muteTime seconds, 0 lifts it), as the server asks it to
        "voiceRoom/forbidMsg" to { r ->
            V2TIMManager.getInstance().forbidSendMsg(r.str("roomUid"), (r.params["accounts"] as? JsonArray)?.map { it.asString }.orEmpty(), r.str("muteTime")?.toDoubleOrNull()?.toLong() ?: 0L); null
        },
        "dressup/getDressupInfoAll" to { _ -> dressups },
        "dressup/getUserDressupInfo" to { r -> dressups.filter { it["dressupType"].asString == r.str("dressupType") }.map { dressupOf(owner(r), it) } },
        "dressup/buy" to ::buyDressup,
        "dressup/use" to { r -> wearDressup(r, true) },
        "dressup/release" to { r -> wearDressup(r, false) },
        "user/delete/add" to { r -> me(r)?.addProperty("userDeleteStatus", "DeleteReady"); me(r) != null },
        // The account's sign-in ways as its account screen shows them: its phone number and email.
        "user/login/info" to { r -> me(r)?.let { u -> obj("phoneNumber" to u["phoneNumber"], "email" to u["email"], *THIRD.values.map<String, Pair<String, Any?>> { it to u[it] }.toTypedArray()) } },
        // A Facebook, Google (firebase) or LINE sign-in bound to the caller's account by the token the service gave, and its unbinding.
        // This server can't ask the service whose account the token is, so the name it answers (the account screen shows it) is "unknown".
        *THIRD.map { (kind, field) -> Pair<String, (Request) -> Any?>("login/$kind/add", { r -> me(r)?.addProperty(field, "unknown"); "unknown" }) }.toTypedArray(),
        *THIRD.map { (kind, field) -> Pair<String, (Request) -> Any?>("login/$kind/cancel", { r -> me(r)?.remove(field); null }) }.toTypedArray(),
        // A changed number: the account logs in with the new one from then on.
        "user/telephone" to { r ->
            me(r)?.also { u -> logins.remove("phoneNumber=${u["phoneNumber"]?.asString}"); logins["phoneNumber=${r.str("phoneNumber")}"] = u["uuid"].asString; u.addProperty("phoneNumber", r.str("phoneNumber")) }; null
        },
        // A changed email: the account logs in with the new address from then on.
        "user/email" to ::changeEmail, "login/email/change" to ::changeEmail,
        // Email codes: mailed to an address, then checked against its key.
        "login/email/code" to ::mailCode,
        // Passwords: set with a mailed code, then checked and changed with the current one.
        "user/email/password" to ::resetPassword,
        "user/password/check" to ::wrongPassword,
        "user/password" to { r ->
            val new = newPassword(r)
            wrongPassword(r) ?: if (new == null) Fail(400, "the new passwords don't match") else { passwords[meId(r)] = new; null }
        },
        "user/email/verify" to ::checkCode, "login/email/verify/check" to ::checkCode, "user/email/verify/check" to ::checkCode,
        "user/delete/cancel" to { r -> user(r.str("uuid")).takeIf { it.has("userDeleteStatus") }?.addProperty("userDeleteStatus", "Active") != null },
        "login/notify/token" to { r -> me(r)?.apply { addProperty("boundLine", true); addProperty("lineNotifyOpen", true) }; null },
        "push/line/switch" to { r -> me(r)?.addProperty("lineNotifyOpen", r.str("switch") == "1"); null },
        "push/save" to saveTo("push/detail"),
        "push/detail" to { r -> saved["push/detail:${meId(r)}"] },
        "im/friend/remark" to { r -> remarks.getOrPut(meId(r)) { LinkedHashMap() }[r.str("toUuid") ?: ""] = r.str("friendRemark") ?: ""; null },
        "im/friend/remark/list" to { r -> remarks[meId(r)].orEmpty() },
        "im/quickTalk/list" to { r -> quickTalks.filter { it["kind"].asString == r.str("kind") } },
        "user/account" to ::account,
        "order/create" to ::createOrder,
        "player/skill/certification/save" to ::saveSkill,
        "player/skill/column/list" to { r -> page(columnPlayers(r), r) },
        "player/skill/detail/info" to { r -> skills.values.firstOrNull { it["id"].asString == r.str("id") } ?: Fail(404, "no such skill") },
        // The player's approved skills, as the detail call reads them: the post screen links a moment to one.
        "master/skill/moment" to { r -> skills.values.filter { it["userUuid"].asString == r.str("playerUserUuid") && it["status"].asString == "Success" } },
        "player/skill/certification/gameinfo" to { r -> skillMeta.deepCopy().apply { addProperty("gameId", r.str("gameId")) } },
        "account/statement/list" to { r ->
            val mine = statements.filter { it["owner"].asString == meId(r) && it["bills"].asString == r.str("statementReceiptKind") }.reversed()
            val from = mine.indexOfFirst { it["statementNo"].asString == r.str("lastItemUuid") } + 1
            val list = mine.drop(from).take(r.str("offset")?.toIntOrNull() ?: 20)
            obj("pageContent" to list, "totalRemain" to mine.size - from - list.size)
        },
        "account/convertAccount" to ::convert,
        "account/withdraw/apply" to ::withdraw,
        "basic/image/upload" to ::storeUpload, "basic/s3/upload" to ::storeUpload,
        "anonymous/getConstant" to { _ ->
            val tip = if (anonymousHours.isEmpty()) "Anonymous calls are closed" else "Anonymous calls are open from %02d:00 to %02d:00".format(anonymousHours.first, anonymousHours.last + 1)
            obj("limitBalance" to ANON_LIMIT, "text" to ANON_TEXTS.deepCopy().apply { addProperty("notOpenTimeTip", tip) })
        },
        "anonymous/getCount" to ::anonTimes,
        "anonymous/plusCount" to ::anonPlus,
        "anonymous/checkOrder" to ::anonCheck,
        "anonymous/create" to ::anonCreate,
        "anonymous/joinRoom" to ::anonJoin,
        "anonymous/dynamic" to { r -> anonymousRooms[r.str("roomUid")]?.let(::anonDetail) },
        "anonymous/leaveRoom" to { r ->
            anonymousRooms[r.str("roomUid")]?.takeIf { room -> anonLive(room) && anonUsers(room).any { it["userUuid"].asString == meId(r) } }?.let { room ->
                room.addProperty("open", false)
                if (room["startTime"].asLong > 0) room.addProperty("endTime", System.currentTimeMillis() / 1000)
            }; null
        },
        // The home screen's recommendation popup: the newest other user, to follow (type 1 opens their profile).
        "basic/config" to { r ->
            obj("recommendPopup" to users.values.lastOrNull { it["uuid"].asString != meId(r) && it["uuid"].asString !in OFFICIAL }?.let { u ->
                obj("type" to 1, "targetUid" to u["uuid"], "name" to u["nickname"], "imageUrl" to u["avatarUrl"], "label" to "", "frequency" to "DAILY_LOGIN")
            })
        },
        // Becoming a player: the games one can apply for, the application (level, screenshot, voice) and its review status.
        "player/skill/certification/gamelist" to ::certificationGames,
        "player/skill/certification/submit" to ::submitApplication,
        "player/skill/certification/applyinfo" to { r -> applications.values.lastOrNull { it["userUuid"].asString == meId(r) } },
        "player/skill/certification/recheckinfo" to { r -> applications["${meId(r)}:${r.str("gameId")}"]?.takeIf { it["status"].asString == "Checking" } },
        // An order as its buyer or its player sees it; the player takes a paid (Effective) order, which then is in progress.
        "order/detail" to { r -> orders[r.str("orderNo") ?: ""]?.takeIf { meId(r) in listOf(it["userUuid"], it["playerUserUuid"]).map { u -> (u as? JsonPrimitive)?.asString } } ?: Fail(404, "no such order") },
        "order/accept/master" to { r ->
            val order = orders[r.str("uuid") ?: ""]?.takeIf { (it["playerUserUuid"] as? JsonPrimitive)?.asString == meId(r) }
            if (order?.get("status")?.asString != "Effective") Fail(409, "order status changed") else { order!!.addProperty("status", "Processing"); null }
        },
    )

    // orders by number, as placed (order/create): paid from the balance they are Effective at once, else Created until paid
    private val orders = LinkedHashMap<String, JsonObject>()

    // becoming a player: each user's application for a game ("uuid:gameId"), with its review status
    private val applications = LinkedHashMap<String, JsonObject>()
    /** The games a player can apply for (this server's game configuration), each in its category. */
    private val certificationCatalogue = listOf(obj("gameId" to 7, "name" to "Arena", "gameCategory" to "MobileGame", "gameType" to "Professional"),
        obj("gameId" to 8, "name" to "Chess", "gameCategory" to "PCGame", "gameType" to "Professional"))

    /** The catalogue by category, each game with the caller's status in it: "Success" once sold, else its application's, else "Uncheck". */
    private fun certificationGames(r: Request) = certificationCatalogue.groupBy { it["gameCategory"].asString }.mapValues { (_, games) ->
        games.map { g ->
            val key = "${meId(r)}:${g["gameId"].asString}"
            val application = applications[key]
            g.deepCopy().apply {
                addProperty("imageUrl", "$baseUrl/files/game-${g["gameId"].asString}.png")
                addProperty("status", if (skills[key]?.get("status")?.asString == "Success") "Success" else application?.get("status")?.asString ?: "Uncheck")
                application?.let { add("gameLevel", it["gameLevel"]); add("gameLevelString", it["gameLevelString"]) }
            }
        }
    }

    /**
     * An application for a game: refused (442) while the caller's last one for it is under review; a skill already sold stays
     * on sale meanwhile, marked as re-checked.
     */
    private fun submitApplication(r: Request): Any? {
        val key = "${meId(r)}:${r.str("gameId")}"
        if (applications[key]?.get("status")?.asString == "Checking") return Fail(442, "skill is in apply")
        val level = skillMeta["gameLevelList"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["gameLevel"].asString == r.str("gameLevel") }
        applications.remove(key)
        applications[key] = r.params.deepCopy().apply {
            if (r.str("voiceSecond")?.toIntOrNull() == null) remove("voiceSecond")
            addProperty("userUuid", meId(r))
            addProperty("status", "Checking")
            add("gameName", certificationCatalogue.firstOrNull { it["gameId"].asString == r.str("gameId") }?.get("name"))
            add("gameLevelString", level?.get("gameLevelString"))
        }
        skills[key]?.addProperty("recheckFlag", 1)
        return null
    }

    /** The reviewers' decision on a user's application for a game (a test takes their part): "Checked" (to be priced) or "Fail". */
    @Synchronized
    fun review(uuid: String, gameId: Int, passed: Boolean) {
        val key = "$uuid:$gameId"
        applications[key]?.addProperty("status", if (passed) "Checked" else "Fail")
        skills[key]?.addProperty("recheckFlag", 0)
    }

    // ---- HTTP ----
    private fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val query = form(uri.rawQuery)
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val req = Request(ex.requestMethod, uri.path, query, body, ex.requestHeaders.getFirst("token"))
            query.forEach { (k, v) -> req.params.addProperty(k, v) }
            if (body.trimStart().startsWith("{")) {
                runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()?.entrySet()?.forEach { (k, v) -> req.params.add(k, v) }
            } else if (ex.requestHeaders.getFirst("Content-Type")?.contains("urlencoded") == true) {
                form(body).forEach { (k, v) -> req.params.addProperty(k, v) }
            }
            requests += req
            // a full address ending in its room (voiceRoom/getCharmVal/{roomUid}) goes to that route, the room as a parameter
            val path = norm(uri.path).let { p -> "${p.substringBeforeLast('/')}/{roomUid}".takeIf { it in handlers }?.also { req.params.addProperty("roomUid", p.substringAfterLast('/')) } ?: p }
            val api = path in types || path in handlers || ex.requestMethod != "GET" ||
                ex.requestHeaders.getFirst("Accept")?.contains("json") == true
            val text = if (api) synchronized(this) { answer(req, path) } else
                "<!DOCTYPE html><html><head><title>${uri.path}</title></head><body><h1>${uri.path}</h1>" +
                    "<p id=\"route\"></p><script>document.getElementById('route').textContent = location.hash</script></body></html>"
            val bytes = text.toByteArray()
            ex.responseHeaders.add("Content-Type", if (api) "application/json; charset=utf-8" else "text/html; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
            ex.sendResponseHeaders(500, -1)
        } finally {
            ex.close()
        }
    }

    private fun answer(req: Request, path: String): String {
        val tpl = template(path)
        val dataTpl = (tpl as? JsonObject)?.get("data")
        val handler = handlers[path]
        val result = failing.remove(path) ?: handler?.invoke(req)
        if (result is Fail) return gson.toJson(obj("code" to result.code, "msg" to result.msg, "success" to false, "data" to result.data))
        // A user's settings never saved are no values (null), which the app reads as its defaults.
        val data = if (handler != null) (if (result == null && path == "push/detail") JsonNull.INSTANCE else shape(dataTpl, result?.let { gson.toJsonTree(it) }))
        else shape(dataTpl, null).also { echo(it, req.params) }
        val out = (tpl as? JsonObject)?.let { shape(it, null).asJsonObject } ?: JsonObject()
        out.addProperty("code", 200)
        out.addProperty("msg", "success")
        out.addProperty("success", true)
        // A user who never set a birthday has none (null), not "": the app reads it as a number.
        (data as? JsonObject)?.let { d -> if (d.has("uuid") && d["birthday"]?.let { it.isJsonPrimitive && it.asString.isEmpty() } == true) d.add("birthday", JsonNull.INSTANCE) }
        // No recommendation is null (none shown), not an empty one.
        if (path == "basic/config" && (result as? JsonObject)?.get("recommendPopup")?.isJsonNull == true) (data as? JsonObject)?.add("recommendPopup", JsonNull.INSTANCE)
        // An unbound sign-in is null on the account screen (an empty name would read as bound).
        if (path == "user/login/info") (data as? JsonObject)?.let { d -> THIRD.values.forEach { f -> if ((result as? JsonObject)?.get(f)?.isJsonPrimitive != true) d.add(f, JsonNull.INSTANCE) } }
        out.add("data", data)
        return gson.toJson(out)
    }

    // ---- shapes of the app's beans ----
    private val templates = HashMap<String, JsonElement>()

    private fun template(path: String): JsonElement = templates.getOrPut(path) {
        types[path].orEmpty().map { template(it, emptyMap(), emptySet()) }.fold(JsonNull.INSTANCE as JsonElement, ::union)
    }

    /** A JSON skeleton of the type: strings "", numbers 0, booleans false, and one element per list. */
    private fun template(type: Type, vars: Map<TypeVariable<*>, Type>, seen: Set<Class<*>>): JsonElement {
        val t = if (type is TypeVariable<*>) vars[type] ?: type.bounds[0] else type
        val raw = when (t) {
            is Class<*> -> t
            is ParameterizedType -> t.rawType as Class<*>
            is WildcardType -> return template(t.upperBounds[0], vars, seen)
            is GenericArrayType -> return JsonArray().apply { add(template(t.genericComponentType, vars, seen)) }
            else -> return JsonNull.INSTANCE
        }
        return when {
            raw == String::class.java || raw == Char::class.javaObjectType || raw == Char::class.javaPrimitiveType -> JsonPrimitive("")
            raw == Boolean::class.javaObjectType || raw == Boolean::class.javaPrimitiveType -> JsonPrimitive(false)
            raw.isPrimitive || Number::class.java.isAssignableFrom(raw) -> JsonPrimitive(0)
            raw.isEnum -> (raw.enumConstants.firstOrNull() as Enum<*>?)?.let { JsonPrimitive(jsonName(raw.getField(it.name), it.name)) } ?: JsonNull.INSTANCE
            raw.isArray -> JsonArray().apply { add(template(raw.componentType, vars, seen)) }
            Collection::class.java.isAssignableFrom(raw) ->
                JsonArray().apply { add(template((t as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java, vars, seen)) }
            Map::class.java.isAssignableFrom(raw) -> JsonObject()
            raw in seen || raw.isInterface || raw.name.startsWith("java") || raw.name.startsWith("kotlin") || raw.name.startsWith("android") -> JsonNull.INSTANCE
            else -> JsonObject().also { o ->
                var cur: Type? = t
                var curVars = vars
                while (cur != null && cur != Any::class.java) {
                    val c = if (cur is ParameterizedType) cur.rawType as Class<*> else cur as Class<*>
                    val v: Map<TypeVariable<*>, Type> = if (cur is ParameterizedType) c.typeParameters.zip(cur.actualTypeArguments.map { a -> (a as? TypeVariable<*>)?.let { curVars[it] } ?: a }).toMap() else emptyMap()
                    for (f in c.declaredFields) {
                        if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                        val n = jsonName(f, f.name)
                        if (!o.has(n)) o.add(n, template(f.genericType, v, seen + raw))
                    }
                    cur = c.genericSuperclass
                    curVars = v
                }
            }
        }
    }

    private fun jsonName(f: java.lang.reflect.Field, name: String) = f.getAnnotation(SerializedName::class.java)?.value ?: name

    private fun union(a: JsonElement, b: JsonElement): JsonElement = when {
        a.isJsonNull -> b
        a is JsonObject && b is JsonObject -> a.deepCopy().apply { b.entrySet().forEach { (k, v) -> add(k, get(k)?.let { union(it, v) } ?: v) } }
        a is JsonArray && b is JsonArray && a.size() > 0 && b.size() > 0 -> JsonArray().apply { add(union(a[0], b[0])) }
        else -> a
    }

    /** The value laid over the skeleton: absent fields get their default, lists take the value's elements. */
    private fun shape(t: JsonElement?, v: JsonElement?): JsonElement = when {
        t is JsonObject && (v == null || v.isJsonNull) -> shape(t, JsonObject())
        t is JsonObject && v is JsonObject -> JsonObject().also { o ->
            t.entrySet().forEach { (k, e) -> o.add(k, shape(e, v[k])) }
            v.entrySet().forEach { (k, e) -> if (!t.has(k)) o.add(k, e) }
        }
        t is JsonArray && v is JsonArray -> JsonArray().also { a -> v.forEach { a.add(shape(if (t.size() > 0) t[0] else null, it)) } }
        t is JsonArray && (v == null || v.isJsonNull) -> JsonArray()
        v == null || v.isJsonNull -> t ?: JsonNull.INSTANCE
        else -> v
    }

    /** Fields named like a request parameter take its value (where it fits the field's type). */
    private fun echo(e: JsonElement, params: JsonObject) {
        if (e !is JsonObject) return
        for ((k, v) in e.entrySet().toList()) {
            val p = params[k]
            if (v is JsonObject) echo(v, params)
            else if (p is JsonPrimitive && v is JsonPrimitive && (!v.isNumber || p.asString.toDoubleOrNull() != null) &&
                (!v.isBoolean || p.asString == "true" || p.asString == "false")) e.add(k, p)
        }
    }

    private fun merge(into: JsonObject, from: JsonObject, keys: Set<String>?) =
        from.entrySet().forEach { (k, v) -> if (keys == null || k in keys) into.add(k, v) }

    private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    private fun norm(path: String) = path.substringBefore('?').trim('/')

    companion object {
        /**
         * One server per class loader, for tests: the app reads its hosts once (ConstantsNet,
         * ManagerFunctionApi), so the tests that share a sandbox share this server and its store.
         */
        val shared: StandInServer by lazy { StandInServer().start() }

        private const val ANON_DAILY = 3            // free anonymous calls a day
        private const val ANON_PLUS_PRICE = 200.0   // one more call (the app sends a user with less to the store)
        private const val ANON_SECONDS = 300L       // a matched call's length
        private const val ANON_LIMIT = 50           // the balance a call needs to go on (limitBalance)

        /** The anonymous call pages' texts, as the operators write them (the closed-hours tip is added from the open hours). */
        private val ANON_TEXTS = Gson().toJsonTree(mapOf(
            "pagePreparingToCall" to mapOf("buttonText" to "Call", "tip1" to "Talk to a stranger for 5 minutes", "tip2" to "Your name stays hidden until you show it",
                "tip3" to "No calls left today. Buy one more?", "tip4" to "You have already bought today's extra call", "tip5" to "A gift makes a player pick up sooner", "tip6" to "Add a gift"),
            "pageCalling" to mapOf("buttonText" to "Calling", "tip1" to "Looking for a player", "tip2" to "Leaving now cancels the call"),
            "pageNotConnected" to mapOf("buttonText" to "Try again", "tip1" to "No player picked up"),
            "pageInCall" to mapOf("buttonText" to "Hang up", "tip1" to "Connected", "tip2" to "Time left", "tip3" to "Show yourself", "tip4" to "Shown",
                "tip5" to "Add 5 minutes", "tip6" to "The call ends soon", "tip7" to "The other side left"),
            "pageCallEnded" to mapOf("buttonText" to "Call again", "tip1" to "The call has ended", "tip2" to "Something wrong in this call?", "tip3" to "Report"),
            "pageIncomingCall" to mapOf("buttonText" to "Answer", "tip1" to "Someone is calling", "tip2" to "Answer within 30 seconds", "tip3" to "The caller sent a gift", "tip4" to "Gift"),
        )).asJsonObject

        /** The official accounts the app names (ImCoreConfigs): its customer service and customer manager. */
        private val OFFICIAL = linkedMapOf("250226" to "Customer Service", "231148" to "Customer Manager")

        /** Diamonds one unit of the balance converts into (this server's rate). */
        const val DIAMONDS_PER_COIN = 15.0

        /** The third-party sign-ins an account can bind: the path word of their bind requests -> the account screen's field. */
        private val THIRD = mapOf("facebook" to "facebookInfo", "firebase" to "googleInfo", "line" to "lineInfo")
        private val SERVICES = listOf(
            "IAnonymousCallApi", "IConfigApi", "ICouponApi", "IFollowApi", "IGameApi", "IGiftApi", "IImApi", "ILBSApi",
            "ILineApi", "ILoginApi", "IMeFunctionApi", "INotObteRexApi", "IOrderApi", "IPartyApi", "IPhotoVerificationApi",
            "IProblemFeedbackApi", "IProfileApi", "IRecentVisitApi", "IRoomApiLite", "ISocialApi", "IUpdateApi", "IWalletApi",
            "IWhitelistApi",
        )
    }
}
