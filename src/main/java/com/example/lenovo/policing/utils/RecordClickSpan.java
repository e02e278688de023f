/*
 * Styles clickable text with one fixed color and no underline; onClick is empty, so a tap changes
 * nothing.
 */
package com.example.lenovo.policing.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class RecordClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#007AFE"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
