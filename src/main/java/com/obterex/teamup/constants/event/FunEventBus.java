/*
 * Gathers the app's named event channels in one place. Each accessor returns the LiveEventBus
 * observable for a fixed string key and payload type. Senders and listeners reach the same channel
 * by calling the same accessor, so the key string, not the event class, decides which subscribers
 * receive a post. Every key here equals its accessor's method name, so a new channel gets a
 * distinct key as long as its method name is new. Several channels share a payload class yet stay
 * separate because their keys differ.
 */
package com.obterex.teamup.constants.event;

import com.obterex.teamup.module.flutter.voiceroom.CloseVoiceRoomEvent;
import com.obterex.teamup.module.flutter.voiceroom.UploadImageSuccessEvent;
import com.obterex.teamup.widget.floattip.SignalingDrivenViewShowEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class FunEventBus {

  /**
   * Most home-screen channels carry HomeEvent; a listener on homeTabStatus never sees posts made
   * to refresh or to any other HomeEvent key.
   */
  public static Observable<HomeEvent> homeTabStatus() {
    return LiveEventBus.get("homeTabStatus", HomeEvent.class);
  }

  public static Observable<HomeEvent> refresh() {
    return LiveEventBus.get("refresh", HomeEvent.class);
  }

  public static Observable<HomeEvent> onlineStatus() {
    return LiveEventBus.get("onlineStatus", HomeEvent.class);
  }

  public static Observable<HomeEvent> quickOrderCommand() {
    return LiveEventBus.get("quickOrderCommand", HomeEvent.class);
  }

  public static Observable<HomeEvent> findBoss() {
    return LiveEventBus.get("findBoss", HomeEvent.class);
  }

  public static Observable<HomeEvent> followMoment() {
    return LiveEventBus.get("followMoment", HomeEvent.class);
  }

  public static Observable<HomeEvent> grabOrderResult() {
    return LiveEventBus.get("grabOrderResult", HomeEvent.class);
  }

  public static Observable<AnonymousCallStatusEvent> gameStatusChange() {
    return LiveEventBus.get("gameStatusChange", AnonymousCallStatusEvent.class);
  }

  public static Observable<UserStatusUpdateEvent> userStatusUpdate() {
    return LiveEventBus.get("userStatusUpdate", UserStatusUpdateEvent.class);
  }

  /**
   * payResult and storedResult both carry PaymentEvent but use separate keys, so a listener must
   * subscribe to each to hear both.
   */
  public static Observable<PaymentEvent> payResult() {
    return LiveEventBus.get("payResult", PaymentEvent.class);
  }

  public static Observable<PaymentEvent> storedResult() {
    return LiveEventBus.get("storedResult", PaymentEvent.class);
  }

  /**
   * reload, refreshProfile and callJsMethod share WebViewEvent as separate channels;
   * callJsCallBackMethod uses WebViewJsEvent instead.
   */
  public static Observable<WebViewEvent> reload() {
    return LiveEventBus.get("reload", WebViewEvent.class);
  }

  /**
   * The three album channels split preview events by key, so a post to
   * unSelectedInEntryPostPreview does not reach unSelectedInPreview listeners.
   */
  public static Observable<AlbumEvent> unSelectedInPreview() {
    return LiveEventBus.get("unSelectedInPreview", AlbumEvent.class);
  }

  public static Observable<AlbumEvent> unSelectedInEntryPostPreview() {
    return LiveEventBus.get("unSelectedInEntryPostPreview", AlbumEvent.class);
  }

  public static Observable<AlbumEvent> nextInPreview() {
    return LiveEventBus.get("nextInPreview", AlbumEvent.class);
  }

  public static Observable<WebViewEvent> refreshProfile() {
    return LiveEventBus.get("refreshProfile", WebViewEvent.class);
  }

  public static Observable<HomeEvent> clearOneFieldRedDot() {
    return LiveEventBus.get("clearOneFieldRedDot", HomeEvent.class);
  }

  public static Observable<HomeEvent> updateMessageCount() {
    return LiveEventBus.get("updateMessageCount", HomeEvent.class);
  }

  public static Observable<HomeEvent> clearUserCenterRedDot() {
    return LiveEventBus.get("clearUserCenterRedDot", HomeEvent.class);
  }

  public static Observable<HomeEvent> imMessageTabUnread() {
    return LiveEventBus.get("imMessageTabUnread", HomeEvent.class);
  }

  public static Observable<LoginStatusEvent> loginStatusChange() {
    return LiveEventBus.get("loginStatusChange", LoginStatusEvent.class);
  }

  public static Observable<UploadImageSuccessEvent> uploadImageSuccess() {
    return LiveEventBus.get("uploadImageSuccess", UploadImageSuccessEvent.class);
  }

  public static Observable<WebViewEvent> callJsMethod() {
    return LiveEventBus.get("callJsMethod", WebViewEvent.class);
  }

  public static Observable<WebViewJsEvent> callJsCallBackMethod() {
    return LiveEventBus.get("callJsCallBackMethod", WebViewJsEvent.class);
  }

  /**
   * closeVoiceRoom and successQuitRoom carry the same CloseVoiceRoomEvent; only the key separates
   * the two channels.
   */
  public static Observable<CloseVoiceRoomEvent> closeVoiceRoom() {
    return LiveEventBus.get("closeVoiceRoom", CloseVoiceRoomEvent.class);
  }

  public static Observable<CloseVoiceRoomEvent> successQuitRoom() {
    return LiveEventBus.get("successQuitRoom", CloseVoiceRoomEvent.class);
  }

  public static Observable<HomeEvent> queryMasterStatus() {
    return LiveEventBus.get("queryMasterStatus", HomeEvent.class);
  }

  /**
   * The four channels from here to commentTag all carry PlayerProfileEvent and differ only by key.
   */
  public static Observable<PlayerProfileEvent> placeOrder() {
    return LiveEventBus.get("placeOrder", PlayerProfileEvent.class);
  }

  public static Observable<PlayerProfileEvent> randomRank() {
    return LiveEventBus.get("randomRank", PlayerProfileEvent.class);
  }

  public static Observable<PlayerProfileEvent> showCommentDialog() {
    return LiveEventBus.get("showCommentDialog", PlayerProfileEvent.class);
  }

  public static Observable<PlayerProfileEvent> commentTag() {
    return LiveEventBus.get("commentTag", PlayerProfileEvent.class);
  }

  public static Observable<BindPhoneEvent> bindPhone() {
    return LiveEventBus.get("bindPhone", BindPhoneEvent.class);
  }

  /**
   * signalingDrivenViewShow is the only channel that carries SignalingDrivenViewShowEvent.
   */
  public static Observable<SignalingDrivenViewShowEvent> signalingDrivenViewShow() {
    return LiveEventBus.get("signalingDrivenViewShow", SignalingDrivenViewShowEvent.class);
  }
}
