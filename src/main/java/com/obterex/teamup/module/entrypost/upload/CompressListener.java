package com.obterex.teamup.module.entrypost.upload;

import java.io.File;

/**
 * Progress of one image compression: started, done with the compressed file, or failed.
 * The compressor reports through vl.a_2, which this extends.
 */
public interface CompressListener extends vl.a_2<Object> {
    void onStart();

    void onCompressed(File result);

    void onError(Throwable e);
}
