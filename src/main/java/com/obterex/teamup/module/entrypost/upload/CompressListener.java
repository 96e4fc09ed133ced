package com.obterex.teamup.module.entrypost.upload;

import java.io.File;

/**
 * Progress of one image compression: started, done with the compressed file, or failed.
 */
public interface CompressListener {
    void onStart();

    void onCompressed(File result);

    void onError(Throwable e);
}
