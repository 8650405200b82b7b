package com.torbebex.common.mode;

import java.util.ArrayList;

/**
 * Envelope whose data is a JSON array.
 */
public class ApiListResult<T> {
    private String code;
    private String message;
    private ArrayList<T> data;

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

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
