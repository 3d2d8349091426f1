/*
 * Eager singleton around one Picasso that downloads through the OkHttp client from RetrofitHelper.
 * It is built when the class loads, so AppProxy.inject must already have supplied the Application.
 */
package com.zenlenix.base;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

public class ImageModule {


    public final Picasso picasso;


    static ImageModule module = new ImageModule();
    private ImageModule(){
        picasso = new Picasso.Builder(AppProxy.getInstance())
                .downloader(new OkHttp3Downloader(RetrofitHelper.getInstance().client()))
                .build();
    }

    public static ImageModule instance(){
        return module;
    }

}
