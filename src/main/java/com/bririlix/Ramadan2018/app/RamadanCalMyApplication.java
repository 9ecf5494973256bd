package com.bririlix.Ramadan2018.app;

import android.app.Application;

import com.bririlix.Ramadan2018.adapter.RamadanCalDataPojo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the list entries, read once from the bundled data asset: its names are the pages' links
 * and its values their titles, in list order.
 */
public class RamadanCalMyApplication extends Application {

    private final ArrayList<Object> data = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStream in = getAssets().open("data.json")) {
            JSONObject obj = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.add(new RamadanCalDataPojo(key, obj.getString(key)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<Object> getData() {
        return data;
    }
}
