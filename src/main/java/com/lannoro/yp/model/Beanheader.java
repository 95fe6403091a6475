/*
 * Holds header data as strings. The BaseBean constructor copies nine keys out of an already parsed
 * bean, and getters and setters expose each field. Group and style are never read from the bean,
 * so they stay null until their setters run.
 */
package com.lannoro.yp.model;

public class Beanheader extends BaseBean {

	/**
	 * Neither field is filled by the BaseBean constructor; both stay null unless set explicitly.
	 */
	private String group,style;
	private String name,debtorId,logo,icon,language,advertises,debtor,images,ID;

	 public Beanheader() {
	       super();
	       
	    }
	    /**
	     * Each field takes whatever json.getString returns for its key. The key "ID" is upper-case
	     * and must match the source exactly. A null json fails on the first read, before any field
	     * is set.
	     */
	    public Beanheader(BaseBean json) {
			super();
			name = json.getString("name");
			debtorId = json.getString("debtorId");
			logo = json.getString("logo");
			icon = json.getString("icon");
			language = json.getString("language");
			advertises = json.getString("advertises");
			debtor = json.getString("debtor");
			images = json.getString("images");
			ID = json.getString("ID");
	    }
	    
	    

		public String getAdvertises() {
			return this.advertises;
		}

		public String getDebtor() {
			return this.debtor;
		}

		public String getDebtorId() {
			return this.debtorId;
		}

		public String getGroup() {
			return this.group;
		}

		public String getID() {
			return this.ID;
		}

		public String getIcon() {
			return this.icon;
		}

		public String getImages() {
			return this.images;
		}

		public String getLanguage() {
			return this.language;
		}

		public String getLogo() {
			return this.logo;
		}

		public String getName() {
			return this.name;
		}

		public String getStyle() {
			return this.style;
		}

		public void setAdvertises(final String advertises) {
			this.advertises = advertises;
		}

		public void setDebtor(final String debtor) {
			this.debtor = debtor;
		}

		public void setDebtorId(final String debtorId) {
			this.debtorId = debtorId;
		}

		public void setGroup(final String group) {
			this.group = group;
		}

		/**
		 * Writes the upper-case ID field that the bean constructor fills from the key "ID".
		 */
		public void setID(final String iD) {
			this.ID = iD;
		}

		public void setIcon(final String icon) {
			this.icon = icon;
		}

		public void setImages(final String images) {
			this.images = images;
		}

		public void setLanguage(final String language) {
			this.language = language;
		}

		public void setLogo(final String logo) {
			this.logo = logo;
		}

		public void setName(final String name) {
			this.name = name;
		}

		public void setStyle(final String style) {
			this.style = style;
		}

	}
