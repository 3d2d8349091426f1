/*
 * Builds a centered, short toast with an icon and a line of text from the toast_status layout,
 * using the context returned by AppProxy.getInstance(). init fills both views and returns the same
 * toast, so a caller can chain show after it.
 */
package com.zenlenix.utils;

import android.annotation.SuppressLint;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.R;
import com.zenlenix.base.AppProxy;

public class MicroToast extends Toast {

    private final ImageView image;
    private final TextView tip;

    public MicroToast() {
        super(AppProxy.getInstance());
        final View view = LayoutInflater.from(AppProxy.getInstance()).inflate(R.layout.toast_status, null);
        image = view.findViewById(R.id.image);
        tip = view.findViewById(R.id.tip);
        setView(view);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(LENGTH_SHORT);
    }

    @SuppressLint("ResourceType")
    public MicroToast init(final @DrawableRes int imageRes, final @Nullable String text) {
        image.setImageResource(imageRes);
        // A null or empty text falls back to the default message 成功！.
        tip.setText(TextUtils.isEmpty(text) ? "成功！" : text);
        return this;
    }
}
