/*
 * Holds one folder entry as a BaseProject subtype, with author, status, time, level and ids, a
 * preview list of file URLs and child cover assets. For the first three previews it also keeps
 * separate URL and type fields. The class declares its own fields for assetUuid, projectId and
 * projectUuid and overrides the BaseProject accessors. Code working through a BaseProject
 * reference therefore reads and writes these fields. title, by contrast, is inherited from
 * BaseProject. All accessors are plain field reads and writes with no validation.
 */
package com.solmerio.jimu.databinding;

import com.solmerio.jimu.response.CoverAssetBean;

import java.util.List;

public class ProjectFolder extends BaseProject {
    private String status;
    private String author;
    private String time;
    private String level;
    private String docId;
    private String uuid;
    /**
     * fileUrls, fileUrl1 to fileUrl3 and fileCount are set independently. Nothing here keeps them
     * consistent; for example, fileCount may differ from fileUrls.size().
     */
    private List<String> fileUrls;
    private int fileCount;
    private String fileUrl1;
    private String fileUrl2;
    private String fileUrl3;
    /**
     * childrenType1 to childrenType3 pair with fileUrl1 to fileUrl3 only by naming. They are set
     * separately, and the children list does not update them.
     */
    private int childrenType1;
    private int childrenType2;
    private int childrenType3;
    private List<CoverAssetBean> children;
    /**
     * Starts at 1, not the int default of 0, so a folder whose showType is never set reports 1.
     */
    private int showType = 1;
    private int projectId;
    private String projectUuid;
    private String assetUuid;

    /**
     * This override returns this class's own private field. A value stored through a BaseProject
     * reference lands here too, because the setter is also overridden.
     */
    @Override
    public String getAssetUuid() {
        return assetUuid;
    }

    public String getAuthor() {
        return author;
    }

    public List<CoverAssetBean> getChildren() {
        return children;
    }

    public int getChildrenType1() {
        return childrenType1;
    }

    public int getChildrenType2() {
        return childrenType2;
    }

    public int getChildrenType3() {
        return childrenType3;
    }

    public String getDocId() {
        return docId;
    }

    public int getFileCount() {
        return fileCount;
    }

    public String getFileUrl1() {
        return fileUrl1;
    }

    public String getFileUrl2() {
        return fileUrl2;
    }

    public String getFileUrl3() {
        return fileUrl3;
    }

    public List<String> getFileUrls() {
        return fileUrls;
    }

    public String getLevel() {
        return level;
    }

    @Override
    public int getProjectId() {
        return projectId;
    }

    @Override
    public String getProjectUuid() {
        return projectUuid;
    }

    public int getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    /**
     * Unlike the overridden id accessors, this reads the title field inherited from BaseProject.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Stores the list reference as given. Later changes to that list show through getChildren.
     */
    public void setChildren(List<CoverAssetBean> children) {
        this.children = children;
    }

    public void setChildrenType1(int childrenType1) {
        this.childrenType1 = childrenType1;
    }

    public void setChildrenType2(int childrenType2) {
        this.childrenType2 = childrenType2;
    }

    public void setChildrenType3(int childrenType3) {
        this.childrenType3 = childrenType3;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setFileUrl1(String fileUrl1) {
        this.fileUrl1 = fileUrl1;
    }

    public void setFileUrl2(String fileUrl2) {
        this.fileUrl2 = fileUrl2;
    }

    public void setFileUrl3(String fileUrl3) {
        this.fileUrl3 = fileUrl3;
    }

    public void setFileUrls(List<String> fileUrls) {
        this.fileUrls = fileUrls;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    /**
     * Overwrites the default of 1 with any int, including 0 or negative values.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
