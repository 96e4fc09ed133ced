/*
 * Foreground service that watches the audio-call engine for incoming invitations and call state
 * changes, and watches wired and Bluetooth headset events. onCreate first posts its notification
 * and enters the foreground, then attaches the call listener and the headset receiver; onDestroy
 * detaches both. An invitation records Invited in VoiceCallStatusConfig, fetches the sponsor's
 * profile and opens the call screen with it; cancel, timeout and error only update that shared
 * status. While a call is active, headset changes switch the speakerphone and post a
 * HeadsetStateEvent on ConversationBus.
 */
package com.obterex.teamup.module.im.voice.service;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.obterex.teamup.R;
import com.obterex.teamup.library.im.modules.call.AudioCall;
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallImpl;
import com.obterex.teamup.module.home.MainActivity;
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity;
import com.obterex.teamup.module.im.voice.config.VoiceCallStatusConfig;
import com.obterex.teamup.module.im.voice.model.UserModel;
import com.obterex.teamup.utils.AudioManagerUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import com.obterex.teamup.module.home.fragment.ConversationBus;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.obterex.teamup.module.im.voice.widget.VoiceCallView.CallListener;

import com.obterex.teamup.constants.event.HeadsetStateEvent;

public class CallService extends Service {
  private AudioCall callManager;

