package com.torbebex.common.mode;

/**
 * Envelope whose data is one page ({@link PageList}).
 */
public class ApiPageListResult<T> {
    private String code;
    private String message;
    private PageList<T> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PageList<T> getData() {
        return data;
    }

    public void setData(PageList<T> data) {
        this.data = data;
    }
}
