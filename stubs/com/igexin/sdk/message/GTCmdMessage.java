// Stand-in for the unserved Getui push SDK: the answer to a command; action tells its kind
// (10010 = bind alias, a BindAliasCmdMessage).
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() { return action; }

    public void setAction(int action) { this.action = action; }
}
