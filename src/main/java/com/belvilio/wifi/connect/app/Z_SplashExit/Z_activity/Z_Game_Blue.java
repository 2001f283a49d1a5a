/*
 * Mutable data holder for one game's title and thumbnail strings, filled by the two-argument
 * constructor or the setters; the no-argument constructor leaves both null.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

public class Z_Game_Blue {
    private String Title;

    private String Thumbnail;

    public Z_Game_Blue(){}

    public Z_Game_Blue(String title,  String thumbnail){
        this.Title=title;
        this.Thumbnail=thumbnail;
    }

    public String getThumbnail(){
        return Thumbnail;

    }
    public String getTitle(){
        return Title;


    }
    public void setThumbnail(String thumbnail){
        this.Thumbnail = thumbnail;

    }
    public void setTitle(String title){
        this.Title = title;

    }



}
