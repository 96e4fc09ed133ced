package com.obterex.teamup.library.videocompressor;

/**
 * Declares no members; a subclass gains only this type from it.
 */
public abstract class VideoCompressorBase {
}
