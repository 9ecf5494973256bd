package com.bririlix.Ramadan2018.adhelper;

import com.bririlix.Ramadan2018.util.RamadanCalConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class RamadanCalGetImage {

    /**
     * The names of the house-ad images saved so far; the folder is made first, so that an image
     * can be saved into it. Null where the folder cannot be read.
     */
    public static ArrayList<String> getList() {
        File folder = new File(RamadanCalConstant.CUSTOM_AD_FOLDER_Path);
        folder.mkdirs();
        String[] names = folder.list();
        return names == null ? null : new ArrayList<>(Arrays.asList(names));
    }
}
