package com.obterex.teamup.module.entrypost.upload;

import java.io.File;

import luban.OnCompressListener;

/**
 * Progress of one image compression: started, done with the compressed file, or failed.
 * The compressor reports through OnCompressListener, which this extends.
 */
public interface CompressListener extends OnCompressListener<Object> {
    void onStart();

    void onCompressed(File result);

    void onError(Throwable e);
}
