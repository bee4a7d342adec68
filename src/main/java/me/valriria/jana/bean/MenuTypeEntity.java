/*
 * Menu type code and display name usable as a picker row, where getPickerViewText shows the
 * display name rather than the code.
 */
package me.valriria.jana.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

public class MenuTypeEntity implements Serializable, IPickerViewData {
    private String menuType;
    private String menuTypeName;

    public String getMenuType() {
        return menuType;
    }

    public String getMenuTypeName() {
        return menuTypeName;
    }

    @Override
    public String getPickerViewText() {
        return menuTypeName;
    }
}
