/*
 * Carries a failed API response: the numeric result code that the observers check with
 * HttpResult.isSuccess, a string code, and the HttpResult body. The message-only constructor sets
 * code to -1 and enumCode to an empty string, and leaves data null.
 */
package me.valriria.jana.http.rxhttp;

import me.valriria.jana.http.common.HttpResult;

public class ApiException extends Exception {
    private String enumCode;
    private HttpResult data;
    private int code;

    public ApiException(String msg, int code, String enumCode, HttpResult data) {
        super(msg);
        this.code = code;
        this.enumCode = enumCode;
        this.data = data;
    }

    public ApiException(String msg) {

        super(msg);
        code = -1;
        enumCode = "";
    }

    public void setCode(int code) {
        this.code = code;
    }


    public HttpResult getData() {
        return data;
    }

    public void setData(HttpResult data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getEnumCode() {
        return enumCode;
    }
}
