/*
 * Builds a Retrofit client with a Gson converter against base_urls and turns ApiInterface into a
 * callable service. Each call creates a fresh client, so a changed base_urls applies to the next
 * one.
 */
package com.zalranor.modsforminecraft.net;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClint {

    public static  String  base_urls =  "https://addons-api.example/";


    public static int SPACE_PREMIUM = 3;


    public static Retrofit getClient()
    {
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_urls)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit;
    }
    public static ApiInterface apiInterface()
    {
        ApiInterface service = getClient().create(ApiInterface.class);
        return service;
    }
}
