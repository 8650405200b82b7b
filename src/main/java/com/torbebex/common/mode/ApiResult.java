/*
 * Holds one server response as Gson fills it, field by field, from the keys code, message, msg and
 * data. T is the payload type, which the list and page subclasses fix.
 */
package com.torbebex.common.mode;

/**
 * Response envelope {"code":"200","message":...,"data":...}. Java bean so that Kotlin callers can
 * use both property syntax (result.data) and getters (result.getData()).
 */
public class ApiResult<T> {
    private String code;
    private String message;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** message, or msg when message is empty. */
    public String getMessage() {
        // Either key may carry the text: {"msg":"ok"} gives "ok", and when both keys are present a
        // non-empty message wins.
        return message == null || message.isEmpty() ? msg : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
