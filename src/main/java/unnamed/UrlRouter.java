/*
 * Turns router links into screen launches through a BaseYYViewModel. A string link is handled only
 * when it starts with mtjimu; it is then parsed to a Uri whose host picks the destination, and the
 * query parameters id, id2, url and uid supply arguments. Each destination gets a Bundle, mostly
 * under FRAGMENT_CONTENT keys, and opens either as a fragment inside a container activity or as an
 * activity. Any exception while routing, such as a malformed number, is printed and the jump does
 * nothing.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.home.CommonListTabFragment;
import com.solmerio.jimu.ui.home.HomeFragment;
import com.solmerio.jimu.ui.ketang.KetangFragment;
import com.solmerio.jimu.ui.list.CommonBarToolbarFragment;
import com.solmerio.jimu.ui.list.CommonListFragment;
import com.solmerio.jimu.ui.list.HomeGridFragment;
import com.solmerio.jimu.ui.list.ListPagerParam;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.square.OpinionToolbarFragment;
import com.solmerio.jimu.ui.square.TopicToolbarFragment;
import com.solmerio.jimu.ui.work.JMWorkActivity;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;

import java.util.ArrayList;

public class UrlRouter {
    /**
     * Overload for a plain link, with no SecondPagerParam.
     */
    public static void jumpUrl(BaseYYViewModel base, String url) {
        jumpUrl(base, url, null);
    }

    /**
     * Overload for an already parsed Uri, with no SecondPagerParam.
     */
    public static void jumpUrl(BaseYYViewModel base, Uri routerUri) {
        jumpUrl(base, routerUri, null);
    }

    public static void jumpUrl(BaseYYViewModel base, String url, SecondPagerParam param) {
        // Empty links are ignored. The prefix test below is case-sensitive, and links without that
        // prefix are dropped without a launch.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("mtjimu")) {
            jumpUrl(base, Uri.parse(url), param);
        }
    }

    public static void jumpUrl(BaseYYViewModel base, Uri routerUri, SecondPagerParam param) {
        try {

            // The host names the destination. A missing host returns before anything launches.
            String type = routerUri.getHost();
            String id = routerUri.getQueryParameter("id");
            String id2 = routerUri.getQueryParameter("id2");

            if (StringUtils.isEmpty(type)) {
                return;
            }

            String h5Url = routerUri.getQueryParameter("url");

            String userId = routerUri.getQueryParameter("uid");

            // One bundle per call, filled only by the case that matches.
            Bundle bundle = new Bundle();

            // The hosts creators and material, and any unknown host, open nothing.
            switch (type) {
                case "homepage":
                    // homepage needs a uid, and without one nothing opens.
                    if (!StringUtils.isEmpty(userId)) {
                        bundle.putString("FRAGMENT_CONTENT", userId);
                        base.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
                    }

                    break;
                case "creators":
                    break;
                case "material":
                    break;
                case "webview":
                    // url is passed on as it is, including null when the link has none.
                    bundle.putString("WEB_URL", h5Url);
                    base.startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                    break;
                case "todays":
                    // todays, articles and categorylist each use the host name as the channel
                    // kind, with a fixed title. categorylist opens a grid screen, and the other
                    // two open a toolbar list.
                    JMConfigResponse.TabsBean.ChannelsBean todayChannel = new JMConfigResponse.TabsBean.ChannelsBean();
                    todayChannel.setKind(type);
                    todayChannel.setTitle("积幕精选");
                    bundle.putSerializable("FRAGMENT_CONTENT", todayChannel);

                    base.startContainerActivity(CommonBarToolbarFragment.class.getCanonicalName(), bundle);

                    break;

                case "articles":
                    JMConfigResponse.TabsBean.ChannelsBean articlesChannel = new JMConfigResponse.TabsBean.ChannelsBean();
                    articlesChannel.setKind(type);
                    articlesChannel.setTitle("热门文章");
                    bundle.putSerializable("FRAGMENT_CONTENT", articlesChannel);

                    base.startContainerActivity(CommonBarToolbarFragment.class.getCanonicalName(), bundle);

                    break;
                case "categorylist":
                    JMConfigResponse.TabsBean.ChannelsBean categorylistChannel = new JMConfigResponse.TabsBean.ChannelsBean();
                    categorylistChannel.setKind(type);
                    categorylistChannel.setTitle("全部分类");
                    bundle.putSerializable("FRAGMENT_CONTENT", categorylistChannel);

                    base.startContainerActivity(HomeGridFragment.class.getCanonicalName(), bundle);

                    break;
                case "category":
                    // category needs a SecondPagerParam for its title and extra data. id is parsed
                    // as a float and truncated, so "12.0" and "12.7" both give cid 12, while a
                    // missing id throws and is caught below.
                    if(param != null){
                        JMConfigResponse.TabsBean.ChannelsBean category = new JMConfigResponse.TabsBean.ChannelsBean();
                        category.setKind(type);
                        category.setTitle(param.title);
                        int intId = (int)Float.parseFloat(id);
                        category.setCid(intId);
                        category.setOther(param);
                        bundle.putSerializable("FRAGMENT_CONTENT", category);

                        base.startContainerActivity(CommonBarToolbarFragment.class.getCanonicalName(), bundle);
                    }
                    break;
                case "channel":

                    JMConfigResponse.TabsBean.ChannelsBean channelsBean = new JMConfigResponse.TabsBean.ChannelsBean();
                    // channel needs an integer id. Text such as "12.0" throws
                    // NumberFormatException here, which ends the jump.
                    channelsBean.setCid(Integer.parseInt(id));
                    channelsBean.setKind("channel");
                    bundle.putSerializable("FRAGMENT_CONTENT", channelsBean);

                    base.startActivity(MainActivity.class, bundle);
                    break;
                case "subchannel":

                    // Builds the same channel bean as channel, but opens it in a container
                    // fragment instead of the main activity.
                    JMConfigResponse.TabsBean.ChannelsBean kevsBean = new JMConfigResponse.TabsBean.ChannelsBean();
                    kevsBean.setCid(Integer.parseInt(id));
                    kevsBean.setKind("channel");
                    bundle.putSerializable("FRAGMENT_CONTENT", kevsBean);

                    base.startContainerActivity(KetangFragment.class.getCanonicalName(), bundle);


                    break;
                case "rank":

                    // rank opens a tabbed list with three pages, told apart by type: rankall,
                    // rankmonth and rankweek. Only the first page carries the back icon, the click
                    // type and the cid.
                    ArrayList<ListPagerParam> params = new ArrayList<>();

                    ListPagerParam listPagerParam2 = new ListPagerParam();
                    listPagerParam2.clazz = CommonListFragment.class;

                    JMConfigResponse.TabsBean.ChannelsBean rankBean = new JMConfigResponse.TabsBean.ChannelsBean();
                    rankBean.setKind(HomeFragment.RANK_PAGE_TAG);
                    // The rank page's cid is looked up by HomeFragment.RANK_PAGE_TAG.
                    rankBean.setCid(JMShowAssetCoverUtils.getAppPageCid(HomeFragment.RANK_PAGE_TAG));
                    bundle.putSerializable("FRAGMENT_CONTENT", rankBean);

                    listPagerParam2.leftIcon = R.drawable.ic_round_skip_previous_24;
                    listPagerParam2.leftClickType = "LEFT_CLICK_EVENT_BACK";
                    listPagerParam2.cid = rankBean.getCid();
                    listPagerParam2.title = "总榜";
                    listPagerParam2.pagerTitle = "排行榜";
                    listPagerParam2.type = "rankall";
                    params.add(listPagerParam2);

                    ListPagerParam listPagerParam = new ListPagerParam();
                    listPagerParam.title = "月榜";
                    listPagerParam.pagerTitle = "排行榜";
                    listPagerParam.clazz = CommonListFragment.class;
                    listPagerParam.type = "rankmonth";
                    params.add(listPagerParam);

                    ListPagerParam listPagerParam1 = new ListPagerParam();
                    listPagerParam1.title = "周榜";
                    listPagerParam1.pagerTitle = "排行榜";
                    listPagerParam1.clazz = CommonListFragment.class;
                    listPagerParam1.type = "rankweek";
                    params.add(listPagerParam1);

                    // The tab list goes under FRAGMENT_CONTENT, and the bundle holding rankBean is
                    // nested as a Parcelable under FRAGMENT_CONTENT2.
                    Bundle rankBundle = new Bundle();
                    rankBundle.putSerializable("FRAGMENT_CONTENT", params);
                    rankBundle.putParcelable("FRAGMENT_CONTENT2", bundle);

                    base.startContainerActivity(CommonListTabFragment.class.getCanonicalName(), rankBundle);

                    break;

                case "topic":
                    // topic needs id. id2 may be null and is passed on as it is.
                    if (StringUtils.isEmpty(id)) {
                        return;
                    }

                    bundle.putString("FRAGMENT_CONTENT", id);
                    bundle.putString("FRAGMENT_CONTENT2", id2);

                    base.startContainerActivity(TopicToolbarFragment.class.getCanonicalName(), bundle);


                    break;
                case "opinion":
                    if (StringUtils.isEmpty(id)) {
                        return;
                    }

                    // With only id, it goes under FRAGMENT_CONTENT2. When id2 is present, id2
                    // takes FRAGMENT_CONTENT2 and id moves to FRAGMENT_CONTENT3, so id=5 and id2=9
                    // give CONTENT2=9 and CONTENT3=5.
                    bundle.putString("FRAGMENT_CONTENT2", id);
                    if (!StringUtils.isEmpty(id2)) {
                        bundle.putString("FRAGMENT_CONTENT3", id);
                        bundle.putString("FRAGMENT_CONTENT2", id2);
                    }

                    // FRAGMENT_OPERATE is set only when a param was given.
                    if(param != null){
                        bundle.putSerializable("FRAGMENT_OPERATE", param);
                    }

                    base.startContainerActivity(OpinionToolbarFragment.class.getCanonicalName(), bundle);


                    break;
                case "works":
                    // works passes id, which may be null, to the work activity.
                    bundle.putSerializable("FRAGMENT_CONTENT", id);
                    base.startActivity(JMWorkActivity.class, bundle);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Errors from parsing ids or launching are printed and swallowed, and the caller gets
            // no signal that the jump failed.
            e.printStackTrace();
        }
    }
}
