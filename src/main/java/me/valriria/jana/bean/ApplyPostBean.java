/*
 * Counterpart of ApplyBean with the same three fields plus nick name and user name. It has setters
 * only, so its content leaves it only by serialization or reflection.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class ApplyPostBean implements Serializable {
    private String applyName;
    private String applyDes;
    private String applyType;
    private String nickName;
    private String userName;

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyDes(String applyDes) {
        this.applyDes = applyDes;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
