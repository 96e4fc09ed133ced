package com.obterex.teamup.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.obterex.teamup.databinding.ViewMicInfoBinding;
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend;
import com.obterex.teamup.module.voice.bean.TXSeatInfo;
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo;

import io.agora.rtc.IRtcEngineEventHandler;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One seat of the voice room (view_mic_info): the occupant's avatar, frame and name, or the empty
 * seat with its status text; the speaking wave, emoji and a gift flash over the avatar. The host
 * seat (setHost) also shows the host label.
 */
public class MicInfoView extends FrameLayout {

    private static final long EMOJI_MS = 3000L;

    private final ViewMicInfoBinding binding;
    /** The seat shown, or null before the first bind. */
    public TXSeatInfo tXSeatInfo;
    /** The avatar, the target of gift flights. */
    public final View avatarView;
    private String statusText = "";
    private boolean host;

    private final Runnable hideEmoji = new Runnable() {
        @Override
        public void run() {
            binding.ivEmotion.setVisibility(GONE);
        }
    };

    public MicInfoView(Context context) {
        this(context, null);
    }

    public MicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMicInfoBinding.inflate(LayoutInflater.from(context), this, true);
        avatarView = binding.ivPicture;
        binding.ivEmotion.setVisibility(GONE);
        binding.avEmotion.setVisibility(GONE);
        binding.tvHostNameLabel.setVisibility(GONE);
    }

    public void setHost(boolean host) {
        this.host = host;
        binding.tvHostNameLabel.setVisibility(host ? VISIBLE : GONE);
    }

    /** statusText is shown on an empty seat (e.g. "applied"), "" for none. */
    public void setSeatInfo(TXSeatInfo info, String statusText) {
        this.tXSeatInfo = info;
        this.statusText = statusText == null ? "" : statusText;
    }

    /** Binds a seat and shows it at once. */
    public void setUserInfo(TXSeatInfo info) {
        setSeatInfo(info, statusText);
        refreshMicState();
        refreshUserInfo();
    }

    private boolean occupied() {
        return tXSeatInfo != null && !TextUtils.isEmpty(tXSeatInfo.userUuid);
    }

    /** Status line: the given status on an empty seat, nothing on an occupied one. */
    public void refreshMicState() {
        boolean empty = !occupied();
        binding.tvStatue.setText(empty ? statusText : "");
        binding.tvStatue.setVisibility(empty && !statusText.isEmpty() ? VISIBLE : GONE);
        binding.tvHotBox.setVisibility(empty ? GONE : VISIBLE);
        if (empty) {
            setSpeaking(false);
        }
    }

    /** Avatar, frame, name and score of the occupant; the empty-seat picture otherwise. */
    public void refreshUserInfo() {
        if (!occupied()) {
            binding.ivPicture.setImageDrawable(null);
            binding.ivFrame.setImageDrawable(null);
            binding.tvName.setText(host ? "" : String.valueOf(tXSeatInfo == null ? "" : tXSeatInfo.seatIndex + 1));
            return;
        }
        Glide.with(this).load(tXSeatInfo.avatarURL).into(binding.ivPicture);
        if (TextUtils.isEmpty(tXSeatInfo.pfpFrame)) {
            binding.ivFrame.setImageDrawable(null);
        } else {
            Glide.with(this).load(tXSeatInfo.pfpFrame).into(binding.ivFrame);
        }
        binding.tvName.setText(tXSeatInfo.nickname);
        binding.tvHot.setText(String.valueOf(tXSeatInfo.rankingScore));
    }

    /** Takes the seated user's new profile (name, avatar, frame, score) and shows it. */
    public void updateUser(TXUserInfo user) {
        if (tXSeatInfo == null) {
            return;
        }
        tXSeatInfo.updataUser(user);
        refreshUserInfo();
    }

    /** Shows the wave while this seat's occupant is the given speaker and is heard. */
    public void setSpeaking(IRtcEngineEventHandler.AudioVolumeInfo speaker) {
        if (occupied() && tXSeatInfo.userUuid.equals(String.valueOf(speaker.uid))) {
            setSpeaking(speaker.volume > 0);
        }
    }

    public void setSpeaking(boolean speaking) {
        if (speaking && occupied()) {
            binding.waveView.setVisibility(VISIBLE);
            binding.waveView.startPlay();
        } else {
            binding.waveView.stop();
            binding.waveView.setVisibility(INVISIBLE);
        }
    }

    /** emojiList: a JSON array of image URLs; the first is shown over the avatar for a while. */
    public void showEmoji(String emojiList) {
        String url = null;
        try {
            JSONArray urls = new JSONArray(emojiList == null ? "[]" : emojiList);
            if (urls.length() > 0) {
                url = urls.optString(0, null);
            }
        } catch (JSONException ignored) {
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        removeCallbacks(hideEmoji);
        binding.ivEmotion.setVisibility(VISIBLE);
        Glide.with(this).load(url).into(binding.ivEmotion);
        postDelayed(hideEmoji, EMOJI_MS);
    }

    /** Flashes the gift's image over the avatar when a gift reaches this seat. */
    public void showGift(GiftSend send) {
        if (send == null || TextUtils.isEmpty(send.getGiftImageUrl())) {
            return;
        }
        removeCallbacks(hideEmoji);
        binding.ivEmotion.setVisibility(VISIBLE);
        Glide.with(this).load(send.getGiftImageUrl()).into(binding.ivEmotion);
        postDelayed(hideEmoji, EMOJI_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideEmoji);
        super.onDetachedFromWindow();
    }
}
