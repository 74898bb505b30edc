// Stand-in for Android-PickerView 3.x, used because the library is not served.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the view inflated from the custom layout, to wire its buttons. */
    void customLayout(View v);
}
