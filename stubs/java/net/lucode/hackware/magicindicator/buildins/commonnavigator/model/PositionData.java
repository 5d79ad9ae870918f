/*
 * Stand-in for MagicIndicator's commonnavigator.model.PositionData: where a title sits in the strip.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
}
