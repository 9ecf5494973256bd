/*
 * Holds an ad's package, image and name strings. The two-argument constructor leaves adname unset,
 * so getAdname returns null for objects built that way.
 */
package com.bririlix.Ramadan2018.Pojo;

public class RamadanCalImagePojo {
    private final String adpkg;
    private final String adimage;
    /**
     * This is the only field that is not final, but only the three-argument constructor assigns
     * it.
     */
    private String adname;

    public RamadanCalImagePojo(String adpkg, String adimage) {
        this.adpkg = adpkg;
        this.adimage = adimage;
    }

    public String getAdimage() {
        return adimage;
    }
    public String getAdname() {
        return adname;
    }
    public String getAdpkg() {
        return adpkg;
    }
    public RamadanCalImagePojo(String adpkg, String adimage, String adname) {
        this.adpkg = adpkg;
        this.adimage = adimage;
        this.adname = adname;
    }
}
