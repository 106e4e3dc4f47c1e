/*
 * Screen that lists pictures in a vertical RecyclerView and inherits the interstitial ad behavior
 * of AdsActivity.
 */
package com.ralvovex.craash.Of.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.ralvovex.craash.Of.R;
import com.ralvovex.craash.Of.adapter.PictureAdapter;

/**
 * 图片
 */
public class PictureActivity extends AdsActivity {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first creates the ad and starts loading it before the list is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PictureAdapter(this));

        //显示返回
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action bar's up arrow is routed through onBackPressed, so it also tries to show the
        // ad before leaving.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