  /**
   * Builds the persistent notification needed for startForeground; tapping it opens MainActivity
   * with CLEAR_TOP. The PendingIntent request code is the uptime in milliseconds truncated to int.
   */
  private Notification createNotification() {
    String channelId = "notification_channel_id_01";
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    Intent notificationIntent = new Intent(this, MainActivity.class);
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    PendingIntent pendingIntent;
    // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used there;
    // older releases use FLAG_UPDATE_CURRENT instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pendingIntent =
          PendingIntent.getActivity(
              CallService.this,
              (int) SystemClock.uptimeMillis(),
              notificationIntent,
              PendingIntent.FLAG_IMMUTABLE);
    } else {
      pendingIntent = PendingIntent.getActivity(
              CallService.this,
              (int) SystemClock.uptimeMillis(),
              notificationIntent,
              PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Notification channels exist only from API 26; the channel is made silent, with no lights,
    // vibration or sound, and the builder below uses its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(
          channelId, "Foreground Service Notification",
          NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription("Channel description");
      channel.enableLights(false);
      channel.setVibrationPattern(new long[]{0L});
      channel.enableVibration(false);
      channel.setSound(null, null);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(channel);
      }
    }

    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
    builder.setSmallIcon(R.mipmap.ic_launcher_foreground);  // 设置状态栏中的小图标
    builder.setColor(getResources().getColor(R.color.color_FB0046));
    builder.setContentTitle(getString(R.string.app_name));
    builder.setContentText(getString(R.string.working));
    builder.setWhen(System.currentTimeMillis());  // 设置通知时间
    // Builder-level vibration and sound settings apply below API 26, where no channel governs
    // them.
    builder.setVibrate(new long[]{0L});
    builder.setSound(null);
    builder.setContentIntent(pendingIntent);
    return builder.build();
  }


  @Override
  public IBinder onBind(Intent intent) {
    throw new UnsupportedOperationException("Not yet implemented");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Notification notification = createNotification();
    // Entering the foreground comes before the listener and receiver are set up; the notification
    // id must be non-zero.
    startForeground(1001, notification);

    initCallManager();
    registerHeadsetReceiver();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (callManager != null) {
      // Detaching the listener stops the engine from calling back into a destroyed service.
      callManager.removeListener(callListener);
    }
    // Undoes the registration made in onCreate; both run once per service instance.
    unregisterHeadsetReceiver();
  }

  // 获取用户信息
  private void loadUserProfile(String userId) {
    // On error the call screen still opens, showing the caller's id in place of the profile. Only
    // the first profile is read because exactly one id is requested.
    TIMFriendshipManager.getInstance().getUsersProfile(Arrays.asList(userId), true, new TIMValueCallBack<List<TIMUserProfile>>() {
      @Override
      public void onError(int code, String desc) {
        UserModel user = new UserModel();
        user.setUserId(userId);
        user.setUserName(userId);
        VoiceCallChatActivity.launcher.start(user);
      }

      @Override
      public void onSuccess(List<TIMUserProfile> timUserProfiles) {
        TIMUserProfile timUserProfile = timUserProfiles.get(0);
        UserModel user = new UserModel();
        user.setUserId(timUserProfile.getIdentifier());
        user.setUserName(timUserProfile.getNickName());
        user.setUserAvatar(timUserProfile.getFaceUrl());

        VoiceCallChatActivity.launcher.start(user);
      }
    });
  }

  private void initCallManager() {
    callManager = TRTCAudioCallImpl.getInstance(this);
    callManager.addListener(callListener);
  }

  /**
   * Field initializers run at construction, so this listener exists before onCreate passes it to
   * the engine in initCallManager.
   */
  private CallListener callListener = new CallListener() {
    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
      // Status is set before the asynchronous profile lookup, so it already reads Invited while
      // the call screen is still pending.
      VoiceCallStatusConfig.instance.setStatus(VoiceCallStatusConfig.VoiceCallStatus.Invited);

      loadUserProfile(sponsor);
    }

    @Override
    public void onCallingCancel() {
      VoiceCallStatusConfig.instance.setStatus(VoiceCallStatusConfig.VoiceCallStatus.CallingCancel);
    }

    @Override
    public void onCallingTimeout() {
      VoiceCallStatusConfig.instance.setStatus(VoiceCallStatusConfig.VoiceCallStatus.CallingTimeout);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
      VoiceCallStatusConfig.instance.setStatus(VoiceCallStatusConfig.VoiceCallStatus.Error);
    }

    // The remaining callbacks take no action in this service.
    @Override
    public void onUserEntered(String userId) {
    }

    @Override
    public void onUserLeft(String userId) {
    }

    @Override
    public void onUserVoiceStatus(String userId, boolean open) {

    }

    @Override
    public void onUserRejected(String userId) {

    }

    @Override
    public void onUserCancelled(String userId) {

    }

    @Override
    public void onUserAccepted(String userId) {
    }

    @Override
    public void onLineBusy(int errorCode) {
    }

    @Override
    public void onUsersJoined(List<String> userList) {
    }

    @Override
    public void onCallEnded() {
    }

    @Override
    public void onVolumeChanged(Map<String, Integer> volumeMap) {
    }
  };

  /**
   * Headset events outside an active call are ignored. Disconnecting restores the speakerphone to
   * the call's hands-free setting; connecting forces it off so audio goes to the headset. Each
   * case also tells listeners of the new headset state.
   */
  private BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (callManager.isCalling()) {
        String action = intent.getAction();
        switch (action) {
          case Intent.ACTION_HEADSET_PLUG -> {
            // The wired extra state is 0 for unplugged and 1 for plugged; any other value changes
            // nothing. Because of the hasExtra check the default of 0 is never used.
            if (intent.hasExtra("state")) {
              int state = intent.getIntExtra("state", 0);
              if (state == 0) {
                // 断开
                AudioManagerUtil.instance.setSpeakerphoneOn(callManager.isHandsFree());
                ConversationBus.getDefault().post(new HeadsetStateEvent(false));
              } else if (state == 1) {
                // 插入
                AudioManagerUtil.instance.setSpeakerphoneOn(false);
                ConversationBus.getDefault().post(new HeadsetStateEvent(true));
              }
            }
          }
          case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
            // The current profile state is read from the adapter rather than the broadcast;
            // intermediate states such as connecting or disconnecting change nothing.
            int headsetState =
                BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET);
            if (headsetState == BluetoothAdapter.STATE_DISCONNECTED) {
              // 断开
              AudioManagerUtil.instance.setSpeakerphoneOn(callManager.isHandsFree());
              ConversationBus.getDefault().post(new HeadsetStateEvent(false));
            } else if (headsetState == BluetoothAdapter.STATE_CONNECTED) {
              // 连接
              AudioManagerUtil.instance.setSpeakerphoneOn(false);
              ConversationBus.getDefault().post(new HeadsetStateEvent(true));
            }
          }
        }
      }
    }
  };

  private void registerHeadsetReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_HEADSET_PLUG);
    filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
    // One receiver covers both the wired plug action and the Bluetooth headset connection action.
    registerReceiver(headsetReceiver, filter);
  }

  private void unregisterHeadsetReceiver() {
    unregisterReceiver(headsetReceiver);
  }
}
