package com.bririlix.Ramadan2018.util;

import android.os.Environment;

public class RamadanCalConstant {
    /**
     * Where house-ad images are saved once downloaded; RamadanCalGetImage.getList() makes it.
     */
    public static final String CUSTOM_AD_FOLDER_Path =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/RamadanCal/";
}
