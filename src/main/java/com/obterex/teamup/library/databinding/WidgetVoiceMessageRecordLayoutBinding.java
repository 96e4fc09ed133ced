/*
 * Wraps the voice message recording layout, which is inflated straight into a caller-supplied
 * parent, and holds typed references to the record button, a pull-down image, the time and tip
 * texts, and a trash image. inflate adds the layout's views to the parent and binds the parent, so
 * getRoot returns that parent. bind looks up the five children by ID and either constructs the
 * binding or throws an error naming the first ID not found.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.audio.RecordAudioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetVoiceMessageRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as the library's RecordAudioButton; the cast in bind throws ClassCastException if the
   * view with this ID is some other type.
   */
  @NonNull
  public final RecordAudioButton chatVoiceInput;

  @NonNull
  public final ImageView pullDownChain;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final ImageView trash;

  private WidgetVoiceMessageRecordLayoutBinding(@NonNull View rootView,
      @NonNull RecordAudioButton chatVoiceInput, @NonNull ImageView pullDownChain,
      @NonNull TextView recordTime, @NonNull TextView recordTip, @NonNull ImageView trash) {
    this.rootView = rootView;
    this.chatVoiceInput = chatVoiceInput;
    this.pullDownChain = pullDownChain;
    this.recordTime = recordTime;
    this.recordTip = recordTip;
    this.trash = trash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVoiceMessageRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because it receives the inflated views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the children end up inside parent.
    inflater.inflate(R.layout.widget_voice_message_record_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetVoiceMessageRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run chat_voice_input, pullDownChain, recordTime, recordTip, trash; id is overwritten
    // before each so that a break leaves the failing ID in it.
    missingId: {
      id = R.id.chat_voice_input;
      RecordAudioButton chatVoiceInput = (RecordAudioButton) ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.pullDownChain;
      ImageView pullDownChain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownChain == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordTip;
      TextView recordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      return new WidgetVoiceMessageRecordLayoutBinding(rootView, chatVoiceInput, pullDownChain,
          recordTime, recordTip, trash);
    }
    // For example, with trash absent the first four lookups succeed, id is R.id.trash, and the
    // thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
