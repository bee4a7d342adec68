/*
 * Outcome of an upload: an error flag with hint text, and the list of resulting URLs.
 */
package me.valriria.jana.bean;

import java.util.List;

public class UpLoadSuccessEntity {
    /**
     * Defaults to false; isError()/setError() make the bean property name error.
     */
    private boolean isError;
    private String errorHint;
    private List<String> successUrl;

    public boolean isError() {
        return isError;
    }

    public String getErrorHint() {
        return errorHint;
    }

    public void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public List<String> getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(List<String> successUrl) {
        this.successUrl = successUrl;
    }
}
