/*
 * Stand-in for the image-compressor library (a Luban-style fork, under the package names the app's code imports),
 * written from this app's callers: the callback of one compression.
 */
package vl;

public interface a_2<T> {
    void onStart();

    void onSuccess(T result);

    void onError(Throwable e);
}
