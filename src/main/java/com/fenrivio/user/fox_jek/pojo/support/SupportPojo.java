/*
 * Support reply: the shared status fields plus the list of pages under the "pages" key.
 */
package com.fenrivio.user.fox_jek.pojo.support;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

import java.util.List;

public class SupportPojo extends BaseModel{

	@SerializedName("pages")
	private List<PagesItem> pages;

	/**
	 * Null, not an empty list, when the reply has no "pages" key.
	 */
	public List<PagesItem> getPages(){
		return pages;
	}

	@Override
 	public String toString(){
		return 
			"SupportPojo{" + 
			"pages = '" + pages + '\'' + 
			"," + super.toString() + 
			"}";
		}
}
