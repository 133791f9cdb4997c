package com.solletor.imrnganmk.AdsModel;

import java.util.List;

/**
 * The server's answer: the configuration records of every app, this one's at index 88.
 */
public class ServerMainModel {
    /**
     * Null when the answer lacks the videoApplicationServer key, since Gson sets fields by name.
     */
    private List<VideoApplicationServer> videoApplicationServer;

    public List<VideoApplicationServer> getVideoApplicationServer() {
        return videoApplicationServer;
    }
}
