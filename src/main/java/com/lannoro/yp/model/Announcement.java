/*
 * Announcement model copied field by field from a BaseBean, with getters and setters over private
 * fields. It keeps the general content alongside separate English and Chinese content. It also
 * carries the start, end and publish times as longs, plus status, audit status and audit
 * suggestion strings.
 */
package com.lannoro.yp.model;

public class Announcement extends BaseBean {

	private long id;
	
	/**
	 * startDate, endDate and publishTime keep whatever long values the bean holds. No unit
	 * conversion happens here.
	 */
	private long startDate;
	
	private long endDate;
	
	private long publishTime;
	
	private String content;
	
	/**
	 * Whether the announcement publishes on its own, read from the "autoPublish" key.
	 */
	private boolean autoPublish;
	
	private String status;
	
	private String auditStatus;
	
	private String auditSuggestion;
	
	private String contentEn;
	
	private String contentCn;
	
	/**
	 * Reads eleven keys from the given bean into the private fields. The getters below return only
	 * those fields, so later changes to the source bean are not seen here.
	 */
	public Announcement(BaseBean bean) {
		this.id = bean.getLong("id");
		this.startDate = bean.getLong("startDate");
		this.endDate = bean.getLong("endDate");
		this.publishTime = bean.getLong("publishTime");
		this.content = bean.getString("content");
		this.status = bean.getString("status");
		this.auditStatus = bean.getString("auditStatus");
		this.auditSuggestion = bean.getString("auditSuggestion");
		this.contentEn = bean.getString("contentEn");
		this.contentCn = bean.getString("contentCn");
		this.autoPublish = bean.getBoolean("autoPublish");
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getAuditSuggestion() {
		return auditSuggestion;
	}

	public String getContent() {
		return content;
	}

	public String getContentCn() {
		return contentCn;
	}

	public String getContentEn() {
		return contentEn;
	}

	public long getEndDate() {
		return endDate;
	}

	public long getId() {
		return id;
	}

	public long getPublishTime() {
		return publishTime;
	}

	public long getStartDate() {
		return startDate;
	}

	public String getStatus() {
		return status;
	}

	public boolean isAutoPublish() {
		return autoPublish;
	}

	/**
	 * Setters change only this object's copied fields, never the bean it was built from.
	 */
	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditSuggestion(String auditSuggestion) {
		this.auditSuggestion = auditSuggestion;
	}

	public void setAutoPublish(boolean autoPublish) {
		this.autoPublish = autoPublish;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentCn(String contentCn) {
		this.contentCn = contentCn;
	}

	public void setContentEn(String contentEn) {
		this.contentEn = contentEn;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
