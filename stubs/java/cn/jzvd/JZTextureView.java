/*
 * Stand-in for JiaoZiVideoPlayer's JZTextureView: the texture view a player draws into.
 */
package cn.jzvd;

import android.content.Context;
import android.view.TextureView;

public class JZTextureView extends TextureView {

    public JZTextureView(Context context) {
        super(context);
    }
}
