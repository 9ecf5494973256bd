/*
 * Shows the application's data list in a RecyclerView, with blank ad placeholder rows mixed in,
 * plus a banner. onCreate copies each entry from the application object into link/title pairs and
 * interleaves placeholders. It records the placeholders' indices in ints and hands both lists to
 * the adapter. The adapter and the SharedPreferences handle are static fields; onDestroy nulls the
 * adapter, and onResume refreshes the two rows whose positions are stored under prevpos and pos.
 */
package com.bririlix.Ramadan2018.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bririlix.Ramadan2018.Pojo.RamadanCalHTMLPojo;
import com.bririlix.Ramadan2018.R;
import com.bririlix.Ramadan2018.adapter.RamadanCalDataListAdapter;
import com.bririlix.Ramadan2018.adapter.RamadanCalDataPojo;
import com.bririlix.Ramadan2018.adhelper.RamadanCalBannerLifeCycle;
import com.bririlix.Ramadan2018.adhelper.RamadanCalBannerLoader;
import com.bririlix.Ramadan2018.app.RamadanCalMyApplication;

import java.util.ArrayList;
import java.util.List;

public class RamadanCalMainActivity extends AppCompatActivity {

    /**
     * Static; it is built with this activity as its context, and onDestroy clears it.
     */
    @SuppressLint("StaticFieldLeak")
    public static RamadanCalDataListAdapter adapter;
    RecyclerView recyclerView;
    public static SharedPreferences sharedPreferences;
    ProgressDialog pd;
    /**
     * Entries in data order; htmlswithAds is the same list with placeholders inserted, and ints
     * holds each placeholder's index in htmlswithAds.
     */
    List<RamadanCalHTMLPojo> htmls = new ArrayList<>();
    List<RamadanCalHTMLPojo> htmlswithAds = new ArrayList<>();
    List<Integer> ints = new ArrayList<>();
    String name="";
    /**
     * mainpos stays 0 until the first placeholder is inserted and 1 afterwards, which switches the
     * insertion rule.
     */
    int mainpos=0;
    /**
     * Tracks the index in htmlswithAds of the element just added, so it can be stored directly in
     * ints.
     */
    int adcount=0;
    ArrayList<Object> dataList;
    int adposition=8;
    /**
     * Counts real items added since the last placeholder; reset to 0 after each insertion.
     */
    int firstadd=0;
    RamadanCalMyApplication my;
    private RelativeLayout rlBannerContainer;

    private void _showBanner() {
        rlBannerContainer = findViewById(R.id.rlBannerMain);
        RamadanCalBannerLoader.build(this, rlBannerContainer, findViewById(
                R.id.mb_banner_view));
    }
    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ramadanactivity_main);

        try{

            pd=new ProgressDialog(this);
            pd.setMessage("Please Wait...");
            pd.setCancelable(false);
            my=(RamadanCalMyApplication)getApplicationContext();
            _showBanner();

            name=getIntent().getStringExtra("name");

            sharedPreferences=getSharedPreferences("check", Context.MODE_PRIVATE);
            htmls.clear();
            // If getData returns null, data.size throws a NullPointerException, which the catch
            // below swallows, leaving the list empty.
            List<?> data=my.getData();
            for (int i=0;i<data.size();i++){
                htmls.add(new RamadanCalHTMLPojo(((RamadanCalDataPojo) data.get(i)).getKey(),
                        ((RamadanCalDataPojo) data.get(i)).getValue()));
            }
            // Example with ten entries: htmlswithAds becomes item0, ad, item1 to item8, ad, item9,
            // and ints is [1, 10]; later placeholders land every nine positions (19, 28, ...).
            for (int i = 0; i< htmls.size(); i++){

                htmlswithAds.add(htmls.get(i));
                firstadd++;
                adcount++;
                // The first placeholder goes right after the first item; adcount is already 1,
                // which is the placeholder's index, so no extra increment is needed.
                if (mainpos==0){
                    if(firstadd==1){
                        ints.add(adcount);

                        htmlswithAds.add(new RamadanCalHTMLPojo("",""));

                        firstadd=0;
                        mainpos=1;
                    }
                }else{
                    // After the first placeholder, one goes after every eight items. adcount is
                    // bumped once more because the placeholder takes the next index, e.g. item8 at
                    // index 9 puts the placeholder at 10.
                    if (firstadd==adposition){
                        adcount++;
                        ints.add(adcount);
                        htmlswithAds.add(new RamadanCalHTMLPojo("",""));
                        firstadd=0;
                    }
                }
            }

            recyclerView=findViewById(R.id.recycler);
            dataList=new ArrayList<>();
            LinearLayoutManager manager=new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);

            dataList=my.getData();

            adapter =new RamadanCalDataListAdapter(this, htmlswithAds, ints, Glide.with(this));
            // A cache size equal to the row count keeps every off-screen row view instead of
            // rebinding it on scroll.
            recyclerView.setItemViewCacheSize(adapter.getItemCount());
            recyclerView.setAdapter(adapter);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void onDestroy() {
        RamadanCalStartActivity.call=false;
        // Nulling the static reference before super.onDestroy means the field no longer holds this
        // destroyed activity.
        adapter=null;
        super.onDestroy();
        RamadanCalBannerLifeCycle.onDestroy(rlBannerContainer);

    }
    @Override
    protected void onPause() {
        super.onPause();
        RamadanCalBannerLoader.onPause();
        RamadanCalBannerLifeCycle.onPause(rlBannerContainer);
    }
    @Override
    protected void onResume() {
        super.onResume();
        RamadanCalBannerLoader.onResume();
        RamadanCalBannerLifeCycle.onResume(rlBannerContainer);
        RamadanCalStartActivity.call=false;
        // The adapter is null after onDestroy or if onCreate failed before assigning it.
        if (adapter!=null){
            // Rebinds the rows at the positions stored under prevpos and pos; a missing key
            // defaults to 0, which refreshes the first row.
            adapter.notifyItemChanged(sharedPreferences.getInt("prevpos",0));
            adapter.notifyItemChanged(sharedPreferences.getInt("pos",0));
        }

    }
}
