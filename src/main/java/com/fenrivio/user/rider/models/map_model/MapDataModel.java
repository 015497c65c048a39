/*
 * Top of a directions reply: the list of routes, which is null when the "routes" key is absent.
 */
package com.fenrivio.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapDataModel{

	@SerializedName("routes")
	private List<RoutesItem> routes;

	public List<RoutesItem> getRoutes(){
		return routes;
	}

	@Override
 	public String toString(){
		return 
			"MapDataModel{" + 
			"routes = '" + routes + '\'' + 
			"}";
		}
}
