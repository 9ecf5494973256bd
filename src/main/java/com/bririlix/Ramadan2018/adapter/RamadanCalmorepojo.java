package com.bririlix.Ramadan2018.adapter;

/**
 * One app of the more-apps list, its fields in the list's order: package id, image, name.
 */
public class RamadanCalmorepojo {
    private final String pckgid;
    private final String image;
    private final String name;

    public RamadanCalmorepojo(String pckgid, String image, String name) {
        this.pckgid = pckgid;
        this.image = image;
        this.name = name;
    }

    public String getPckgid() {
        return pckgid;
    }
    public String getImage() {
        return image;
    }
    public String getName() {
        return name;
    }
}
