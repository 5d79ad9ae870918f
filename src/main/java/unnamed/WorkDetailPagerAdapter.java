/*
 * Supplies one JMWorkDetailFragment per work id to a pager, with the page count equal to the size
 * of the id list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.work.JMWorkDetailFragment;

import java.util.HashMap;
import java.util.List;

public class WorkDetailPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public List<String> workIds;

    /**
     * Cache of loaded details, keyed by work id. Every fragment receives this same map, and
     * getItem gives a cached entry straight to a new fragment, so a recreated page can start from
     * the stored detail.
     */
    public HashMap<String, JMWorkDetail> workDetailMap = new HashMap<>();

    public WorkDetailPagerAdapter(androidx.fragment.app.FragmentManager fm, List<String> workIds) {
        super(fm);
        this.workIds = workIds;
    }

    @Override
    public Fragment getItem(int i) {
        JMWorkDetailFragment fragment = new JMWorkDetailFragment();
        fragment.setWorkId(workIds.get(i));
        fragment.setWorkDetailHashMap(workDetailMap);
        if (workDetailMap.containsKey(workIds.get(i))) {
            fragment.setWorkDetail(workDetailMap.get(workIds.get(i)));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return workIds.size();
    }

    // Pages are intentionally never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }


}
