/*
 * Stand-in for the image-compressor library (a Luban-style fork),
 * written from this app's callers: the callback of one compression.
 */
package luban;

public interface OnCompressListener<T> {
    void onStart();

    void onSuccess(T result);

    void onError(Throwable e);
}
