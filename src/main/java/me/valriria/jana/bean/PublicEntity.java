/*
 * Id and name pair used as a picker row, where the picker shows the name; id is a public field and
 * can also be read directly.
 */
package me.valriria.jana.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

public class PublicEntity implements Serializable, IPickerViewData {
    public String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
