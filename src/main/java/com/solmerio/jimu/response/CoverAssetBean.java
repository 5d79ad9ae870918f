/*
 * Models one asset record that can be nested. Each instance holds scalar metadata, rendition and
 * image strings, an optional DownloadsBean and TranscodesBean, and further CoverAssetBean
 * instances through cover_asset and children, so one root can carry a whole tree. All state sits
 * in private fields that are reached only through getters and setters. These store and return
 * values unchanged, with no validation, defaults or cross-field checks. Every type here implements
 * Serializable, so a populated tree can be written with Java serialization as long as the runtime
 * values in its Object and List fields are serializable too.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value and makes instances serialized earlier
 * unreadable. Field names use snake_case, and each accessor repeats that name after get, set or
 * is, so tools that map properties by accessor name see the same spelling.
 */
public class CoverAssetBean implements Serializable {

    private String asset_type;
    /**
     * begin_frames, end_frames and frames are primitive ints, so a value that was never set reads
     * as 0 and looks the same as a real zero. The same holds for every other int, long, double and
     * boolean field here.
     */
    private int begin_frames;
    private int comment_count;
    private String cover;
    /**
     * The cover asset is a full CoverAssetBean with its own cover_asset and children, so this
     * class puts no limit on nesting depth. Nothing stops an instance from pointing at itself or
     * an ancestor, so recursive walks must guard against cycles, even though Java serialization
     * itself handles them.
     */
    private CoverAssetBean cover_asset;
    /**
     * cover_asset_id is a separate string kept alongside cover_asset. The setters never reconcile
     * it with the uuid of that object.
     */
    private String cover_asset_id;
    private String created_at;
    private int creator_id;
    private int current_file_count;
    private int current_folder_count;
    private int date;
    private String description;
    /**
     * downloads holds its own four h264 strings, separate from the h264_* fields on this class,
     * and setting one set never updates the other.
     */
    private DownloadsBean downloads;
    private String duration;
    private int end_frames;
    private String file_type;
    /**
     * fps is a double, so fractional frame rates keep their fraction: 29.97 stays 29.97 instead of
     * truncating to 29.
     */
    private double fps;
    private int frames;
    private String h264_1080_best;
    private String h264_360;
    private String h264_540;
    private String h264_720;
    private String image_full;
    private String image_high;
    private String image_small;
    private int index;
    private int item_count;
    /**
     * meta_data and transcode_statuses are typed Object, so callers must check and cast the
     * runtime type before use. Serializing this bean throws NotSerializableException if the stored
     * object is not Serializable.
     */
    private Object meta_data;
    private String name;
    private String original_url;
    private String parent_uuid;
    private boolean privated;
    private String project_name;
    private String project_uuid;
    private int status;
    /**
     * storage is the only long field, so it holds values past Integer.MAX_VALUE (2147483647) that
     * an int field here would overflow.
     */
    private long storage;
    private String tc_in;
    private String tc_out;
    private String thumb;
    private String thumb_scrub;
    private Object transcode_statuses;
    private TranscodesBean transcodes;
    private String type;
    private String upload_completed_at;
    private String uuid;
    private int version;
    private int view_count;
    /**
     * children, includes and required_transcodes are null until set, and an empty list is distinct
     * from null, so code reading them should handle both cases.
     */
    private List<CoverAssetBean> children;
    private List<String> includes;
    private List<String> required_transcodes;
    private String label;
    private String thumb_540;
    private String thumb_orig_ar_540;

    public String getThumb_orig_ar_540() {
        return thumb_orig_ar_540;
    }

