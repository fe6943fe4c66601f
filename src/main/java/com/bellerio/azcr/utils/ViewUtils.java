/*
 * Static helpers that give any number of views one visibility or clickable state, plus a margin
 * setter.
 */
package com.bellerio.azcr.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Visibility, clickability and margins of views.
 */
public class ViewUtils {

    public static void setGone(View... views) {
        // Every element must be non-null; a null element, or a null array, throws.
        for (View v : views) v.setVisibility(View.GONE);
    }

    public static void setVisible(View... views) {
        for (View v : views) v.setVisibility(View.VISIBLE);
    }

    public static void setInVisible(View... views) {
        for (View v : views) v.setVisibility(View.INVISIBLE);
    }

    public static void setClickable(View... views) {
        for (View v : views) v.setClickable(true);
    }

    public static void setUnClickable(View... views) {
        for (View v : views) v.setClickable(false);
    }

    public static void setMargins(View v, int left, int top, int right, int bottom) {
        // Only margin-capable layout params are changed, and for any other kind the call does
        // nothing. requestLayout is needed because editing the params object in place does not
        // start a new layout.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }
}
