// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
package com.lzy.okgo.model;

/** Request headers; the app only builds an empty set. */
public class HttpHeaders {
}
