package com.solletor.imrnganmk.Model;

/**
 * One video of a part: the part id, its title and its YouTube video id.
 */
public class VideoItemModel {
    private int id;
    private String title;
    /**
     * Holds a bare id such as t3obBXdJ574, which YoutubePlay appends to the embed address.
     */
    private String videoUrl;

    public VideoItemModel(int id, String title, String videoUrl) {
        this.id = id;
        this.title = title;
        this.videoUrl = videoUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
