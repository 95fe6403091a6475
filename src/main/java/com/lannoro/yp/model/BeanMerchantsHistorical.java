/*
 * Holds one history entry for a merchant, filled once from a BaseBean by key in the constructor
 * and changeable afterwards through plain setters.
 */
package com.lannoro.yp.model;

public class BeanMerchantsHistorical extends BaseBean{
	private long id;
	private String avatar;
	private String updateNickName;
	/**
	 * Read with getLong, as BeanInvitation reads createTime, so it is kept as a raw long rather
	 * than a date type.
	 */
	private long updateTime;
	private String status;

	public BeanMerchantsHistorical(BaseBean json) {
		id=json.getLong("id");
		avatar=json.getString("avatar");
		updateNickName=json.getString("updateNickName");
		updateTime = json.getLong("updateTime");
		status = json.getString("status");
	}

	public String getAvatar() {
		return avatar;
	}

	public long getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public String getUpdateNickName() {
		return updateNickName;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUpdateNickName(String updateNickName) {
		this.updateNickName = updateNickName;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
}
