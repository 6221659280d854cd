// Stand-in for the Android-PickerView library's OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called on confirm with the chosen index of each column (0 for a missing or empty column). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
