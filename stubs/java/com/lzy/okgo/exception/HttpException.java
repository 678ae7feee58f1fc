// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
package com.lzy.okgo.exception;

/** The server answered with an HTTP error status. */
public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
