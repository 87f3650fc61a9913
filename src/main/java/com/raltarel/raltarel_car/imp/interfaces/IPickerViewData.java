/*
 * Items implement this to supply the text that a picker view displays.
 */
package com.raltarel.raltarel_car.imp.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
