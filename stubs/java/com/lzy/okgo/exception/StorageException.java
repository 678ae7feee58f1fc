// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
package com.lzy.okgo.exception;

/** A file to send or store could not be used. */
public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
