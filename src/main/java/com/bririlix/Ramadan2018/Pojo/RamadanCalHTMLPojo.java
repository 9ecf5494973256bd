/*
 * Immutable link/title pair. The main activity builds one from each data entry's key and value,
 * and uses blank pairs as ad placeholder rows.
 */
package com.bririlix.Ramadan2018.Pojo;

public class RamadanCalHTMLPojo {
    private final String link;
    private final String title;
    public RamadanCalHTMLPojo(String link, String title) {
        this.link = link;
        this.title = title;
    }

    public String getLink() {
        return link;
    }
    public String getTitle() {
        return title;
    }
}
