// Stand-in for MPAndroidChart 3.0.x: one point of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX, mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
