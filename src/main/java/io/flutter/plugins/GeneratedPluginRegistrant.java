package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The plug-in list that the Flutter tool generates for the host app: every Android plug-in of the
 * Flutter module, added to an engine when the engine is created. This app's module has one,
 * sud_gip_plugin.
 */
@Keep
public final class GeneratedPluginRegistrant {
  private static final String TAG = "GeneratedPluginRegistrant";

  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    try {
      flutterEngine.getPlugins().add(new tech.renlefen.gip.sud_gip_plugin.SudGipPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin sud_gip_plugin, tech.renlefen.gip.sud_gip_plugin.SudGipPlugin", e);
    }
  }
}
