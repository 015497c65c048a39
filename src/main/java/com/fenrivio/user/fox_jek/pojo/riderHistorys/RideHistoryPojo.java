package com.fenrivio.user.fox_jek.pojo.riderHistorys;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

import java.util.List;

/**
 * Ride history reply: the shared status fields plus the list of rides under the "rides" key.
 */
public class RideHistoryPojo extends BaseModel{

	@SerializedName("rides")
	private List<RidesItem> rides;

	/**
	 * Null, not an empty list, when the reply has no "rides" key.
	 */
	public List<RidesItem> getRides(){
		return rides;
	}

	@Override
 	public String toString(){
		return 
			"RideHistoryPojo{" + 
			"rides = '" + rides + '\'' + 
			"," + super.toString() + 
			"}";
		}
}
