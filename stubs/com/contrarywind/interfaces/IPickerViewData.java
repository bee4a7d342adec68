// Stand-in for the unserved Android-PickerView wheel library: an item that gives its own text to
// the picker wheels (items without it are shown with toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
