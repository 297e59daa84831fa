/*
 * Builds Glide RequestOptions presets and loads URLs or bitmaps into ImageViews. The
 * getGlideOptions overloads produce options that callers hand to loadImage, which applies them
 * before placing the image into the view. The overloads that take a scale type also add a resource
 * disk cache, turn off animation and pick a crop through setGlideScaleType. loadBitmap does not
 * use these options and bypasses both caches.
 */
package com.galdero.dashboardapp.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun getGlideOptions(placeholder: Int): RequestOptions {
    // The timeout is in milliseconds: 3 * 60 * 1000 = 180000, three minutes. The same placeholder
    // also serves as the error image.
    return RequestOptions()
        .timeout((3 * 60 * 1000))
        .error(placeholder)
        .centerCrop()
        .placeholder(placeholder)
}

fun getGlideOptions(placeholder: Drawable): RequestOptions {
    return RequestOptions()
        .timeout((3 * 60 * 1000))
        .error(placeholder)
        .centerCrop()
        .placeholder(placeholder)

}

fun getGlideOptions(placeholder: Int, scaleType: ScaleType): RequestOptions {
    val requestOptions = RequestOptions()
        .timeout((3 * 60 * 1000))
        .error(placeholder)
        .placeholder(placeholder)
        .diskCacheStrategy(
            DiskCacheStrategy.RESOURCE
        ).dontAnimate()
    // The scale type is applied after the other settings. FIT_XY, for example, falls to the else
    // branch and gets centerCrop.
    setGlideScaleType(requestOptions, scaleType)
    return requestOptions
}

fun getGlideOptions(placeholder: Drawable, scaleType: ScaleType): RequestOptions {
    val requestOptions = RequestOptions()
        .timeout((3 * 60 * 1000))
        .error(placeholder)
        .placeholder(placeholder)
        .diskCacheStrategy(
            DiskCacheStrategy.RESOURCE
        ).dontAnimate()
    setGlideScaleType(requestOptions, scaleType)
    return requestOptions
}

// Applies the transformation matching the given scale type to the options in place.
private fun setGlideScaleType(requestOptions: RequestOptions, scaleType: ScaleType) {
    when (scaleType) {
        ScaleType.FIT_CENTER -> {
            requestOptions.fitCenter()
        }

        ScaleType.CENTER_CROP -> {
            requestOptions.centerCrop()
        }

        ScaleType.CENTER_INSIDE -> {
            requestOptions.centerInside()
        }

        else -> {
            requestOptions.centerCrop()
        }
    }
}

/**
 * The timeout is two minutes (120000 ms), with no placeholder, error image or transformation.
 */
fun getGlideOptions(): RequestOptions {
    return RequestOptions().timeout((2 * 60 * 1000))
}

fun ImageView.loadImage(requestOptions: RequestOptions, url: String) {
    Glide.with(this.context)
        .load(url).apply(requestOptions).into(this)
}
fun ImageView.loadImage(requestOptions: RequestOptions, url: String, placeholderDrawable:Drawable?=null) {
    Glide.with(this.context).apply {
        load(url).apply(requestOptions).also {
            if (placeholderDrawable!=null){
                it.placeholder(placeholderDrawable)
            }
            // fitCenter is set after the caller's options, so it replaces any crop those options
            // carried. The placeholder is replaced only when a non-null drawable is given.
            it.fitCenter()
            it.into(this@loadImage)
        }
    }
}

fun ImageView.loadBitmap(bitmap: Bitmap?) {
    bitmap?.also {bmp ->
        if (bmp.config != null) {
            // Bitmaps with a null config are skipped, since copy needs one. Glide receives the
            // mutable copy, and with neither disk nor memory cache each call loads it anew.
            val bitmapCopy = bmp.copy(bmp.config!!, true)
            Glide.with(context)
                .load(bitmapCopy)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(this)
        }
    }
}
