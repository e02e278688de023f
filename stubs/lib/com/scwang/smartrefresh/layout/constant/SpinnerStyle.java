// Stand-in for SmartRefreshLayout 1.0.x: header/footer styles (this stand-in always translates them).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
