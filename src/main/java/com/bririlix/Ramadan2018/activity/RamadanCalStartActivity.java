package com.bririlix.Ramadan2018.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bririlix.Ramadan2018.R;

/**
 * The start screen: opens the list, More apps and Privacy.
 */
public class RamadanCalStartActivity extends AppCompatActivity {

    /**
     * Set while the app hands a store page to another app; the list and More screens clear it.
     */
    public static boolean call = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ramadanactivity_start);
        findViewById(R.id.btnStartList).setOnClickListener(v ->
                startActivity(new Intent(this, RamadanCalMainActivity.class)));
        findViewById(R.id.btnStartMore).setOnClickListener(v ->
                startActivity(new Intent(this, RamadanCalMoreActivity.class)));
        findViewById(R.id.btnStartPrivacy).setOnClickListener(v ->
                startActivity(new Intent(this, RamadanCalPrivacyActivity.class)));
    }
}
