/*
 * Stand-in for SmartRefreshLayout's constant.SpinnerStyle: how a header or footer moves while the
 * content is pulled. values is indexed by the srlClassicsSpinnerStyle attribute.
 */
package com.scwang.smart.refresh.layout.constant;

public class SpinnerStyle {
    /** Moves with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle(0, false);
    public static final SpinnerStyle Scale = new SpinnerStyle(1, false);
    /** Stays in place behind the content, which slides away from it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2, true);
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3, false);
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4, false);
    public static final SpinnerStyle[] values = new SpinnerStyle[]{Translate, Scale, FixedBehind, FixedFront, MatchLayout};

    public final int ordinal;
    public final boolean fixed;

    protected SpinnerStyle(int ordinal, boolean fixed) {
        this.ordinal = ordinal;
        this.fixed = fixed;
    }
}
