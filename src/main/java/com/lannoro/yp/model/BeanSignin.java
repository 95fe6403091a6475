/*
 * Holds one sign-in or task entry parsed from a BaseBean JSON wrapper, with string and long fields
 * plus two child lists of the same type. The JSON constructor fills the scalar fields first. It
 * then builds each child list by parsing the array's text into BaseBean items and constructing a
 * BeanSignin from each one, so nested entries are decoded recursively to any depth. The getters
 * and setters expose the parsed values afterward.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanSignin extends BaseBean {
    private String id;
    private String logo;
    private String title;
    private String taskCompleteCount;
    /**
     * Public and never read from JSON, so it stays 0 unless assigned directly.
     */
    public int taskType = 0;
    private String taskCount;
    private String status;
    /**
     * Read from JSON as a long, as are createTime and showTime.
     */
    private long operationTime;

    private long createTime;
    private long showTime;
    private String type;
    private String score;
    private String code;
    private String index;
    private String describe;
    private String targetLocal;
    /**
     * Both child lists start empty, so a missing key leaves an empty list rather than null. A
     * getter returns null only after a setter was given null.
     */
    private List<BeanSignin> membershipSignInTaskSettingViews = new ArrayList<>();
    private List<BeanSignin> taskViews = new ArrayList<>();
    private String scoreType;

    /**
     * Leaves the lists empty and every other field at its default, for entries filled through
     * setters.
     */
    public BeanSignin() {
    }

    /**
     * Unlike numeric ids elsewhere, id is kept as a string here.
     */
    public BeanSignin(BaseBean json) {
        id = json.getString("id");
        logo = json.getString("logo");
        title = json.getString("title");
        taskCompleteCount = json.getString("taskCompleteCount");
        taskCount = json.getString("taskCount");

        status = json.getString("status");
        operationTime = json.getLong("operationTime");
        createTime = json.getLong("createTime");
        showTime = json.getLong("showTime");
        type = json.getString("type");
        score = json.getString("score");
        code = json.getString("code");
        index = json.getString("index");
        describe = json.getString("describe");
        targetLocal = json.getString("targetLocal");
        scoreType = json.getString("scoreType");

        // The key is checked through getJSONArray, then its text is parsed again by
        // JSONUtils.getJSONArray. Each item becomes a BeanSignin through this same constructor, so
        // its own child lists are filled too.
        if (json.getJSONArray("membershipSignInTaskSettingViews") != null) {
            for (BaseBean bean : JSONUtils.getJSONArray(json.getString("membershipSignInTaskSettingViews"))) {
                membershipSignInTaskSettingViews.add(new BeanSignin(bean));
            }
        }

        // Decoded independently of the list above, so either list can be filled while the other
        // stays empty.
        if (json.getJSONArray("taskViews") != null) {
            for (BaseBean bean : JSONUtils.getJSONArray(json.getString("taskViews"))) {
                taskViews.add(new BeanSignin(bean));
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskCompleteCount() {
        return taskCompleteCount;
    }

    public void setTaskCompleteCount(String taskCompleteCount) {
        this.taskCompleteCount = taskCompleteCount;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTargetLocal() {
        return targetLocal;
    }

    public void setTargetLocal(String targetLocal) {
        this.targetLocal = targetLocal;
    }

    /**
     * Returns the field itself, so callers that add or remove items change this entry's list.
     */
    public List<BeanSignin> getMembershipSignInTaskSettingViews() {
        return membershipSignInTaskSettingViews;
    }

    /**
     * Replaces the list reference, including the one the constructor filled.
     */
    public void setMembershipSignInTaskSettingViews(List<BeanSignin> membershipSignInTaskSettingViews) {
        this.membershipSignInTaskSettingViews = membershipSignInTaskSettingViews;
    }

    public List<BeanSignin> getTaskViews() {
        return taskViews;
    }

    public void setTaskViews(List<BeanSignin> taskViews) {
        this.taskViews = taskViews;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }
}
