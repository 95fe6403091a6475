/*
 * Holds one permission record (its alias, group id and application alias), copied out of a
 * BaseBean at construction and exposed through getters and setters.
 */
package com.lannoro.yp.model;

public class Permissions {
	private String permissionAlias ;
	private String groupId;
	private String appLicationAlias ;
	public Permissions(BaseBean itemObject) {
		this.permissionAlias = itemObject.getString("permissionAlias");
		this.groupId = itemObject.getString("groupId");
		// The key is read with the exact mixed-case spelling appLicationAlias, matching the field
		// name.
		this.appLicationAlias = itemObject.getString("appLicationAlias");
	}
	public String getAppLicationAlias() {
		return appLicationAlias;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getPermissionAlias() {
		return permissionAlias;
	}
	public void setAppLicationAlias(String appLicationAlias) {
		this.appLicationAlias = appLicationAlias;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setPermissionAlias(String permissionAlias) {
		this.permissionAlias = permissionAlias;
	}

}
