/*
 * Carries one text from a poster to its subscribers; the constructor copies it into both fields.
 */
package com.callara.infofish.base;

/**
 * EventBus event: a text that tells subscribers what to refresh. The text is readable as getmMsg() and as the
 * read/write mesage.
 */
public class MessageEvent {
    private String mMsg;
    /**
     * Writing mesage changes only this field, so getmMsg keeps the constructor's text.
     */
    public String mesage;

    public MessageEvent(String msg) {
        mMsg = msg;
        mesage = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
