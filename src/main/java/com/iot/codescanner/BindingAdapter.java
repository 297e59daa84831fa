/*
 * Lets layouts bind an int drawable resource to an ImageView through the alertIcon attribute,
 * printing and swallowing any exception from setImageResource.
 */
package com.iot.codescanner;

import android.widget.ImageView;

public class BindingAdapter {

    @androidx.databinding.BindingAdapter({"alertIcon"})
    public static void setImageResource(ImageView imageView, int resource) {
        try {

            imageView.setImageResource(resource);

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }
}
