// Replacement for the FancyToast library, which is not served here: a plain Toast with the
// given text and duration; the type and icon arguments change nothing.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {
    public static Toast makeText(Context context, String message, int duration, int type,
                                 boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
