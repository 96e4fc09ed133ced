package com.obterex.teamup.module.entrypost.album.listener;

import com.obterex.teamup.module.entrypost.album.entity.LocalMedia;

import java.util.List;

/**
 * Receives the media picked in the album, or a cancel.
 */
public interface OnResultCallbackListener {
    void onResult(List<LocalMedia> result);

    void onCancel();
}
