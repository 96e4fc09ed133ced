/*
 * Binds the music player window layout, a FrameLayout root that must contain one
 * MusicJukeBoxViewSmall under ID music_window_juke; inflate builds R.layout.music_player_window
 * and hands the root to bind.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.floatwindow.MusicJukeBoxViewSmall;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicPlayerWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MusicJukeBoxViewSmall musicWindowJuke;

  private MusicPlayerWindowBinding(@NonNull FrameLayout rootView,
      @NonNull MusicJukeBoxViewSmall musicWindowJuke) {
    this.rootView = rootView;
    this.musicWindowJuke = musicWindowJuke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so root is the inflated FrameLayout even when a parent is
    // given; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.music_player_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.music_window_juke;
      // findChildViewById returns a plain View, so this cast throws ClassCastException if
      // music_window_juke is on any other view type.
      MusicJukeBoxViewSmall musicWindowJuke = (MusicJukeBoxViewSmall) ViewBindings.findChildViewById(rootView, id);
      if (musicWindowJuke == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MusicPlayerWindowBinding((FrameLayout) rootView, musicWindowJuke);
    }
    // Only the single juke box lookup can break here, so id is always R.id.music_window_juke at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
