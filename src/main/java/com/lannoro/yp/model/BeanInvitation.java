/*
 * Builds an invitation record from a BaseBean of server data, copying scalar fields by key and
 * then walking two nested structures. The nested memberInvitationView object and each entry of the
 * invitationLogs array are re-parsed through JSONUtils and passed back into this same constructor,
 * so the result is a tree of BeanInvitation objects. The one field taken from a nested object
 * without recursion is the member's phone, stored as UserPhone. Every field can be changed
 * afterwards through plain setters.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanInvitation extends BaseBean {
	private long id; //记录id
	private long createTime; //记录创建时间
	private String code; //邀请码
	private String phone;
	private String status; //记录状态
	private String rewardType; //邀请奖励类型
	private String detail; //详情
	private String count; //邀请赢得次数
	private String successCount; //邀请成功次数
	private String title; //标题
	private String logo; //宣传logo
	private String content; //内容
	private String facesVal; //麦粒券面值
	private String account;
	/**
	 * Phone of the nested member object, kept apart from the top-level phone field that is read
	 * from this record's own phone key.
	 */
	private String UserPhone;
	private BeanInvitation memberInvitationView;
	/**
	 * Starts as an empty list, so getInvitationLogs returns an empty list, not null, when the data
	 * has no logs; the field initializer runs before the constructor body, which lets the loop
	 * below add to it.
	 */
	private List<BeanInvitation> invitationLogs =new ArrayList<BeanInvitation>();


	public BeanInvitation(BaseBean json) {
		id = json.getLong("id");
		createTime = json.getLong("createTime");
		code = json.getString("code");
		phone = json.getString("phone");
		status = json.getString("status");
		rewardType = json.getString("rewardType");
		detail=json.getString("detail");
		count=json.getString("count");
		successCount=json.getString("successCount");
		title=json.getString("title");
		logo=json.getString("logo");
		content=json.getString("content");
		facesVal=json.getString("facesVal");
		account=json.getString("account");

		// getJSONObject is called twice here; the first call only checks that the member key holds
		// an object before its phone is read with optString.
		if(json.getJSONObject("member")!=null){
			UserPhone=json.getJSONObject("member").optString("phone");
		}
		if(json.getJSONObject("memberInvitationView")!=null){
			// The nested object is fetched again as a string and re-parsed so it can be wrapped in
			// a BaseBean for the recursive constructor call.
			BaseBean invitation=JSONUtils.getJSONObject(json.getString("memberInvitationView"));
			memberInvitationView=new BeanInvitation(invitation);
		}
		// A missing or empty array is skipped, leaving invitationLogs as the empty list; each
		// entry is built recursively, so a log may carry its own logs and view.
		if(json.getJSONArray("invitationLogs")!=null&&json.getJSONArray("invitationLogs").length()>0){
			List<BaseBean> list = JSONUtils.getJSONArray(json.getString("invitationLogs"));
			for (BaseBean beanInvitation : list) {
				invitationLogs.add(new BeanInvitation(beanInvitation));
			}

		}

	}

	public String getAccount() {
		return account;
	}

	public String getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public String getCount() {
		return count;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getDetail() {
		return detail;
	}

	public String getFacesVal() {
		return facesVal;
	}

	public long getId() {
		return id;
	}

	public List<BeanInvitation> getInvitationLogs() {
		return invitationLogs;
	}

	public String getLogo() {
		return logo;
	}

	public BeanInvitation getMemberInvitationView() {
		return memberInvitationView;
	}

	public String getPhone() {
		return phone;
	}

	public String getRewardType() {
		return rewardType;
	}

	public String getStatus() {
		return status;
	}

	public String getSuccessCount() {
		return successCount;
	}

	public String getTitle() {
		return title;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setFacesVal(String facesVal) {
		this.facesVal = facesVal;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInvitationLogs(List<BeanInvitation> invitationLogs) {
		this.invitationLogs = invitationLogs;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMemberInvitationView(BeanInvitation memberInvitationView) {
		this.memberInvitationView = memberInvitationView;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSuccessCount(String successCount) {
		this.successCount = successCount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}
}
