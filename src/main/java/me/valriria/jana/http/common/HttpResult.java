/*
 * Generic wrapper that every TestApi call returns, with an int code, a message, an enumCode and
 * typed data; setters allow building one as well as reading it.
 */
package me.valriria.jana.http.common;

/**
 * Every answer of the server: {"code":int,"message":String,"enumCode":String,"data":...}.
 */
public class HttpResult<T> {
    private int code;
    private String message;
    private String enumCode;
    private T data;

    /**
     * Checks a code rather than an instance, so the call is isSuccess(result.getCode()); only 0
     * gives true, so 1 or -1 count as failures.
     */
    public static boolean isSuccess(int code) {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEnumCode() {
        return enumCode;
    }

    public void setEnumCode(String enumCode) {
        this.enumCode = enumCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
