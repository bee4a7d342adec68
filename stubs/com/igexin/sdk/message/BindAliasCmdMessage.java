// Stand-in for the unserved Getui push SDK: the answer to binding an alias.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private String sn, code;

    public BindAliasCmdMessage(String sn, String code, int action) {
        this.sn = sn;
        this.code = code;
        setAction(action);
    }

    public String getSn() { return sn; }

    public String getCode() { return code; }
}
