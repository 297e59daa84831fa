/*
 * Data-binding adapters that layouts reach through the attribute names in each @BindingAdapter
 * annotation. Most of them return without touching the view when the bound value is null, so the
 * view keeps whatever it showed before. The progress adapter also blocks or restores touch input
 * for the hosting Activity window. The date adapters convert server timestamps for display, the
 * image adapters delegate to loadImage with getGlideOptions, and the light adapters choose or hide
 * an indicator drawable.
 */
package com.galdero.dashboardapp.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.extensions.getDateInFormat
import com.galdero.dashboardapp.extensions.getHourRange
import com.galdero.dashboardapp.extensions.getGlideOptions
import com.galdero.dashboardapp.extensions.loadImage
import com.galdero.dashboardapp.localization.Language
import android.graphics.drawable.Drawable
import java.util.Locale

/**
 * This method to show the progress dialog
 */
@BindingAdapter("isLoading", "isWindowDisabled")
fun isProgressLoading(view: View, isLoading: Boolean, isWindowDisabled: Boolean) {
    if (isLoading) {
        view.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE stops the whole window from taking touches while loading; if the
        // view's context is not itself an Activity, no flag is set.
        if (isWindowDisabled && view.context is Activity) {
            (view.context as Activity).window
                .setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
        }
    } else {
        view.visibility = View.GONE
        // Clearing the flag on the false binding is what re-enables touches, so isLoading must
        // later be bound to false.
        if (isWindowDisabled && view.context is Activity) {
            (view.context as Activity).window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}

/**
 *
 * Common implementation to set the equipment status with date
 */
@BindingAdapter("dateWithLabel")
fun parseDateWithLabel(view: MaterialTextView, date: String?) {
    date?.let {
        // An empty string shows the label alone, with no date appended.
        if (date.isNotEmpty()) {
            // The server pattern yyyy-MM-dd'T'HH:mm:ss is rewritten as dd/MM/yyyy hh:mm a with
            // Locale.US, so the AM/PM marker is in English.
            view.text =
                "${Language.getInstance()
                    ?.get(Language.K.LastUpdatedOn, Language.V.LastUpdatedOn)}${
                    getDateInFormat(date,
                        Constants.SERVER_DATE_TIME_FORMAT,
                        Constants.MOBILE_DATE_TIME_FORMAT,
                        false,
                        Locale.US
                    )
                }"
        } else {
            view.text =
                Language.getInstance()?.get(Language.K.LastUpdatedOn, Language.V.LastUpdatedOn)
        }
    }
}

/**
 * Common implementation to set the equipment status with date
 */
@BindingAdapter("date")
fun parseDate(view: MaterialTextView, date: String?) {
    date?.let {
        view.text =
            "${getDateInFormat(date,
                Constants.SERVER_DATE_TIME_FORMAT,
                Constants.MOBILE_DATE_TIME_FORMAT,
                false,
                Locale.US
            )}"
    }
}

@BindingAdapter("longValue")
fun setLongValue(view: AppCompatTextView, value: Long?) {
    value?.let {
        view.text = value.toString()
    }
}

@BindingAdapter("hourRange")
fun setHourRange(view: AppCompatTextView, values: String?) {
    values?.let {
        // The string must hold a whole number; a non-numeric value makes toLong throw
        // NumberFormatException.
        view.text = getHourRange(it.toLong(), false)
    }
}

@BindingAdapter("imageUrl")
fun loadImageFromURL(imageView: AppCompatImageView, url: String?) {
    // A null URL leaves the current image as it is.
    url?.let {
        imageView.loadImage(getGlideOptions(), it)
    }
}

/**
 * Loads the image from the given URL, with a placeholder
 */
@BindingAdapter("image", "placeHolder")
fun loadImage(imageView: AppCompatImageView, url: String?, placeHolder: Drawable?) {
    url?.let {
        imageView.loadImage(getGlideOptions(), it, placeHolder)
    }
}

/**
 * This will handle the UI for the realogram Images card
 */
@BindingAdapter("realogramImage", "placeHolder")
fun loadRealogramImage(imageView: AppCompatImageView, url: String?, placeHolder: Drawable?) {
    url?.let {
        imageView.loadImage(getGlideOptions(), it, placeHolder)
    }
}

/**
 *
 * Shows a green dot when the light count is 1, otherwise a red dot
 */
@BindingAdapter("lightCount")
fun calculateLightCount(view: AppCompatImageView, counts: String?) {
    val lightCount = counts?.let {
        // A null value keeps lightCount null and shows the red dot; a non-numeric string makes
        // toInt throw NumberFormatException.
        it.toInt()
    }

    view.setImageResource(
        if (lightCount == 1) {
            R.drawable.ic_green_dot
        } else {
            R.drawable.ic_red_dot
        }
    )
}

/**
 *
 * Always hides the light indicator
 */
@BindingAdapter("lightVisible")
fun lightVisible(view: AppCompatImageView, values: String?) {
    // The bound value is ignored.
    view.visibility = View.GONE
}
