package com.bririlix.Ramadan2018.adapter;

/**
 * One list entry: key is the page's link, value its title.
 */
public class RamadanCalDataPojo {
    private final String key;
    private final String value;

    public RamadanCalDataPojo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
}
