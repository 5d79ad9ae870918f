/*
 * Pager adapter that serves a fixed list of fragments and, for each position, a title and a custom
 * tab view with text and icon. fragments, titles and iconIds are parallel by position, and
 * getCount follows fragments alone, so titles and iconIds must be at least as long as fragments.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.MTRoundMessageView;

import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;
    private Context context;
    private int[] iconIds;


    public TabPagerAdapter(Context context, androidx.fragment.app.FragmentManager fm, List<Fragment> fragments, String[] titles, int[] iconIds) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.iconIds = iconIds;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //生成TabLayout的 Title 有此方法即可
        return titles[position];

    }

    public View getTabView(int position) {
        //生成TabLayout的 Icon 有此方法即可
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView textView = view.findViewById(R.id.tab_text_view);
        // Position indexes titles and iconIds directly; an array shorter than fragments throws
        // ArrayIndexOutOfBoundsException here.
        textView.setText(titles[position]);
        ImageView imageView = view.findViewById(R.id.tab_image_view);
        imageView.setImageResource(iconIds[position]);
        MTRoundMessageView mtRoundMessageView=view.findViewById(R.id.mt_round_message_view);
        return view;
    }

}
