// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
package com.lzy.okgo.model;

/** Upload or download progress; the app only names the type. */
public class Progress {
}