    public void setThumb_orig_ar_540(String thumb_orig_ar_540) {
        this.thumb_orig_ar_540 = thumb_orig_ar_540;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public int getBegin_frames() {
        return begin_frames;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's children.
     */
    public List<CoverAssetBean> getChildren() {
        return children;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns null when no cover asset was set, so callers that chain into its fields must check
     * first.
     */
    public CoverAssetBean getCover_asset() {
        return cover_asset;
    }

    public String getCover_asset_id() {
        return cover_asset_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public int getCurrent_file_count() {
        return current_file_count;
    }

    public int getCurrent_folder_count() {
        return current_folder_count;
    }

    public int getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public DownloadsBean getDownloads() {
        return downloads;
    }

    public String getDuration() {
        return duration;
    }

    public int getEnd_frames() {
        return end_frames;
    }

    public String getFile_type() {
        return file_type;
    }

    public double getFps() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public String getH264_1080_best() {
        return h264_1080_best;
    }

    public String getH264_360() {
        return h264_360;
    }

    public String getH264_540() {
        return h264_540;
    }

    public String getH264_720() {
        return h264_720;
    }

    public String getImage_full() {
        return image_full;
    }

    public String getImage_high() {
        return image_high;
    }

    public String getImage_small() {
        return image_small;
    }

    public List<String> getIncludes() {
        return includes;
    }

    public int getIndex() {
        return index;
    }

    public int getItem_count() {
        return item_count;
    }

    public String getLabel() {
        return label;
    }

    public Object getMeta_data() {
        return meta_data;
    }

    public String getName() {
        return name;
    }

    public String getOriginal_url() {
        return original_url;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public List<String> getRequired_transcodes() {
        return required_transcodes;
    }

    public int getStatus() {
        return status;
    }

    public long getStorage() {
        return storage;
    }

    public String getTc_in() {
        return tc_in;
    }

    public String getTc_out() {
        return tc_out;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_540() {
        return thumb_540;
    }

    public void setThumb_540(String thumb_540) {
        this.thumb_540 = thumb_540;
    }

    public String getThumb_scrub() {
        return thumb_scrub;
    }

    public Object getTranscode_statuses() {
        return transcode_statuses;
    }

    public TranscodesBean getTranscodes() {
        return transcodes;
    }

    public String getType() {
        return type;
    }

    public String getUpload_completed_at() {
        return upload_completed_at;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }

    public int getView_count() {
        return view_count;
    }

    /**
     * The boolean property uses the is prefix, so bean tooling names it privated, matching the
     * field.
     */
    public boolean isPrivated() {
        return privated;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public void setBegin_frames(int begin_frames) {
        this.begin_frames = begin_frames;
    }

    /**
     * Keeps the caller's list reference as given, null included, so later changes the caller makes
     * to that list show up in this bean.
     */
    public void setChildren(List<CoverAssetBean> children) {
        this.children = children;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Stores the reference directly, so one CoverAssetBean can be shared by several parents, and
     * edits made through one parent are visible through the others.
     */
    public void setCover_asset(CoverAssetBean cover_asset) {
        this.cover_asset = cover_asset;
    }

    public void setCover_asset_id(String cover_asset_id) {
        this.cover_asset_id = cover_asset_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public void setCurrent_file_count(int current_file_count) {
        this.current_file_count = current_file_count;
    }

    public void setCurrent_folder_count(int current_folder_count) {
        this.current_folder_count = current_folder_count;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloads(DownloadsBean downloads) {
        this.downloads = downloads;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnd_frames(int end_frames) {
        this.end_frames = end_frames;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setFps(double fps) {
        this.fps = fps;
    }

    public void setFrames(int frames) {
        this.frames = frames;
    }

    public void setH264_1080_best(String h264_1080_best) {
        this.h264_1080_best = h264_1080_best;
    }

    public void setH264_360(String h264_360) {
        this.h264_360 = h264_360;
    }

    public void setH264_540(String h264_540) {
        this.h264_540 = h264_540;
    }

    public void setH264_720(String h264_720) {
        this.h264_720 = h264_720;
    }

    public void setImage_full(String image_full) {
        this.image_full = image_full;
    }

    public void setImage_high(String image_high) {
        this.image_high = image_high;
    }

    public void setImage_small(String image_small) {
        this.image_small = image_small;
    }

    public void setIncludes(List<String> includes) {
        this.includes = includes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMeta_data(Object meta_data) {
        this.meta_data = meta_data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_url(String original_url) {
        this.original_url = original_url;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setPrivated(boolean privated) {
        this.privated = privated;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public void setRequired_transcodes(List<String> required_transcodes) {
        this.required_transcodes = required_transcodes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public void setTc_in(String tc_in) {
        this.tc_in = tc_in;
    }

    public void setTc_out(String tc_out) {
        this.tc_out = tc_out;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumb_scrub(String thumb_scrub) {
        this.thumb_scrub = thumb_scrub;
    }

    public void setTranscode_statuses(Object transcode_statuses) {
        this.transcode_statuses = transcode_statuses;
    }

    public void setTranscodes(TranscodesBean transcodes) {
        this.transcodes = transcodes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpload_completed_at(String upload_completed_at) {
        this.upload_completed_at = upload_completed_at;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    /**
     * Groups four h264 rendition strings under downloads. Each stays null until set, and none is
     * derived from another or from the outer bean.
     */
    public static class DownloadsBean implements Serializable {

        private String h264_1080_best;
        private String h264_720;
        private String h264_540;
        private String h264_360;

        public String getH264_1080_best() {
            return h264_1080_best;
        }

        public void setH264_1080_best(String h264_1080_best) {
            this.h264_1080_best = h264_1080_best;
        }

        public String getH264_720() {
            return h264_720;
        }

        public void setH264_720(String h264_720) {
            this.h264_720 = h264_720;
        }

        public String getH264_540() {
            return h264_540;
        }

        public void setH264_540(String h264_540) {
            this.h264_540 = h264_540;
        }

        public String getH264_360() {
            return h264_360;
        }

        public void setH264_360(String h264_360) {
            this.h264_360 = h264_360;
        }
    }

    /**
     * Describes the transcode output for the asset: audio and codec strings, original and
     * thumbnail dimensions, a thumbs count and a list of resolutions, all stored as given.
     */
    public static class TranscodesBean implements Serializable {

        private String audio;
        private String codec;
        private String fps_cut;
        /**
         * frames is a String here while the outer bean's frames is an int, so the two cannot be
         * compared without parsing.
         */
        private String frames;
        /**
         * Dimensions are primitive ints, so an unset width or height reads as 0, and code dividing
         * by one of them must handle 0 first.
         */
        private int original_height;
        private int original_width;
        private int thumb_height;
        private int thumb_width;
        private int thumbs;
        /**
         * resolutions holds boxed Integers, so a null element throws NullPointerException when it
         * is unboxed into an int, as in a for (int r : resolutions) loop.
         */
        private List<Integer> resolutions;

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getCodec() {
            return codec;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public String getFps_cut() {
            return fps_cut;
        }

        public void setFps_cut(String fps_cut) {
            this.fps_cut = fps_cut;
        }

        public String getFrames() {
            return frames;
        }

        public void setFrames(String frames) {
            this.frames = frames;
        }

        public int getOriginal_height() {
            return original_height;
        }

        public void setOriginal_height(int original_height) {
            this.original_height = original_height;
        }

        public int getOriginal_width() {
            return original_width;
        }

        public void setOriginal_width(int original_width) {
            this.original_width = original_width;
        }

        public int getThumb_height() {
            return thumb_height;
        }

        public void setThumb_height(int thumb_height) {
            this.thumb_height = thumb_height;
        }

        public int getThumb_width() {
            return thumb_width;
        }

        public void setThumb_width(int thumb_width) {
            this.thumb_width = thumb_width;
        }

        public int getThumbs() {
            return thumbs;
        }

        public void setThumbs(int thumbs) {
            this.thumbs = thumbs;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this TranscodesBean.
         */
        public List<Integer> getResolutions() {
            return resolutions;
        }

        public void setResolutions(List<Integer> resolutions) {
            this.resolutions = resolutions;
        }
    }
}
