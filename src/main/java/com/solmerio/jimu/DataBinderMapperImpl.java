/*
 * Maps layout resource ids and view tags to the binding classes for the layouts in
 * com.solmerio.jimu, so the data binding runtime can build a binding object for an inflated view. A
 * lookup starts in getDataBinder: the static layoutIndexByResId table turns an R.layout id into a
 * dense index from 1 to 153, the index selects one of four internalGetViewDataBinding methods in
 * blocks of 50, and that method checks the view's tag string before constructing the matching
 * BindingImpl. getLayoutId runs the reverse path from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names the three binding variable ids held in
 * InnerBrLookup. collectDependencies hands back two further mappers for layouts and variables
 * outside this set. Every table is static, filled once during class initialization and only read
 * afterwards, so the three listings of each layout (index table, switch case, tag map) must be
 * kept in step.
 */
package com.solmerio.jimu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.databinding.ActivityJimuMainBindingImpl;
import com.solmerio.jimu.databinding.ActivityJimuWorkBindingImpl;
import com.solmerio.jimu.databinding.ActivityMainBindingImpl;
import com.solmerio.jimu.databinding.ActivityYunyueSplashBindingImpl;
import com.solmerio.jimu.databinding.DialogIssueProjectLayoutBindingImpl;
import com.solmerio.jimu.databinding.DialogTopicCommentListLayoutBindingImpl;
import com.solmerio.jimu.databinding.DialogWorkCommentListLayoutBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuAccountSettingBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuCardInfoBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuCardSettingBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuCommonBlurTabBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuCommonBlurToolbarBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuCommonListBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuFollowBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuForgetPwdBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuHelpBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuHomeBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuHomeGridBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuHomeListBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuKetangBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuListTabBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuLoginBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuMineBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuMineListBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuMineMessageBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuMineTabBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuMineToolbarListBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuMyCreateBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuNormalSetEditBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuOpinionToolbarBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPersonalCenterBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPersonalCenterTabBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPersonalCenterUserInfoBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPicBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPicCropBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPicListBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPrePicBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuPrivateMessageBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuScanLoginBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuSearchAuthorListBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuSearchBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuSetEditBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuSettingBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuSettingThemeBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuSquareBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuSquareListBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuTopicToolbarBindingImpl;
import com.solmerio.jimu.databinding.FragmentJimuWorkDetailBindingImpl;
import com.solmerio.jimu.databinding.FragmentMineMessageTabBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadPictureSettingBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadSettingBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadVideoSettingBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadVoiceSettingBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueForgetPwdBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueLoginBindingImpl;
import com.solmerio.jimu.databinding.FragmentYunyueRegisterBindingImpl;
import com.solmerio.jimu.databinding.ItemBaseHorizotalBindingImpl;
import com.solmerio.jimu.databinding.ItemCategoryTopBindingImpl;
import com.solmerio.jimu.databinding.ItemDownloadBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowBigPicListBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowCreatorTitleBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowInnerBigPicBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowInnerCreatorWorksBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowInnerGuessCreatorBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowInnerSimpleCreatorBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowListHorizotalAutopollBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowListHorizotalBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowSimpleCommonBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowSimpleCommonMargin10BindingImpl;
import com.solmerio.jimu.databinding.ItemFollowSimpleTextBindingImpl;
import com.solmerio.jimu.databinding.ItemFollowSimpleTitleBindingImpl;
import com.solmerio.jimu.databinding.ItemInforListBindingImpl;
import com.solmerio.jimu.databinding.ItemListBannerBindingImpl;
import com.solmerio.jimu.databinding.ItemListBigPicBindingImpl;
import com.solmerio.jimu.databinding.ItemListCommonCommentBindingImpl;
import com.solmerio.jimu.databinding.ItemListCommonCommentCount2BindingImpl;
import com.solmerio.jimu.databinding.ItemListCommonCommentCountBindingImpl;
import com.solmerio.jimu.databinding.ItemListCommonCommentInnerBindingImpl;
import com.solmerio.jimu.databinding.ItemListCommonCommentReplyBindingImpl;
import com.solmerio.jimu.databinding.ItemListCommonCommentTopTextBindingImpl;
import com.solmerio.jimu.databinding.ItemListFansBindingImpl;
import com.solmerio.jimu.databinding.ItemListFeedPicBindingImpl;
import com.solmerio.jimu.databinding.ItemListFeedTopSeparatorBindingImpl;
import com.solmerio.jimu.databinding.ItemListHorizotalBindingImpl;
import com.solmerio.jimu.databinding.ItemListInnerBigPicBindingImpl;
import com.solmerio.jimu.databinding.ItemListInnerCategoryBindingImpl;
import com.solmerio.jimu.databinding.ItemListInnerCreatorBindingImpl;
import com.solmerio.jimu.databinding.ItemListInnerCreatorWorksBindingImpl;
import com.solmerio.jimu.databinding.ItemListInnerMoreBindingImpl;
import com.solmerio.jimu.databinding.ItemListInnerSimpleCreatorBindingImpl;
import com.solmerio.jimu.databinding.ItemListInnerStartBindingImpl;
import com.solmerio.jimu.databinding.ItemListMineFollowTopicBindingImpl;
import com.solmerio.jimu.databinding.ItemListMineMessageCommentMessagelistBindingImpl;
import com.solmerio.jimu.databinding.ItemListMineMessageInformListBindingImpl;
import com.solmerio.jimu.databinding.ItemListMineMessageInviteAnswersBindingImpl;
import com.solmerio.jimu.databinding.ItemListMineMessagePrivateMessageBindingImpl;
import com.solmerio.jimu.databinding.ItemListMinePersonalBigPicBindingImpl;
import com.solmerio.jimu.databinding.ItemListMinePersonalDraftBindingImpl;
import com.solmerio.jimu.databinding.ItemListMinePersonalLikeOpinionBindingImpl;
import com.solmerio.jimu.databinding.ItemListMinePersonalPicListBindingImpl;
import com.solmerio.jimu.databinding.ItemListMinePersonalTopicBindingImpl;
import com.solmerio.jimu.databinding.ItemListMinePersonalTopicLabelBindingImpl;
import com.solmerio.jimu.databinding.ItemListMinePersonalWorkBindingImpl;
import com.solmerio.jimu.databinding.ItemListMineUserOpinionBindingImpl;
import com.solmerio.jimu.databinding.ItemListMineUserTopicLabelBindingImpl;
import com.solmerio.jimu.databinding.ItemListPicWorkBindingImpl;
import com.solmerio.jimu.databinding.ItemListSearchAuthorBindingImpl;
import com.solmerio.jimu.databinding.ItemListSearchWorksBindingImpl;
import com.solmerio.jimu.databinding.ItemListSimpleBannerBindingImpl;
import com.solmerio.jimu.databinding.ItemListSimpleSeparatorBindingImpl;
import com.solmerio.jimu.databinding.ItemListSimpleTitleBindingImpl;
import com.solmerio.jimu.databinding.ItemListSmallPicBindingImpl;
import com.solmerio.jimu.databinding.ItemListTextImageBindingImpl;
import com.solmerio.jimu.databinding.ItemListTitleBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicCommentCountBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicInfoBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicInvite3rdBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicInviteTitleBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicInviteToptipBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicInviteUserBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicInvitedBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicMultiDetailsBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicMultiPicBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicOnePicBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicOnePicDetailsBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicOpinionTopDetailWebviewBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicOpinionTopDetailsBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicRankBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicSeparatorBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicSeparatorViewBindingImpl;
import com.solmerio.jimu.databinding.ItemListTopicTitleBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkButtonBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkCommentBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkCommentEmptyBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkCommentMoreBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkFeedPicBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkInnerUserBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkMoreBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkOperateBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkTextTitleBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkTitleInfoBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkTitleTopEmptyBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkTopEmptyBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkTopInfoBindingImpl;
import com.solmerio.jimu.databinding.ItemListWorkWebviewBindingImpl;
import com.solmerio.jimu.databinding.ItemPickerImageGridItemBindingImpl;
import com.solmerio.jimu.databinding.ItemPracticeRepastBindingImpl;
import com.solmerio.jimu.databinding.ItemSecondListBigPicBindingImpl;
import com.solmerio.jimu.databinding.ItemSysTextReceiveBindingImpl;
import com.solmerio.jimu.databinding.ItemTextReceiveBindingImpl;
import com.solmerio.jimu.databinding.ItemTextSendBindingImpl;
import com.solmerio.jimu.databinding.ItemWorkPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every public method reads only the static tables, so any two instances
 * of the class give the same answer for the same input and can be created freely.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id and valued by the dense index the switch statements below use.
     * The initial capacity of 153 equals the number of entries, so the array never grows while the
     * static block fills it. A missing key reads back as 0, which getDataBinder treats as "not
     * handled here", so the indices must start at 1 and no layout may ever be given 0.
     */
    private static final SparseIntArray layoutIndexByResId = new SparseIntArray(153);
    static {
        // Indices follow the layout names in character order, starting at 1, and must run without
        // gaps up to 153 because getDataBinder routes by index range; activity_jimu_main comes
        // first, so its index 1 is sent to block (1 - 1) / 50 = 0.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.activity_jimu_main, 1);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.activity_jimu_work, 2);
        // activity_main sorts after activity_jimu_work because, after the shared "activity_"
        // prefix, 'm' compares greater than 'j'; the numbering tracks layout names, not the order
        // of the binding class imports above.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.activity_main, 3);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.activity_yunyue_splash, 4);
        // The dialog layouts take indices 5 to 7 only because their names fall between the
        // activity_ and fragment_ names; the prefix itself plays no part in dispatch, only the
        // number does.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.dialog_issue_project_layout, 5);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.dialog_topic_comment_list_layout, 6);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.dialog_work_comment_list_layout, 7);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_account_setting, 8);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_card_info, 9);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_card_setting, 10);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_common_blur_tab, 11);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_common_blur_toolbar, 12);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_common_list, 13);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_follow, 14);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_forget_pwd, 15);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_help, 16);
        // fragment_jimu_home gets 17, and fragment_jimu_home_grid and fragment_jimu_home_list
        // follow as 18 and 19, because a name that is a prefix of another sorts before it.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_home, 17);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_home_grid, 18);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_home_list, 19);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_ketang, 20);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_list_tab, 21);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_login, 22);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_mine, 23);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_mine_list, 24);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_mine_message, 25);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_mine_tab, 26);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_mine_toolbar_list, 27);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_my_create, 28);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_normal_set_edit, 29);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_opinion_toolbar, 30);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_personal_center, 31);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_personal_center_tab, 32);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_personal_center_user_info, 33);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_pic, 34);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_pic_crop, 35);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_pic_list, 36);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_pre_pic, 37);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_private_message, 38);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_scan_login, 39);
        // fragment_jimu_search takes 40 and fragment_jimu_search_author_list takes 41 by the same
        // prefix rule; renumbering either entry means moving its case to the new number in the
        // switch as well, or the lookup lands on the wrong class's tag check and throws.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_search, 40);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_search_author_list, 41);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_set_edit, 42);
        // fragment_jimu_setting (43) comes after fragment_jimu_set_edit (42) because '_' sorts
        // before 't' in character order; the same comparison decides every tie in this table.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_setting, 43);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_setting_theme, 44);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_square, 45);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_square_list, 46);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_topic_toolbar, 47);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_jimu_work_detail, 48);
        // fragment_mine_message_tab sits at 49, after all fragment_jimu_ names and before
        // fragment_yunyue_ ones, since 'j' < 'm' < 'y' after the shared "fragment_" prefix.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_mine_message_tab, 49);
        // Index 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0
        // in integer division, while 51 gives 50 / 50 = 1.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_download, 50);
        // First entry of the second block. Inserting a new layout whose name sorts earlier would
        // shift every later index by one, pushing fragment_yunyue_download from 50 to 51 and
        // across the block boundary, so its case would then have to move into
        // internalGetViewDataBinding1.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_download_picture_setting, 51);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_download_setting, 52);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_download_video_setting, 53);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_download_voice_setting, 54);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_forget_pwd, 55);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_login, 56);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.fragment_yunyue_register, 57);
        // The item_ layouts begin at 58; from here on the table holds list-row layouts, but
        // dispatch treats them exactly like the activity and fragment entries above.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_base_horizotal, 58);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_category_top, 59);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_download, 60);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_big_pic_list, 61);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_creator_title, 62);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_inner_big_pic, 63);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_inner_creator_works, 64);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_inner_guess_creator, 65);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_inner_simple_creator, 66);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_list_horizotal, 67);
        // item_follow_list_horizotal_autopoll (68) follows item_follow_list_horizotal (67) by the
        // prefix rule, so the spelling of both names fixes their relative order here and in the
        // switch.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_list_horizotal_autopoll, 68);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_simple_common, 69);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_simple_common_margin10, 70);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_simple_text, 71);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_follow_simple_title, 72);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_infor_list, 73);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_banner, 74);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_big_pic, 75);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_common_comment, 76);
        // item_list_common_comment_count is 77 and count2 is 78, the reverse of the import order
        // above, where Count2BindingImpl precedes CountBindingImpl because '2' sorts before 'B';
        // case labels must follow these numbers, not the class names.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_common_comment_count, 77);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_common_comment_count2, 78);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_common_comment_inner, 79);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_common_comment_reply, 80);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_common_comment_top_text, 81);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_fans, 82);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_feed_pic, 83);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_feed_top_separator, 84);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_horizotal, 85);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_inner_big_pic, 86);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_inner_category, 87);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_inner_creator, 88);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_inner_creator_works, 89);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_inner_more, 90);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_inner_simple_creator, 91);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_inner_start, 92);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_follow_topic, 93);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_message_comment_messagelist, 94);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_message_inform_list, 95);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_message_invite_answers, 96);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_message_private_message, 97);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_personal_big_pic, 98);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_personal_draft, 99);
        // Index 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_personal_like_opinion, 100);
        // Index 101 opens the third block: (101 - 1) / 50 = 2, so its case lives in
        // internalGetViewDataBinding2.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_personal_pic_list, 101);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_personal_topic, 102);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_personal_topic_label, 103);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_personal_work, 104);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_user_opinion, 105);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_mine_user_topic_label, 106);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_pic_work, 107);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_search_author, 108);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_search_works, 109);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_simple_banner, 110);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_simple_separator, 111);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_simple_title, 112);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_small_pic, 113);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_text_image, 114);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_title, 115);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_comment_count, 116);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_info, 117);
        // item_list_topic_invite_3rd (118) precedes item_list_topic_invite_title (119) because the
        // digit '3' sorts before any lowercase letter.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_invite_3rd, 118);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_invite_title, 119);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_invite_toptip, 120);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_invite_user, 121);
        // item_list_topic_invited (122) follows item_list_topic_invite_user (121) because '_'
        // sorts before 'd'.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_invited, 122);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_multi_details, 123);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_multi_pic, 124);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_one_pic, 125);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_one_pic_details, 126);
        // The webview layout (127) precedes item_list_topic_opinion_top_details (128): after
        // "top_detail" the next characters are '_' and 's', and '_' sorts first.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_opinion_top_detail_webview, 127);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_opinion_top_details, 128);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_rank, 129);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_separator, 130);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_separator_view, 131);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_topic_title, 132);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_button, 133);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_comment, 134);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_comment_empty, 135);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_comment_more, 136);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_feed_pic, 137);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_inner_user, 138);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_more, 139);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_operate, 140);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_text_title, 141);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_title_info, 142);
        // item_list_work_title_top_empty (143) precedes item_list_work_top_empty (144) because
        // "ti" sorts before "to".
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_title_top_empty, 143);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_top_empty, 144);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_top_info, 145);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_list_work_webview, 146);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_picker_image_grid_item, 147);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_practice_repast, 148);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_second_list_big_pic, 149);
        // Index 150 is the last value that (index - 1) / 50 maps to block 2: 149 / 50 = 2.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_sys_text_receive, 150);
        // Indices 151 to 153 form a short fourth block, handled by internalGetViewDataBinding3.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_text_receive, 151);
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_text_send, 152);
        // The highest index. A 154th layout would still compute block (154 - 1) / 50 = 3 and need
        // a case in internalGetViewDataBinding3, but an index of 201 or more would compute block
        // 4, which getDataBinder has no branch for, so such a layout would silently get a null
        // binding.
        layoutIndexByResId.put(com.solmerio.jimu.R.layout.item_work_pager, 153);
    }

    /**
     * Handles internal indices 1 to 50. Each case compares the view's tag with the one tag string
     * expected for that layout and builds the matching BindingImpl only on an exact match; any
     * other tag throws, so a view inflated from one layout cannot be bound as another. Only
     * getDataBinder calls it, after ensuring the tag is non-null and the index lies in this block.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // Keys on the dense index from layoutIndexByResId, not on the R.layout value, which is a
        // resource id assigned outside this code; case numbers here must equal the numbers stored
        // in the table.
        switch(internalId) {
            // Every case has the same shape. Calling equals on the literal rather than on the tag
            // means any tag object can be compared: a non-String tag simply fails the comparison
            // and reaches the throw instead of causing a ClassCastException.
            case 1: {
                // The expected tag is "layout/" plus the layout name plus "_0"; the match is exact
                // and case-sensitive, so "layout/activity_jimu_main" without the suffix, or with
                // different capitalisation, is rejected.
                if ("layout/activity_jimu_main_0".equals(tag)) {
                    // The bindingComponent and view are passed to the constructor unchanged;
                    // nothing here caches the result, so every call creates a new binding object
                    // for the given view.
                    return new ActivityJimuMainBindingImpl(bindingComponent, view);
                }
                // The message names the layout that was asked for and the tag actually found; for
                // example, a view tagged "layout/activity_main_0" passed with the id of
                // activity_jimu_main yields "The tag for activity_jimu_main is invalid. Received:
                // layout/activity_main_0".
                throw new IllegalArgumentException("The tag for activity_jimu_main is invalid. Received: " + tag);
            }
            // Trace: R.layout.activity_jimu_work reads 2 from the index table, (2 - 1) / 50 = 0
            // selects this method, and the case then requires the tag
            // "layout/activity_jimu_work_0".
            case 2: {
                if ("layout/activity_jimu_work_0".equals(tag)) {
                    return new ActivityJimuWorkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_jimu_work is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Trace for index 4: getDataBinder computes 3 / 50 = 0, and a view tagged for any
            // other layout, even another activity, throws here rather than returning null.
            case 4: {
                if ("layout/activity_yunyue_splash_0".equals(tag)) {
                    return new ActivityYunyueSplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_yunyue_splash is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/dialog_issue_project_layout_0".equals(tag)) {
                    return new DialogIssueProjectLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_issue_project_layout is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/dialog_topic_comment_list_layout_0".equals(tag)) {
                    return new DialogTopicCommentListLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_topic_comment_list_layout is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/dialog_work_comment_list_layout_0".equals(tag)) {
                    return new DialogWorkCommentListLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_work_comment_list_layout is invalid. Received: " + tag);
            }
            // First fragment case, index 8; a mismatch here surfaces as IllegalArgumentException,
            // unlike a missing tag, which getDataBinder reports earlier as a plain
            // RuntimeException.
            case 8: {
                if ("layout/fragment_jimu_account_setting_0".equals(tag)) {
                    return new FragmentJimuAccountSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_account_setting is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/fragment_jimu_card_info_0".equals(tag)) {
                    return new FragmentJimuCardInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_card_info is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/fragment_jimu_card_setting_0".equals(tag)) {
                    return new FragmentJimuCardSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_card_setting is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/fragment_jimu_common_blur_tab_0".equals(tag)) {
                    return new FragmentJimuCommonBlurTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_common_blur_tab is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/fragment_jimu_common_blur_toolbar_0".equals(tag)) {
                    return new FragmentJimuCommonBlurToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_common_blur_toolbar is invalid. Received: " + tag);
            }
            // Index 13. Two different layouts never share an index, so exactly one case can accept
            // a given layout and exactly one tag string opens it.
            case 13: {
                if ("layout/fragment_jimu_common_list_0".equals(tag)) {
                    return new FragmentJimuCommonListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_common_list is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/fragment_jimu_follow_0".equals(tag)) {
                    return new FragmentJimuFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_follow is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/fragment_jimu_forget_pwd_0".equals(tag)) {
                    return new FragmentJimuForgetPwdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_forget_pwd is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/fragment_jimu_help_0".equals(tag)) {
                    return new FragmentJimuHelpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_help is invalid. Received: " + tag);
            }
            // Trace: fragment_jimu_home maps to 17, 16 / 50 = 0 routes here, and only
            // "layout/fragment_jimu_home_0" passes; a view from fragment_jimu_home_grid with the
            // same layout id would be rejected.
            case 17: {
                if ("layout/fragment_jimu_home_0".equals(tag)) {
                    return new FragmentJimuHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_home is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/fragment_jimu_home_grid_0".equals(tag)) {
                    return new FragmentJimuHomeGridBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_home_grid is invalid. Received: " + tag);
            }
            // Index 19 is the last of the three home layouts; its tag differs from the index 17
            // tag only by "_list", and equals compares the whole string.
            case 19: {
                if ("layout/fragment_jimu_home_list_0".equals(tag)) {
                    return new FragmentJimuHomeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_home_list is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/fragment_jimu_ketang_0".equals(tag)) {
                    return new FragmentJimuKetangBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_ketang is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/fragment_jimu_list_tab_0".equals(tag)) {
                    return new FragmentJimuListTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_list_tab is invalid. Received: " + tag);
            }
            // Index 22. Like every case in this method, the branch either returns a new binding or
            // throws, so control never falls through to the next case.
            case 22: {
                if ("layout/fragment_jimu_login_0".equals(tag)) {
                    return new FragmentJimuLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_login is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/fragment_jimu_mine_0".equals(tag)) {
                    return new FragmentJimuMineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_mine is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fragment_jimu_mine_list_0".equals(tag)) {
                    return new FragmentJimuMineListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_mine_list is invalid. Received: " + tag);
            }
            // Index 25. The tag check happens before construction, so a mismatched view never
            // reaches the binding constructor.
            case 25: {
                if ("layout/fragment_jimu_mine_message_0".equals(tag)) {
                    return new FragmentJimuMineMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_mine_message is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fragment_jimu_mine_tab_0".equals(tag)) {
                    return new FragmentJimuMineTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_mine_tab is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_jimu_mine_toolbar_list_0".equals(tag)) {
                    return new FragmentJimuMineToolbarListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_mine_toolbar_list is invalid. Received: " + tag);
            }
            // Index 28, (28 - 1) / 50 = 0. If the table entry were changed without editing this
            // label, the old number would lead to this class being built for the wrong layout id
            // or to a tag exception.
            case 28: {
                if ("layout/fragment_jimu_my_create_0".equals(tag)) {
                    return new FragmentJimuMyCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_my_create is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_jimu_normal_set_edit_0".equals(tag)) {
                    return new FragmentJimuNormalSetEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_normal_set_edit is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_jimu_opinion_toolbar_0".equals(tag)) {
                    return new FragmentJimuOpinionToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_opinion_toolbar is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_jimu_personal_center_0".equals(tag)) {
                    return new FragmentJimuPersonalCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_personal_center is invalid. Received: " + tag);
            }
            // Index 32 belongs to fragment_jimu_personal_center_tab, between personal_center (31)
            // and personal_center_user_info (33), following the prefix ordering of the table.
            case 32: {
                if ("layout/fragment_jimu_personal_center_tab_0".equals(tag)) {
                    return new FragmentJimuPersonalCenterTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_personal_center_tab is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_jimu_personal_center_user_info_0".equals(tag)) {
                    return new FragmentJimuPersonalCenterUserInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_personal_center_user_info is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/fragment_jimu_pic_0".equals(tag)) {
                    return new FragmentJimuPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_pic is invalid. Received: " + tag);
            }
            // Index 35. The exception type lets a caller distinguish a wrong tag, an
            // IllegalArgumentException, from an unknown layout id, which yields null instead.
            case 35: {
                if ("layout/fragment_jimu_pic_crop_0".equals(tag)) {
                    return new FragmentJimuPicCropBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_pic_crop is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_jimu_pic_list_0".equals(tag)) {
                    return new FragmentJimuPicListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_pic_list is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_jimu_pre_pic_0".equals(tag)) {
                    return new FragmentJimuPrePicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_pre_pic is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/fragment_jimu_private_message_0".equals(tag)) {
                    return new FragmentJimuPrivateMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_private_message is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/fragment_jimu_scan_login_0".equals(tag)) {
                    return new FragmentJimuScanLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_scan_login is invalid. Received: " + tag);
            }
            // Index 40, fragment_jimu_search; the author-list layout at 41 has a longer tag that
            // starts with a different text after "search", so neither tag can satisfy the other's
            // comparison.
            case 40: {
                if ("layout/fragment_jimu_search_0".equals(tag)) {
                    return new FragmentJimuSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_search is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/fragment_jimu_search_author_list_0".equals(tag)) {
                    return new FragmentJimuSearchAuthorListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_search_author_list is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/fragment_jimu_set_edit_0".equals(tag)) {
                    return new FragmentJimuSetEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_set_edit is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/fragment_jimu_setting_0".equals(tag)) {
                    return new FragmentJimuSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_setting is invalid. Received: " + tag);
            }
            // Index 44. Every constructor call in this method takes the same two arguments, so
            // changing the binding constructor signature means changing all 153 cases.
            case 44: {
                if ("layout/fragment_jimu_setting_theme_0".equals(tag)) {
                    return new FragmentJimuSettingThemeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_setting_theme is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/fragment_jimu_square_0".equals(tag)) {
                    return new FragmentJimuSquareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_square is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/fragment_jimu_square_list_0".equals(tag)) {
                    return new FragmentJimuSquareListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_square_list is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/fragment_jimu_topic_toolbar_0".equals(tag)) {
                    return new FragmentJimuTopicToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_topic_toolbar is invalid. Received: " + tag);
            }
            // Index 48, fragment_jimu_work_detail, the last fragment_jimu_ entry before
            // fragment_mine_message_tab at 49.
            case 48: {
                if ("layout/fragment_jimu_work_detail_0".equals(tag)) {
                    return new FragmentJimuWorkDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jimu_work_detail is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/fragment_mine_message_tab_0".equals(tag)) {
                    return new FragmentMineMessageTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_message_tab is invalid. Received: " + tag);
            }
            // Index 50, the upper edge of this block; (50 - 1) / 50 = 0 keeps it here.
            case 50: {
                if ("layout/fragment_yunyue_download_0".equals(tag)) {
                    return new FragmentYunyueDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_download is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 1 to 50. getDataBinder never routes such an index here
        // with the current table, so a null from this point would mean a case label and the table
        // disagree.
        return null;
    }

    /**
     * Handles internal indices 51 to 100, with the same contract as the first block method: exact
     * tag match builds the binding, any other tag throws, and only getDataBinder calls it with a
     * non-null tag.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // Case labels here must all lie in 51 to 100; a label outside that range would compile but
        // never be reached, since getDataBinder sends other indices to other methods.
        switch(internalId) {
            // Trace: fragment_yunyue_download_picture_setting maps to 51, and (51 - 1) / 50 = 1 is
            // the first index routed to this method.
            case 51: {
                if ("layout/fragment_yunyue_download_picture_setting_0".equals(tag)) {
                    return new FragmentYunyueDownloadPictureSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_download_picture_setting is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/fragment_yunyue_download_setting_0".equals(tag)) {
                    return new FragmentYunyueDownloadSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_download_setting is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/fragment_yunyue_download_video_setting_0".equals(tag)) {
                    return new FragmentYunyueDownloadVideoSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_download_video_setting is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/fragment_yunyue_download_voice_setting_0".equals(tag)) {
                    return new FragmentYunyueDownloadVoiceSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_download_voice_setting is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/fragment_yunyue_forget_pwd_0".equals(tag)) {
                    return new FragmentYunyueForgetPwdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_forget_pwd is invalid. Received: " + tag);
            }
            // Index 56. The same view must carry the tag written for its own layout; reusing a
            // root view from fragment_yunyue_register with the login layout id throws here.
            case 56: {
                if ("layout/fragment_yunyue_login_0".equals(tag)) {
                    return new FragmentYunyueLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_login is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/fragment_yunyue_register_0".equals(tag)) {
                    return new FragmentYunyueRegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_yunyue_register is invalid. Received: " + tag);
            }
            // item_base_horizotal at 58 is the first item_ layout; the tag spelling must match the
            // layout name exactly, including "horizotal".
            case 58: {
                if ("layout/item_base_horizotal_0".equals(tag)) {
                    return new ItemBaseHorizotalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_base_horizotal is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/item_category_top_0".equals(tag)) {
                    return new ItemCategoryTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_top is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/item_download_0".equals(tag)) {
                    return new ItemDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/item_follow_big_pic_list_0".equals(tag)) {
                    return new ItemFollowBigPicListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_big_pic_list is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/item_follow_creator_title_0".equals(tag)) {
                    return new ItemFollowCreatorTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_creator_title is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/item_follow_inner_big_pic_0".equals(tag)) {
                    return new ItemFollowInnerBigPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_inner_big_pic is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/item_follow_inner_creator_works_0".equals(tag)) {
                    return new ItemFollowInnerCreatorWorksBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_inner_creator_works is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/item_follow_inner_guess_creator_0".equals(tag)) {
                    return new ItemFollowInnerGuessCreatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_inner_guess_creator is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/item_follow_inner_simple_creator_0".equals(tag)) {
                    return new ItemFollowInnerSimpleCreatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_inner_simple_creator is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/item_follow_list_horizotal_0".equals(tag)) {
                    return new ItemFollowListHorizotalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_list_horizotal is invalid. Received: " + tag);
            }
            // Index 68. Its tag extends the index 67 tag with "_autopoll", and equals rejects
            // prefix matches, so the two layouts cannot be confused.
            case 68: {
                if ("layout/item_follow_list_horizotal_autopoll_0".equals(tag)) {
                    return new ItemFollowListHorizotalAutopollBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_list_horizotal_autopoll is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/item_follow_simple_common_0".equals(tag)) {
                    return new ItemFollowSimpleCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_simple_common is invalid. Received: " + tag);
            }
            // Index 70; the "margin10" in the tag is simply part of the layout name and must
            // appear verbatim before the "_0" suffix.
            case 70: {
                if ("layout/item_follow_simple_common_margin10_0".equals(tag)) {
                    return new ItemFollowSimpleCommonMargin10BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_simple_common_margin10 is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/item_follow_simple_text_0".equals(tag)) {
                    return new ItemFollowSimpleTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_simple_text is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/item_follow_simple_title_0".equals(tag)) {
                    return new ItemFollowSimpleTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_simple_title is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/item_infor_list_0".equals(tag)) {
                    return new ItemInforListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_infor_list is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/item_list_banner_0".equals(tag)) {
                    return new ItemListBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_banner is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/item_list_big_pic_0".equals(tag)) {
                    return new ItemListBigPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_big_pic is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/item_list_common_comment_0".equals(tag)) {
                    return new ItemListCommonCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_common_comment is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/item_list_common_comment_count_0".equals(tag)) {
                    return new ItemListCommonCommentCountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_common_comment_count is invalid. Received: " + tag);
            }
            // Index 78, item_list_common_comment_count2. Its number comes from the table entry
            // placing it after item_list_common_comment_count, not from the import order of the
            // binding classes.
            case 78: {
                if ("layout/item_list_common_comment_count2_0".equals(tag)) {
                    return new ItemListCommonCommentCount2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_common_comment_count2 is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/item_list_common_comment_inner_0".equals(tag)) {
                    return new ItemListCommonCommentInnerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_common_comment_inner is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/item_list_common_comment_reply_0".equals(tag)) {
                    return new ItemListCommonCommentReplyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_common_comment_reply is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/item_list_common_comment_top_text_0".equals(tag)) {
                    return new ItemListCommonCommentTopTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_common_comment_top_text is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/item_list_fans_0".equals(tag)) {
                    return new ItemListFansBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_fans is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/item_list_feed_pic_0".equals(tag)) {
                    return new ItemListFeedPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_feed_pic is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/item_list_feed_top_separator_0".equals(tag)) {
                    return new ItemListFeedTopSeparatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_feed_top_separator is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/item_list_horizotal_0".equals(tag)) {
                    return new ItemListHorizotalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_horizotal is invalid. Received: " + tag);
            }
            // Index 86. A view whose tag is null never gets this far: getDataBinder throws before
            // calling this method.
            case 86: {
                if ("layout/item_list_inner_big_pic_0".equals(tag)) {
                    return new ItemListInnerBigPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_inner_big_pic is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/item_list_inner_category_0".equals(tag)) {
                    return new ItemListInnerCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_inner_category is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/item_list_inner_creator_0".equals(tag)) {
                    return new ItemListInnerCreatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_inner_creator is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/item_list_inner_creator_works_0".equals(tag)) {
                    return new ItemListInnerCreatorWorksBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_inner_creator_works is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/item_list_inner_more_0".equals(tag)) {
                    return new ItemListInnerMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_inner_more is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/item_list_inner_simple_creator_0".equals(tag)) {
                    return new ItemListInnerSimpleCreatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_inner_simple_creator is invalid. Received: " + tag);
            }
            // Index 92, item_list_inner_start; (92 - 1) / 50 = 1.
            case 92: {
                if ("layout/item_list_inner_start_0".equals(tag)) {
                    return new ItemListInnerStartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_inner_start is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/item_list_mine_follow_topic_0".equals(tag)) {
                    return new ItemListMineFollowTopicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_follow_topic is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/item_list_mine_message_comment_messagelist_0".equals(tag)) {
                    return new ItemListMineMessageCommentMessagelistBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_message_comment_messagelist is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/item_list_mine_message_inform_list_0".equals(tag)) {
                    return new ItemListMineMessageInformListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_message_inform_list is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/item_list_mine_message_invite_answers_0".equals(tag)) {
                    return new ItemListMineMessageInviteAnswersBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_message_invite_answers is invalid. Received: " + tag);
            }
            // Index 97. The message built on mismatch concatenates the tag, so a non-String tag is
            // printed through its toString.
            case 97: {
                if ("layout/item_list_mine_message_private_message_0".equals(tag)) {
                    return new ItemListMineMessagePrivateMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_message_private_message is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/item_list_mine_personal_big_pic_0".equals(tag)) {
                    return new ItemListMinePersonalBigPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_personal_big_pic is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/item_list_mine_personal_draft_0".equals(tag)) {
                    return new ItemListMinePersonalDraftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_personal_draft is invalid. Received: " + tag);
            }
            // Index 100, the last case in this block, since (100 - 1) / 50 = 1 and 101 moves to
            // block 2.
            case 100: {
                if ("layout/item_list_mine_personal_like_opinion_0".equals(tag)) {
                    return new ItemListMinePersonalLikeOpinionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_personal_like_opinion is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder with the current table; it would return null for an
        // index outside 51 to 100.
        return null;
    }

    /**
     * Handles internal indices 101 to 150 with the same tag-then-construct contract as the earlier
     * block methods.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // Trace: item_list_mine_personal_pic_list maps to 101, and (101 - 1) / 50 = 2 routes
            // it here as the first case of this block.
            case 101: {
                if ("layout/item_list_mine_personal_pic_list_0".equals(tag)) {
                    return new ItemListMinePersonalPicListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_personal_pic_list is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/item_list_mine_personal_topic_0".equals(tag)) {
                    return new ItemListMinePersonalTopicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_personal_topic is invalid. Received: " + tag);
            }
            // Index 103. Its tag extends the index 102 tag with "_label", so the exact comparison
            // keeps the topic and topic_label rows apart.
            case 103: {
                if ("layout/item_list_mine_personal_topic_label_0".equals(tag)) {
                    return new ItemListMinePersonalTopicLabelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_personal_topic_label is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/item_list_mine_personal_work_0".equals(tag)) {
                    return new ItemListMinePersonalWorkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_personal_work is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/item_list_mine_user_opinion_0".equals(tag)) {
                    return new ItemListMineUserOpinionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_user_opinion is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/item_list_mine_user_topic_label_0".equals(tag)) {
                    return new ItemListMineUserTopicLabelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_mine_user_topic_label is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/item_list_pic_work_0".equals(tag)) {
                    return new ItemListPicWorkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_pic_work is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/item_list_search_author_0".equals(tag)) {
                    return new ItemListSearchAuthorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_search_author is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/item_list_search_works_0".equals(tag)) {
                    return new ItemListSearchWorksBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_search_works is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/item_list_simple_banner_0".equals(tag)) {
                    return new ItemListSimpleBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_simple_banner is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/item_list_simple_separator_0".equals(tag)) {
                    return new ItemListSimpleSeparatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_simple_separator is invalid. Received: " + tag);
            }
            // Index 112. The returned object has the ViewDataBinding static type; callers cast it
            // to the concrete binding they expect for that layout.
            case 112: {
                if ("layout/item_list_simple_title_0".equals(tag)) {
                    return new ItemListSimpleTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_simple_title is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/item_list_small_pic_0".equals(tag)) {
                    return new ItemListSmallPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_small_pic is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/item_list_text_image_0".equals(tag)) {
                    return new ItemListTextImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_text_image is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/item_list_title_0".equals(tag)) {
                    return new ItemListTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_title is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/item_list_topic_comment_count_0".equals(tag)) {
                    return new ItemListTopicCommentCountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_comment_count is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/item_list_topic_info_0".equals(tag)) {
                    return new ItemListTopicInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_info is invalid. Received: " + tag);
            }
            // Index 118; the tag contains "3rd", and that digit is why it sorts ahead of
            // invite_title at 119.
            case 118: {
                if ("layout/item_list_topic_invite_3rd_0".equals(tag)) {
                    return new ItemListTopicInvite3rdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_invite_3rd is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/item_list_topic_invite_title_0".equals(tag)) {
                    return new ItemListTopicInviteTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_invite_title is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/item_list_topic_invite_toptip_0".equals(tag)) {
                    return new ItemListTopicInviteToptipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_invite_toptip is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/item_list_topic_invite_user_0".equals(tag)) {
                    return new ItemListTopicInviteUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_invite_user is invalid. Received: " + tag);
            }
            // Index 122, item_list_topic_invited, one after invite_user at 121 because '_' sorts
            // before 'd'.
            case 122: {
                if ("layout/item_list_topic_invited_0".equals(tag)) {
                    return new ItemListTopicInvitedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_invited is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/item_list_topic_multi_details_0".equals(tag)) {
                    return new ItemListTopicMultiDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_multi_details is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/item_list_topic_multi_pic_0".equals(tag)) {
                    return new ItemListTopicMultiPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_multi_pic is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/item_list_topic_one_pic_0".equals(tag)) {
                    return new ItemListTopicOnePicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_one_pic is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/item_list_topic_one_pic_details_0".equals(tag)) {
                    return new ItemListTopicOnePicDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_one_pic_details is invalid. Received: " + tag);
            }
            // Index 127, the webview variant, which precedes opinion_top_details at 128 by
            // character order of the names.
            case 127: {
                if ("layout/item_list_topic_opinion_top_detail_webview_0".equals(tag)) {
                    return new ItemListTopicOpinionTopDetailWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_opinion_top_detail_webview is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/item_list_topic_opinion_top_details_0".equals(tag)) {
                    return new ItemListTopicOpinionTopDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_opinion_top_details is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/item_list_topic_rank_0".equals(tag)) {
                    return new ItemListTopicRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_rank is invalid. Received: " + tag);
            }
            // Index 130; item_list_topic_separator_view at 131 extends this name, and only the
            // exact tag chooses between them.
            case 130: {
                if ("layout/item_list_topic_separator_0".equals(tag)) {
                    return new ItemListTopicSeparatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_separator is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/item_list_topic_separator_view_0".equals(tag)) {
                    return new ItemListTopicSeparatorViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_separator_view is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/item_list_topic_title_0".equals(tag)) {
                    return new ItemListTopicTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_title is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/item_list_work_button_0".equals(tag)) {
                    return new ItemListWorkButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_button is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/item_list_work_comment_0".equals(tag)) {
                    return new ItemListWorkCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_comment is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/item_list_work_comment_empty_0".equals(tag)) {
                    return new ItemListWorkCommentEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_comment_empty is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/item_list_work_comment_more_0".equals(tag)) {
                    return new ItemListWorkCommentMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_comment_more is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/item_list_work_feed_pic_0".equals(tag)) {
                    return new ItemListWorkFeedPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_feed_pic is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/item_list_work_inner_user_0".equals(tag)) {
                    return new ItemListWorkInnerUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_inner_user is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/item_list_work_more_0".equals(tag)) {
                    return new ItemListWorkMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_more is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/item_list_work_operate_0".equals(tag)) {
                    return new ItemListWorkOperateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_operate is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/item_list_work_text_title_0".equals(tag)) {
                    return new ItemListWorkTextTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_text_title is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/item_list_work_title_info_0".equals(tag)) {
                    return new ItemListWorkTitleInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_title_info is invalid. Received: " + tag);
            }
            // Index 143, item_list_work_title_top_empty, which sorts before
            // item_list_work_top_empty at 144 because "ti" precedes "to".
            case 143: {
                if ("layout/item_list_work_title_top_empty_0".equals(tag)) {
                    return new ItemListWorkTitleTopEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_title_top_empty is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/item_list_work_top_empty_0".equals(tag)) {
                    return new ItemListWorkTopEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_top_empty is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/item_list_work_top_info_0".equals(tag)) {
                    return new ItemListWorkTopInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_top_info is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/item_list_work_webview_0".equals(tag)) {
                    return new ItemListWorkWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_work_webview is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/item_picker_image_grid_item_0".equals(tag)) {
                    return new ItemPickerImageGridItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_picker_image_grid_item is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/item_practice_repast_0".equals(tag)) {
                    return new ItemPracticeRepastBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_practice_repast is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/item_second_list_big_pic_0".equals(tag)) {
                    return new ItemSecondListBigPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_second_list_big_pic is invalid. Received: " + tag);
            }
            // Index 150, the last value that (index - 1) / 50 sends to this method.
            case 150: {
                if ("layout/item_sys_text_receive_0".equals(tag)) {
                    return new ItemSysTextReceiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sys_text_receive is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 101 to 150, which getDataBinder does not route here
        // with the current table.
        return null;
    }

    /**
     * Handles the final block, indices 151 to 153; any new layout that sorts after
     * item_sys_text_receive gets an index of 151 or higher and must have its case added here while
     * its index stays at 200 or below.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // Only three labels exist, so an index of 154 to 200 would reach this switch, match
        // nothing and return null.
        switch(internalId) {
            // Trace: item_text_receive maps to 151, and (151 - 1) / 50 = 3 selects this method.
            case 151: {
                if ("layout/item_text_receive_0".equals(tag)) {
                    return new ItemTextReceiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_text_receive is invalid. Received: " + tag);
            }
            // Index 152. Its tag differs from the index 151 tag in the word after "item_text_",
            // and the comparison covers the full string.
            case 152: {
                if ("layout/item_text_send_0".equals(tag)) {
                    return new ItemTextSendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_text_send is invalid. Received: " + tag);
            }
            // Index 153, the highest in the table: (153 - 1) / 50 = 152 / 50 = 3.
            case 153: {
                if ("layout/item_work_pager_0".equals(tag)) {
                    return new ItemWorkPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_work_pager is invalid. Received: " + tag);
            }
        }
        // Returns null for any index outside 151 to 153 that reaches this method.
        return null;
    }

    /**
     * Entry point for a single root view: resolves the layout id to a dense index, rejects a known
     * layout whose view has no tag, then picks the block method whose range holds the index. An
     * unknown layout id yields null without reading the view at all; a known one yields a new
     * binding or an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id belonging to another
        // module, or any id not in the table, yields 0 here.
        int localizedLayoutId = layoutIndexByResId.get(layoutId);
        // The > 0 test relies on the table storing only 1 to 153; an index of 0 could not be told
        // apart from a missing key.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed on, so the null check here and the string comparison
            // in the block method see the same value.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag fails here with RuntimeException
            // before any block method runs; an unknown layout never reaches this check, so an
            // untagged view for an unknown layout returns null instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are handled in groups of 50 per lookup method
            switch ((localizedLayoutId - 1) / 50) {
                // Indices 1 to 50; e.g. 17 gives 16 / 50 = 0.
                case 0: {
                    return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indices 51 to 100; e.g. 78 gives 77 / 50 = 1.
                case 1: {
                    return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indices 101 to 150; e.g. 150 gives 149 / 50 = 2.
                case 2: {
                    return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indices 151 to 153; e.g. 153 gives 152 / 50 = 3.
                case 3: {
                    return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for unknown layout ids, and for a block number with no case, which the current
        // indices 1 to 153 never produce.
        return null;
    }

    /**
     * Variant for several root views. Every path returns null: for a null or empty array, for an
     * unknown layout, and for a known layout whose first view has a tag; the one other outcome is
     * an exception when a known layout's first view is untagged. No binding is ever built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that reading views[0] below cannot fail on a null or zero-length array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view variant; 0 means the layout is not listed here.
        int localizedLayoutId = layoutIndexByResId.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; tags on views[1] onward are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to the R.layout id that getDataBinder accepts; for example,
     * "layout/item_work_pager_0" yields R.layout.item_work_pager, which layoutIndexByResId then
     * maps to 153.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched. 0 is also the answer for any tag not in
        // the map, so callers cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's
        // initialization, so the 153-entry map is built on the first getLayoutId call rather than
        // when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The explicit null test avoids unboxing a missing entry, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names the binding variable with the given id: 0 gives "_all", 1 "adapter", 2 "viewModel".
     * Any other id, including a negative one, yields null, because SparseArray.get returns null
     * for a missing key and the value is passed back without a fallback.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with the layout map, InnerBrLookup is initialized on its first use here, not when
        // this class loads.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Names two further mappers, one from androidx.databinding.library.baseAdapters and one from
     * me.goldze.mvvmhabit. Each call creates fresh instances and a new list; this class never
     * calls those mappers itself, so consulting them for layouts this mapper answers with null is
     * left to the caller.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two entries added below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables. Being a separate nested class, it is
     * initialized on first access to sKeys rather than together with DataBinderMapperImpl.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three entries, so no growth occurs while the static block runs.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 maps to "_all"; ids 1 and 2 follow in name order, "adapter" before "viewModel".
            // The ids must agree with the variable ids that the binding classes use, or
            // convertBrIdToString returns the wrong name.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * Tag-to-layout map used only by getLayoutId. It must hold exactly the tag strings the block
     * methods compare against; a tag present here but missing from a case, or the reverse, would
     * make getLayoutId and getDataBinder disagree about the same layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 153 up to a table of 256 slots, giving a resize
         * threshold of 192 at the default load factor 0.75, so the 153 insertions never trigger a
         * rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

        static {
            // Values are R.layout ids, not the dense indices; passing a value back through
            // layoutIndexByResId gives the index, e.g. activity_jimu_main's id maps to 1.
            sKeys.put("layout/activity_jimu_main_0", com.solmerio.jimu.R.layout.activity_jimu_main);
            sKeys.put("layout/activity_jimu_work_0", com.solmerio.jimu.R.layout.activity_jimu_work);
            sKeys.put("layout/activity_main_0", com.solmerio.jimu.R.layout.activity_main);
            sKeys.put("layout/activity_yunyue_splash_0", com.solmerio.jimu.R.layout.activity_yunyue_splash);
            sKeys.put("layout/dialog_issue_project_layout_0", com.solmerio.jimu.R.layout.dialog_issue_project_layout);
            sKeys.put("layout/dialog_topic_comment_list_layout_0", com.solmerio.jimu.R.layout.dialog_topic_comment_list_layout);
            sKeys.put("layout/dialog_work_comment_list_layout_0", com.solmerio.jimu.R.layout.dialog_work_comment_list_layout);
            sKeys.put("layout/fragment_jimu_account_setting_0", com.solmerio.jimu.R.layout.fragment_jimu_account_setting);
            sKeys.put("layout/fragment_jimu_card_info_0", com.solmerio.jimu.R.layout.fragment_jimu_card_info);
            sKeys.put("layout/fragment_jimu_card_setting_0", com.solmerio.jimu.R.layout.fragment_jimu_card_setting);
            sKeys.put("layout/fragment_jimu_common_blur_tab_0", com.solmerio.jimu.R.layout.fragment_jimu_common_blur_tab);
            sKeys.put("layout/fragment_jimu_common_blur_toolbar_0", com.solmerio.jimu.R.layout.fragment_jimu_common_blur_toolbar);
            sKeys.put("layout/fragment_jimu_common_list_0", com.solmerio.jimu.R.layout.fragment_jimu_common_list);
            sKeys.put("layout/fragment_jimu_follow_0", com.solmerio.jimu.R.layout.fragment_jimu_follow);
            sKeys.put("layout/fragment_jimu_forget_pwd_0", com.solmerio.jimu.R.layout.fragment_jimu_forget_pwd);
            sKeys.put("layout/fragment_jimu_help_0", com.solmerio.jimu.R.layout.fragment_jimu_help);
            sKeys.put("layout/fragment_jimu_home_0", com.solmerio.jimu.R.layout.fragment_jimu_home);
            sKeys.put("layout/fragment_jimu_home_grid_0", com.solmerio.jimu.R.layout.fragment_jimu_home_grid);
            sKeys.put("layout/fragment_jimu_home_list_0", com.solmerio.jimu.R.layout.fragment_jimu_home_list);
            sKeys.put("layout/fragment_jimu_ketang_0", com.solmerio.jimu.R.layout.fragment_jimu_ketang);
            sKeys.put("layout/fragment_jimu_list_tab_0", com.solmerio.jimu.R.layout.fragment_jimu_list_tab);
            sKeys.put("layout/fragment_jimu_login_0", com.solmerio.jimu.R.layout.fragment_jimu_login);
            sKeys.put("layout/fragment_jimu_mine_0", com.solmerio.jimu.R.layout.fragment_jimu_mine);
            sKeys.put("layout/fragment_jimu_mine_list_0", com.solmerio.jimu.R.layout.fragment_jimu_mine_list);
            sKeys.put("layout/fragment_jimu_mine_message_0", com.solmerio.jimu.R.layout.fragment_jimu_mine_message);
            sKeys.put("layout/fragment_jimu_mine_tab_0", com.solmerio.jimu.R.layout.fragment_jimu_mine_tab);
            sKeys.put("layout/fragment_jimu_mine_toolbar_list_0", com.solmerio.jimu.R.layout.fragment_jimu_mine_toolbar_list);
            sKeys.put("layout/fragment_jimu_my_create_0", com.solmerio.jimu.R.layout.fragment_jimu_my_create);
            sKeys.put("layout/fragment_jimu_normal_set_edit_0", com.solmerio.jimu.R.layout.fragment_jimu_normal_set_edit);
            sKeys.put("layout/fragment_jimu_opinion_toolbar_0", com.solmerio.jimu.R.layout.fragment_jimu_opinion_toolbar);
            sKeys.put("layout/fragment_jimu_personal_center_0", com.solmerio.jimu.R.layout.fragment_jimu_personal_center);
            sKeys.put("layout/fragment_jimu_personal_center_tab_0", com.solmerio.jimu.R.layout.fragment_jimu_personal_center_tab);
            sKeys.put("layout/fragment_jimu_personal_center_user_info_0", com.solmerio.jimu.R.layout.fragment_jimu_personal_center_user_info);
            sKeys.put("layout/fragment_jimu_pic_0", com.solmerio.jimu.R.layout.fragment_jimu_pic);
            sKeys.put("layout/fragment_jimu_pic_crop_0", com.solmerio.jimu.R.layout.fragment_jimu_pic_crop);
            sKeys.put("layout/fragment_jimu_pic_list_0", com.solmerio.jimu.R.layout.fragment_jimu_pic_list);
            sKeys.put("layout/fragment_jimu_pre_pic_0", com.solmerio.jimu.R.layout.fragment_jimu_pre_pic);
            sKeys.put("layout/fragment_jimu_private_message_0", com.solmerio.jimu.R.layout.fragment_jimu_private_message);
            sKeys.put("layout/fragment_jimu_scan_login_0", com.solmerio.jimu.R.layout.fragment_jimu_scan_login);
            sKeys.put("layout/fragment_jimu_search_0", com.solmerio.jimu.R.layout.fragment_jimu_search);
            sKeys.put("layout/fragment_jimu_search_author_list_0", com.solmerio.jimu.R.layout.fragment_jimu_search_author_list);
            sKeys.put("layout/fragment_jimu_set_edit_0", com.solmerio.jimu.R.layout.fragment_jimu_set_edit);
            sKeys.put("layout/fragment_jimu_setting_0", com.solmerio.jimu.R.layout.fragment_jimu_setting);
            sKeys.put("layout/fragment_jimu_setting_theme_0", com.solmerio.jimu.R.layout.fragment_jimu_setting_theme);
            sKeys.put("layout/fragment_jimu_square_0", com.solmerio.jimu.R.layout.fragment_jimu_square);
            sKeys.put("layout/fragment_jimu_square_list_0", com.solmerio.jimu.R.layout.fragment_jimu_square_list);
            sKeys.put("layout/fragment_jimu_topic_toolbar_0", com.solmerio.jimu.R.layout.fragment_jimu_topic_toolbar);
            sKeys.put("layout/fragment_jimu_work_detail_0", com.solmerio.jimu.R.layout.fragment_jimu_work_detail);
            sKeys.put("layout/fragment_mine_message_tab_0", com.solmerio.jimu.R.layout.fragment_mine_message_tab);
            // Entries follow the same name order as the index table, though the map itself keeps
            // no order; lookup depends only on exact string equality.
            sKeys.put("layout/fragment_yunyue_download_0", com.solmerio.jimu.R.layout.fragment_yunyue_download);
            sKeys.put("layout/fragment_yunyue_download_picture_setting_0", com.solmerio.jimu.R.layout.fragment_yunyue_download_picture_setting);
            sKeys.put("layout/fragment_yunyue_download_setting_0", com.solmerio.jimu.R.layout.fragment_yunyue_download_setting);
            sKeys.put("layout/fragment_yunyue_download_video_setting_0", com.solmerio.jimu.R.layout.fragment_yunyue_download_video_setting);
            sKeys.put("layout/fragment_yunyue_download_voice_setting_0", com.solmerio.jimu.R.layout.fragment_yunyue_download_voice_setting);
            sKeys.put("layout/fragment_yunyue_forget_pwd_0", com.solmerio.jimu.R.layout.fragment_yunyue_forget_pwd);
            sKeys.put("layout/fragment_yunyue_login_0", com.solmerio.jimu.R.layout.fragment_yunyue_login);
            sKeys.put("layout/fragment_yunyue_register_0", com.solmerio.jimu.R.layout.fragment_yunyue_register);
            sKeys.put("layout/item_base_horizotal_0", com.solmerio.jimu.R.layout.item_base_horizotal);
            sKeys.put("layout/item_category_top_0", com.solmerio.jimu.R.layout.item_category_top);
            sKeys.put("layout/item_download_0", com.solmerio.jimu.R.layout.item_download);
            sKeys.put("layout/item_follow_big_pic_list_0", com.solmerio.jimu.R.layout.item_follow_big_pic_list);
            sKeys.put("layout/item_follow_creator_title_0", com.solmerio.jimu.R.layout.item_follow_creator_title);
            sKeys.put("layout/item_follow_inner_big_pic_0", com.solmerio.jimu.R.layout.item_follow_inner_big_pic);
            sKeys.put("layout/item_follow_inner_creator_works_0", com.solmerio.jimu.R.layout.item_follow_inner_creator_works);
            sKeys.put("layout/item_follow_inner_guess_creator_0", com.solmerio.jimu.R.layout.item_follow_inner_guess_creator);
            sKeys.put("layout/item_follow_inner_simple_creator_0", com.solmerio.jimu.R.layout.item_follow_inner_simple_creator);
            sKeys.put("layout/item_follow_list_horizotal_0", com.solmerio.jimu.R.layout.item_follow_list_horizotal);
            sKeys.put("layout/item_follow_list_horizotal_autopoll_0", com.solmerio.jimu.R.layout.item_follow_list_horizotal_autopoll);
            sKeys.put("layout/item_follow_simple_common_0", com.solmerio.jimu.R.layout.item_follow_simple_common);
            sKeys.put("layout/item_follow_simple_common_margin10_0", com.solmerio.jimu.R.layout.item_follow_simple_common_margin10);
            sKeys.put("layout/item_follow_simple_text_0", com.solmerio.jimu.R.layout.item_follow_simple_text);
            sKeys.put("layout/item_follow_simple_title_0", com.solmerio.jimu.R.layout.item_follow_simple_title);
            sKeys.put("layout/item_infor_list_0", com.solmerio.jimu.R.layout.item_infor_list);
            sKeys.put("layout/item_list_banner_0", com.solmerio.jimu.R.layout.item_list_banner);
            sKeys.put("layout/item_list_big_pic_0", com.solmerio.jimu.R.layout.item_list_big_pic);
            sKeys.put("layout/item_list_common_comment_0", com.solmerio.jimu.R.layout.item_list_common_comment);
            sKeys.put("layout/item_list_common_comment_count_0", com.solmerio.jimu.R.layout.item_list_common_comment_count);
            // Both comment-count tags are stored; they differ only by the "2" before the "_0"
            // suffix, and HashMap lookup uses equals, so each resolves to its own layout id.
            sKeys.put("layout/item_list_common_comment_count2_0", com.solmerio.jimu.R.layout.item_list_common_comment_count2);
            sKeys.put("layout/item_list_common_comment_inner_0", com.solmerio.jimu.R.layout.item_list_common_comment_inner);
            sKeys.put("layout/item_list_common_comment_reply_0", com.solmerio.jimu.R.layout.item_list_common_comment_reply);
            sKeys.put("layout/item_list_common_comment_top_text_0", com.solmerio.jimu.R.layout.item_list_common_comment_top_text);
            sKeys.put("layout/item_list_fans_0", com.solmerio.jimu.R.layout.item_list_fans);
            sKeys.put("layout/item_list_feed_pic_0", com.solmerio.jimu.R.layout.item_list_feed_pic);
            sKeys.put("layout/item_list_feed_top_separator_0", com.solmerio.jimu.R.layout.item_list_feed_top_separator);
            sKeys.put("layout/item_list_horizotal_0", com.solmerio.jimu.R.layout.item_list_horizotal);
            sKeys.put("layout/item_list_inner_big_pic_0", com.solmerio.jimu.R.layout.item_list_inner_big_pic);
            sKeys.put("layout/item_list_inner_category_0", com.solmerio.jimu.R.layout.item_list_inner_category);
            sKeys.put("layout/item_list_inner_creator_0", com.solmerio.jimu.R.layout.item_list_inner_creator);
            sKeys.put("layout/item_list_inner_creator_works_0", com.solmerio.jimu.R.layout.item_list_inner_creator_works);
            sKeys.put("layout/item_list_inner_more_0", com.solmerio.jimu.R.layout.item_list_inner_more);
            sKeys.put("layout/item_list_inner_simple_creator_0", com.solmerio.jimu.R.layout.item_list_inner_simple_creator);
            sKeys.put("layout/item_list_inner_start_0", com.solmerio.jimu.R.layout.item_list_inner_start);
            sKeys.put("layout/item_list_mine_follow_topic_0", com.solmerio.jimu.R.layout.item_list_mine_follow_topic);
            sKeys.put("layout/item_list_mine_message_comment_messagelist_0", com.solmerio.jimu.R.layout.item_list_mine_message_comment_messagelist);
            sKeys.put("layout/item_list_mine_message_inform_list_0", com.solmerio.jimu.R.layout.item_list_mine_message_inform_list);
            sKeys.put("layout/item_list_mine_message_invite_answers_0", com.solmerio.jimu.R.layout.item_list_mine_message_invite_answers);
            sKeys.put("layout/item_list_mine_message_private_message_0", com.solmerio.jimu.R.layout.item_list_mine_message_private_message);
            sKeys.put("layout/item_list_mine_personal_big_pic_0", com.solmerio.jimu.R.layout.item_list_mine_personal_big_pic);
            sKeys.put("layout/item_list_mine_personal_draft_0", com.solmerio.jimu.R.layout.item_list_mine_personal_draft);
            sKeys.put("layout/item_list_mine_personal_like_opinion_0", com.solmerio.jimu.R.layout.item_list_mine_personal_like_opinion);
            sKeys.put("layout/item_list_mine_personal_pic_list_0", com.solmerio.jimu.R.layout.item_list_mine_personal_pic_list);
            sKeys.put("layout/item_list_mine_personal_topic_0", com.solmerio.jimu.R.layout.item_list_mine_personal_topic);
            sKeys.put("layout/item_list_mine_personal_topic_label_0", com.solmerio.jimu.R.layout.item_list_mine_personal_topic_label);
            sKeys.put("layout/item_list_mine_personal_work_0", com.solmerio.jimu.R.layout.item_list_mine_personal_work);
            sKeys.put("layout/item_list_mine_user_opinion_0", com.solmerio.jimu.R.layout.item_list_mine_user_opinion);
            sKeys.put("layout/item_list_mine_user_topic_label_0", com.solmerio.jimu.R.layout.item_list_mine_user_topic_label);
            sKeys.put("layout/item_list_pic_work_0", com.solmerio.jimu.R.layout.item_list_pic_work);
            sKeys.put("layout/item_list_search_author_0", com.solmerio.jimu.R.layout.item_list_search_author);
            sKeys.put("layout/item_list_search_works_0", com.solmerio.jimu.R.layout.item_list_search_works);
            sKeys.put("layout/item_list_simple_banner_0", com.solmerio.jimu.R.layout.item_list_simple_banner);
            sKeys.put("layout/item_list_simple_separator_0", com.solmerio.jimu.R.layout.item_list_simple_separator);
            sKeys.put("layout/item_list_simple_title_0", com.solmerio.jimu.R.layout.item_list_simple_title);
            sKeys.put("layout/item_list_small_pic_0", com.solmerio.jimu.R.layout.item_list_small_pic);
            sKeys.put("layout/item_list_text_image_0", com.solmerio.jimu.R.layout.item_list_text_image);
            sKeys.put("layout/item_list_title_0", com.solmerio.jimu.R.layout.item_list_title);
            sKeys.put("layout/item_list_topic_comment_count_0", com.solmerio.jimu.R.layout.item_list_topic_comment_count);
            sKeys.put("layout/item_list_topic_info_0", com.solmerio.jimu.R.layout.item_list_topic_info);
            sKeys.put("layout/item_list_topic_invite_3rd_0", com.solmerio.jimu.R.layout.item_list_topic_invite_3rd);
            sKeys.put("layout/item_list_topic_invite_title_0", com.solmerio.jimu.R.layout.item_list_topic_invite_title);
            sKeys.put("layout/item_list_topic_invite_toptip_0", com.solmerio.jimu.R.layout.item_list_topic_invite_toptip);
            sKeys.put("layout/item_list_topic_invite_user_0", com.solmerio.jimu.R.layout.item_list_topic_invite_user);
            sKeys.put("layout/item_list_topic_invited_0", com.solmerio.jimu.R.layout.item_list_topic_invited);
            sKeys.put("layout/item_list_topic_multi_details_0", com.solmerio.jimu.R.layout.item_list_topic_multi_details);
            sKeys.put("layout/item_list_topic_multi_pic_0", com.solmerio.jimu.R.layout.item_list_topic_multi_pic);
            sKeys.put("layout/item_list_topic_one_pic_0", com.solmerio.jimu.R.layout.item_list_topic_one_pic);
            sKeys.put("layout/item_list_topic_one_pic_details_0", com.solmerio.jimu.R.layout.item_list_topic_one_pic_details);
            sKeys.put("layout/item_list_topic_opinion_top_detail_webview_0", com.solmerio.jimu.R.layout.item_list_topic_opinion_top_detail_webview);
            sKeys.put("layout/item_list_topic_opinion_top_details_0", com.solmerio.jimu.R.layout.item_list_topic_opinion_top_details);
            sKeys.put("layout/item_list_topic_rank_0", com.solmerio.jimu.R.layout.item_list_topic_rank);
            sKeys.put("layout/item_list_topic_separator_0", com.solmerio.jimu.R.layout.item_list_topic_separator);
            sKeys.put("layout/item_list_topic_separator_view_0", com.solmerio.jimu.R.layout.item_list_topic_separator_view);
            sKeys.put("layout/item_list_topic_title_0", com.solmerio.jimu.R.layout.item_list_topic_title);
            sKeys.put("layout/item_list_work_button_0", com.solmerio.jimu.R.layout.item_list_work_button);
            sKeys.put("layout/item_list_work_comment_0", com.solmerio.jimu.R.layout.item_list_work_comment);
            sKeys.put("layout/item_list_work_comment_empty_0", com.solmerio.jimu.R.layout.item_list_work_comment_empty);
            sKeys.put("layout/item_list_work_comment_more_0", com.solmerio.jimu.R.layout.item_list_work_comment_more);
            sKeys.put("layout/item_list_work_feed_pic_0", com.solmerio.jimu.R.layout.item_list_work_feed_pic);
            sKeys.put("layout/item_list_work_inner_user_0", com.solmerio.jimu.R.layout.item_list_work_inner_user);
            sKeys.put("layout/item_list_work_more_0", com.solmerio.jimu.R.layout.item_list_work_more);
            sKeys.put("layout/item_list_work_operate_0", com.solmerio.jimu.R.layout.item_list_work_operate);
            sKeys.put("layout/item_list_work_text_title_0", com.solmerio.jimu.R.layout.item_list_work_text_title);
            sKeys.put("layout/item_list_work_title_info_0", com.solmerio.jimu.R.layout.item_list_work_title_info);
            sKeys.put("layout/item_list_work_title_top_empty_0", com.solmerio.jimu.R.layout.item_list_work_title_top_empty);
            sKeys.put("layout/item_list_work_top_empty_0", com.solmerio.jimu.R.layout.item_list_work_top_empty);
            sKeys.put("layout/item_list_work_top_info_0", com.solmerio.jimu.R.layout.item_list_work_top_info);
            sKeys.put("layout/item_list_work_webview_0", com.solmerio.jimu.R.layout.item_list_work_webview);
            sKeys.put("layout/item_picker_image_grid_item_0", com.solmerio.jimu.R.layout.item_picker_image_grid_item);
            sKeys.put("layout/item_practice_repast_0", com.solmerio.jimu.R.layout.item_practice_repast);
            sKeys.put("layout/item_second_list_big_pic_0", com.solmerio.jimu.R.layout.item_second_list_big_pic);
            sKeys.put("layout/item_sys_text_receive_0", com.solmerio.jimu.R.layout.item_sys_text_receive);
            sKeys.put("layout/item_text_receive_0", com.solmerio.jimu.R.layout.item_text_receive);
            sKeys.put("layout/item_text_send_0", com.solmerio.jimu.R.layout.item_text_send);
            // The last of 153 entries, one per layout in layoutIndexByResId; no two keys share a
            // value, so the reverse lookup is one-to-one.
            sKeys.put("layout/item_work_pager_0", com.solmerio.jimu.R.layout.item_work_pager);
        }
    }
}
