// Part of the FlutterBoost stand-in (no such class in FlutterBoost): the Dart side's route table.
// The real Dart side decides whether a page that FlutterBoost.open names is a Flutter page (then
// the native delegate's pushFlutterRoute opens a container for it) or a native one (pushNativeRoute).
// With no Dart code here, the table holds the Flutter page names that this app's own code opens as
// Flutter pages (FlutterRouter and the Boost tab fragments); every other name is native.
package com.idlefish.flutterboost;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class DartRouteTable {
    private static final Set<String> FLUTTER_PAGES = new HashSet<>(Arrays.asList(
            "homePage", "quickOrderPage", "partyListPage", "messageTabPage", "minePage",
            "chatPage", "decorateListPage", "followPage", "gameVoiceRoomPage", "homeRankingPage",
            "momentPage", "multiOrderSubmitPage", "orderListPage", "orderSubmitPage",
            "playerDetailPage", "playerListPage", "quickOrderCreatePage", "quickOrderDetailPage", "quickSetPage", "rankingListPage", "roomEditPage",
            "searchOptimizePage", "skillAllPage", "voiceCallIncomingPage", "voiceCallOutgoingPage", "voiceRoomListPage", "voiceRoomPage"));

    private DartRouteTable() {
    }

    public static synchronized boolean isFlutterPage(String pageName) {
        return pageName != null && FLUTTER_PAGES.contains(pageName);
    }

    public static synchronized void addFlutterPage(String pageName) {
        FLUTTER_PAGES.add(pageName);
    }

    public static synchronized void removeFlutterPage(String pageName) {
        FLUTTER_PAGES.remove(pageName);
    }
}
