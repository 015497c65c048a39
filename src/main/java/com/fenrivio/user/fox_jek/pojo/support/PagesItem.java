/*
 * Gson-mapped holder for one support page entry: the SerializedName keys bind the JSON fields
 * page_title, page_name, description and id to these fields, and the getters and setters only read
 * and write them. toString prints every field under its JSON key.
 */
package com.fenrivio.user.fox_jek.pojo.support;

import com.google.gson.annotations.SerializedName;

public class PagesItem{

	@SerializedName("page_title")
	private String pageTitle;

	@SerializedName("page_name")
	private String pageName;

	@SerializedName("description")
	private String description;

	/**
	 * When the JSON has no id, Gson leaves this at the int default of 0.
	 */
	@SerializedName("id")
	private int id;

	public void setPageTitle(String pageTitle){
		this.pageTitle = pageTitle;
	}

	public String getPageTitle(){
		return pageTitle;
	}

	public void setPageName(String pageName){
		this.pageName = pageName;
	}

	public String getPageName(){
		return pageName;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"PagesItem{" + 
			"page_title = '" + pageTitle + '\'' + 
			",page_name = '" + pageName + '\'' + 
			",description = '" + description + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
