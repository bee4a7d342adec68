/*
 * Role returned by role_show or built through the constructor, with an int id, a role name and a
 * description. The picker text is des, not roleName, so pickers list the description.
 */
package me.valriria.jana.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

public class RoleShowEntity implements Serializable, IPickerViewData {
    private int id;
    private String roleName;
    private String des;

    public RoleShowEntity(int id, String roleName, String des) {
        this.id = id;
        this.roleName = roleName;
        this.des = des;
    }

    public int getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getDes() {
        return des;
    }

    @Override
    public String getPickerViewText() {
        return des;
    }
}
