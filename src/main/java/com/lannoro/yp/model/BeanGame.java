/*
 * Holds one game-related record parsed from a BaseBean. The same class also holds nested pieces
 * such as the play view, the task, the team and the team members, each built by calling this
 * constructor recursively. Scalar keys are copied into fields of the same name. Nested objects are
 * found with getJSONObject and rebuilt from their string form through JSONUtils. Two arrays become
 * lists of BeanGame children, and one becomes a list of strings. Entries of
 * gameSubjectLineCoordinateViews get viewType 1, and every other instance keeps 0. There is no
 * empty constructor, so every instance is built from a BaseBean.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BeanGame extends BaseBean {

    private long id;

    private long gameTeamId;

    private String title;

    private String name;

    private String logo;

    private String backImg;

    private String description;

    private String code;

    private String gameSubjectLinePlayType;

    private String lineCoordinateType;

    private String gameSubjectLineTaskPlay;

    private String gameTaskPlayStatus;

    private double latitude;

    private double longitude;

    private int difficulty;

    private int scope;

    private int taskCount;

    private long endTime;

    private String gameTaskType;

    private int silkBagCount;

    private String photo;

    private String answerCode;

    private int targetLocal;

    private String tips;

    private String gameTaskRewardType;

    /**
     * This nested BeanGame field, and each one below it, is set only when its key holds an object,
     * and otherwise stays null.
     */
    private BeanGame gameSubjectLinePlayView;

    /**
     * Read from the addressCn key inside the nested address object, not from the top level. Null
     * when address holds no object.
     */
    private String addressCn;

    private BeanGame gamePlayQualificationsVerification;

    private BeanGame gameSubjectLineCoordinateTask;

    private BeanGame gameSubjectLineCoordinatec;

    private BeanGame gameTask;

    private BeanGame gameTeam;

    /**
     * This list and the one below start empty, so their getters return an empty list rather than
     * null when the arrays are missing.
     */
    private List<BeanGame> gameTeamMemberViews = new ArrayList<BeanGame>();

    private List<BeanGame> gameSubjectLineCoordinateViews = new ArrayList<BeanGame>();

    /**
     * Public and mutable, unlike the other fields. It is 0 by default, and the constructor sets it
     * to 1 only for entries it adds to gameSubjectLineCoordinateViews.
     */
    public int viewType = 0;

    /**
     * Has no initial value, unlike the two lists above, so it stays null when the photos array is
     * missing or empty. Callers must check for null.
     */
    private List<String> photos;

    /**
     * Scalar copies come first, then nested objects and arrays. Each nested value calls this
     * constructor again, so a nested task's own team, views and members are parsed too.
     */
    public BeanGame(BaseBean jsonObject) {
        this.id = jsonObject.getLong("id");
        this.gameTeamId = jsonObject.getLong("gameTeamId");
        this.title = jsonObject.getString("title");
        this.name = jsonObject.getString("name");
        this.logo = jsonObject.getString("logo");
        this.backImg = jsonObject.getString("backImg");
        this.description = jsonObject.getString("description");
        this.code = jsonObject.getString("code");
        this.gameSubjectLinePlayType = jsonObject.getString("gameSubjectLinePlayType");
        this.lineCoordinateType = jsonObject.getString("lineCoordinateType");
        this.gameSubjectLineTaskPlay = jsonObject.getString("gameSubjectLineTaskPlay");
        this.gameTaskPlayStatus = jsonObject.getString("gameTaskPlayStatus");
        this.latitude = jsonObject.getDouble("latitude");
        this.longitude = jsonObject.getDouble("longitude");
        this.difficulty = jsonObject.getInt("difficulty");
        this.scope = jsonObject.getInt("scope");
        this.taskCount = jsonObject.getInt("taskCount");
        this.endTime = jsonObject.getLong("endTime");
        this.gameTaskType = jsonObject.getString("gameTaskType");
        this.silkBagCount = jsonObject.getInt("silkBagCount");
        this.photo = jsonObject.getString("photo");
        this.answerCode = jsonObject.getString("answerCode");
        this.targetLocal = jsonObject.getInt("targetLocal");
        this.tips = jsonObject.getString("tips");
        this.gameTaskRewardType = jsonObject.getString("gameTaskRewardType");
        // The child is built from the key's string form, which JSONUtils.getJSONObject parses into
        // a new BaseBean. The nested-object blocks below follow the same pattern.
        if(jsonObject.getJSONObject("gameSubjectLinePlayView") != null){
            final BaseBean bean = JSONUtils.getJSONObject(jsonObject.getString("gameSubjectLinePlayView"));
            this.gameSubjectLinePlayView = new BeanGame(bean);
        }

        if(jsonObject.getJSONObject("address") != null){
            this.addressCn = jsonObject.getJSONObject("address").optString("addressCn");
        }

        // Read once into a local; the two later arrays are fetched again for each check.
        final JSONArray photos = jsonObject.getJSONArray("photos");

        // An empty array leaves photos null rather than an empty list. A non-empty array is turned
        // into a string list by JSONUtils.decodingList.
        if(photos!= null && photos.length()>0){
            this.photos = JSONUtils.decodingList(photos);
        }

        if(jsonObject.getJSONObject("gamePlayQualificationsVerification") != null){
            final BaseBean bean = JSONUtils.getJSONObject(jsonObject.getString("gamePlayQualificationsVerification"));
            this.gamePlayQualificationsVerification = new BeanGame(bean);
        }
        if(jsonObject.getJSONObject("gameSubjectLineCoordinateTask") != null){
            final BaseBean bean = JSONUtils.getJSONObject(jsonObject.getString("gameSubjectLineCoordinateTask"));
            this.gameSubjectLineCoordinateTask = new BeanGame(bean);
        }
        if(jsonObject.getJSONObject("gameSubjectLineCoordinatec") != null){
            final BaseBean bean = JSONUtils.getJSONObject(jsonObject.getString("gameSubjectLineCoordinatec"));
            this.gameSubjectLineCoordinatec = new BeanGame(bean);
        }
        if(jsonObject.getJSONObject("gameTask") != null){
            final BaseBean bean = JSONUtils.getJSONObject(jsonObject.getString("gameTask"));
            this.gameTask = new BeanGame(bean);
        }
        if(jsonObject.getJSONObject("gameTeam") != null){
            final BaseBean bean = JSONUtils.getJSONObject(jsonObject.getString("gameTeam"));
            this.gameTeam = new BeanGame(bean);
        }
        // Here the JSONArray itself is passed to JSONUtils.getJSONArray, while nested objects are
        // handed over in string form.
        if(jsonObject.getJSONArray("gameTeamMemberViews") != null && jsonObject.getJSONArray("gameTeamMemberViews").length()>0){
            final List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonObject.getJSONArray("gameTeamMemberViews"));
            for(BaseBean baseBean : baseBeans){
                // Team member entries keep viewType 0.
                gameTeamMemberViews.add(new BeanGame(baseBean));
            }
        }
        if(jsonObject.getJSONArray("gameSubjectLineCoordinateViews") != null && jsonObject.getJSONArray("gameSubjectLineCoordinateViews").length()>0){
            final List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonObject.getJSONArray("gameSubjectLineCoordinateViews"));
            for(BaseBean baseBean : baseBeans){
                final BeanGame beanGame = new BeanGame(baseBean);
                // Set after construction, so only these direct entries get 1. The coordinate views
                // of any nested BeanGame were already marked inside that object's own constructor
                // call.
                beanGame.viewType = 1;
                gameSubjectLineCoordinateViews.add(beanGame);
            }
        }
    }

    public String getAddressCn() {
        return addressCn;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public long getEndTime() {
        return endTime;
    }

    public BeanGame getGamePlayQualificationsVerification() {
        return gamePlayQualificationsVerification;
    }

    public BeanGame getGameSubjectLineCoordinateTask() {
        return gameSubjectLineCoordinateTask;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect this bean.
     */
    public List<BeanGame> getGameSubjectLineCoordinateViews() {
        return gameSubjectLineCoordinateViews;
    }

    public BeanGame getGameSubjectLineCoordinatec() {
        return gameSubjectLineCoordinatec;
    }

    public String getGameSubjectLinePlayType() {
        return gameSubjectLinePlayType;
    }

    public BeanGame getGameSubjectLinePlayView() {
        return gameSubjectLinePlayView;
    }

    public String getGameSubjectLineTaskPlay() {
        return gameSubjectLineTaskPlay;
    }

    public BeanGame getGameTask() {
        return gameTask;
    }

    public String getGameTaskPlayStatus() {
        return gameTaskPlayStatus;
    }

    public String getGameTaskRewardType() {
        return gameTaskRewardType;
    }

    public String getGameTaskType() {
        return gameTaskType;
    }

    public BeanGame getGameTeam() {
        return gameTeam;
    }

    public long getGameTeamId() {
        return gameTeamId;
    }

    /**
     * Returns the live list, so callers that add members change this bean.
     */
    public List<BeanGame> getGameTeamMemberViews() {
        return gameTeamMemberViews;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLineCoordinateType() {
        return lineCoordinateType;
    }

    public String getLogo() {
        return logo;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * May return null when the input had no photos or an empty array.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public int getScope() {
        return scope;
    }

    public int getSilkBagCount() {
        return silkBagCount;
    }

    public int getTargetLocal() {
        return targetLocal;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setAddressCn(String addressCn) {
        this.addressCn = addressCn;
    }

    public void setAnswerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGamePlayQualificationsVerification(
            BeanGame gamePlayQualificationsVerification) {
        this.gamePlayQualificationsVerification = gamePlayQualificationsVerification;
    }

    public void setGameSubjectLineCoordinateTask(
            BeanGame gameSubjectLineCoordinateTask) {
        this.gameSubjectLineCoordinateTask = gameSubjectLineCoordinateTask;
    }

    /**
     * Replaces the list and shares it with the caller. Entries passed in keep whatever viewType
     * they have, since only the constructor sets 1.
     */
    public void setGameSubjectLineCoordinateViews(
            List<BeanGame> gameSubjectLineCoordinateViews) {
        this.gameSubjectLineCoordinateViews = gameSubjectLineCoordinateViews;
    }

    public void setGameSubjectLineCoordinatec(
            BeanGame gameSubjectLineCoordinatec) {
        this.gameSubjectLineCoordinatec = gameSubjectLineCoordinatec;
    }

    public void setGameSubjectLinePlayType(String gameSubjectLinePlayType) {
        this.gameSubjectLinePlayType = gameSubjectLinePlayType;
    }

    public void setGameSubjectLinePlayView(BeanGame gameSubjectLinePlayView) {
        this.gameSubjectLinePlayView = gameSubjectLinePlayView;
    }

    public void setGameSubjectLineTaskPlay(String gameSubjectLineTaskPlay) {
        this.gameSubjectLineTaskPlay = gameSubjectLineTaskPlay;
    }

    public void setGameTask(BeanGame gameTask) {
        this.gameTask = gameTask;
    }

    public void setGameTaskPlayStatus(String gameTaskPlayStatus) {
        this.gameTaskPlayStatus = gameTaskPlayStatus;
    }

    public void setGameTaskRewardType(String gameTaskRewardType) {
        this.gameTaskRewardType = gameTaskRewardType;
    }

    public void setGameTaskType(String gameTaskType) {
        this.gameTaskType = gameTaskType;
    }

    public void setGameTeam(BeanGame gameTeam) {
        this.gameTeam = gameTeam;
    }

    public void setGameTeamId(long gameTeamId) {
        this.gameTeamId = gameTeamId;
    }

    /**
     * Shares the caller's list. Passing null makes getGameTeamMemberViews return null instead of
     * an empty list.
     */
    public void setGameTeamMemberViews(List<BeanGame> gameTeamMemberViews) {
        this.gameTeamMemberViews = gameTeamMemberViews;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLineCoordinateType(String lineCoordinateType) {
        this.lineCoordinateType = lineCoordinateType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Passing an empty list here gives a value the constructor never produces, because the
     * constructor leaves photos null for an empty array.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setSilkBagCount(int silkBagCount) {
        this.silkBagCount = silkBagCount;
    }

    public void setTargetLocal(int targetLocal) {
        this.targetLocal = targetLocal;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
