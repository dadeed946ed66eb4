/*
 * Declares the addon search call: GET addons with query, page, limit, and form sent as sort.
 */
package com.zalranor.modsforminecraft.net;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {


    @GET("addons")
    Call<List<Addons>> getAddons(@Query("q") String query, @Query("page") int page, @Query("limit") int limit, @Query("sort") String form);


}
