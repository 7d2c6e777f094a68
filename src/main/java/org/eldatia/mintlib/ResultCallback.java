package org.eldatia.mintlib;

/**
 * The app's callback for the library's calls: status 1 with the reply, or a failure status with its message.
 */
public interface ResultCallback extends StatusCallback {
}
