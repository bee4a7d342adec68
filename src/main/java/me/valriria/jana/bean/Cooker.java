package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class Cooker implements Serializable {
    private String id;
    private String userUid;
    private String userName;
    private String nickName;
    private String phone;
    private String avatar;
    private String style;
    private String province;
    private boolean check;
    private List<MergedMenuBean> mergedMenuBean;

    public String getId() {
        return id;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStyle() {
        return style;
    }

    public String getProvince() {
        return province;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<MergedMenuBean> getMergedMenuBean() {
        return mergedMenuBean;
    }

    public void setMergedMenuBean(List<MergedMenuBean> mergedMenuBean) {
        this.mergedMenuBean = mergedMenuBean;
    }
}
